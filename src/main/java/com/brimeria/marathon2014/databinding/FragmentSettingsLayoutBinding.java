/*
 * Binds the fragment_settings_layout layout. inflate builds the tree detached, adds it to the
 * parent only on request, then calls bind. bind finds the inc_distance_layout child and wraps it
 * in an IncludeDistanceLayoutBinding; rlSettingContainer needs no lookup because it is the root
 * itself. If inc_distance_layout is absent, bind throws a NullPointerException naming it.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeDistanceLayoutBinding incDistanceLayout;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either name
   * affect one view.
   */
  @NonNull
  public final LinearLayout rlSettingContainer;

  private FragmentSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDistanceLayoutBinding incDistanceLayout,
      @NonNull LinearLayout rlSettingContainer) {
    this.rootView = rootView;
    this.incDistanceLayout = incDistanceLayout;
    this.rlSettingContainer = rlSettingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.inc_distance_layout;
      View incDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (incDistanceLayout == null) {
        break missingId;
      }
      IncludeDistanceLayoutBinding binding_incDistanceLayout = IncludeDistanceLayoutBinding.bind(incDistanceLayout);

      // Taken from the root by a cast rather than by an id search, so it cannot trigger the
      // missing-view path; a root that is not a LinearLayout fails here with ClassCastException
      // instead.
      LinearLayout rlSettingContainer = (LinearLayout) rootView;

      return new FragmentSettingsLayoutBinding((LinearLayout) rootView, binding_incDistanceLayout,
          rlSettingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
