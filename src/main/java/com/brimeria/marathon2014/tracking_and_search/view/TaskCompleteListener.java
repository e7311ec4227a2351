/*
 * Receives completion of a Google Play services Task and forwards it, with a stored target and tag
 * string, to one of four static handlers chosen by case index.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsMainFragment;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsNewFragment;
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment;

public final class TaskCompleteListener implements OnCompleteListener {
    /**
     * The target is cast per case: SpectatorGuidewebActivity for 0, SplitDetailsMainFragment for
     * 1, SplitDetailsNewFragment for 2, and TrackingSplitDetailsMultipleRunnersFragment for any
     * other index; a mismatch throws ClassCastException.
     */
    public final int caseIndex; public final Object target; public final String tag;
    public TaskCompleteListener(Object target, int caseIndex, String tag) {
        this.caseIndex = caseIndex; this.target = target; this.tag = tag;
    }
    @Override
    public final void onComplete(Task task) {
        switch (caseIndex) {
            case 0: SpectatorGuidewebActivity.handleShortLinkResult((SpectatorGuidewebActivity) target, tag, task); break;
            case 1: SplitDetailsMainFragment.onShortLinkComplete((SplitDetailsMainFragment) target, tag, task); break;
            case 2: SplitDetailsNewFragment.onShortenLinkComplete((SplitDetailsNewFragment) target, tag, task); break;
            default: TrackingSplitDetailsMultipleRunnersFragment.onShortLinkComplete((TrackingSplitDetailsMultipleRunnersFragment) target, tag, task); break;
        }
    }
}
