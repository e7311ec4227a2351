/*
 * Turns the map layout into a typed holder of its eleven child views plus a RelativeLayout root.
 * inflate loads the layout and passes the root to bind, which looks up each child by ID in field
 * order. bind records the current ID before each lookup and, on the first miss, leaves the labeled
 * block to throw with that view's resource name. The private constructor runs only after all
 * lookups succeed, so no field of a returned binding is null.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * Every field is final and set once, so an instance cannot be rebound to a different root.
 */
public final class FragmentCommonMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the checkpoint panel binding, no public field aliases
   * this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available here without a cast.
   */
  @NonNull
  public final View coverView;

  /**
   * Found by ID like the other views; bind only locates this container and does not touch any
   * fragment it may hold.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final ImageButton ibCurrentLoc;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout llMapLayout;

  @NonNull
  public final LinearLayout llNearByPlaces;

  @NonNull
  public final LinearLayout llSlideLay;

  @NonNull
  public final RelativeLayout rlErrorSection;

  @NonNull
  public final RecyclerView rvHotspotTitles;

  @NonNull
  public final RecyclerView rvNearByPlaces;

  /**
   * Called only from bind, with the arguments in field order, each already checked non-null.
   */
  private FragmentCommonMapBinding(@NonNull RelativeLayout rootView, @NonNull View coverView,
      @NonNull FragmentContainerView fragmentMap, @NonNull ImageButton ibCurrentLoc,
      @NonNull ImageView ivDown, @NonNull ImageView ivDropdown, @NonNull LinearLayout llMapLayout,
      @NonNull LinearLayout llNearByPlaces, @NonNull LinearLayout llSlideLay,
      @NonNull RelativeLayout rlErrorSection, @NonNull RecyclerView rvHotspotTitles,
      @NonNull RecyclerView rvNearByPlaces) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.fragmentMap = fragmentMap;
    this.ibCurrentLoc = ibCurrentLoc;
    this.ivDown = ivDown;
    this.ivDropdown = ivDropdown;
    this.llMapLayout = llMapLayout;
    this.llNearByPlaces = llNearByPlaces;
    this.llSlideLay = llSlideLay;
    this.rlErrorSection = rlErrorSection;
    this.rvHotspotTitles = rvHotspotTitles;
    this.rvNearByPlaces = rvNearByPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller must add getRoot to a
   * hierarchy.
   */
  @NonNull
  public static FragmentCommonMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_common_map, parent, false);
    // Requires a non-null parent when true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout. The cast in the return throws
   * ClassCastException otherwise, but only after all eleven lookups succeed.
   */
  @NonNull
  public static FragmentCommonMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // If, say, cover_view and fragment_map are found but ib_current_loc is not, id is
      // R.id.ib_current_loc at the break, and the remaining eight lookups are skipped.
      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fragment_map;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.ib_current_loc;
      ImageButton ibCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (ibCurrentLoc == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ll_map_layout;
      LinearLayout llMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapLayout == null) {
        break missingId;
      }

      id = R.id.ll_near_by_places;
      LinearLayout llNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (llNearByPlaces == null) {
        break missingId;
      }

      id = R.id.ll_slide_lay;
      LinearLayout llSlideLay = ViewBindings.findChildViewById(rootView, id);
      if (llSlideLay == null) {
        break missingId;
      }

      id = R.id.rl_error_section;
      RelativeLayout rlErrorSection = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorSection == null) {
        break missingId;
      }

      id = R.id.rv_hotspot_titles;
      RecyclerView rvHotspotTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvHotspotTitles == null) {
        break missingId;
      }

      id = R.id.rv_near_by_places;
      RecyclerView rvNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvNearByPlaces == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast for the rootView field.
      return new FragmentCommonMapBinding((RelativeLayout) rootView, coverView, fragmentMap,
          ibCurrentLoc, ivDown, ivDropdown, llMapLayout, llNearByPlaces, llSlideLay,
          rlErrorSection, rvHotspotTitles, rvNearByPlaces);
    }
    // id still holds the ID of the failed lookup, and getResourceName maps it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
