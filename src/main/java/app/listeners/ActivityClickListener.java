/*
 * Click listener for FaceLandmarksActivity that passes the activity and clicked view to one of
 * four static handlers picked by kind: two dismiss a runner dialog, one requests a save and one a
 * download.
 */
package app.listeners;

import android.view.View;

import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity;

public final class ActivityClickListener implements View.OnClickListener {
  // selects which FaceLandmarksActivity handler receives the click
  public final int kind;
  public final FaceLandmarksActivity activity;

  public ActivityClickListener(FaceLandmarksActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        FaceLandmarksActivity.dismissRunnerDialogFromButton(activity, v);
        return;
      case 1:
        FaceLandmarksActivity.dismissRunnerDialogFromView(activity, v);
        return;
      case 2:
        FaceLandmarksActivity.requestSave(activity, v);
        return;
      // Every kind not 0, 1 or 2 requests a download.
      default:
        FaceLandmarksActivity.requestDownload(activity, v);
        return;
    }
  }
}
