/*
 * Routes a dialog button click to one of four static methods on two CMSHandler nested web clients.
 * Each receives the stored SslErrorHandler, the dialog and the which value.
 */
package com.brimeria.marathon2014.cms_handler;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogClickListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public final int mKind;

    public SslErrorDialogClickListener(final SslErrorHandler cmsHandler,
                                       final int kind) {
        mKind = kind;
        this.handler = cmsHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {

        // Kinds 0 and 1 reach SSLTolerentWebViewClient, and 2 onward reach CmsWebClient. Kind 3
        // and any value outside 0 to 2 call cancelOnSslError.
        switch (mKind) {
            case 0:
                CMSHandler.SSLTolerentWebViewClient.proceedOnSslError(handler, dialog, which);
                break;
            case 1:
                CMSHandler.SSLTolerentWebViewClient.cancelOnSslError(handler, dialog, which);
                break;
            case 2:
                CMSHandler.CmsWebClient.proceedOnSslError(handler, dialog, which);
                break;
            default:
                CMSHandler.CmsWebClient.cancelOnSslError(handler, dialog, which);
                break;
        }
    }
}
