/*
 * Handles a dialog click by calling an email-app selection routine, either CMSHandler's or Util's.
 * That routine receives the stored context, title list and text plus the dialog and the which
 * value. Which routine runs is set by the constructor used, not by a kind supplied by the caller.
 */
package com.brimeria.marathon2014.cms_handler;

import android.content.Context;
import android.content.DialogInterface;

import com.brimeria.marathon2014.common.utils.Util;

import java.util.List;

public final class CmsDialogClickListener implements DialogInterface.OnClickListener {

    public final List listTitle;
    public final int mKind;
    public final Context context;
    public final String text;
    /**
     * Holds a CMSHandler when mKind is 0 and a String when it is 1. onClick casts it according to
     * mKind, so the two must stay paired.
     */
    public final Object mPayload;


    /**
     * Sets kind 0, so onClick calls CMSHandler.onEmailAppSelected on the given handler.
     */
    public CmsDialogClickListener(final CMSHandler cmsHandler,
                                  final Context cxt,
                                  final List listTit,
                                  final String textToLoad) {

        mKind = 0;
        mPayload = cmsHandler;
        context = cxt;
        listTitle = listTit;
        text = textToLoad;
    }

    /**
     * Sets kind 1, so onClick calls Util.Companion.onEmailAppSelected with rawTextToLoad as its
     * fourth argument.
     */
    public CmsDialogClickListener(final Context cxt,
                                  final String textToLoad,
                                  final List listTit,
                                  final String rawTextToLoad) {

        mKind = 1;
        context = cxt;
        listTitle = listTit;
        text = textToLoad;
        mPayload = rawTextToLoad;

    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {

        switch (mKind) {
            case 0:
                CMSHandler.onEmailAppSelected((CMSHandler) mPayload,
                        context,
                        listTitle,
                        text, dialog,
                        which);
                break;
            default:
                Util.Companion.onEmailAppSelected(context,
                        text,
                        listTitle,
                        (String) mPayload, dialog,
                        which);
                break;
        }
    }
}
