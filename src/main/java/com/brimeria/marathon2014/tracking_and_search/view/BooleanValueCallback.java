/*
 * Routes a WebView value callback's result, cast to Boolean, to one of two static handlers chosen
 * by the case index fixed at construction; a non-Boolean value throws ClassCastException.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback {
    public final int caseIndex;
    public BooleanValueCallback(int caseIndex) { this.caseIndex = caseIndex; }
    @Override public final void onReceiveValue(Object value) {
        switch (caseIndex) {
            case 0: OnMapTrackingActivity.onClearCookiesResult((Boolean) value); break;
            default: OnMapTrackingNavActivity.onCookiesCleared((Boolean) value); break;
        }
    }
}
