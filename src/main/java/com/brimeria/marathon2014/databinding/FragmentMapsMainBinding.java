/*
 * Binds the maps main layout to fields for an events spinner, a nested RelativeLayout and a
 * ViewFlipper, with the outer RelativeLayout kept as the root. Both inflate overloads load the
 * layout and call bind. bind resolves the three children in order and throws, naming the first
 * missing id, before any instance exists.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentMapsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner mapsEventsList;

  /**
   * Found by id below the root, so it is a different object from rootView even though both are
   * RelativeLayouts, and getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final ViewFlipper viewFlipperMap;

  private FragmentMapsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner mapsEventsList, @NonNull RelativeLayout rlMainLayout,
      @NonNull ViewFlipper viewFlipperMap) {
    this.rootView = rootView;
    this.mapsEventsList = mapsEventsList;
    this.rlMainLayout = rlMainLayout;
    this.viewFlipperMap = viewFlipperMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so bind sees the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maps_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if rl_main_layout is missing, maps_events_list passes, id becomes
    // R.id.rl_main_layout, and the break skips both the flipper lookup and the return.
    missingId: {
      id = R.id.maps_events_list;
      Spinner mapsEventsList = ViewBindings.findChildViewById(rootView, id);
      if (mapsEventsList == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.view_flipper_map;
      ViewFlipper viewFlipperMap = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperMap == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a different root type throws
      // ClassCastException after all three lookups pass.
      return new FragmentMapsMainBinding((RelativeLayout) rootView, mapsEventsList, rlMainLayout,
          viewFlipperMap);
    }
    // Converts the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
