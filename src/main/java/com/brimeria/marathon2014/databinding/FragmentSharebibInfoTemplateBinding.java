/*
 * Binds the fragment_sharebib_info_template layout. inflate builds the tree detached, adds it to
 * the parent only on request, then calls bind. bind takes activityLanding directly from the root
 * and searches only for the rv_bib_template RecyclerView. If that list is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSharebibInfoTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLanding;

  @NonNull
  public final RecyclerView rvBibTemplate;

  private FragmentSharebibInfoTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLanding, @NonNull RecyclerView rvBibTemplate) {
    this.rootView = rootView;
    this.activityLanding = activityLanding;
    this.rvBibTemplate = rvBibTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharebibInfoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharebibInfoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sharebib_info_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharebibInfoTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast without a lookup and without assigning id, so nothing here can break the
      // block; id is always set at the next step before any break can read it.
      RelativeLayout activityLanding = (RelativeLayout) rootView;

      id = R.id.rv_bib_template;
      RecyclerView rvBibTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvBibTemplate == null) {
        break missingId;
      }

      // activityLanding and rootView are the same object, so the root is passed twice, once for
      // each field.
      return new FragmentSharebibInfoTemplateBinding((RelativeLayout) rootView, activityLanding,
          rvBibTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
