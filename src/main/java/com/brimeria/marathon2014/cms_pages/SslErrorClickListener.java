/*
 * Turns a dialog button click into one of two static SSL error callbacks on
 * PDFFragment$loadData$1. The stored SslErrorHandler, the dialog and the clicked button index are
 * passed along, and the type fixed at construction picks which callback runs.
 */
package com.brimeria.marathon2014.cms_pages;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    // Selects which SSL error callback this listener forwards to
    public final int type;
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler sslErrorHandler, int i) {
        this.type = i;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only type 0 goes to proceedSslError; every other value, negative ones included, falls
        // through to cancelSslError.
        switch (this.type) {
            case 0:
                PDFFragment$loadData$1.proceedSslError(this.handler, dialogInterface, i);
                return;
            default:
                PDFFragment$loadData$1.cancelSslError(this.handler, dialogInterface, i);
                return;
        }
    }
}
