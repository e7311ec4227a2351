/*
 * Routes a view click to one of three static TuneInLiveSelectionScreen handlers. The handler is
 * chosen by the kind fixed at construction, and it receives the stored screen and the clicked
 * view.
 */
package com.brimeria.marathon2014.TuneInLive;

import android.view.View;

/**
 * Click listener for the tune-in selection screen; the kind selects the handler.
 */
public final class SelectionScreenClickListener implements View.OnClickListener {

    public final TuneInLiveSelectionScreen mSelectionScreen;
    public final int mKind;

    public SelectionScreenClickListener(final TuneInLiveSelectionScreen screen,
                                        final int kind) {

        mKind = kind;
        mSelectionScreen = screen;
    }

    @Override
    public void onClick(View v) {

        switch (mKind) {
            case 0:
                TuneInLiveSelectionScreen.onWatchTheRaceClicked(mSelectionScreen, v);
                break;
            case 1:
                TuneInLiveSelectionScreen.onProRaceClicked(mSelectionScreen, v);
                break;
            // Kind 2 and any value other than 0 or 1 reach onCourseRunnerClicked.
            default:
                TuneInLiveSelectionScreen.onCourseRunnerClicked(mSelectionScreen, v);
                break;

        }
    }
}
