/*
 * Forwards focus changes to one of two static ShareCardNativeActivity handlers, passing the stored
 * activity, the view and whether it gained or lost focus. Kind 0 picks onRunnerNameFocusChange,
 * and any other kind picks onUserNameFocusChange.
 */
package com.brimeria.marathon2014.cheer_cards_native;

import android.view.View;

public final class ShareCardFocusListener implements View.OnFocusChangeListener {

    public final int mKind;
    public final ShareCardNativeActivity activity;

    public ShareCardFocusListener(final ShareCardNativeActivity act,
                                  final int kind) {

        mKind = kind;
        this.activity = act;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        switch (mKind) {
            case 0:
                ShareCardNativeActivity.onRunnerNameFocusChange(activity, view, hasFocus);
                break;
            default:
                ShareCardNativeActivity.onUserNameFocusChange(activity, view, hasFocus);
                break;
        }
    }
}
