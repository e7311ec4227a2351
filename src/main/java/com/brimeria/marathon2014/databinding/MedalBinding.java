/*
 * Binds the medal layout, a LinearLayout root, to seven child views: two ImageViews, two
 * LinearLayouts, two Buttons and one TextView. inflate builds the tree and passes it to bind. bind
 * finds each child in a fixed order and constructs the binding only when every one is present. The
 * first absent id is reported through a NullPointerException.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class MedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llMedalScreenshot;

  @NonNull
  public final LinearLayout llShareBib;

  /**
   * Declared as Button, and found under the id tv_download, so its type and its name prefix
   * differ.
   */
  @NonNull
  public final Button tvDownload;

  /**
   * Also a Button, found under the id tv_go_to_app.
   */
  @NonNull
  public final Button tvGoToApp;

  @NonNull
  public final TextView tvName;

  /**
   * Private, reached only from bind once all seven children are known to be non-null.
   */
  private MedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llMedalScreenshot,
      @NonNull LinearLayout llShareBib, @NonNull Button tvDownload,
      @NonNull Button tvGoToApp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.llMedalScreenshot = llMedalScreenshot;
    this.llShareBib = llShareBib;
    this.tvDownload = tvDownload;
    this.tvGoToApp = tvGoToApp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the medal root is what gets returned. Attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.medal, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order of checks: iv_close, iv_medal, ll_medal_screenshot, ll_share_bib, tv_download,
    // tv_go_to_app, tv_name. If, say, tv_download is absent, the four views before it are found
    // and the error names tv_download.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_medal_screenshot;
      LinearLayout llMedalScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llMedalScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_share_bib;
      LinearLayout llShareBib = ViewBindings.findChildViewById(rootView, id);
      if (llShareBib == null) {
        break missingId;
      }

      id = R.id.tv_download;
      // findChildViewById returns the type the assignment asks for. If the view with this id is
      // not a Button, a ClassCastException is raised here rather than the missing-view error.
      Button tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_go_to_app;
      Button tvGoToApp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToApp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new MedalBinding((LinearLayout) rootView, ivClose, ivMedal, llMedalScreenshot,
          llShareBib, tvDownload, tvGoToApp, tvName);
    }
    // Only a break reaches this point, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
