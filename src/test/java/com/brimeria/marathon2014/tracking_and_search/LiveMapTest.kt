package com.brimeria.marathon2014.tracking_and_search

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.clubMode
import com.brimeria.marathon2014.testing.openTracking
import com.brimeria.marathon2014.testing.shot
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.openMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.webkit.WebView
import android.widget.ViewFlipper
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.brimeria.marathon2014.testing.addFirstFound
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 19: the live map from the drawer marks the tracked runners. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveMapTest {
    @Test fun liveMapMarksTheTrackedRunners() {
        val main = openMainScreen()
        val v = openTracking(main)
        clubMode(v, false)
        addFirstFound(v, "Brannvik")
        pickInDrawer(main, R.id.menu_map)
        val opened = shadowOf(main).nextStartedActivity
        val map = Robolectric.buildActivity(OnMapTrackingNavActivity::class.java, opened).setup().visible().get()
        // The page is the server's map; the tracked runners are handed to it with their colours.
        val color = getAddedRunnerBasicDetail(RuntimeEnvironment.getApplication())!![0].color
        shot(map, "tracking-live-map")
        // The map's area (the page itself Robolectric does not draw) takes the screen below the toolbar.
        assertTrue(map.findViewById<View>(R.id.map_flipper).height > map.window.decorView.height / 2)
        assertEquals("javascript:setpids('CH1000:$color')", shadowOf(map.findViewById<WebView>(R.id.webview_maps)).lastLoadedUrl)

        // A marathon outside the token list hands the runners to the map in its address instead.
        GlobalCodes.TOKEN_MARATHON_LIST = listOf()
        val byAddress = Robolectric.buildActivity(OnMapTrackingNavActivity::class.java, opened).setup().visible().get()
        assertEquals(0, byAddress.findViewById<ViewFlipper>(R.id.map_flipper).displayedChild)
        assertTrue(shadowOf(byAddress.findViewById<WebView>(R.id.webview_maps)).lastLoadedUrl.endsWith("pid=CH1000"))
    }
}
