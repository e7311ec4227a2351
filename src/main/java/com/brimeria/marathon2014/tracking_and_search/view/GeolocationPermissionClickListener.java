/*
 * Carries a geolocation permission callback and its origin into a dialog button handler. On a
 * press, it hands both, with the dialog and the pressed button, to one of two static handlers
 * picked by the case index.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex; public final GeolocationPermissions.Callback callback; public final String origin;
    public GeolocationPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int caseIndex) {
        this.caseIndex = caseIndex; this.callback = callback; this.origin = origin;
    }
    @Override public final void onClick(DialogInterface dialog, int which) {
        // Index 0 selects the first handler; every other value, including negatives, falls to the
        // default.
        switch (caseIndex) {
            case 0: OnMapTrackingActivity.onNoGpsCancelClick(callback, origin, dialog, which); break;
            default: OnMapTrackingNavActivity.denyGeolocation(callback, origin, dialog, which); break;
        }
    }
}
