/*
 * Serves as both a scroll listener and a swipe-refresh listener. Scroll changes always go to
 * SearchRunnerFragment, while refreshes are routed by the case index.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brimeria.marathon2014.common.fragments.AbstractFragment;

public final class SearchRunnerScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final int caseIndex; public final AbstractFragment fragment;
    public SearchRunnerScrollRefreshListener(AbstractFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex; this.fragment = fragment;
    }
    /**
     * The cast happens regardless of the case index, so an instance used as a scroll listener must
     * wrap a SearchRunnerFragment.
     */
    @Override public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchRunnerFragment.onNestedScrollChanged((SearchRunnerFragment) fragment, scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
    @Override public final void onRefresh() {
        // Here index 1, not 0, selects SearchRunnerFragment; any other value goes to
        // SearchRunnerFragmentMe.
        switch (caseIndex) {
            case 1: SearchRunnerFragment.onRefreshRequested((SearchRunnerFragment) fragment); break;
            default: SearchRunnerFragmentMe.onSwipeRefreshCheckpoints((SearchRunnerFragmentMe) fragment); break;
        }
    }
}
