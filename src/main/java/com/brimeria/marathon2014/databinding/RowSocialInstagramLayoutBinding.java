/*
 * Wraps the row_social_instagram_layout layout, whose root must be a LinearLayout, with a public
 * final field for each of ten views. inflate builds the tree and passes its root to bind. bind
 * searches beneath the root for nine ids in a fixed order and constructs the binding only after
 * all are found. llRowContentInstagram is the root itself, so it matches getRoot. If any id is
 * missing, bind throws a NullPointerException naming the first one not found.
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

public final class RowSocialInstagramLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstaDetail;

  @NonNull
  public final ImageView ivInstaShare;

  @NonNull
  public final LinearLayout llFeedDetails;

  @NonNull
  public final LinearLayout llRowContentInstagram;

  @NonNull
  public final LinearLayout llShareInstaPost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Typed as plain View, so the layout may use any view class for view_separator; the lookup only
   * needs the id to exist.
   */
  @NonNull
  public final View viewSeparator;

  private RowSocialInstagramLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstaDetail, @NonNull ImageView ivInstaShare,
      @NonNull LinearLayout llFeedDetails, @NonNull LinearLayout llRowContentInstagram,
      @NonNull LinearLayout llShareInstaPost, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvFavourites,
      @NonNull TextView tvShareCount, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivInstaDetail = ivInstaDetail;
    this.ivInstaShare = ivInstaShare;
    this.llFeedDetails = llFeedDetails;
    this.llRowContentInstagram = llRowContentInstagram;
    this.llShareInstaPost = llShareInstaPost;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFavourites = tvFavourites;
    this.tvShareCount = tvShareCount;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSocialInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSocialInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attachToRoot false defers attaching. The manual add
    // below runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_social_instagram_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSocialInstagramLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view's id. For instance, if only
    // view_separator is absent, all eight earlier lookups succeed and the error names
    // view_separator.
    missingId: {
      id = R.id.iv_insta_detail;
      ImageView ivInstaDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaDetail == null) {
        break missingId;
      }

      id = R.id.iv_insta_share;
      ImageView ivInstaShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaShare == null) {
        break missingId;
      }

      id = R.id.ll_feed_details;
      LinearLayout llFeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFeedDetails == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById searches only the root's children. No
      // null check is needed, but a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llRowContentInstagram = (LinearLayout) rootView;

      id = R.id.ll_share_insta_post;
      LinearLayout llShareInstaPost = ViewBindings.findChildViewById(rootView, id);
      if (llShareInstaPost == null) {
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

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // llRowContentInstagram and the first argument are the same root object.
      return new RowSocialInstagramLayoutBinding((LinearLayout) rootView, ivInstaDetail,
          ivInstaShare, llFeedDetails, llRowContentInstagram, llShareInstaPost, tvDate,
          tvDescription, tvFavourites, tvShareCount, viewSeparator);
    }
    // Reached only through a break, so id is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
