/*
 * Gives typed access to the views of the activity_watchlive layout, including a nested binding for
 * the layout found under progress_bar. inflate creates the view tree and hands it to bind. bind
 * resolves each child in turn, then either builds the object through the private constructor or
 * throws, naming the first id that is absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityWatchliveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * This is not a plain view: it holds the binding that NewLoadingLayoutBinding.bind returned for
   * the view found under progress_bar.
   */
  @NonNull
  public final NewLoadingLayoutBinding progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvViewsCount;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewSeparator;

  private ActivityWatchliveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull NewLoadingLayoutBinding progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvVideoDesc,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvViewsCount, @NonNull VideoView videoView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
    this.tvViewsCount = tvViewsCount;
    this.videoView = videoView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be generated for it; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watchlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchliveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor, falling through to
    // the throw with id naming the missing view.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // This is looked up as a plain View and then handed to NewLoadingLayoutBinding.bind; the
      // null check first guarantees that a view with this id exists.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from it surfaces ahead
      // of the checks for rl_progress and the views after it.
      NewLoadingLayoutBinding binding_progressBar = NewLoadingLayoutBinding.bind(progressBar);

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to RelativeLayout here, so
      // a root of another type throws ClassCastException at this point instead of the missing-view
      // error.
      return new ActivityWatchliveBinding((RelativeLayout) rootView, llToolbar, binding_progressBar,
          rlProgress, tvVideoDesc, tvVideoTitle, tvViewsCount, videoView, viewSeparator);
    }
    // Example message: "Missing required view with ID: com.brimeria.marathon2014:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
