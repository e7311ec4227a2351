/*
 * Binds the digital certificate layout's LinearLayout root to eleven child views: text views,
 * image views, two nested layouts and a button, so callers can fill and wire them without their
 * own lookups. The inflate overloads build the tree and pass it to bind. bind looks up each view
 * in a fixed order and stops at the first one absent. Any missing view aborts construction, so
 * every public field of a returned instance is non-null.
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

public final class VrDigitalCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Held as an ImageView, matching the type bind assigns from the et_bib_number lookup.
   */
  @NonNull
  public final ImageView etBibNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStrip;

  @NonNull
  public final ImageView ivStrip2;

  @NonNull
  public final LinearLayout llCertificateImage;

  @NonNull
  public final LinearLayout llShareBib;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvDcName;

  /**
   * A Button, found under the tv_share ID.
   */
  @NonNull
  public final Button tvShare;

  @NonNull
  public final TextView tvTime;

  private VrDigitalCertificateBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView etBibNumber, @NonNull ImageView ivClose, @NonNull ImageView ivStrip,
      @NonNull ImageView ivStrip2, @NonNull LinearLayout llCertificateImage,
      @NonNull LinearLayout llShareBib, @NonNull TextView tvCertify, @NonNull TextView tvDcName,
      @NonNull Button tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.desc = desc;
    this.etBibNumber = etBibNumber;
    this.ivClose = ivClose;
    this.ivStrip = ivStrip;
    this.ivStrip2 = ivStrip2;
    this.llCertificateImage = llCertificateImage;
    this.llShareBib = llShareBib;
    this.tvCertify = tvCertify;
    this.tvDcName = tvDcName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrDigitalCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrDigitalCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the root exactly once; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vr_digital_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static VrDigitalCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.desc;
      // findChildViewById returns null for an ID that no descendant carries, which sends control
      // to the throw below.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_bib_number;
      // The generic lookup is cast to the declared variable type, so a view of another class under
      // this ID surfaces as ClassCastException rather than the missing-view error.
      ImageView etBibNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBibNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_strip;
      ImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.iv_strip2;
      ImageView ivStrip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip2 == null) {
        break missingId;
      }

      id = R.id.ll_certificate_image;
      LinearLayout llCertificateImage = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateImage == null) {
        break missingId;
      }

      id = R.id.ll_share_bib;
      LinearLayout llShareBib = ViewBindings.findChildViewById(rootView, id);
      if (llShareBib == null) {
        break missingId;
      }

      id = R.id.tv_certify;
      TextView tvCertify = ViewBindings.findChildViewById(rootView, id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tv_dc_name;
      TextView tvDcName = ViewBindings.findChildViewById(rootView, id);
      if (tvDcName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      Button tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast throws if the layout's root is not a
      // LinearLayout.
      return new VrDigitalCertificateBinding((LinearLayout) rootView, desc, etBibNumber, ivClose,
          ivStrip, ivStrip2, llCertificateImage, llShareBib, tvCertify, tvDcName, tvShare, tvTime);
    }
    // id names the first missing view in lookup order. For example, with iv_strip2 and tv_time
    // both absent, the message names iv_strip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
