/*
 * Forwards a click to one of five static handlers on TrackingSplitDetailsMultipleRunnersFragment,
 * chosen by the mode fixed at construction, and passes the fragment and the clicked view. Unlike
 * the dialog listener it carries no dialog, so its handlers work from the fragment alone.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment;

import android.view.View;

public final class RunnerFragmentClickListener implements
        android.view.View.OnClickListener {

    public final TrackingSplitDetailsMultipleRunnersFragment fragment;

    // Relate this action to which function
    public final int mode;

    /**
     * Modes 0 to 3 pick share-close, share-button, medal go-to-app and certificate-close. Every
     * other value falls to the not-your-runner handler.
     */
    public RunnerFragmentClickListener(
            TrackingSplitDetailsMultipleRunnersFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: // use case - onShareResultCloseClick
                TrackingSplitDetailsMultipleRunnersFragment.onShareResultCloseClick(fragment, v);
                break;
            case 1: // use case - onShareResultButtonClick
                TrackingSplitDetailsMultipleRunnersFragment.onShareResultButtonClick(fragment, v);
                break;
            case 2: // use case - onMedalGoToAppClick
                TrackingSplitDetailsMultipleRunnersFragment.onMedalGoToAppClick(fragment, v);
                break;
            case 3: // use case - onCertificateCloseClick
                TrackingSplitDetailsMultipleRunnersFragment.onCertificateCloseClick(fragment, v);
                break;
            // This is the catch-all: 4 and any unlisted mode, even a negative one, reach this
            // case.
            default: // use case - onNotYourRunnerClick
                TrackingSplitDetailsMultipleRunnersFragment.onNotYourRunnerClick(fragment, v);
                break;
        }
    }
}
