/*
 * Binds row_cheer_cards_template_footer_layout, whose RelativeLayout root holds one required
 * button, btn_open_gallery. inflate builds the tree and passes its root to bind, which finds the
 * button by id and returns a binding, or throws naming the id when the button is absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCheerCardsTemplateFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenGallery;

  private RowCheerCardsTemplateFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpenGallery) {
    this.rootView = rootView;
    this.btnOpenGallery = btnOpenGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheerCardsTemplateFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheerCardsTemplateFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching
    // happens separately below only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_cheer_cards_template_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheerCardsTemplateFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block is left early only when btn_open_gallery is
    // not found, and control then falls through to the throw below.
    missingId: {
      id = R.id.btn_open_gallery;
      Button btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      return new RowCheerCardsTemplateFooterLayoutBinding((RelativeLayout) rootView, btnOpenGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
