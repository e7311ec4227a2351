/*
 * Binds the activity_pdf_view layout, which holds a PDFView, a ProgressBar and a WebView, to typed
 * fields under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks
 * up the three children in order and casts the root only when building the binding. The first
 * missing id is reported in a NullPointerException.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.brimeria.marathon2014.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PDFView from the barteksc pdfviewer library, looked up by id like the platform views.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvDocument;

  /**
   * Only bind constructs this, and only after all three lookups succeeded.
   */
  private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull WebView wvDocument) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.wvDocument = wvDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the supplied parent only
   * provides the root's layout params.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it naming the view that was absent.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_document;
      WebView wvDocument = ViewBindings.findChildViewById(rootView, R.id.wv_document);
      if (wvDocument == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type throws
      // ClassCastException after all children were found.
      return new ActivityPdfViewBinding((ConstraintLayout) rootView, pdfView, progressBar,
          wvDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
