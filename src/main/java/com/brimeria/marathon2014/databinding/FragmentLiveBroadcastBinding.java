/*
 * Binds the live-broadcast layout, rooted in a ViewFlipper, to fields for a RelativeLayout, an
 * inner ViewFlipper and a WebView. Both inflate overloads load the layout and call bind. bind
 * resolves the three children by id and reuses the root as viewFlipperOuter before building the
 * instance.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout rlSelectorstartline;

  @NonNull
  public final ViewFlipper viewFlipperInner;

  /**
   * The same object as rootView, not a separate child, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final ViewFlipper viewFlipperOuter;

  @NonNull
  public final WebView webviewLiveBroad;

  private FragmentLiveBroadcastBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout rlSelectorstartline, @NonNull ViewFlipper viewFlipperInner,
      @NonNull ViewFlipper viewFlipperOuter, @NonNull WebView webviewLiveBroad) {
    this.rootView = rootView;
    this.rlSelectorstartline = rlSelectorstartline;
    this.viewFlipperInner = viewFlipperInner;
    this.viewFlipperOuter = viewFlipperOuter;
    this.webviewLiveBroad = webviewLiveBroad;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so bind always sees the layout's
    // own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Falling out of this block means a lookup failed, and id holds the failed view's id for the
    // message below.
    missingId: {
      id = R.id.rl_selectorstartline;
      RelativeLayout rlSelectorstartline = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectorstartline == null) {
        break missingId;
      }

      id = R.id.view_flipper_inner;
      ViewFlipper viewFlipperInner = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperInner == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups. If the root is not a ViewFlipper,
      // ClassCastException is thrown before webview_live_broad is checked, even when that view is
      // also missing.
      ViewFlipper viewFlipperOuter = (ViewFlipper) rootView;

      id = R.id.webview_live_broad;
      WebView webviewLiveBroad = ViewBindings.findChildViewById(rootView, id);
      if (webviewLiveBroad == null) {
        break missingId;
      }

      return new FragmentLiveBroadcastBinding((ViewFlipper) rootView, rlSelectorstartline,
          viewFlipperInner, viewFlipperOuter, webviewLiveBroad);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
