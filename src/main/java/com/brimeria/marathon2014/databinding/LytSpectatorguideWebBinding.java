/*
 * Binds the lyt_spectatorguide_web layout: a RelativeLayout with an included toolbar, a
 * ProgressBar and a WebView. The toolbar is not stored as a raw View. bind wraps it in its own
 * ToolbarBinding, so callers reach its children through icToolbar. bind checks the three children
 * in order and constructs the binding only when all are present.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class LytSpectatorguideWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included toolbar as a nested binding, built from the view found under ic_toolbar.
   */
  @NonNull
  public final ToolbarBinding icToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView wvEmoji;

  private LytSpectatorguideWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding icToolbar, @NonNull ProgressBar progress, @NonNull WebView wvEmoji) {
    this.rootView = rootView;
    this.icToolbar = icToolbar;
    this.progress = progress;
    this.wvEmoji = wvEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytSpectatorguideWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytSpectatorguideWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.lyt_spectatorguide_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytSpectatorguideWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The include's id is looked up here, and the view found under that id is then handed to
      // ToolbarBinding.bind.
      id = R.id.ic_toolbar;
      View icToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icToolbar == null) {
        break missingId;
      }
      // The nested binding is built before progress and wv_emoji are looked up, so anything that
      // fails inside ToolbarBinding.bind happens first.
      ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.wv_emoji;
      WebView wvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (wvEmoji == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException.
      return new LytSpectatorguideWebBinding((RelativeLayout) rootView, binding_icToolbar, progress,
          wvEmoji);
    }
    // The exception message carries the resource name of whichever of the three ids was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
