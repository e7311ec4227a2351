/*
 * Drives the server-backed FAQ, events and race day, and expo floor plan screens through the main
 * drawer against the local test server. open waits until the drawer's fragment has a view. spinner
 * waits until a list holds the expected number of entries. page waits for the child fragment in
 * rl_cms_view and reads the URL its web view last loaded. The offline test loads the FAQ online
 * first, then removes the network: the expo page must show its no-internet state, and the FAQ list
 * must still fill while its page shows the error.
 */
package com.brimeria.marathon2014.cms_pages

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cms_handler.CMSHandler
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.firstRunDone
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 12: FAQ, events and race day, expo floor plan: lists from the server, each entry a web page or a PDF. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CmsPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Matches the local server's address, so expected URLs can be written in full.
     */
    private val base = "http://127.0.0.1:" + AppTestRunner.PORT
    private lateinit var main: MainActivityWithDrawer

    /**
     * firstRunDone runs before the activity is built, so setup already finds the first run done.
     */
    @Before fun openMain() {
        firstRunDone()
        main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible().get()
    }

    /**
     * Waits for the fragment in the drawer's container to have a view, since the fragment
     * transaction completes after the drawer pick.
     */
    private fun open(menuId: Int): Fragment {
        pickInDrawer(main, menuId)
        var f: Fragment? = null
        waitUntil { f = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer); f?.view != null }
        return f!!
    }

    /** The page a list shows, once it is in, and the URL its web view loaded. */
    private fun page(list: Fragment): Pair<Fragment, String> {
        var p: Fragment? = null
        waitUntil { p = list.childFragmentManager.findFragmentById(R.id.rl_cms_view); p?.view != null }
        // The page's root view may be the WebView itself, or a layout holding one further down.
        val web = p!!.requireView().let { it as? WebView ?: findWeb(it) }
        // lastLoadedUrl is the shadow's record of the last loadUrl, so it shows what was
        // requested, not what was drawn.
        return p!! to shadowOf(web).lastLoadedUrl
    }

    /**
     * Depth-first search for a WebView. Branches without one throw from first() inside runCatching
     * and are dropped, so only the outer call fails, with NoSuchElementException, when none
     * exists.
     */
    private fun findWeb(v: View): WebView = if (v is WebView) v else
        (0 until (v as android.view.ViewGroup).childCount).mapNotNull { i -> v.getChildAt(i).let { c -> if (c is WebView) c else if (c is android.view.ViewGroup) runCatching { findWeb(c) }.getOrNull() else null } }.first()

    /**
     * A missing adapter counts as zero, so the wait lasts until the list arrives with the expected
     * count.
     */
    private fun spinner(list: Fragment, count: Int): Spinner {
        val sp = list.requireView().findViewById<Spinner>(R.id.sp_events_list)
        waitUntil { (sp.adapter?.count ?: 0) == count }
        return sp
    }

    @Test fun faqListsItsPagesAndEachOpensAsWebPageOrPdf() {
        val faq = open(R.id.menu_faq)
        val sp = spinner(faq, 2)
        // The spinner is laid out by hand so it is drawn before it is clicked and reselected.
        sp.measure(1080, 200); sp.layout(0, 0, 1080, 200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, sp.visibility)
        val (first, url) = page(faq)
        assertTrue(first is CMSHandler)
        assertEquals("$base/page/cms/faq-general?lang=en", url)
        screenshot(main, "cms-faq")
        sp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sp.setSelection(1)
        sp.measure(1080, 200); sp.layout(0, 0, 1080, 200)
        shadowOf(Looper.getMainLooper()).idle()
        var pdf: Pair<Fragment, String>? = null
        // page is read again on each pass, since the PDF fragment replaces the web page only once
        // the selection is handled.
        waitUntil { pdf = page(faq); pdf!!.first is PDFFragment }
        // The PDF opens through a viewer URL that passes the file's address as url, so only the
        // end is checked.
        assertTrue(pdf!!.second.endsWith("url=$base/files/faq-medical.pdf?lang=en"))
        screenshot(main, "cms-faq-pdf")
    }

    @Test fun eventsAndRaceDayShowTwoTabsEachWithItsList() {
        val events = open(R.id.menu_events)
        val pager = events.requireView().findViewById<ViewPager>(R.id.viewpager_race_events)
        assertEquals(2, pager.adapter!!.count)
        // Item 0 is the race-week tab; the wait covers the pager creating its view.
        val week = (pager.adapter as EventsRaceDayCMSFragment.EventsRaceMainAdapter).getItem(0)
        waitUntil { week.view != null }
        spinner(week, 2)
        assertEquals("$base/page/cms/race-week-schedule?lang=en", page(week).second)
        screenshot(main, "cms-events")
    }

    @Test fun expoFloorPlanIsOnePageFromTheStoredLink() {
        // This fetch is what stores the expo floor plan link in preferences, and the screen needs
        // the link before it opens.
        main.getTimerAndPublicApiKey()
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("expo_floor_plan")) != null }
        val expo = open(R.id.menu_expo_floor_plan)
        spinner(expo, 1)
        // With a single entry the spinner is hidden, though it still holds that entry.
        assertEquals(View.GONE, expo.requireView().findViewById<View>(R.id.sp_events_list).visibility)
        // The stored link is used as it is, without the lang query the FAQ pages carry.
        assertEquals("$base/page/cms/expo-floor", page(expo).second)
        screenshot(main, "cms-expo")
    }

    @Test fun offlineListsComeFromTheirCacheAndPagesSayThereIsNoInternet() {
        // Opened online first, so the FAQ list has something cached.
        spinner(open(R.id.menu_faq), 2)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val noInternet = app.getString(R.string.error_no_internet_connectivity)
        val expo = open(R.id.menu_expo_floor_plan).requireView()
        // Child 2 of the flipper is the one holding the error message checked next.
        assertEquals(2, expo.findViewById<ViewFlipper>(R.id.view_flipper_cms).displayedChild)
        assertEquals(noInternet, expo.findViewById<TextView>(R.id.tv_common_error_message).text.toString())
        val faq = open(R.id.menu_faq)
        spinner(faq, 2)
        var p: Fragment? = null
        waitUntil { p = faq.childFragmentManager.findFragmentById(R.id.rl_cms_view); p?.view != null }
        // The list still reaches two entries offline, but its page reports no internet in its own
        // error view.
        assertEquals(noInternet, p!!.requireView().findViewById<TextView>(R.id.tv_error_msg).text.toString())
    }
}
