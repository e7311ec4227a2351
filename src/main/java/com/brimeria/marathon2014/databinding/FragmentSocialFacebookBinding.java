/*
 * Binds the fragment_social_facebook layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds four children by ID and wraps
 * them, with the root, in a new instance. A missing child ends bind with a NullPointerException
 * naming the first absent ID.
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

public final class FragmentSocialFacebookBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvSocialFacebook;

  /**
   * Refers to the same object as rootView, because bind fills both from the cast root rather than
   * from an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout socialSwipeContainer;

  @NonNull
  public final TextView tvHashTag;

  @NonNull
  public final ViewFlipper viewFlipperFacebook;

  private FragmentSocialFacebookBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout rlMainLayout, @NonNull RecyclerView rvSocialFacebook,
      @NonNull SwipeRefreshLayout socialSwipeContainer, @NonNull TextView tvHashTag,
      @NonNull ViewFlipper viewFlipperFacebook) {
    this.rootView = rootView;
    this.rlMainLayout = rlMainLayout;
    this.rvSocialFacebook = rvSocialFacebook;
    this.socialSwipeContainer = socialSwipeContainer;
    this.tvHashTag = tvHashTag;
    this.viewFlipperFacebook = viewFlipperFacebook;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it can shape the root's layout params; if
    // attachToParent is true, the parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_social_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialFacebookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, so the constructor is
    // skipped and that ID is reported.
    missingId: {
      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_social_facebook;
      RecyclerView rvSocialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialFacebook == null) {
        break missingId;
      }

      // The swipe container is the root itself, so there is no lookup or null check here, and id
      // keeps R.id.rv_social_facebook until the next assignment. The cast throws
      // ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout socialSwipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tv_hash_tag;
      TextView tvHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTag == null) {
        break missingId;
      }

      id = R.id.view_flipper_facebook;
      ViewFlipper viewFlipperFacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperFacebook == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView is passed twice, once as the root
      // and once as socialSwipeContainer.
      return new FragmentSocialFacebookBinding((SwipeRefreshLayout) rootView, rlMainLayout,
          rvSocialFacebook, socialSwipeContainer, tvHashTag, viewFlipperFacebook);
    }
    // For example, a missing tv_hash_tag produces a message ending in the resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
