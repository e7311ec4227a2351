/*
 * Binds the video layout to its progress bar, close text view and VideoView, under a LinearLayout
 * root. inflate loads the layout and passes its root to bind. bind resolves the three children in
 * a fixed order and builds the binding only when all are present. The first missing id makes it
 * throw with that id's resource name, so callers can use every field without null checks.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCloseVideo;

  @NonNull
  public final VideoView videoView;

  private VideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull TextView tvCloseVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvCloseVideo = tvCloseVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the step below so that bind
    // always receives the video layout's own root.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is progressbar, then tv_close_video, then videoView; the exception names the first
      // of these that cannot be found.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_close_video;
      TextView tvCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new VideoLayoutBinding((LinearLayout) rootView, progressbar, tvCloseVideo, videoView);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
