/*
 * Binds the include_quicklinks resource, a LinearLayout root with a heading, a description, an
 * image and a relative layout, to typed, non-null fields. inflate creates the view tree from the
 * resource and calls bind on its root. bind looks up the four children by id in a fixed order and
 * either builds the binding or throws, naming the first child it could not find. llQuickLinks is
 * the root itself, and all fields stay fixed after construction.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludeQuicklinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionQuickLinks;

  @NonNull
  public final TextView headingQuickLinks;

  @NonNull
  public final ImageView ivQuickLinks;

  /**
   * Refers to the same LinearLayout as rootView; bind gets it by casting the root, not by id.
   */
  @NonNull
  public final LinearLayout llQuickLinks;

  @NonNull
  public final RelativeLayout rlQuickLinks;

  /**
   * Private so that instances come only from bind, once each looked-up view has been found.
   */
  private IncludeQuicklinksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionQuickLinks, @NonNull TextView headingQuickLinks,
      @NonNull ImageView ivQuickLinks, @NonNull LinearLayout llQuickLinks,
      @NonNull RelativeLayout rlQuickLinks) {
    this.rootView = rootView;
    this.descriptionQuickLinks = descriptionQuickLinks;
    this.headingQuickLinks = headingQuickLinks;
    this.ivQuickLinks = ivQuickLinks;
    this.llQuickLinks = llQuickLinks;
    this.rlQuickLinks = rlQuickLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuicklinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuicklinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root, which bind needs; the parent, if any,
    // is used only to generate the root's layout params.
    View root = inflater.inflate(R.layout.include_quicklinks, parent, false);
    // When attachToParent is true, parent is dereferenced below, so a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuicklinksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_quick_links;
      TextView descriptionQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (descriptionQuickLinks == null) {
        break missingId;
      }

      id = R.id.heading_quick_links;
      TextView headingQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (headingQuickLinks == null) {
        break missingId;
      }

      id = R.id.iv_quick_links;
      ImageView ivQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickLinks == null) {
        break missingId;
      }

      // Placed after three lookups, so a missing heading, description or image is reported before
      // a wrong root type would fail this cast.
      LinearLayout llQuickLinks = (LinearLayout) rootView;

      id = R.id.rl_quick_links;
      RelativeLayout rlQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickLinks == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new IncludeQuicklinksBinding((LinearLayout) rootView, descriptionQuickLinks,
          headingQuickLinks, ivQuickLinks, llQuickLinks, rlQuickLinks);
    }
    // Only the first missing view in check order is named, e.g.
    // "com.brimeria.marathon2014:id/iv_quick_links".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
