package com.brimeria.marathon2014.tracking_split_details

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.openTrackMe
import com.brimeria.marathon2014.testing.shot
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.addFirstFound
import com.brimeria.marathon2014.testing.trackAndOpenDetails
import com.brimeria.marathon2014.testing.rowsOf
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFinishDetails
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph.GraphUtil
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph.TrackingValueFormatter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.brimeria.marathon2014.testing.freshPreferences
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 18: a tracked runner's split details: splits and graph tabs, compare with my own run. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplitDetailsCompareTest {
    @Before fun emptyPreferences() = freshPreferences()

    private val app = RuntimeEnvironment.getApplication()

    @Test fun splitsAndGraphTabsAndCompareWithMyOwnRun() {
        val main = openMainScreen()
        // "Track me" tab: my own run is the first runner (bib 101).
        addFirstFound(openTrackMe(main), "Brannvik")
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR) != null }

        val (details, page) = trackAndOpenDetails(main, "104")
        assertEquals("Oskar Tallqvist", page.findViewById<TextView>(R.id.tv_runner_name).text.toString())
        shot(details, "tracking-details-splits")
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout_graph_n_split)
        assertEquals(listOf("SPLITS", "GRAPH"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, page.findViewById<ViewPager>(R.id.viewpager_graph_n_splits).currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shot(details, "tracking-details-graph")
        tabs.getTabAt(0)!!.select()

        // Compare is offered because my own run is saved; on, the splits show my times beside the runner's.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lyt_compare).visibility)
        page.findViewById<SwitchCompat>(R.id.switch_compact).performClick()
        assertTrue(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "tracking_compare_flag"))
        assertEquals("Oskar", page.findViewById<TextView>(R.id.tv_runer1).text.toString())
        assertEquals(app.getString(R.string.you_text), page.findViewById<TextView>(R.id.tv_runner2).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shot(details, "tracking-details-compare")
        // On the phone-sized screen each time and pace cell keeps to one line and reads at 4.5:1 against its cell.
        val list = page.findViewById<RecyclerView>(R.id.rv_checkpoint_details)
        for (row in (0 until list.childCount).map { list.getChildAt(it) }) for (id in listOf(R.id.tv_checkpoint_time, R.id.tv_pace, R.id.tv_timenew, R.id.tv_pacenew)) {
            val cell = row.findViewById<TextView>(id)
            assertEquals(1, cell.lineCount)
            assertTrue(ColorUtils.calculateContrast(cell.currentTextColor, (cell.background as ColorDrawable).color) >= 4.5)
        }
        val first = rowsOf(list)[0]
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_timenew).visibility)
        assertTrue(first.findViewById<TextView>(R.id.tv_timenew).text.isNotEmpty())
        // An estimated split sits beside my own time at that split, not at the estimated list's position.
        val mine = Gson().fromJson(SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR), Array<RunnerInfo>::class.java)[0].checkPoint!!
        val estimated = rowsOf(page.findViewById(R.id.rv_checkpoint_details_estimated))[0]
        val split = estimated.findViewById<TextView>(R.id.tv_checkpoint_name).text.toString()
        assertEquals(mine.first { it.split == split }.time, estimated.findViewById<TextView>(R.id.tv_timenew).text.toString())
    }

    @Test fun featuredRunnersPageOffersTheirBio() {
        // Freja Brannvik (bib 161) is among the fastest entrants that the featured bios page shows.
        val (details, page) = trackAndOpenDetails(openMainScreen(), "161")
        val bio = page.findViewById<View>(R.id.tv_featured_bio)
        assertEquals(View.VISIBLE, bio.visibility)
        bio.performClick()
        val bundle = shadowOf(details).nextStartedActivity.getBundleExtra("fragment_bundle")!!
        assertEquals("http://127.0.0.1:${AppTestRunner.PORT}/page/bios#161", bundle.getString("featureBioUrl"))
    }

    @Test fun shareResultShowsTheServersResultCard() {
        val (details, page) = trackAndOpenDetails(openMainScreen(), "161")
        shot(details, "tracking-details-finished")
        // The entry is hidden for a tracked runner in a non-virtual run (TrackingRunnerFeatures); its click is the dialog's way in.
        page.findViewById<View>(R.id.tv_share_results).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Picasso hands its results over in batches after a delay, so the clock has to move on.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); dialog.findViewById<View>(R.id.ll_main).visibility == View.VISIBLE }
        assertTrue(dialog.isShowing)
        screenshot(dialog.window!!.decorView, "tracking-share-result")
    }

    @Test fun paceLabelsKeepTwoDecimalsAndFinishedRunnersLoseTheExpectedLabels() {
        // Pace "m:ss" is plotted as m.ss; a missing value repeats the one before; the start point has no label.
        val points = GraphUtil.getXYCoordinates(listOf("0:00", "5:30", null, "6:05"))
        val format = TrackingValueFormatter()
        assertEquals(listOf("", "5.30", "5.30", "6.05"), points.map { format.getFormattedValue(it.y, it, 0, null) })

        val finish = TrackingRunnerFinishDetails(app)
        finish.setFinishDetails("02:45:10", "10:45 AM", "false", "72.8")
        assertEquals(View.VISIBLE, finish.findViewById<View>(R.id.tv_finish_time_expected_label).visibility)
        finish.setFinishDetails("02:41:02", "10:41 AM", "true", "100.0")
        assertEquals(View.GONE, finish.findViewById<View>(R.id.tv_finish_time_expected_label).visibility)
        assertEquals("02:41:02", finish.findViewById<TextView>(R.id.tv_finish_time_value).text.toString())
    }
}
