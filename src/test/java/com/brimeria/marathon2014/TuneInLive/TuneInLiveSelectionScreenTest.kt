/*
 * Robolectric test of the Tune In Live screen against the local test server. It loads the server's
 * links, then opens the screen from the drawer and waits for the stream windows to arrive. It
 * checks the stored finish start time and the coverage dialog before race day. It also checks the
 * race page intent and the player's HLS URL for a channel, that full screen attaches the video
 * view to the window, and that the pro race entry swaps in its fragment.
 */
package com.brimeria.marathon2014.TuneInLive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.brimeria.marathon2014.testing.pickInDrawer
import com.brimeria.marathon2014.testing.screenshot
import org.robolectric.annotation.GraphicsMode

/** Job 28: Tune In Live takes the stream windows from the server, opens the race page, and the player plays a channel. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuneInLiveSelectionScreenTest {
    @Test
    fun selectionScreenUsesTheServersWindowsAndThePlayerLoadsItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible().get()
        main.getTimerAndPublicApiKey()
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("watchTheRaceLink")) != null }
        // Drains every activity started so far, so the next nextStartedActivity call returns only
        // the intent fired by the watch-the-race click.
        while (shadowOf(main).nextStartedActivity != null) { }
        pickInDrawer(main, R.id.menu_tune_in_live)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)!!.requireView()
        // The progress bar is hidden once the server's stream windows are loaded, which is when
        // the stored times can be checked.
        waitUntil { screen.findViewById<View>(R.id.pb_tune_in_live).visibility == View.GONE }
        // The finish start time lies in the future, which is why the course camera shows the
        // not-yet-started message below.
        assertEquals("2027-11-07T09:50:00.000Z", LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "startTimeFinish"))
        screenshot(main, "tune-in-live")

        // Before race day the finish camera says when coverage begins.
        screen.findViewById<View>(R.id.ll_course_runner).performClick()
        // Only the start of the text is compared, because the rest depends on the stored time.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_description).text.startsWith("Coverage of the"))

        screen.findViewById<View>(R.id.ll_watch_the_race).performClick()
        val race = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, race.action)
        // The race page opens as a plain VIEW intent on the URL the server gave.
        assertEquals("http://127.0.0.1:${AppTestRunner.PORT}/page/live", race.dataString)

        // The player, off the live broadcast window (the server's use-vdn says so), plays the channel's HLS stream.
        waitUntil { LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "LIVEVDN") != null }
        // The player is built directly with the channel extra rather than through a click;
        // "CD_FINISH" selects which channel's stream the WebView loads.
        val player = Robolectric.buildActivity(LiveStreamwebVindralActivity::class.java,
            Intent(app, LiveStreamwebVindralActivity::class.java).putExtra("channelurl", "CD_FINISH")).setup().get()
        assertEquals("https://live-cdn.example/finish/master.m3u8", shadowOf(player.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // Full screen lays the stream's video view over the player's window.
        val video = View(player)
        // Calling onShowCustomView with an empty callback imitates the WebView entering full
        // screen.
        player.findViewById<WebView>(R.id.webview).webChromeClient!!.onShowCustomView(video) {}
        assertTrue(video.parent === player.window.decorView)

        screen.findViewById<View>(R.id.ll_pro_race).performClick()
        // The looper is idled so the fragment replacement commits before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) is ProRaceLiveStream)
        screenshot(main, "pro-race")
    }
}
