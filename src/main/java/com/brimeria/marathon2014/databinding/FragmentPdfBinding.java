/*
 * Binds the PDF screen layout: a root ViewFlipper containing an error LinearLayout, a WebView, and
 * an included error layout under iv_error_img. bind finds each child, wraps the included view in
 * its own CommonLayoutErrorBinding, and stores that nested binding in place of a raw view. A
 * missing child aborts with a NullPointerException that names its id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final CommonLayoutErrorBinding ivErrorImg;

  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final ViewFlipper viewflipperPdf;

  @NonNull
  public final WebView webviewMap;

  private FragmentPdfBinding(@NonNull ViewFlipper rootView,
      @NonNull CommonLayoutErrorBinding ivErrorImg, @NonNull LinearLayout llErrorLayout,
      @NonNull ViewFlipper viewflipperPdf, @NonNull WebView webviewMap) {
    this.rootView = rootView;
    this.ivErrorImg = ivErrorImg;
    this.llErrorLayout = llErrorLayout;
    this.viewflipperPdf = viewflipperPdf;
    this.webviewMap = webviewMap;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_error_img;
      // The included layout is found as a plain View because it is wrapped right after the null
      // check, not stored directly.
      View ivErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImg == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Anything
      // CommonLayoutErrorBinding.bind throws propagates from here, and its id is not recorded in
      // this method's message.
      CommonLayoutErrorBinding binding_ivErrorImg = CommonLayoutErrorBinding.bind(ivErrorImg);

      id = R.id.ll_error_layout;
      LinearLayout llErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout == null) {
        break missingId;
      }

      // The root doubles as viewflipperPdf, so that field and getRoot share one instance. A root
      // of another type throws ClassCastException.
      ViewFlipper viewflipperPdf = (ViewFlipper) rootView;

      id = R.id.webview_map;
      WebView webviewMap = ViewBindings.findChildViewById(rootView, id);
      if (webviewMap == null) {
        break missingId;
      }

      return new FragmentPdfBinding((ViewFlipper) rootView, binding_ivErrorImg, llErrorLayout,
          viewflipperPdf, webviewMap);
    }
    // Reached only through a break, with id set to whichever of iv_error_img, ll_error_layout or
    // webview_map was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
