/*
 * Forwards key events on a view to one of two static CMSHandler methods and returns their answer
 * as whether the key was consumed. Kind 0 calls handleBackKeyOnWebView, and any other kind calls
 * handleBackKeyOnErrorPack.
 */
package com.brimeria.marathon2014.cms_handler;

import android.view.KeyEvent;
import android.view.View;

public final class CmsKeyListener implements View.OnKeyListener {

    public final CMSHandler handler;

    public final int mKind;

    public CmsKeyListener(final CMSHandler cmsHandler,
                          final int kind) {

        mKind = kind;
        this.handler = cmsHandler;
    }

    @Override
    public boolean onKey(final View v,
                         final int keyCode,
                         final KeyEvent event) {

        switch (mKind) {
            case 0:
                return CMSHandler.handleBackKeyOnWebView(handler, v, keyCode, event);
            default:
                return CMSHandler.handleBackKeyOnErrorPack(handler, v, keyCode, event);
        }
    }
}
