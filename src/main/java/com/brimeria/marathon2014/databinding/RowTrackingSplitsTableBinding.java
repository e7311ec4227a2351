/*
 * Binds a splits-table row whose LinearLayout root holds a TrackingSplitsProgress and a pace
 * TextView. inflate builds the tree from R.layout.row_tracking_splits_table and passes it to bind,
 * which finds both children by id and returns a binding, or throws naming the first id it could
 * not find. The root is cast to LinearLayout only after both lookups succeed.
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
import com.brimeria.marathon2014.tracking_split_details.views.TrackingSplitsProgress;

public final class RowTrackingSplitsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TrackingSplitsProgress, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final TrackingSplitsProgress seekbar;

  @NonNull
  public final TextView tvPace;

  private RowTrackingSplitsTableBinding(@NonNull LinearLayout rootView,
      @NonNull TrackingSplitsProgress seekbar, @NonNull TextView tvPace) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvPace = tvPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackingSplitsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackingSplitsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tracking_splits_table, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackingSplitsTableBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.seekbar;
      TrackingSplitsProgress seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when both children exist.
      return new RowTrackingSplitsTableBinding((LinearLayout) rootView, seekbar, tvPace);
    }
    // id holds R.id.seekbar if the first lookup failed, and R.id.tv_pace otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
