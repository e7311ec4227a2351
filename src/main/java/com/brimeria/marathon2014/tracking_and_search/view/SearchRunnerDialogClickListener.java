/*
 * Sends a dialog button press to one of two static handlers on SearchRunnerFragment, picked by a
 * fixed case index, passing along the stored fragment, the dialog and the pressed button.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.content.DialogInterface;

public final class SearchRunnerDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex; public final SearchRunnerFragment fragment;
    public SearchRunnerDialogClickListener(SearchRunnerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex; this.fragment = fragment;
    }
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0: SearchRunnerFragment.onSettingsDialogClicked(fragment, dialog, which); break;
            default: SearchRunnerFragment.onPermissionRetryClicked(fragment, dialog, which); break;
        }
    }
}
