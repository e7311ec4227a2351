/*
 * Forwards a view click, with the stored target and the clicked view, to one of three static
 * handlers picked by a fixed case index.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.app.Dialog;
import android.view.View;

public final class DialogViewClickListener implements View.OnClickListener {
    /**
     * Each case casts the target: cases 0 and 1 need a Dialog, and any other index needs a
     * SearchRunnerFragment, or the click throws ClassCastException.
     */
    public final int caseIndex; public final View.OnCreateContextMenuListener target;
    public DialogViewClickListener(View.OnCreateContextMenuListener target, int caseIndex) {
        this.caseIndex = caseIndex; this.target = target;
    }
    @Override public final void onClick(View view) {
        switch (caseIndex) {
            case 0: OnMapTrackingActivity.MyWebviewClient.onLiveAlertOkClick((Dialog) target, view); break;
            case 1: OnMapTrackingNavActivity.dismissDialog((Dialog) target, view); break;
            default: SearchRunnerFragment.onLoadMoreClicked((SearchRunnerFragment) target, view); break;
        }
    }
}
