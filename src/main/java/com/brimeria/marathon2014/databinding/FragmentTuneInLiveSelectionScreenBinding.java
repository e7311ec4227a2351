/*
 * Binds the fragment_tune_in_live_selection_screen layout to typed references for its root
 * LinearLayout and fourteen child views. inflate builds the view tree from that layout and hands
 * the root to bind. bind looks up each required child by ID and passes them all to the private
 * constructor. A missing child stops binding with a NullPointerException that names the absent ID,
 * so a returned binding holds no null child view, and callers read views through its final fields
 * instead of repeating lookups.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentTuneInLiveSelectionScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; it is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCourseRunner;

  @NonNull
  public final ImageButton ibProRace;

  @NonNull
  public final ImageButton ibWatchTheRace;

  @NonNull
  public final ConstraintLayout llCourseRunner;

  @NonNull
  public final ConstraintLayout llProRace;

  @NonNull
  public final ConstraintLayout llWatchTheRace;

  @NonNull
  public final LinearLayout pbTuneInLive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollLive;

  @NonNull
  public final TextView tvCourseRunner;

  @NonNull
  public final TextView tvGps1Desc;

  @NonNull
  public final TextView tvGpsDesc;

  @NonNull
  public final TextView tvProRace;

  @NonNull
  public final TextView tvWatchTheRace;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded; it only
   * stores the references it is given.
   */
  private FragmentTuneInLiveSelectionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCourseRunner, @NonNull ImageButton ibProRace,
      @NonNull ImageButton ibWatchTheRace, @NonNull ConstraintLayout llCourseRunner,
      @NonNull ConstraintLayout llProRace, @NonNull ConstraintLayout llWatchTheRace,
      @NonNull LinearLayout pbTuneInLive, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollLive, @NonNull TextView tvCourseRunner, @NonNull TextView tvGps1Desc,
      @NonNull TextView tvGpsDesc, @NonNull TextView tvProRace, @NonNull TextView tvWatchTheRace) {
    this.rootView = rootView;
    this.ibCourseRunner = ibCourseRunner;
    this.ibProRace = ibProRace;
    this.ibWatchTheRace = ibWatchTheRace;
    this.llCourseRunner = llCourseRunner;
    this.llProRace = llProRace;
    this.llWatchTheRace = llWatchTheRace;
    this.pbTuneInLive = pbTuneInLive;
    this.progressBar = progressBar;
    this.scrollLive = scrollLive;
    this.tvCourseRunner = tvCourseRunner;
    this.tvGps1Desc = tvGps1Desc;
    this.tvGpsDesc = tvGpsDesc;
    this.tvProRace = tvProRace;
    this.tvWatchTheRace = tvWatchTheRace;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the view to place on screen when
   * the binding came from the no-parent inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuneInLiveSelectionScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuneInLiveSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params suited to it, while false
    // keeps the inflater from attaching. Attaching is done below, so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tune_in_live_selection_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuneInLiveSelectionScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that was
      // missing. The lookups run in this fixed order, so when several views are absent only the
      // first is reported. For example, with both ib_pro_race and tv_gps_desc missing, the message
      // names ib_pro_race.
      id = R.id.ib_course_runner;
      ImageButton ibCourseRunner = ViewBindings.findChildViewById(rootView, id);
      if (ibCourseRunner == null) {
        break missingId;
      }

      id = R.id.ib_pro_race;
      ImageButton ibProRace = ViewBindings.findChildViewById(rootView, id);
      if (ibProRace == null) {
        break missingId;
      }

      id = R.id.ib_watch_the_race;
      ImageButton ibWatchTheRace = ViewBindings.findChildViewById(rootView, id);
      if (ibWatchTheRace == null) {
        break missingId;
      }

      id = R.id.ll_course_runner;
      ConstraintLayout llCourseRunner = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRunner == null) {
        break missingId;
      }

      id = R.id.ll_pro_race;
      ConstraintLayout llProRace = ViewBindings.findChildViewById(rootView, id);
      if (llProRace == null) {
        break missingId;
      }

      id = R.id.ll_watch_the_race;
      ConstraintLayout llWatchTheRace = ViewBindings.findChildViewById(rootView, id);
      if (llWatchTheRace == null) {
        break missingId;
      }

      id = R.id.pb_tune_in_live;
      LinearLayout pbTuneInLive = ViewBindings.findChildViewById(rootView, id);
      if (pbTuneInLive == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_live;
      ScrollView scrollLive = ViewBindings.findChildViewById(rootView, id);
      if (scrollLive == null) {
        break missingId;
      }

      id = R.id.tv_course_runner;
      TextView tvCourseRunner = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRunner == null) {
        break missingId;
      }

      id = R.id.tv_gps1_desc;
      TextView tvGps1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvGps1Desc == null) {
        break missingId;
      }

      id = R.id.tv_gps_desc;
      TextView tvGpsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro_race;
      TextView tvProRace = ViewBindings.findChildViewById(rootView, id);
      if (tvProRace == null) {
        break missingId;
      }

      id = R.id.tv_watch_the_race;
      TextView tvWatchTheRace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTheRace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentTuneInLiveSelectionScreenBinding((LinearLayout) rootView, ibCourseRunner,
          ibProRace, ibWatchTheRace, llCourseRunner, llProRace, llWatchTheRace, pbTuneInLive,
          progressBar, scrollLive, tvCourseRunner, tvGps1Desc, tvGpsDesc, tvProRace,
          tvWatchTheRace);
    }
    // Turns the numeric ID into its resource name in package:type/entry form so the message is
    // readable; getResourceName throws Resources.NotFoundException for an ID that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned or left half-built when any view is missing; callers that must
    // survive such a layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
