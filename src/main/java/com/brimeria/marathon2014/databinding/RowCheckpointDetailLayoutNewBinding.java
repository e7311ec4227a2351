/*
 * Binds the row_checkpoint_detail_layout_new layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and either returns a
 * binding holding all of them or throws naming the first id it could not find. The root must be a
 * LinearLayout and also fills rowCheckpoint, so getRoot and rowCheckpoint return the same object.
 * Every field is final and set once in the private constructor, so a binding can only come from
 * bind.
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

public final class RowCheckpointDetailLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view cast to LinearLayout.
   */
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

  @NonNull
  public final View viewline;

  private RowCheckpointDetailLayoutNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowCheckpointDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckpointDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding it, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.row_checkpoint_detail_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckpointDetailLayoutNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout rowCheckpoint = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so if both tv_pace and
      // viewline are absent only tv_pace is reported.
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

      return new RowCheckpointDetailLayoutNewBinding((LinearLayout) rootView, rowCheckpoint,
          tvCheckpointName, tvCheckpointTime, tvCheckpointTod, tvPace, tvPacenew, tvTimenew,
          viewline);
    }
    // getResourceName turns the int id back into its package:id/name string, such as one ending in
    // id/tv_timenew, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
