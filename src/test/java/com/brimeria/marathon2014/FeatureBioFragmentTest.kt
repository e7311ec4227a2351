/*
 * Robolectric test that drives the drawer activity to the featured bios screen. It checks that the
 * screen's WebView loads the link served by the local test server. Before the activity is built,
 * it stores first-launch and terms flags so the app starts past first-run routing. It then starts
 * the timer request by hand and waits for the bios link to be saved before choosing the menu
 * entry.
 */
package com.brimeria.marathon2014

import android.os.Looper
import android.webkit.WebView
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 29: the drawer's featured bios open the bios page whose link the server gives with the race timer. */
@RunWith(AppTestRunner::class)
class FeatureBioFragmentTest {
    @Test
    fun drawerOpensTheServersBiosPage() {
        val app = RuntimeEnvironment.getApplication()
        // Written before buildActivity, so setup sees a returning user who has already accepted
        // the terms.
        SharedPreferenceManager.saveBooleanDataInPref(app, "FIRST_LAUNCH_DONE_2024", true)
        SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()
        main.getTimerAndPublicApiKey()
        // The timer request runs asynchronously; the test polls until the link is saved under the
        // app's key.
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("featuredBiosLink")) != null }

        pickInDrawer(main, R.id.menu_featured_bios)
        // Running the main looper commits the fragment transaction, so findFragmentById below
        // returns the bios fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val bios = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) as FeatureBioFragment
        assertEquals("http://127.0.0.1:${AppTestRunner.PORT}/page/bios",
            shadowOf(bios.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
