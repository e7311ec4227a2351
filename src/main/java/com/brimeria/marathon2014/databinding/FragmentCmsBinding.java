/*
 * Gives typed access to the views of the fragment_cms layout, whose root must be a FrameLayout.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up an
 * ImageView, LinearLayout, RelativeLayout, TextView and WebView by id, in that order, and passes
 * them with the root to the private constructor. A binding is created only when every lookup
 * succeeds, so its fields are never null; otherwise bind throws and names the missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentCmsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final LinearLayout llErrorPack;

  @NonNull
  public final RelativeLayout rlProg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final WebView webviewCms;

  /**
   * Private so that every instance comes from bind, which has already checked each view.
   */
  private FragmentCmsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivErrorImage,
      @NonNull LinearLayout llErrorPack, @NonNull RelativeLayout rlProg,
      @NonNull TextView tvErrorMsg, @NonNull WebView webviewCms) {
    this.rootView = rootView;
    this.ivErrorImage = ivErrorImage;
    this.llErrorPack = llErrorPack;
    this.rlProg = rlProg;
    this.tvErrorMsg = tvErrorMsg;
    this.webviewCms = webviewCms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like passing a null parent and false, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true the inflater would return the parent instead of the
    // layout's root, and bind needs that root; the parent is still passed so its layout params are
    // applied, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id looked up, so when a lookup fails the exception below names exactly the
    // view that was missing.
    missingId: {
      id = R.id.iv_error_image;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.ll_error_pack;
      LinearLayout llErrorPack = ViewBindings.findChildViewById(rootView, id);
      if (llErrorPack == null) {
        break missingId;
      }

      id = R.id.rl_prog;
      RelativeLayout rlProg = ViewBindings.findChildViewById(rootView, id);
      if (rlProg == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.webview_cms;
      WebView webviewCms = ViewBindings.findChildViewById(rootView, id);
      if (webviewCms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCmsBinding((FrameLayout) rootView, ivErrorImage, llErrorPack, rlProg,
          tvErrorMsg, webviewCms);
    }
    // Reached only through a break; turns the numeric id into its resource name, such as
    // package:id/webview_cms, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
