/*
 * Binds the fragment_social_instagram_layout layout, rooted in a SwipeRefreshLayout, to typed
 * fields. inflate creates the tree and hands its root to bind, which resolves four children by ID
 * and stores them with the root in a new instance. The first child that cannot be found stops bind
 * with a NullPointerException carrying that ID's resource name.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSocialInstagramLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvSocialInstagram;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root instead of
   * searching by ID.
   */
  @NonNull
  public final SwipeRefreshLayout socialSwipeContainer;

  @NonNull
  public final TextView tvHashTag;

  @NonNull
  public final ViewFlipper viewFlipperInsta;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentSocialInstagramLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout rlMainLayout, @NonNull RecyclerView rvSocialInstagram,
      @NonNull SwipeRefreshLayout socialSwipeContainer, @NonNull TextView tvHashTag,
      @NonNull ViewFlipper viewFlipperInsta) {
    this.rootView = rootView;
    this.rlMainLayout = rlMainLayout;
    this.rvSocialInstagram = rvSocialInstagram;
    this.socialSwipeContainer = socialSwipeContainer;
    this.tvHashTag = tvHashTag;
    this.viewFlipperInsta = viewFlipperInsta;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied while attach stays false, so its layout params apply without the
    // inflater adding the root; attaching is done manually below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_instagram_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialInstagramLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id naming the missing view, skipping construction; only
    // the first missing view is reported.
    missingId: {
      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_social_instagram;
      RecyclerView rvSocialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialInstagram == null) {
        break missingId;
      }

      // No ID is searched for the swipe container, because it is the root; the cast fails with
      // ClassCastException if the layout root is of another type.
      SwipeRefreshLayout socialSwipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tv_hash_tag;
      TextView tvHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTag == null) {
        break missingId;
      }

      id = R.id.view_flipper_insta;
      ViewFlipper viewFlipperInsta = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperInsta == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the root object fills both the rootView and
      // socialSwipeContainer parameters.
      return new FragmentSocialInstagramLayoutBinding((SwipeRefreshLayout) rootView, rlMainLayout,
          rvSocialInstagram, socialSwipeContainer, tvHashTag, viewFlipperInsta);
    }
    // The message uses the resource name of the failed ID, for example the one for
    // view_flipper_insta when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
