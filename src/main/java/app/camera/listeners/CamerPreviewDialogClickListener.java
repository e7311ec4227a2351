/*
 * Dialog button listener that hands the click, with the dialog and button index, to one of two
 * static CamerPreviewActivity handlers chosen by kind, passing the activity captured at
 * construction.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.brimeria.marathon2014.camera_frames.CamerPreviewActivity;

public final class CamerPreviewDialogClickListener implements DialogInterface.OnClickListener {
  // selects which CamerPreviewActivity handler receives the click
  public final int kind;
  public final CamerPreviewActivity activity;

  public CamerPreviewDialogClickListener(CamerPreviewActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0:
        CamerPreviewActivity.onPermissionDialogSettingsClicked(activity, dialogInterface, i);
        return;
      // Any kind other than 0 selects the storage-dialog handler.
      default:
        CamerPreviewActivity.onStorageDialogSettingsClicked(activity, dialogInterface, i);
    }
  }
}
