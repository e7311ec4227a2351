/*
 * Binds the sticker dialog layout. `inflate` builds the tree from `fragment_sticker_dialog`, and
 * `bind` requires the RecyclerView rv_stickers among the root's descendants, keeping it with the
 * LinearLayout root.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentStickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStickers;

  private FragmentStickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStickers) {
    this.rootView = rootView;
    this.rvStickers = rvStickers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and a given parent only
    // sets layout parameters. Setting `attachToParent` with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_sticker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerDialogBinding bind(@NonNull View rootView) {
    int id = R.id.rv_stickers;
    RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
    // When no view has that id, the id is turned into its resource name and thrown as a
    // NullPointerException, so a binding is never built with a null list.
    if (rvStickers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new FragmentStickerDialogBinding((LinearLayout) rootView, rvStickers);
  }
}
