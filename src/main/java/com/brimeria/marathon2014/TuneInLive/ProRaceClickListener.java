/*
 * Routes a view click to one of four static ProRaceLiveStream handlers. The handler is chosen by
 * an integer kind fixed at construction, and it receives the stored stream and the clicked view.
 */
package com.brimeria.marathon2014.TuneInLive;

import android.view.View;

/**
 * Click listener for the pro race screen; the kind selects the handler.
 */
public final class ProRaceClickListener implements View.OnClickListener {

    public final ProRaceLiveStream mProRaceStream;
    public final int mKind;

    public ProRaceClickListener(final ProRaceLiveStream stream,
                                final int kind) {

        mKind = kind;
        mProRaceStream = stream;
    }

    @Override
    public void onClick(View v) {

        switch (mKind) {
            case 0:
                ProRaceLiveStream.clickMenWheelchair(mProRaceStream, v);
                break;
            case 1:
                ProRaceLiveStream.clickWomenWheelchair(mProRaceStream, v);
                break;
            case 2:
                ProRaceLiveStream.clickWomenOpen(mProRaceStream, v);
                break;
            // Kind 3 and every value outside 0 to 2 call clickMenOpen.
            default:
                ProRaceLiveStream.clickMenOpen(mProRaceStream, v);
                break;
        }
    }
}
