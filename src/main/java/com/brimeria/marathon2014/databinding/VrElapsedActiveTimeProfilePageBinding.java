/*
 * Binds the elapsed and active time layout to typed references for an active-time container, three
 * text views and a plain View. Its LinearLayout root is also exposed as rlTimer. The inflate
 * overloads create the hierarchy and hand it to bind. bind casts the root for rlTimer, finds the
 * rest by ID in order, and throws on the first one absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class VrElapsedActiveTimeProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActiveTime;

  /**
   * Same object as rootView and as getRoot's result, not a separate child.
   */
  @NonNull
  public final LinearLayout rlTimer;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvTimetaken;

  /**
   * Typed only as View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private VrElapsedActiveTimeProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActiveTime, @NonNull LinearLayout rlTimer,
      @NonNull TextView tvActiveTime, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvTimetaken, @NonNull View view) {
    this.rootView = rootView;
    this.llActiveTime = llActiveTime;
    this.rlTimer = rlTimer;
    this.tvActiveTime = tvActiveTime;
    this.tvElapsedTime = tvElapsedTime;
    this.tvTimetaken = tvTimetaken;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrElapsedActiveTimeProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrElapsedActiveTimeProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vr_elapsed_active_time_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrElapsedActiveTimeProfilePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_active_time;
      LinearLayout llActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llActiveTime == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast because findChildViewById searches
      // descendants only; id is not reassigned, since nothing here can be missing.
      LinearLayout rlTimer = (LinearLayout) rootView;

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_timetaken;
      TextView tvTimetaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetaken == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; if it fails, the thrown message names R.id.view.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All lookups passed; a root that is not a LinearLayout would already have thrown at the
      // rlTimer cast.
      return new VrElapsedActiveTimeProfilePageBinding((LinearLayout) rootView, llActiveTime,
          rlTimer, tvActiveTime, tvElapsedTime, tvTimetaken, view);
    }
    // Only reachable by break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
