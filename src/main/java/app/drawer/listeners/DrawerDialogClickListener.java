/*
 * Dialog button listener that forwards the dialog and button index, together with the drawer
 * activity captured at construction, to one of two static MainActivityWithDrawer handlers chosen
 * by kind.
 */
package app.drawer.listeners;

import android.content.DialogInterface;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerDialogClickListener implements DialogInterface.OnClickListener {
  // selects which drawer handler receives the click
  public final int kind;
  public final MainActivityWithDrawer drawer;

  public DrawerDialogClickListener(MainActivityWithDrawer drawer, int kind) {
    this.kind = kind;
    this.drawer = drawer;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0:
        MainActivityWithDrawer.openAppSettingsOnClick(drawer, dialogInterface, i);
        return;
      // Every kind except 0 is routed here.
      default:
        MainActivityWithDrawer.openAppDetailsSettings(drawer, dialogInterface, i);
    }
  }
}
