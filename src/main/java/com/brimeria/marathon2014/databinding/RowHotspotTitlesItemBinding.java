/*
 * Binds a hotspot title row under a FrameLayout root, exposing a container, icon, separator,
 * toggle switch and title. inflate creates the row and passes it to bind, which resolves six
 * required children in a fixed order. The binding is built only if all six are found; the first
 * absent one ends the search and its id name goes into the thrown exception.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowHotspotTitlesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cardViewMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCompat switchTitle;

  @NonNull
  public final TextView title;

  private RowHotspotTitlesItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cardViewMain, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull View separator,
      @NonNull SwitchCompat switchTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardViewMain = cardViewMain;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.separator = separator;
    this.switchTitle = switchTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHotspotTitlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHotspotTitlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so root is the row. A true attachToParent then adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_hotspot_titles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHotspotTitlesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from card_view_main down to title, and that order fixes which id is named
    // when more than one is missing. For example, with both iv_icon and title absent, the message
    // names iv_icon.
    missingId: {
      id = R.id.card_view_main;
      RelativeLayout cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_title;
      // The variable's type drives the lookup's cast, so a view with id switch_title that is not a
      // SwitchCompat throws ClassCastException rather than the missing-id error.
      SwitchCompat switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all six children are found.
      return new RowHotspotTitlesItemBinding((FrameLayout) rootView, cardViewMain, ivIcon,
          llContainer, separator, switchTitle, title);
    }
    // Converts the stored id to its package:id/entry name, e.g. ending in :id/switch_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
