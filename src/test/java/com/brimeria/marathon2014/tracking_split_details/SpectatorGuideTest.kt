/*
 * Tracks the runner found for Brannvik, opens their split details and taps the spectator guide
 * entry, confirming the dialog that follows with its OK button. The started
 * SpectatorGuidewebActivity is built from its intent. Its web view must have loaded the saved
 * spectator guide link on the local server, with a query string added. Its share menu item must
 * then end in the toast asking for an itinerary first.
 */
package com.brimeria.marathon2014.tracking_split_details

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreenController
import com.brimeria.marathon2014.testing.trackAndOpenDetails
import com.brimeria.marathon2014.testing.shot
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_and_search.view.SpectatorGuidewebActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 22: a tracked runner's spectator guide page (from the server) and its share link. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpectatorGuideTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun spectatorGuideOpensTheServersPageAndAsksBeforeSharingAnEmptyItinerary() {
        val main = openMainScreenController().get()
        val (details, page) = trackAndOpenDetails(main, "Brannvik")
        page.findViewById<View>(R.id.tv_spectator_guide).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        // The guide is started from the details activity, so that activity's shadow holds the
        // intent, not the main screen's.
        val guide = Robolectric.buildActivity(SpectatorGuidewebActivity::class.java, shadowOf(details).nextStartedActivity).setup().visible().get()
        shot(guide, "spectator-guide")
        val url = shadowOf(guide.findViewById<WebView>(R.id.wv_emoji)).lastLoadedUrl
        // The saved link must itself point at the local server, and the page must load it with
        // query parameters appended; the URL is passed as the message so a failure shows it.
        assertTrue(url, url.startsWith("http://127.0.0.1:${AppTestRunner.PORT}/") &&
                url.startsWith(SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("spectatorGuideLink"))!! + "?"))

        // Share asks the server (encrypted) for this runner's chosen stops; none are chosen yet.
        shadowOf(guide).clickMenuItem(R.id.menu_share)
        // The share answer comes back over the network before the toast is shown, so this check
        // has to wait.
        waitUntil { ShadowToast.getTextOfLatestToast() == "You will need to create an itinerary before sharing it" }
    }
}
