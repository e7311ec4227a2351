/*
 * One object serves as both an activity-result callback and a Play services task success listener
 * for the drawer activity; each callback casts its untyped result and passes it to a matching
 * static handler.
 */
package app.drawer.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;

public final class DrawerResultCallback implements OnSuccessListener, ActivityResultCallback {
  public final MainActivityWithDrawer drawer;

  public DrawerResultCallback(MainActivityWithDrawer drawer) {
    this.drawer = drawer;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The result is cast to Boolean, so this must be registered for a launcher whose contract
    // yields a Boolean.
    MainActivityWithDrawer.onNotificationPermissionResult(drawer, (Boolean)result);
  }

  @Override
  public final void onSuccess(Object result) {
    // Expects the task to produce PendingDynamicLinkData; any other result type fails the cast.
    MainActivityWithDrawer.handleDeepLinkData(drawer, (PendingDynamicLinkData)result);
  }
}
