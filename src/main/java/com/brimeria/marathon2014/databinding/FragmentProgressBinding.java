/*
 * Gives typed, final references to the views of the fragment_progress layout so a caller looks
 * each one up only once. Both inflate overloads build the layout and hand its root to bind. bind
 * finds twelve required descendants by resource id in a fixed order and returns an instance only
 * when all of them exist; otherwise it throws, naming the first id not found. The root itself must
 * be a RelativeLayout, since bind casts it.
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
import com.brimeria.marathon2014.common.ColorArcProgressBar;

/**
 * Instances come only from bind, because the constructor is private; the inflate methods also end
 * in bind.
 */
public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaps;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llMaps;

  /**
   * Declared as a RelativeLayout even though its name starts with ll, so code using it must treat
   * it as one.
   */
  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llShortname;

  @NonNull
  public final LinearLayout llShowFromTo;

  @NonNull
  public final ColorArcProgressBar progressBarTracking;

  @NonNull
  public final RelativeLayout rlLeftKms;

  @NonNull
  public final RelativeLayout rlRightKms;

  @NonNull
  public final TextView tvMaxDistance;

  @NonNull
  public final TextView tvShortName;

  /**
   * Stores the references as given without checking them; bind is what guarantees none is null.
   */
  private FragmentProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMaps,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llMaps, @NonNull RelativeLayout llProgress,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llShortname,
      @NonNull LinearLayout llShowFromTo, @NonNull ColorArcProgressBar progressBarTracking,
      @NonNull RelativeLayout rlLeftKms, @NonNull RelativeLayout rlRightKms,
      @NonNull TextView tvMaxDistance, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.ivMaps = ivMaps;
    this.ivRefresh = ivRefresh;
    this.llMaps = llMaps;
    this.llProgress = llProgress;
    this.llRefresh = llRefresh;
    this.llShortname = llShortname;
    this.llShowFromTo = llShowFromTo;
    this.progressBarTracking = progressBarTracking;
    this.rlLeftKms = rlLeftKms;
    this.rlRightKms = rlRightKms;
    this.tvMaxDistance = tvMaxDistance;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent
    // without attaching it. Attaching, when asked, is done by the addView call below, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Every break jumps past the return to the throw, so lookups stop at the first missing view
    // and later ids are never checked.
    missingId: {
      id = R.id.iv_maps;
      ImageView ivMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivMaps == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_maps;
      LinearLayout llMaps = ViewBindings.findChildViewById(rootView, id);
      if (llMaps == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_shortname;
      LinearLayout llShortname = ViewBindings.findChildViewById(rootView, id);
      if (llShortname == null) {
        break missingId;
      }

      id = R.id.ll_show_from_to;
      LinearLayout llShowFromTo = ViewBindings.findChildViewById(rootView, id);
      if (llShowFromTo == null) {
        break missingId;
      }

      id = R.id.progress_bar_tracking;
      ColorArcProgressBar progressBarTracking = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTracking == null) {
        break missingId;
      }

      id = R.id.rl_left_kms;
      RelativeLayout rlLeftKms = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftKms == null) {
        break missingId;
      }

      id = R.id.rl_right_kms;
      RelativeLayout rlRightKms = ViewBindings.findChildViewById(rootView, id);
      if (rlRightKms == null) {
        break missingId;
      }

      id = R.id.tv_max_distance;
      TextView tvMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDistance == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentProgressBinding((RelativeLayout) rootView, ivMaps, ivRefresh, llMaps,
          llProgress, llRefresh, llShortname, llShowFromTo, progressBarTracking, rlLeftKms,
          rlRightKms, tvMaxDistance, tvShortName);
    }
    // For example, if ll_maps is absent, id still equals R.id.ll_maps, so the resolved name ends
    // in id/ll_maps and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
