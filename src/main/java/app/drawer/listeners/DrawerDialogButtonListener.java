/*
 * Button listener for dialogs shown from MainActivityWithDrawer: it keeps the dialog and the
 * drawer activity and, on click, passes both with the clicked view to one of three static handlers
 * selected by kind.
 */
package app.drawer.listeners;

import android.app.Dialog;
import android.view.View;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerDialogButtonListener implements View.OnClickListener {
  // selects which drawer handler receives the click
  public final int kind;
  public final Dialog dialog;
  public final MainActivityWithDrawer drawer;

  public DrawerDialogButtonListener(MainActivityWithDrawer drawer, Dialog dialog, int kind) {
    this.kind = kind;
    this.drawer = drawer;
    this.dialog = dialog;
  }

  /**
   * Shorthand constructor with the argument order swapped; it always sets kind to 0, which routes
   * clicks to onVersionLaterClick.
   */
  public DrawerDialogButtonListener(Dialog dialog, MainActivityWithDrawer drawer) {
    this.kind = 0;
    this.dialog = dialog;
    this.drawer = drawer;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        MainActivityWithDrawer.onVersionLaterClick(dialog, drawer, v);
        return;
      case 1:
        MainActivityWithDrawer.onTimeSettingsClick(dialog, drawer, v);
        return;
      // Any kind other than 0 or 1 goes to the camera-permission handler.
      default:
        MainActivityWithDrawer.onCameraPermissionAccepted(dialog, drawer, v);
    }
  }
}
