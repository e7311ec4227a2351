/*
 * Binds a layout whose root is a ViewFlipper to typed fields for a course-record panel, two
 * RecyclerViews, a checkpoint seek bar, an events spinner and a swipe-refresh container. Both
 * inflate overloads load the layout and delegate to bind. bind looks up thirteen children by id,
 * stops at the first missing one, and passes them with the root to the private constructor. The
 * root is exposed twice, through getRoot and as the public viewFlipperOuter field, and both refer
 * to the same object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.leaderboard.seekbar.SeekBarWithIntervals;

public final class FragmentLeaderboardWithSeekbarBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final LinearLayout llCourseRecord;

  @NonNull
  public final LinearLayout llCourseRecordDetails;

  @NonNull
  public final RelativeLayout rlLeaderboardContainer;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final RecyclerView rvLeaderboardEventCategories;

  /**
   * Typed as the app's own SeekBarWithIntervals, so the layout must declare that class, or a
   * subclass, under sb_checkpoints.
   */
  @NonNull
  public final SeekBarWithIntervals sbCheckpoints;

  @NonNull
  public final Spinner spEventsList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvRecordLabel;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * A descendant found by id, and so distinct from the root, because the lookup only searches
   * below the root.
   */
  @NonNull
  public final ViewFlipper viewFlipperInner;

  /**
   * Not looked up: this is the same ViewFlipper as rootView, so changing its displayed child
   * affects the whole layout.
   */
  @NonNull
  public final ViewFlipper viewFlipperOuter;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once the
   * object exists.
   */
  private FragmentLeaderboardWithSeekbarBinding(@NonNull ViewFlipper rootView,
      @NonNull ImageView ivRecordIcon, @NonNull LinearLayout llCourseRecord,
      @NonNull LinearLayout llCourseRecordDetails, @NonNull RelativeLayout rlLeaderboardContainer,
      @NonNull RecyclerView rvLeaderboard, @NonNull RecyclerView rvLeaderboardEventCategories,
      @NonNull SeekBarWithIntervals sbCheckpoints, @NonNull Spinner spEventsList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvRecordLabel,
      @NonNull TextView tvRecordName, @NonNull TextView tvRecordTime,
      @NonNull ViewFlipper viewFlipperInner, @NonNull ViewFlipper viewFlipperOuter) {
    this.rootView = rootView;
    this.ivRecordIcon = ivRecordIcon;
    this.llCourseRecord = llCourseRecord;
    this.llCourseRecordDetails = llCourseRecordDetails;
    this.rlLeaderboardContainer = rlLeaderboardContainer;
    this.rvLeaderboard = rvLeaderboard;
    this.rvLeaderboardEventCategories = rvLeaderboardEventCategories;
    this.sbCheckpoints = sbCheckpoints;
    this.spEventsList = spEventsList;
    this.swipeContainer = swipeContainer;
    this.tvRecordLabel = tvRecordLabel;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
    this.viewFlipperInner = viewFlipperInner;
    this.viewFlipperOuter = viewFlipperOuter;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardWithSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes go unresolved until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardWithSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind working on the layout's own root instead of the
    // parent. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_leaderboard_with_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardWithSeekbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside the block, so falling out of it always means a lookup failed,
    // with id holding that view's id. For example, if sp_events_list is missing, the seven lookups
    // before it pass, id becomes R.id.sp_events_list, and the exception names it.
    missingId: {
      id = R.id.iv_record_icon;
      ImageView ivRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.ll_course_record;
      LinearLayout llCourseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRecord == null) {
        break missingId;
      }

      id = R.id.ll_course_record_details;
      LinearLayout llCourseRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRecordDetails == null) {
        break missingId;
      }

      id = R.id.rl_leaderboard_container;
      RelativeLayout rlLeaderboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboardContainer == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard_event_categories;
      RecyclerView rvLeaderboardEventCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardEventCategories == null) {
        break missingId;
      }

      id = R.id.sb_checkpoints;
      // The assignment casts the found view to SeekBarWithIntervals. A different view class under
      // this id throws ClassCastException here rather than taking the missing-view path.
      SeekBarWithIntervals sbCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (sbCheckpoints == null) {
        break missingId;
      }

      id = R.id.sp_events_list;
      Spinner spEventsList = ViewBindings.findChildViewById(rootView, id);
      if (spEventsList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_label;
      TextView tvRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLabel == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.view_flipper_inner;
      ViewFlipper viewFlipperInner = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperInner == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a ViewFlipper, this cast throws
      // ClassCastException only after all thirteen lookups have passed.
      ViewFlipper viewFlipperOuter = (ViewFlipper) rootView;

      return new FragmentLeaderboardWithSeekbarBinding((ViewFlipper) rootView, ivRecordIcon,
          llCourseRecord, llCourseRecordDetails, rlLeaderboardContainer, rvLeaderboard,
          rvLeaderboardEventCategories, sbCheckpoints, spEventsList, swipeContainer, tvRecordLabel,
          tvRecordName, tvRecordTime, viewFlipperInner, viewFlipperOuter);
    }
    // Converts the failed id into its package:type/name resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
