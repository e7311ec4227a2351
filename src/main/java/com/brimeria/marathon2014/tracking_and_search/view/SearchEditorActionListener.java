/*
 * Forwards a TextView editor action to a search fragment's static handler chosen by case index,
 * and returns that handler's result as the listener's consumed flag.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brimeria.marathon2014.common.fragments.AbstractFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The fragment is held as AbstractFragment but cast per case: index 0 needs a
     * SearchRunnerFragment, any other index a SearchRunnerFragmentMe.
     */
    public final int caseIndex; public final AbstractFragment fragment;
    public SearchEditorActionListener(AbstractFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex; this.fragment = fragment;
    }
    @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseIndex) {
            case 0: return SearchRunnerFragment.onSearchEditorAction((SearchRunnerFragment) fragment, view, actionId, event);
            default: return SearchRunnerFragmentMe.onSearchEditorAction((SearchRunnerFragmentMe) fragment, view, actionId, event);
        }
    }
}
