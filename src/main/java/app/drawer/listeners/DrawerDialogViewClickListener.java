/*
 * Click listener for views inside a drawer dialog that forwards the dialog, the drawer activity, a
 * string label and the clicked view to one of three static handlers. Which handler runs is decided
 * solely by which constructor was used, since the three constructors differ only in argument order
 * and each fixes kind.
 */
package app.drawer.listeners;

import android.app.Dialog;
import android.view.View;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerDialogViewClickListener implements View.OnClickListener {
  // set by the chosen constructor; selects which drawer handler receives the click
  public final int kind;
  public final Dialog dialog;
  public final MainActivityWithDrawer drawer;
  public final String label;

  /**
   * Dialog-first order sets kind 2, routing clicks to openPlayStoreUpdate.
   */
  public DrawerDialogViewClickListener(Dialog dialog, MainActivityWithDrawer drawer, String label) {
    this.kind = 2;
    this.dialog = dialog;
    this.drawer = drawer;
    this.label = label;
  }

  /**
   * Drawer-first order sets kind 0, routing clicks to onTermsAcceptClick.
   */
  public DrawerDialogViewClickListener(MainActivityWithDrawer drawer, String label, Dialog dialog) {
    this.kind = 0;
    this.drawer = drawer;
    this.label = label;
    this.dialog = dialog;
  }

  /**
   * Label-first order sets kind 1, routing clicks to onPushLinkClick.
   */
  public DrawerDialogViewClickListener(String label, MainActivityWithDrawer drawer, Dialog dialog) {
    this.kind = 1;
    this.label = label;
    this.drawer = drawer;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        MainActivityWithDrawer.onTermsAcceptClick(dialog, drawer, label, v);
        return;
      case 1:
        MainActivityWithDrawer.onPushLinkClick(dialog, drawer, label, v);
        return;
      default:
        MainActivityWithDrawer.openPlayStoreUpdate(dialog, drawer, label, v);
    }
  }
}
