/*
 * Binds the fragment_selife layout, whose only required child is the progress_bar element, exposed
 * as a NewLoadingLayoutBinding. inflate builds the tree detached, adds it to the parent only on
 * request, then calls bind. bind finds progress_bar, wraps it, casts the root to RelativeLayout
 * and builds the object; if progress_bar is absent it throws a NullPointerException naming that
 * id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSelifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewLoadingLayoutBinding progressBar;

  private FragmentSelifeBinding(@NonNull RelativeLayout rootView,
      @NonNull NewLoadingLayoutBinding progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelifeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.progress_bar, so that is
    // the only name the exception below can report.
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      NewLoadingLayoutBinding binding_progressBar = NewLoadingLayoutBinding.bind(progressBar);

      return new FragmentSelifeBinding((RelativeLayout) rootView, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
