/*
 * Wraps the row_social_facebook_layout layout, whose root must be a LinearLayout, in an object
 * with a public final field for each of fourteen views used by the row. inflate builds the tree
 * and hands its root to bind, which searches beneath the root for thirteen ids in a fixed order
 * and constructs the binding only if every one is found. The fourteenth field,
 * llRowContentFacebook, is not searched for: it is the root itself, so it and getRoot return the
 * same object. A missing id ends bind with a NullPointerException naming the first id not found.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowSocialFacebookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFbLike;

  @NonNull
  public final ImageView ivFbShare;

  @NonNull
  public final ImageView ivFbdetail;

  @NonNull
  public final LinearLayout llFbBottom;

  @NonNull
  public final LinearLayout llFbShareContainer;

  @NonNull
  public final LinearLayout llFeedDetails;

  /**
   * Holds the same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llRowContentFacebook;

  @NonNull
  public final LinearLayout llShareFbPost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvShare;

  /**
   * tv_share_count and tv_share_counts are separate ids, each looked up and null-checked on its
   * own, so the layout must contain both.
   */
  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareCounts;

  private RowSocialFacebookLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFbLike,
      @NonNull ImageView ivFbShare, @NonNull ImageView ivFbdetail,
      @NonNull LinearLayout llFbBottom, @NonNull LinearLayout llFbShareContainer,
      @NonNull LinearLayout llFeedDetails, @NonNull LinearLayout llRowContentFacebook,
      @NonNull LinearLayout llShareFbPost, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvFavourites, @NonNull TextView tvShare,
      @NonNull TextView tvShareCount, @NonNull TextView tvShareCounts) {
    this.rootView = rootView;
    this.ivFbLike = ivFbLike;
    this.ivFbShare = ivFbShare;
    this.ivFbdetail = ivFbdetail;
    this.llFbBottom = llFbBottom;
    this.llFbShareContainer = llFbShareContainer;
    this.llFeedDetails = llFeedDetails;
    this.llRowContentFacebook = llRowContentFacebook;
    this.llShareFbPost = llShareFbPost;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFavourites = tvFavourites;
    this.tvShare = tvShare;
    this.tvShareCount = tvShareCount;
    this.tvShareCounts = tvShareCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSocialFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSocialFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add follows only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_social_facebook_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSocialFacebookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the id just tried. For
    // example, if ll_feed_details is absent, the five lookups before it pass, id is
    // R.id.ll_feed_details, and the throw below names it.
    missingId: {
      id = R.id.iv_fb_like;
      ImageView ivFbLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFbLike == null) {
        break missingId;
      }

      id = R.id.iv_fb_share;
      ImageView ivFbShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFbShare == null) {
        break missingId;
      }

      id = R.id.iv_fbdetail;
      ImageView ivFbdetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFbdetail == null) {
        break missingId;
      }

      id = R.id.ll_fb_bottom;
      LinearLayout llFbBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFbBottom == null) {
        break missingId;
      }

      id = R.id.ll_fb_share_container;
      LinearLayout llFbShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFbShareContainer == null) {
        break missingId;
      }

      id = R.id.ll_feed_details;
      LinearLayout llFeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFeedDetails == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches the root's
      // children and would not return the root itself. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llRowContentFacebook = (LinearLayout) rootView;

      id = R.id.ll_share_fb_post;
      LinearLayout llShareFbPost = ViewBindings.findChildViewById(rootView, id);
      if (llShareFbPost == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_favourites;
      TextView tvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourites == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_share_counts;
      TextView tvShareCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCounts == null) {
        break missingId;
      }

      return new RowSocialFacebookLayoutBinding((LinearLayout) rootView, ivFbLike, ivFbShare,
          ivFbdetail, llFbBottom, llFbShareContainer, llFeedDetails, llRowContentFacebook,
          llShareFbPost, tvDate, tvDescription, tvFavourites, tvShare, tvShareCount, tvShareCounts);
    }
    // The resource name, like package:id/tv_date, is looked up only on failure, so successful
    // binds never build this string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
