/*
 * Wraps the row_checkpoint_detail_layout layout, a LinearLayout row with six TextViews and a line
 * View, in a typed holder. bind takes the root itself as rowCheckpoint, then finds the seven
 * children in a fixed order, and calls the private constructor only when all are present. Both
 * inflate overloads delegate to bind, and the fields never change after construction.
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

public final class RowCheckpointDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowCheckpoint;

  @NonNull
  public final TextView tvCheckpointName;

  @NonNull
  public final TextView tvCheckpointTime;

  @NonNull
  public final TextView tvCheckpointTod;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPacenew;

  @NonNull
  public final TextView tvTimenew;

  /**
   * Declared as a plain View, so only generic View operations, such as changing visibility, apply
   * without a cast.
   */
  @NonNull
  public final View viewline;

  private RowCheckpointDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowCheckpoint, @NonNull TextView tvCheckpointName,
      @NonNull TextView tvCheckpointTime, @NonNull TextView tvCheckpointTod,
      @NonNull TextView tvPace, @NonNull TextView tvPacenew, @NonNull TextView tvTimenew,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.rowCheckpoint = rowCheckpoint;
    this.tvCheckpointName = tvCheckpointName;
    this.tvCheckpointTime = tvCheckpointTime;
    this.tvCheckpointTod = tvCheckpointTod;
    this.tvPace = tvPace;
    this.tvPacenew = tvPacenew;
    this.tvTimenew = tvTimenew;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckpointDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckpointDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, the root is created detached but with the parent's layout params.
    // Attachment, if requested, happens after inflation and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.row_checkpoint_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckpointDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root stands for rowCheckpoint, so it is never searched for. This cast is the first
      // step and fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout rowCheckpoint = (LinearLayout) rootView;

      // Lookups proceed through name, time, tod, pace, pacenew, timenew and viewline. The first
      // null one exits with id holding its id, so a missing tv_pace yields a message naming
      // tv_pace while the three views found before it are discarded.
      id = R.id.tv_checkpoint_name;
      TextView tvCheckpointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointName == null) {
        break missingId;
      }

      id = R.id.tv_checkpoint_time;
      TextView tvCheckpointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointTime == null) {
        break missingId;
      }

      id = R.id.tv_checkpoint_tod;
      TextView tvCheckpointTod = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointTod == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pacenew;
      TextView tvPacenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPacenew == null) {
        break missingId;
      }

      id = R.id.tv_timenew;
      TextView tvTimenew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimenew == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // rowCheckpoint and the root argument are the same LinearLayout, so getRoot and
      // rowCheckpoint return one object.
      return new RowCheckpointDetailLayoutBinding((LinearLayout) rootView, rowCheckpoint,
          tvCheckpointName, tvCheckpointTime, tvCheckpointTod, tvPace, tvPacenew, tvTimenew,
          viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
