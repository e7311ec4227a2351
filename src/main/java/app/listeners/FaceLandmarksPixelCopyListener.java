/*
 * Completion callback for a PixelCopy request on FaceLandmarksActivity: it carries the destination
 * bitmap and the handler thread, then hands both with the copy result code to either the share or
 * the save handler, as kind selects.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity;

public final class FaceLandmarksPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
  // selects whether the copied bitmap is shared or saved
  public final int kind;
  public final FaceLandmarksActivity activity;
  public final Bitmap bitmap;
  /**
   * The listener does nothing with this thread itself; it only passes it on to the chosen handler.
   */
  public final HandlerThread thread;

  public FaceLandmarksPixelCopyListener(FaceLandmarksActivity activity, Bitmap bitmap, HandlerThread thread, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.bitmap = bitmap;
    this.thread = thread;
  }

  @Override
  public final void onPixelCopyFinished(int i) {
    switch (kind) {
      case 0:
        FaceLandmarksActivity.shareCapturedPhoto(activity, bitmap, thread, i);
        return;
      default:
        FaceLandmarksActivity.saveDownloadedPhoto(activity, bitmap, thread, i);
    }
  }
}
