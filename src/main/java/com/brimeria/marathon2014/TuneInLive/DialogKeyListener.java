/*
 * Answers a dialog key event by delegating to a static handler on one of several screens and
 * returns that handler's boolean unchanged. The handler is chosen by an integer kind set at
 * construction. Unlike the click listeners, this class captures no dialog: it forwards the
 * DialogInterface that Android passes to onKey, along with the key code and event. Under the
 * DialogInterface.OnKeyListener contract, a true result marks the key as consumed, so each
 * handler's answer decides whether the dialog's own key handling still runs.
 */
package com.brimeria.marathon2014.TuneInLive;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets;
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingActivity;
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.SearchRunnerAdapter;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.SearchRunnerAdapterMe;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsMainFragment;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsNewFragment;
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment;

/**
 * Shared key listener for dialogs; the kind selects which screen's handler is called.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Kinds 0 to 20 select the explicit cases; any other value, for example 21, goes to the
     * default branch.
     */
    public final int mKind;
    public DialogKeyListener(final int kind) {

        mKind = kind;
    }

    /**
     * Android calls this for both key down and key up. A handler that should act once per press
     * therefore has to check the event's action itself.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // The initial false is never returned, because every case, the default included, assigns
        // returnValue before the method returns.
        boolean returnValue = false;
        // Each case passes the same three arguments in the same order and then breaks; only the
        // method called differs.
        switch (mKind) {
            case 0:
                returnValue = CourseCameraLiveStream.onDialogKeyEvent
                        (dialog, keyCode,
                                event);
                break;
            case 1:
                returnValue = ProRaceLiveStream.isBackKeyReleased(dialog, keyCode, event);
                break;
            case 2:
                returnValue = TuneInLiveSelectionScreen.shouldDismissOnBack(dialog, keyCode, event);
                break;
            case 3:
                returnValue = LandingFragmentWithWidgets.isBackKeyEvent(dialog, keyCode, event);
                break;
            // Kind 4 calls into the nested MyWebviewClient class of OnMapTrackingActivity, not
            // into the activity itself.
            case 4:
                returnValue = OnMapTrackingActivity.MyWebviewClient.onLiveAlertKey(dialog, keyCode, event);
                break;
            case 5:
                returnValue = OnMapTrackingNavActivity.isBackKeyUp(dialog, keyCode, event);
                break;
            case 6:
                returnValue = SearchRunnerAdapter.onDialogBackKey(dialog, keyCode, event);
                break;
            case 7:
                returnValue = SearchRunnerAdapterMe.isBackKeyUp(dialog, keyCode, event);
                break;
            // Kinds 8 to 11 each reach a different SplitDetailsMainFragment method, and kinds 12
            // to 15 a different SplitDetailsNewFragment method, so neighbouring numbers are not
            // aliases.
            case 8:
                returnValue = SplitDetailsMainFragment.isCertificateOfflineBackKey
                        (dialog, keyCode, event);
                break;
            case 9:
                returnValue = SplitDetailsMainFragment.isCertificateBackKey(dialog,
                        keyCode, event);
                break;
            case 10:
                returnValue = SplitDetailsMainFragment.isOfflineDialogBackKey(dialog,
                        keyCode, event);
                break;
            case 11:
                returnValue = SplitDetailsMainFragment.isShareResultsBackKey(dialog,
                        keyCode, event);
                break;
            case 12:
                returnValue = SplitDetailsNewFragment.isShareCertificateKeyDown
                        (dialog,
                                keyCode, event);
                break;
            case 13:
                returnValue = SplitDetailsNewFragment.isShareCertificateBackPressed
                        (dialog,
                                keyCode, event);
                break;
            case 14:
                returnValue = SplitDetailsNewFragment.isShareResultsBackPressed
                        (dialog,
                                keyCode, event);
                break;
            case 15:
                returnValue = SplitDetailsNewFragment.isShareResultsDismissKey
                        (dialog,
                                keyCode, event);
                break;
            // Kinds 16 to 20 and the default all reach
            // TrackingSplitDetailsMultipleRunnersFragment, each through its own method.
            case 16:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onSpectatorGuideBackKey
                                (dialog,
                                        keyCode, event);
                break;
            case 17:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onShareResultDialogBackKey
                                (dialog,
                                        keyCode, event);
                break;
            case 18:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onShareResultBackKey(dialog,
                                keyCode, event);
                break;
            case 19:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onOverwriteGuideBackKey
                                (dialog,
                                        keyCode, event);
                break;
            case 20:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onCertificateBackKey(dialog,
                                keyCode, event);
                break;
            // This branch ends without a break, which has no effect while it is the last label. A
            // case added after it would be entered by fall-through from here.
            default:
                returnValue =
                        TrackingSplitDetailsMultipleRunnersFragment.onCertificateDialogBackKey
                                (dialog,
                                        keyCode, event);

        }
        return returnValue;
    }
}
