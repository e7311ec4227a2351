/*
 * Binds the fragment_social_twitter layout, rooted in a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and sends its root to bind. bind looks up four children by ID and
 * packages them with the root into a new instance. An absent child makes bind throw a
 * NullPointerException naming the first ID that could not be found.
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

public final class FragmentSocialTwitterBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvTwitterSocial;

  /**
   * The same object as rootView, because bind obtains it by casting the root and not through an ID
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerTwitter;

  @NonNull
  public final TextView tvHashTag;

  @NonNull
  public final ViewFlipper viewFlipperTwitter;

  /**
   * Private, so every instance is built by bind once all lookups have returned non-null views.
   */
  private FragmentSocialTwitterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout rlMainLayout, @NonNull RecyclerView rvTwitterSocial,
      @NonNull SwipeRefreshLayout swipeContainerTwitter, @NonNull TextView tvHashTag,
      @NonNull ViewFlipper viewFlipperTwitter) {
    this.rootView = rootView;
    this.rlMainLayout = rlMainLayout;
    this.rvTwitterSocial = rvTwitterSocial;
    this.swipeContainerTwitter = swipeContainerTwitter;
    this.tvHashTag = tvHashTag;
    this.viewFlipperTwitter = viewFlipperTwitter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it provide layout params; attaching is a
    // separate addView call that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialTwitterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break here skips the constructor while id still holds the failed lookup's ID, which the
    // error path then names.
    missingId: {
      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_twitter_social;
      RecyclerView rvTwitterSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvTwitterSocial == null) {
        break missingId;
      }

      // The root serves as the swipe container, so nothing is looked up; a root that is not a
      // SwipeRefreshLayout fails this cast with ClassCastException.
      SwipeRefreshLayout swipeContainerTwitter = (SwipeRefreshLayout) rootView;

      id = R.id.tv_hash_tag;
      TextView tvHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTag == null) {
        break missingId;
      }

      id = R.id.view_flipper_twitter;
      ViewFlipper viewFlipperTwitter = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTwitter == null) {
        break missingId;
      }

      // Only reached when rl_main_layout, rv_twitter_social, tv_hash_tag and view_flipper_twitter
      // were all found.
      return new FragmentSocialTwitterBinding((SwipeRefreshLayout) rootView, rlMainLayout,
          rvTwitterSocial, swipeContainerTwitter, tvHashTag, viewFlipperTwitter);
    }
    // For example, if rv_twitter_social is missing, the exception names that ID, because id was
    // set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
