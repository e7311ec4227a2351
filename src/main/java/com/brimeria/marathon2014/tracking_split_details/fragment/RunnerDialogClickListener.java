/*
 * Routes a click from a dialog button to one of four static handlers on
 * TrackingSplitDetailsMultipleRunnersFragment, passing along the dialog, the fragment and the
 * clicked view. The integer mode is fixed at construction and picks the handler, so one listener
 * class serves several buttons. The two-argument constructor defaults to the permission-confirm
 * handler.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment;

import android.app.Dialog;
import android.view.View;

public final class RunnerDialogClickListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public final TrackingSplitDetailsMultipleRunnersFragment fragment;

    // Relate this action to which function
    public final int mode;

    /**
     * Mode 0 goes to the spectator-guide handler, 1 to permission confirm, 2 to overwrite cancel,
     * and any other value to overwrite confirm.
     */
    public RunnerDialogClickListener(Dialog dialog,
            TrackingSplitDetailsMultipleRunnersFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public RunnerDialogClickListener(
            TrackingSplitDetailsMultipleRunnersFragment fragment, Dialog dialog) {
        mode = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                TrackingSplitDetailsMultipleRunnersFragment.onSpectatorGuideClick(
                        dialog, fragment, v);
                break;
            case 1: // use case - onPermissionDialogConfirmClick
                TrackingSplitDetailsMultipleRunnersFragment.onPermissionDialogConfirmClick(
                        dialog, fragment, v);
                break;
            case 2: // Use case ->{onOverwriteGuideCancelClick}
                TrackingSplitDetailsMultipleRunnersFragment.onOverwriteGuideCancelClick(
                        dialog, fragment, v);
                break;
            // Any mode other than 0, 1 or 2, including negatives, lands here.
            default: // Use case ->{onOverwriteGuideConfirmClick}
                TrackingSplitDetailsMultipleRunnersFragment.onOverwriteGuideConfirmClick(
                        dialog,
                        fragment, v);
                break;
        }
    }
}
