/*
 * Routes a permission dialog button click to one of three static CommonPermssion handlers. The
 * stored CommonPermssion instance, the dialog and the clicked button index are passed along, and
 * the type fixed at construction picks the handler.
 */
package com.brimeria.marathon2014.common.utils;

import android.content.DialogInterface;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    // Selects which permission dialog callback this listener forwards to
    public final int type;
    public final CommonPermssion permission;

    public PermissionClickListener(CommonPermssion commonPermssion, int i) {
        this.type = i;
        this.permission = commonPermssion;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 retries, 1 opens app settings, and any other value falls to dismissAndFinish, so an
        // unexpected type still reaches a handler.
        switch (this.type) {
            case 0:
                CommonPermssion.dismissAndRetryPermission(this.permission, dialogInterface, i);
                return;
            case 1:
                CommonPermssion.dismissAndOpenAppSettings(this.permission, dialogInterface, i);
                return;
            default:
                CommonPermssion.dismissAndFinish(this.permission, dialogInterface, i);
                return;
        }
    }
}
