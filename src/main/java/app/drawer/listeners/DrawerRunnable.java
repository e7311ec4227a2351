/*
 * Runnable that, when run, calls one of two deferred MainActivityWithDrawer actions chosen by
 * kind, on the drawer activity captured at construction.
 */
package app.drawer.listeners;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerRunnable implements Runnable {
  // selects which deferred drawer action runs
  public final int kind;
  public final MainActivityWithDrawer drawer;

  public DrawerRunnable(MainActivityWithDrawer drawer, int kind) {
    this.kind = kind;
    this.drawer = drawer;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MainActivityWithDrawer.closeDrawerDeferred(drawer);
        return;
      // Any kind other than 0 enables the AR button.
      default:
        MainActivityWithDrawer.enableArButtonDeferred(drawer);
    }
  }
}
