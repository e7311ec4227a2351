/*
 * Forwards a click to a share handler on TrackingSplitDetailsMultipleRunnersFragment, handing it
 * the fragment, a LinearLayout captured at construction and the clicked view. Mode 0 chooses the
 * medal share handler, and any other mode chooses the digital certificate one.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment;

import android.view.View;
import android.widget.LinearLayout;

public final class RunnerLayoutClickListener implements
        android.view.View.OnClickListener {

    public final LinearLayout layout;

    // Relate this action to which function
    public final int mode;

    public final TrackingSplitDetailsMultipleRunnersFragment fragment;

    /**
     * The layout is stored as given and passed unchanged to whichever handler the mode selects on
     * each click.
     */
    public RunnerLayoutClickListener(
            TrackingSplitDetailsMultipleRunnersFragment fragment, LinearLayout layout, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.layout = layout;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: // use case - onMedalShareClick
                TrackingSplitDetailsMultipleRunnersFragment.onMedalShareClick(fragment, layout, v);
                break;
            default: // use case - onDigitalCertificateShareClick
                TrackingSplitDetailsMultipleRunnersFragment.onDigitalCertificateShareClick(
                        fragment, layout, v);
                break;
        }
    }
}
