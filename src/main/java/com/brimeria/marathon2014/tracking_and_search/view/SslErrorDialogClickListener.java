/*
 * Routes a button press from an SSL error dialog to one of twelve static handlers on three
 * activities' web view clients. It passes along the held SslErrorHandler, the dialog and the
 * pressed button.
 */
package com.brimeria.marathon2014.tracking_and_search.view;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The handler is stored once and passed unchanged to whichever branch runs, so each instance
     * acts on a single SSL error.
     */
    public final int caseIndex; public final SslErrorHandler handler;
    public SslErrorDialogClickListener(SslErrorHandler handler, int caseIndex) {
        this.caseIndex = caseIndex; this.handler = handler;
    }
    @Override public final void onClick(DialogInterface dialog, int which) {
        // For the first five clients, indices come in pairs: 0, 2, 4, 6 and 8 select the
        // proceed-named handler, and the next odd index selects the cancel-named one. CmsWebClient
        // reverses this: 10 picks cancel, and every unmatched index, such as 11, picks proceed.
        switch (caseIndex) {
            case 0: OnMapTrackingActivity.SSLTolerentWebViewClient.onSslProceedClick(handler, dialog, which); break;
            case 1: OnMapTrackingActivity.SSLTolerentWebViewClient.onSslCancelClick(handler, dialog, which); break;
            case 2: OnMapTrackingNavActivity.SSLTolerentWebViewClient.proceedSslError(handler, dialog, which); break;
            case 3: OnMapTrackingNavActivity.SSLTolerentWebViewClient.cancelSslError(handler, dialog, which); break;
            case 4: SpectatorGuidewebActivity.SSLTolerentWebViewClient.proceedSslError(handler, dialog, which); break;
            case 5: SpectatorGuidewebActivity.SSLTolerentWebViewClient.cancelSslError(handler, dialog, which); break;
            case 6: OnMapTrackingActivity.MyWebviewClient.onSslProceedClick(handler, dialog, which); break;
            case 7: OnMapTrackingActivity.MyWebviewClient.onSslCancelClick(handler, dialog, which); break;
            case 8: OnMapTrackingNavActivity.MyWebviewClient.proceedSslError(handler, dialog, which); break;
            case 9: OnMapTrackingNavActivity.MyWebviewClient.cancelSslError(handler, dialog, which); break;
            case 10: SpectatorGuidewebActivity.CmsWebClient.cancelSslError(handler, dialog, which); break;
            default: SpectatorGuidewebActivity.CmsWebClient.proceedSslError(handler, dialog, which); break;
        }
    }
}
