/*
 * Forwards each ValueAnimator frame to one of two progress-bar view types, picked by kind, passing
 * the view and the animator through unchanged.
 */
package app.animation.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.brimeria.marathon2014.common.ColorArcProgressBar;
import com.brimeria.marathon2014.tracking_split_details.views.TrackingProgressBar;

public final class ProgressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  // selects which progress bar type receives the animation update
  public final int kind;
  public final View view;

  public ProgressBarAnimatorListener(View view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator it) {
    switch (kind) {
      case 0:
        ColorArcProgressBar.onProgressAnimationUpdate((ColorArcProgressBar)view, it);
        return;
      // Every kind except 0 treats the view as a TrackingProgressBar, so the cast fails on the
      // first frame if the view is another type.
      default:
        TrackingProgressBar.updateProgressText((TrackingProgressBar)view, it);
    }
  }
}
