/*
 * Binds the fragment_race_ambassadors layout: inflate builds it, then bind looks up five required
 * descendants by id and keeps them in final fields. One of them, pro_bar, is not stored as a view
 * but wrapped in its own CommonLayoutProgressBarBinding, so its inner views are reached through
 * proBar. A missing id makes bind throw with that id's name, and the root must be a
 * RelativeLayout.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentRaceAmbassadorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under the pro_bar id, not the raw view itself.
   */
  @NonNull
  public final CommonLayoutProgressBarBinding proBar;

  @NonNull
  public final RelativeLayout rlNoRunner;

  @NonNull
  public final RecyclerView rvTrackedRunners;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoAmbassador;

  private FragmentRaceAmbassadorsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLayoutProgressBarBinding proBar, @NonNull RelativeLayout rlNoRunner,
      @NonNull RecyclerView rvTrackedRunners, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoAmbassador) {
    this.rootView = rootView;
    this.proBar = proBar;
    this.rlNoRunner = rlNoRunner;
    this.rvTrackedRunners = rvTrackedRunners;
    this.swipeContainer = swipeContainer;
    this.tvNoAmbassador = tvNoAmbassador;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceAmbassadorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceAmbassadorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_race_ambassadors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceAmbassadorsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.pro_bar;
      View proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }
      // The nested bind runs right after pro_bar is found, so anything it throws surfaces before
      // rl_no_runner and the later ids are checked.
      CommonLayoutProgressBarBinding binding_proBar = CommonLayoutProgressBarBinding.bind(proBar);

      id = R.id.rl_no_runner;
      RelativeLayout rlNoRunner = ViewBindings.findChildViewById(rootView, id);
      if (rlNoRunner == null) {
        break missingId;
      }

      id = R.id.rv_tracked_runners;
      RecyclerView rvTrackedRunners = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackedRunners == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_ambassador;
      TextView tvNoAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAmbassador == null) {
        break missingId;
      }

      // Built only after all five lookups pass; the cast fails with ClassCastException for a root
      // that is not a RelativeLayout.
      return new FragmentRaceAmbassadorsBinding((RelativeLayout) rootView, binding_proBar,
          rlNoRunner, rvTrackedRunners, swipeContainer, tvNoAmbassador);
    }
    // If, say, swipe_container is the first id not found, id equals R.id.swipe_container and the
    // message ends with id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
