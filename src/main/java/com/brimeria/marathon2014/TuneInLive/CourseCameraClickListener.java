/*
 * Routes a view click to one of three static handlers on CourseCameraLiveStream. The handler is
 * chosen by an integer kind fixed at construction, and it receives the stored stream and the
 * clicked view.
 */
package com.brimeria.marathon2014.TuneInLive;

import android.view.View;

/**
 * Click listener for the course camera screen; the kind selects the handler.
 */
public final class CourseCameraClickListener implements View.OnClickListener {

    public final CourseCameraLiveStream mCourseCameraStream;
    public final int mKind;

    public CourseCameraClickListener(final CourseCameraLiveStream stream,
                                     final int kind) {

        mKind = kind;
        mCourseCameraStream = stream;
    }

    @Override
    public void onClick(View v) {

        switch (mKind) {
            case 0:
                CourseCameraLiveStream.onStartClicked(mCourseCameraStream, v);
                break;
            case 1:
                CourseCameraLiveStream.onTimesSquareClicked(mCourseCameraStream, v);
                break;
            // Every kind other than 0 and 1 lands here, negative ones included, so kind 2 and kind
            // 7 both call onFinishClicked.
            default:
                CourseCameraLiveStream.onFinishClicked(mCourseCameraStream, v);
                break;
        }
    }
}
