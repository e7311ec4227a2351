/*
 * Binds one category row, a LinearLayout root with a name TextView and a separator View, so
 * callers reach both through final fields instead of repeated lookups. Both inflate overloads load
 * the row layout and hand the new root to bind; bind can also be called on a row inflated
 * elsewhere, such as a recycled item view. Once built, the binding holds fixed references and
 * never searches the tree again.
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

public final class RowLeaderboardCategoriesHorizontalScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeaderboardHorizontalscrollCategoryName;

  @NonNull
  public final View viewSeparator;

  private RowLeaderboardCategoriesHorizontalScrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeaderboardHorizontalscrollCategoryName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvLeaderboardHorizontalscrollCategoryName = tvLeaderboardHorizontalscrollCategoryName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached, with no parent to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardCategoriesHorizontalScrollLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies layout params, so root is the
    // row itself and not the parent. A true attachToParent needs a non-null parent because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.row_leaderboard_categories_horizontal_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardCategoriesHorizontalScrollLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the ID last searched, so a break leaves it naming the first
    // child not found. If view_separator is absent, construction is skipped and the message names
    // that ID.
    missingId: {
      id = R.id.tv_leaderboard_horizontalscroll_category_name;
      TextView tvLeaderboardHorizontalscrollCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardHorizontalscrollCategoryName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RowLeaderboardCategoriesHorizontalScrollLayoutBinding((LinearLayout) rootView,
          tvLeaderboardHorizontalscrollCategoryName, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
