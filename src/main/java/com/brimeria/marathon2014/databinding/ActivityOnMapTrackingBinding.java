/*
 * Binds the activity_on_map_tracking layout, which pairs a WebView and a ViewFlipper with progress
 * and message views, to typed fields. inflate builds the tree and delegates to bind. bind looks up
 * six child ids in a fixed order and takes rlParent by casting the root partway through. A missing
 * child ends the sequence with a NullPointerException naming its id, and a root of the wrong type
 * ends it with ClassCastException.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityOnMapTrackingBinding implements ViewBinding {
  /**
   * The same object as rlParent, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ViewFlipper mapFlipper;

  @NonNull
  public final LinearLayout pbTuneInLive;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child lookup: bind fills it by casting the root view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final WebView webviewMaps;

  /**
   * Only bind calls this, and only after all six lookups returned views.
   */
  private ActivityOnMapTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFooter, @NonNull LinearLayout llToolbar,
      @NonNull ViewFlipper mapFlipper, @NonNull LinearLayout pbTuneInLive,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvMessage, @NonNull WebView webviewMaps) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.llToolbar = llToolbar;
    this.mapFlipper = mapFlipper;
    this.pbTuneInLive = pbTuneInLive;
    this.progressBar = progressBar;
    this.rlParent = rlParent;
    this.tvMessage = tvMessage;
    this.webviewMaps = webviewMaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnMapTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching happens afterwards when attachToParent is true, which then
   * requires a non-null parent. A parent given with false still shapes the root's layout params.
   */
  @NonNull
  public static ActivityOnMapTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_map_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnMapTrackingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the error path can name the child that was absent.
    int id;
    // Each break skips the constructor call and falls to the error lines after the block.
    missingId: {
      id = R.id.ll_footer;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, R.id.ll_footer);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.map_flipper;
      ViewFlipper mapFlipper = ViewBindings.findChildViewById(rootView, R.id.map_flipper);
      if (mapFlipper == null) {
        break missingId;
      }

      id = R.id.pb_tune_in_live;
      LinearLayout pbTuneInLive = ViewBindings.findChildViewById(rootView, R.id.pb_tune_in_live);
      if (pbTuneInLive == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after five lookups have succeeded. If the root is not a RelativeLayout, it
      // throws ClassCastException directly, so the stale progress_bar id left in id is never
      // reported.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.webview_maps;
      WebView webviewMaps = ViewBindings.findChildViewById(rootView, R.id.webview_maps);
      if (webviewMaps == null) {
        break missingId;
      }

      return new ActivityOnMapTrackingBinding((RelativeLayout) rootView, llFooter, llToolbar,
          mapFlipper, pbTuneInLive, progressBar, rlParent, tvMessage, webviewMaps);
    }
    // With ll_footer and ll_toolbar present but map_flipper absent, lookups stop at map_flipper,
    // and the message ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
