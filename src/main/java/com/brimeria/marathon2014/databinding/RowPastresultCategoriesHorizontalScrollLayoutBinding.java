/*
 * Binds the two views of the row_pastresult_categories_horizontal_scroll_layout layout under its
 * LinearLayout root. inflate builds the tree and bind checks both children before constructing the
 * binding.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowPastresultCategoriesHorizontalScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPastresultsHorizontalscrollCategoryName;

  /**
   * Typed as plain View, so any widget class carrying the view_separator id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private RowPastresultCategoriesHorizontalScrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPastresultsHorizontalscrollCategoryName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvPastresultsHorizontalscrollCategoryName = tvPastresultsHorizontalscrollCategoryName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastresultCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastresultCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout itself; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_pastresult_categories_horizontal_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastresultCategoriesHorizontalScrollLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The category name is checked first, so when both children are absent the exception names
      // tv_pastresults_horizontalscroll_category_name.
      id = R.id.tv_pastresults_horizontalscroll_category_name;
      TextView tvPastresultsHorizontalscrollCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPastresultsHorizontalscrollCategoryName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new RowPastresultCategoriesHorizontalScrollLayoutBinding((LinearLayout) rootView,
          tvPastresultsHorizontalscrollCategoryName, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
