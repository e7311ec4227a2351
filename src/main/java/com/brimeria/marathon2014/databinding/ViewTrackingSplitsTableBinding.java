/*
 * Wraps the splits-table layout root together with four child views it needs, found once by ID, so
 * callers hold typed references instead of repeating lookups. Either inflate overload creates the
 * hierarchy and hands it to bind, which checks every required view and builds the instance. A
 * caller can also pass an already inflated root straight to bind.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ViewTrackingSplitsTableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout type that
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplitsArrow;

  @NonNull
  public final LinearLayout llLastSplitData;

  @NonNull
  public final LinearLayout llSplitTable;

  @NonNull
  public final RecyclerView rvSplits;

  private ViewTrackingSplitsTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSplitsArrow, @NonNull LinearLayout llLastSplitData,
      @NonNull LinearLayout llSplitTable, @NonNull RecyclerView rvSplits) {
    this.rootView = rootView;
    this.ivSplitsArrow = ivSplitsArrow;
    this.llLastSplitData = llLastSplitData;
    this.llSplitTable = llSplitTable;
    this.rvSplits = rvSplits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingSplitsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingSplitsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it, while attaching is done separately below; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tracking_splits_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrackingSplitsTableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_splits_arrow;
      // The lookup searches the root's descendants, not the root itself, and yields null when no
      // descendant has the ID.
      ImageView ivSplitsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitsArrow == null) {
        break missingId;
      }

      id = R.id.ll_last_split_data;
      LinearLayout llLastSplitData = ViewBindings.findChildViewById(rootView, id);
      if (llLastSplitData == null) {
        break missingId;
      }

      id = R.id.ll_split_table;
      LinearLayout llSplitTable = ViewBindings.findChildViewById(rootView, id);
      if (llSplitTable == null) {
        break missingId;
      }

      id = R.id.rv_splits;
      RecyclerView rvSplits = ViewBindings.findChildViewById(rootView, id);
      if (rvSplits == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewTrackingSplitsTableBinding((LinearLayout) rootView, ivSplitsArrow,
          llLastSplitData, llSplitTable, rvSplits);
    }
    // Only a break lands here, and id then holds the first ID in lookup order that was not found:
    // a layout missing both ll_split_table and rv_splits reports ll_split_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
