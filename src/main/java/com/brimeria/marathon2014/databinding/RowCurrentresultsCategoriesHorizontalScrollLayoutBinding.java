/*
 * Binds the category-name row used in a horizontal scroll of current-results categories, exposing
 * its text view and separator as fields. Inflation feeds bind, which checks the two required
 * children in order and throws with the first missing id's name if either is absent.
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

public final class RowCurrentresultsCategoriesHorizontalScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentresultsHorizontalscrollCategoryName;

  @NonNull
  public final View viewSeparator;

  private RowCurrentresultsCategoriesHorizontalScrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentresultsHorizontalscrollCategoryName,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvCurrentresultsHorizontalscrollCategoryName = tvCurrentresultsHorizontalscrollCategoryName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentresultsCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentresultsCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is the row, not the parent. Attaching
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.row_currentresults_categories_horizontal_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentresultsCategoriesHorizontalScrollLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is reassigned before each lookup so the exit path below knows which view was missing.
    // The name lookup runs before the separator lookup, so it is reported first when both are
    // absent.
    missingId: {
      id = R.id.tv_currentresults_horizontalscroll_category_name;
      TextView tvCurrentresultsHorizontalscrollCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentresultsHorizontalscrollCategoryName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast is deferred until both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException only when the layout is otherwise complete.
      return new RowCurrentresultsCategoriesHorizontalScrollLayoutBinding((LinearLayout) rootView,
          tvCurrentresultsHorizontalscrollCategoryName, viewSeparator);
    }
    // Turns the id into its package:id/entry name for the exception message, e.g. ending in
    // :id/view_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
