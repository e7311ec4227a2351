/*
 * Binds the fragment_watch_live_broadcast layout, whose root is a ViewFlipper, to four looked-up
 * children plus the root itself. inflate creates the tree and passes the root to bind. bind checks
 * each child by ID, throws a NullPointerException naming the first one missing, and otherwise
 * builds the binding. The root appears twice: as the private rootView returned by getRoot and as
 * the public viewFlipperLive field, both referring to the same object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentWatchLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoviewLiveBroad;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ViewFlipper viewFlipperLive;

  private FragmentWatchLiveBroadcastBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull VideoView videoviewLiveBroad, @NonNull ViewFlipper viewFlipperLive) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoviewLiveBroad = videoviewLiveBroad;
    this.viewFlipperLive = viewFlipperLive;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent but still
    // returns the layout's root. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchLiveBroadcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoview_live_broad;
      VideoView videoviewLiveBroad = ViewBindings.findChildViewById(rootView, id);
      if (videoviewLiveBroad == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast directly with no lookup or null check. A root
      // that is not a ViewFlipper throws ClassCastException here.
      ViewFlipper viewFlipperLive = (ViewFlipper) rootView;

      return new FragmentWatchLiveBroadcastBinding((ViewFlipper) rootView, rlProgress, tvDescription,
          tvTitle, videoviewLiveBroad, viewFlipperLive);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
