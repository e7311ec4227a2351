/*
 * Passes a dialog button press and a stored owner object to one of three static handlers chosen by
 * a fixed case index.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.content.DialogInterface;

public final class MapTrackingDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The target is held as Object and cast per case, so it must match: OnMapTrackingActivity for
     * 0, OnMapTrackingNavActivity for 1, SearchRunnerFragmentMe otherwise.
     */
    public final int caseIndex; public final Object target;
    public MapTrackingDialogClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex; this.target = target;
    }
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0: OnMapTrackingActivity.onGpsSettingsClick((OnMapTrackingActivity) target, dialog, which); break;
            case 1: OnMapTrackingNavActivity.openLocationSettings((OnMapTrackingNavActivity) target, dialog, which); break;
            default: SearchRunnerFragmentMe.openAppSettings((SearchRunnerFragmentMe) target, dialog, which); break;
        }
    }
}
