/*
 * Dialog button listener that holds no owner object: it forwards the dialog and button index to
 * one of sixteen static handlers across camera, card, drawer, permission, settings, search and
 * tracking screens. The integer kind given at construction alone selects the handler, so one class
 * serves many dialog buttons throughout the app.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity;
import com.brimeria.marathon2014.camera_frames.CamerPreviewActivity;
import com.brimeria.marathon2014.camera_frames.PostRaceSelfieActivity;
import com.brimeria.marathon2014.camera_frames.SelfieActivity;
import com.brimeria.marathon2014.camera_frames.VictoryClickActivity;
import com.brimeria.marathon2014.cheer_cards_native.ShareCardNativeActivity;
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;
import com.brimeria.marathon2014.common.utils.CommonPermssion;
import com.brimeria.marathon2014.settings.SettingsFragment;
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragmentMe;
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity;
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
  // selects which static handler receives the click
  public final int kind;

  /**
   * No screen reference is kept, so every handler receives only the dialog and the button index.
   */
  public MultiDialogClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Each kind number is tied to exactly one handler; renumbering a case silently changes which
    // handler runs for every listener built with that number.
    switch (kind) {
      case 0:
        FaceLandmarksActivity.ignoreDialog(dialogInterface, i);
        return;
      case 1:
        CamerPreviewActivity.onPermissionDialogCancelClicked(dialogInterface, i);
        return;
      case 2:
        CamerPreviewActivity.onStorageDialogCancelClicked(dialogInterface, i);
        return;
      case 3:
        PostRaceSelfieActivity.ignoreDialogClick(dialogInterface, i);
        return;
      case 4:
        SelfieActivity.ignorePermissionDialogClick(dialogInterface, i);
        return;
      case 5:
        VictoryClickActivity.dismissDialog(dialogInterface, i);
        return;
      case 6:
        ShareCardNativeActivity.onPermissionDialogCancel(dialogInterface, i);
        return;
      case 7:
        // Kinds 7 and 8 both belong to MainActivityWithDrawer but reach different handlers.
        MainActivityWithDrawer.dismissDialogOnClick(dialogInterface, i);
        return;
      case 8:
        MainActivityWithDrawer.onCameraRationaleCancel(dialogInterface, i);
        return;
      case 9:
        CommonPermssion.dismissDialog(dialogInterface, i);
        return;
      case 10:
        // Kinds 10 to 12 each reach a different SettingsFragment handler.
        SettingsFragment.dismissAlert(dialogInterface, i);
        return;
      case 11:
        SettingsFragment.ignoreRationale(dialogInterface, i);
        return;
      case 12:
        SettingsFragment.ignoreSettingDialog(dialogInterface, i);
        return;
      case 13:
        SearchRunnerFragmentMe.ignoreDialogClick(dialogInterface, i);
        return;
      case 14:
        TrackingSplitDetailsMultipleRunnersActivity.ignoreDialogClick(dialogInterface, i);
        return;
      // Any kind above 14, or negative, reaches the tracking fragment's cancel handler.
      default:
        TrackingSplitDetailsMultipleRunnersFragment.onCameraPermissionDialogCancel(dialogInterface, i);
        return;
    }
  }
}
