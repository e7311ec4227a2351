/*
 * Routes a click on a view inside a dialog to a static handler on one of several screens. The
 * handler receives the dialog captured at construction and the clicked view. One listener class
 * serves many dialogs: the caller picks the target handler through an integer kind, and onClick
 * only switches on that value. Both fields are final, so an instance stays bound to one handler
 * and one dialog for its lifetime.
 */
package com.brimeria.marathon2014.TuneInLive;

import android.app.Dialog;
import android.view.View;

import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer;
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets;
import com.brimeria.marathon2014.spectator_corner.SpectatorCornerFragment;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.SearchRunnerAdapterMe;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsMainFragment;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsNewFragment;
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment;
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.ConformationFragment;
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.InPersonLoginFragment;

/**
 * Shared click listener for dialog views; the kind selects which screen's handler is called.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Kinds 0 through 20 map to the explicit cases below; any other value, such as 21 or -1, falls
     * to the InPersonLoginFragment handler.
     */
    public final int mKind;
    /**
     * Handed unchanged to the chosen handler as its first argument; this class never reads it
     * itself.
     */
    public final Dialog mDialog;

    public DialogClickListener(final Dialog dialog,
                               final int kind) {

        mKind = kind;
        mDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each case calls exactly one static method and then breaks, so no second handler ever
        // runs. The clicked view is always forwarded as the second argument.
        switch (mKind) {
            case 0:
                CourseCameraLiveStream.dismissDialog(mDialog, v);
                break;
            case 1:
                ProRaceLiveStream.dismissDialog(mDialog, v);
                break;
            case 2:
                TuneInLiveSelectionScreen.onAlertOkClicked(mDialog, v);
                break;
            // Kinds 3, 4 and 5 all go to MainActivityWithDrawer, but each to a different method,
            // so these numbers are not interchangeable even within one screen.
            case 3:
                MainActivityWithDrawer.dismissPushDialog(mDialog, v);
                break;
            case 4:
                MainActivityWithDrawer.dismissPermissionDialogOnClick(mDialog, v);
                break;
            case 5:
                MainActivityWithDrawer.onDismissPermissionDialog(mDialog, v);
                break;
            case 6:
                LandingFragmentWithWidgets.dismissDialog(mDialog, v);
                break;
            case 7:
                SpectatorCornerFragment.dismissAlertDialog(mDialog, v);
                break;
            case 8:
                SearchRunnerAdapterMe.dismissDialog(mDialog, v);
                break;
            case 9:
                SplitDetailsMainFragment.dismissCertificateDialogOnClick(mDialog, v);
                break;
            case 10:
                SplitDetailsMainFragment.dismissOfflineDialogOnClick(mDialog, v);
                break;
            case 11:
                SplitDetailsNewFragment.dismissCertificateDialogClick(mDialog, v);
                break;
            case 12:
                SplitDetailsNewFragment.dismissShareResultsDialogClick(mDialog, v);
                break;
            // Kinds 13 to 18 all target TrackingSplitDetailsMultipleRunnersFragment, each through
            // its own method.
            case 13:
                TrackingSplitDetailsMultipleRunnersFragment.onShareResultDialogDismiss(mDialog,
                        v);
                break;
            case 14:
                TrackingSplitDetailsMultipleRunnersFragment.onPermissionDialogCancelClick(mDialog,
                        v);
                break;
            case 15:
                TrackingSplitDetailsMultipleRunnersFragment.onPermissionDialogDismissClick
                        (mDialog, v);
                break;
            case 16:
                TrackingSplitDetailsMultipleRunnersFragment.onMedalDialogCloseClick(mDialog, v);
                break;
            case 17:
                TrackingSplitDetailsMultipleRunnersFragment.onCertificateErrorDismiss(mDialog, v);
                break;
            case 18:
                TrackingSplitDetailsMultipleRunnersFragment.onDigitalCertificateCloseClick(mDialog,
                        v);
                break;
            case 19:
                ConformationFragment.dismissAlertDialog(mDialog, v);
                break;
            case 20:
                ConformationFragment.closeAlertDialog(mDialog, v);
                break;
            // Reached for every kind outside 0 to 20, so a mistyped number still runs this handler
            // instead of doing nothing.
            default:
                InPersonLoginFragment.onDialogCancelClick(mDialog, v);
                break;
        }
    }
}
