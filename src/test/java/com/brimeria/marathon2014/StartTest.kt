/*
 * Robolectric tests for the two paths a first start takes. The first test builds the splash twice,
 * once without and once with the first-launch flag, and checks where each one routes and that it
 * finishes. The second test shows the landing screen so its terms dialog appears. It declines and
 * then accepts the terms, checking the toast, the stored acceptance, the static acceptance flag
 * and the background fetch of the public key.
 */
package com.brimeria.marathon2014

import android.view.View
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.splash_screen.SplashScreen
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.waitUntil
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: first-run routing from the launcher, and the terms of use on the first run. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun firstRunRoutesToLandingSelectionThenToTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // With no first-launch flag saved, the splash routes to landing selection and finishes
        // itself.
        assertEquals(LandingSelectionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // The flag is saved before a second splash is built, so only the second run routes to the
        // main drawer screen.
        SharedPreferenceManager.saveBooleanDataInPref(splash, "FIRST_LAUNCH_DONE_2024", true)
        val again = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertEquals(MainActivityWithDrawer::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    // Native graphics draw the terms dialog; the splash's keep-on-screen condition never lets it draw.
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun declineKeepsTheTermsOpenAndAcceptStoresAcceptanceAndFetchesThePublicKey() {
        // visible() attaches the window, which the dialog needs in order to show and be captured
        // by getLatestDialog.
        val activity = Robolectric.buildActivity(LandingSelectionActivity::class.java).setup().visible().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        screenshot(dialog.window!!.decorView, "start-terms-dialog")

        dialog.findViewById<View>(R.id.btn_decline).performClick()
        assertEquals(activity.getString(R.string.msg_terms_use_decline), ShadowToast.getTextOfLatestToast())
        // Declining stores nothing and leaves the dialog open, so the user must still choose.
        assertFalse(SharedPreferenceManager.getSavedBooleanDataFromPref(activity, "acceptance_2024"))
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.btn_accept).performClick()
        assertTrue(SharedPreferenceManager.getSavedBooleanDataFromPref(activity, "acceptance_2024"))
        assertTrue(BaseActivity.acceptedForTermsUse)
        assertFalse(dialog.isShowing)
        // Accepting starts a network fetch; its result is saved asynchronously, so the test polls
        // the library preferences for the public key.
        waitUntil {
            LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(activity, LibraryUtils.newKey("public_key")) != null
        }
    }
}
