/*
 * Binds the fragment_about layout, whose root is a ViewFlipper, to sixteen public fields. Fifteen
 * of these are descendants found by ID inside bind. The sixteenth, viewFlipperAbout, is the root
 * itself, so it and getRoot() return the same object. The inflate overloads create the tree and
 * delegate to bind. bind checks each ID in a fixed order and, at the first one that is absent,
 * jumps out of the labelled block to throw a NullPointerException naming it. A binding is
 * therefore only ever built with every field non-null.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout clFeedback;

  @NonNull
  public final LinearLayout clRate;

  @NonNull
  public final LinearLayout clShare;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAboutButtons;

  @NonNull
  public final ScrollView svMainLayout;

  @NonNull
  public final TextView tvAboutDescription;

  @NonNull
  public final TextView tvFeedback;

  /**
   * tvLink and tvPolicy are typed Button despite their tv prefix. The layout must declare them as
   * Button or a subclass, since bind assigns the lookup result to this type and a different class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final Button tvLink;

  @NonNull
  public final Button tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  /**
   * viewFlipperAbout is not found by a lookup. It is the root view cast to ViewFlipper, so it
   * refers to the same object as rootView.
   */
  @NonNull
  public final ViewFlipper viewFlipperAbout;

  private FragmentAboutBinding(@NonNull ViewFlipper rootView, @NonNull LinearLayout clFeedback,
      @NonNull LinearLayout clRate, @NonNull LinearLayout clShare, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull LinearLayout llAboutButtons,
      @NonNull ScrollView svMainLayout, @NonNull TextView tvAboutDescription,
      @NonNull TextView tvFeedback, @NonNull Button tvLink, @NonNull Button tvPolicy,
      @NonNull TextView tvRate, @NonNull TextView tvShare, @NonNull TextView tvVersion,
      @NonNull ViewFlipper viewFlipperAbout) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.clRate = clRate;
    this.clShare = clShare;
    this.ivFeedback = ivFeedback;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.llAboutButtons = llAboutButtons;
    this.svMainLayout = svMainLayout;
    this.tvAboutDescription = tvAboutDescription;
    this.tvFeedback = tvFeedback;
    this.tvLink = tvLink;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
    this.viewFlipperAbout = viewFlipperAbout;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the root only gets layout params from
    // the parent. It is added to the parent by addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    // The IDs are tried in the listed order, and the first absent one decides the error. For
    // example, if both sv_main_layout and tv_version are missing, the break after sv_main_layout
    // fires first, so id holds sv_main_layout and that name appears in the message.
    missingId: {
      id = R.id.cl_feedback;
      LinearLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      LinearLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.cl_share;
      LinearLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_about_buttons;
      LinearLayout llAboutButtons = ViewBindings.findChildViewById(rootView, id);
      if (llAboutButtons == null) {
        break missingId;
      }

      id = R.id.sv_main_layout;
      ScrollView svMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (svMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_description;
      TextView tvAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_link;
      Button tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      Button tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast is reached only after all fifteen lookups succeed. A root that is not a
      // ViewFlipper therefore fails here with a ClassCastException only when every child is
      // present; otherwise the missing-ID error comes first.
      ViewFlipper viewFlipperAbout = (ViewFlipper) rootView;

      return new FragmentAboutBinding((ViewFlipper) rootView, clFeedback, clRate, clShare,
          ivFeedback, ivRate, ivShare, llAboutButtons, svMainLayout, tvAboutDescription,
          tvFeedback, tvLink, tvPolicy, tvRate, tvShare, tvVersion, viewFlipperAbout);
    }
    // The numeric ID left in id by the last assignment before the break is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
