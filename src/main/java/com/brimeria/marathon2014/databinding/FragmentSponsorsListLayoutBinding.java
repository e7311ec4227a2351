/*
 * Binds the sponsors list layout, whose only required child is the RecyclerView rv_sponsors.
 * `inflate` builds the tree from `fragment_sponsors_list_layout` and passes the root to `bind`.
 * `bind` finds the list and keeps it with the root, or throws a NullPointerException naming
 * rv_sponsors if it is absent.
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

public final class FragmentSponsorsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSponsors;

  private FragmentSponsorsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSponsors) {
    this.rootView = rootView;
    this.rvSponsors = rvSponsors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, with parent only supplying layout
    // parameters. Attaching happens below, which needs a non-null parent when `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.fragment_sponsors_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorsListLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.rv_sponsors;
    RecyclerView rvSponsors = ViewBindings.findChildViewById(rootView, id);
    if (rvSponsors == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout for this cast to succeed, otherwise
    // ClassCastException.
    return new FragmentSponsorsListLayoutBinding((LinearLayout) rootView, rvSponsors);
  }
}
