/*
 * Routes one click to one of three static handlers on SplitDetailsMainFragment, passing along the
 * fragment held here and the clicked view. The selector is fixed at construction, so each listener
 * instance always calls the same handler.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details;

import android.view.View;

public final class SplitDetailsMainClickListener implements View.OnClickListener{
    public final int selector;
    public final SplitDetailsMainFragment fragment;

    public SplitDetailsMainClickListener(SplitDetailsMainFragment frag, int selector) {
        this.selector = selector;
        this.fragment = frag;
    }

    // Dispatches to the fragment's click handler chosen by the selector
    @Override
    public final void onClick(View view) {
        switch(selector){
            case 0:
                SplitDetailsMainFragment.onShareCertificateCancelClick(fragment, view);
                break;
            case 1:
                SplitDetailsMainFragment.onShareResultsCancelClick(fragment, view);
                break;
            // Selector 0 and 1 pick fixed handlers; every other value, negative or large, ends up
            // in onShareResultsButtonClick.
            default:
                SplitDetailsMainFragment.onShareResultsButtonClick(fragment, view);
                break;
        }
    }
}
