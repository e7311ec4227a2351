/*
 * Binds the single sponsors list layout: a ViewFlipper root that holds the RecyclerView
 * rv_partners. `bind` looks up the list by id and throws a NullPointerException naming it if it is
 * absent. It then stores the root both as the root and as `viewFlipperSponsors`.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSponsorsSingleListLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final ViewFlipper viewFlipperSponsors;

  private FragmentSponsorsSingleListLayoutBinding(@NonNull ViewFlipper rootView,
      @NonNull RecyclerView rvPartners, @NonNull ViewFlipper viewFlipperSponsors) {
    this.rootView = rootView;
    this.rvPartners = rvPartners;
    this.viewFlipperSponsors = viewFlipperSponsors;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorsSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorsSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so `bind` gets the layout root. Setting
    // `attachToParent` to true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sponsors_single_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorsSingleListLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.rv_partners;
    RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
    if (rvPartners == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The flipper is the root itself, so it is taken by cast rather than by id and cannot be
    // missing. A root that is not a ViewFlipper throws ClassCastException.
    ViewFlipper viewFlipperSponsors = (ViewFlipper) rootView;

    return new FragmentSponsorsSingleListLayoutBinding((ViewFlipper) rootView, rvPartners,
        viewFlipperSponsors);
  }
}
