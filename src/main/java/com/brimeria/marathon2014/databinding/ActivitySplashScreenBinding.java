/*
 * Holds typed references to the description text and logo image of the activity_splash_screen
 * layout. bind finds both under the root and builds the instance; the inflate overloads inflate
 * the layout first and then call bind. If either view is missing, a NullPointerException naming
 * its id is thrown instead.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout returned by getRoot, which is what gets set as the activity
   * content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashDesc;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashDesc, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.splashDesc = splashDesc;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is attached.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.splash_desc;
      TextView splashDesc = ViewBindings.findChildViewById(rootView, id);
      if (splashDesc == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      // If both splash_desc and splash_logo are absent, the exception names splash_desc, because
      // the block is left at the first failed lookup.
      if (splashLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, splashDesc, splashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
