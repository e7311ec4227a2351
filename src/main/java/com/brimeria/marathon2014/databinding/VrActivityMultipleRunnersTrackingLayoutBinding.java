/*
 * Binds the multiple-runners tracking layout to typed references for its footer, toolbar, view
 * flipper and WebView. Its RelativeLayout root is also exposed as activityMapsEstimationWebView.
 * The inflate overloads create the hierarchy and pass it to bind. bind fills the root-named field
 * by casting rootView, finds the other four views by ID, and throws on the first one missing.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class VrActivityMultipleRunnersTrackingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView rather than a separate child, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout activityMapsEstimationWebView;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ViewFlipper viewflipperMap;

  @NonNull
  public final WebView wvMaps;

  private VrActivityMultipleRunnersTrackingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMapsEstimationWebView, @NonNull RelativeLayout llFooter,
      @NonNull LinearLayout llToolbar, @NonNull ViewFlipper viewflipperMap,
      @NonNull WebView wvMaps) {
    this.rootView = rootView;
    this.activityMapsEstimationWebView = activityMapsEstimationWebView;
    this.llFooter = llFooter;
    this.llToolbar = llToolbar;
    this.viewflipperMap = viewflipperMap;
    this.wvMaps = wvMaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrActivityMultipleRunnersTrackingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrActivityMultipleRunnersTrackingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the explicit addView so
    // it happens once, and a true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.vr_activity_multiple_runners_tracking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrActivityMultipleRunnersTrackingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById skips the root, so this field is taken by casting rootView; a root that
      // is not a RelativeLayout throws ClassCastException before any lookup runs.
      RelativeLayout activityMapsEstimationWebView = (RelativeLayout) rootView;

      // id is first assigned here, before any break can occur, so the failure path always has a
      // real ID to name.
      id = R.id.ll_footer;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.viewflipper_map;
      ViewFlipper viewflipperMap = ViewBindings.findChildViewById(rootView, id);
      if (viewflipperMap == null) {
        break missingId;
      }

      id = R.id.wv_maps;
      WebView wvMaps = ViewBindings.findChildViewById(rootView, id);
      if (wvMaps == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views.
      return new VrActivityMultipleRunnersTrackingLayoutBinding((RelativeLayout) rootView,
          activityMapsEstimationWebView, llFooter, llToolbar, viewflipperMap, wvMaps);
    }
    // id holds the ID of the first lookup that failed, checked in the order footer, toolbar,
    // flipper, WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
