/*
 * Click listener that sends a tap to one of five static MainActivityWithDrawer handlers, chosen by
 * kind, passing the drawer activity and the clicked view.
 */
package app.drawer.listeners;

import android.view.View;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerViewClickListener implements View.OnClickListener {
  // selects which drawer handler receives the click
  public final int kind;
  public final MainActivityWithDrawer drawer;

  public DrawerViewClickListener(MainActivityWithDrawer drawer, int kind) {
    this.kind = kind;
    this.drawer = drawer;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        MainActivityWithDrawer.openAboutScreen(drawer, v);
        return;
      case 1:
        MainActivityWithDrawer.onBackClick(drawer, v);
        return;
      case 2:
        MainActivityWithDrawer.onPrivacyLinkClick(drawer, v);
        return;
      case 3:
        MainActivityWithDrawer.onTermsDeclineClick(drawer, v);
        return;
      // Values from 4 upward, and negative values, all reach the terms-link handler, so kind must
      // be 0 to 3 to select any other handler.
      default:
        MainActivityWithDrawer.onTermsLinkClick(drawer, v);
    }
  }
}
