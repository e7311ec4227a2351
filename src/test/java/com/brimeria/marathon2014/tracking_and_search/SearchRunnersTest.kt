/*
 * Opens tracking from the drawer and checks its two tab titles and that the runner tab shows
 * first. On that tab, with the runner/club switch off, a name search must put Ava Brannvik first
 * and a bib search must bring bib 101 to the top row. With the switch on, a one-letter club search
 * must fill twenty rows, and the load-more button must bring all 35.
 */
package com.brimeria.marathon2014.tracking_and_search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.clubMode
import com.brimeria.marathon2014.testing.openFromDrawer
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.rowsOf
import com.brimeria.marathon2014.testing.shot
import com.brimeria.marathon2014.testing.search
import com.brimeria.marathon2014.testing.trackingTab
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragment
import com.brimeria.marathon2014.tracking_and_search.view.TrackingRaceAmbassadorMainFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.annotation.GraphicsMode

/** Job 15: search runners by name or bib, or by club (20 at a time), from the drawer. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchRunnersTest {
    @Test fun searchFindsRunnersByNameAndBibAndPagesClubsByTwenty() {
        val main = openMainScreen()
        // The drawer opens the tab screen ("Track runners", "Track me") on its runner tab.
        val page = openFromDrawer(main, R.id.menu_race_ambassadors)
        assertTrue(page is TrackingRaceAmbassadorMainFragment)
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tab_layout_social)
        assertEquals(listOf("Track runners", "Track me"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, page.requireView().findViewById<ViewPager>(R.id.viewpager_trackingRaceAmbassador).currentItem)
        val v = trackingTab<SearchRunnerFragment>(main).requireView()
        val results = v.findViewById<RecyclerView>(R.id.rv_search_runner)
        // Name and bib searches need the switch in runner mode, and the club state could be left
        // on from an earlier visit.
        clubMode(v, false)
        search(v, "Brannvik")
        shot(main, "tracking-search-results")
        assertEquals("Ava Brannvik", rowsOf(results)[0].findViewById<TextView>(R.id.tv_runner_name).text.toString())
        search(v, "101")
        // The name results are still in the list when the bib search starts, so search's own wait,
        // which needs only a non-empty list, returns at once; this wait holds until the bib answer
        // replaces them.
        waitUntil { rowsOf(results).firstOrNull()?.findViewById<TextView>(R.id.tv_bib)?.text?.toString() == "101" }

        // Club mode: 35 runners belong to clubs with an "r"; 20 are shown, load-more shows the rest.
        clubMode(v, true)
        search(v, "r")
        // search's wait only proves that some rows exist; this one waits for the full first page
        // of twenty.
        waitUntil { results.adapter?.itemCount == 20 }
        v.findViewById<View>(R.id.btnLoadMore).performClick()
        // No wait comes before this check, so the other 15 (35 minus 20) must be in the adapter as
        // soon as the click returns.
        assertEquals(35, results.adapter!!.itemCount)
    }
}
