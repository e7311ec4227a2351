/*
 * Exercises the tracking screen's list of tracked runners, starting from emptied preferences. The
 * first test adds three club search results against a limit of two and checks the refusal toast
 * and the two stored runners. It then taps Done, checks each row's last crossed point and
 * progress, brings the second row to the top and deletes the new first row. The second test saves
 * preferences that turn notifications on with a device id the server does not know, tracks one
 * runner, and expects the progress bar to show and then go once the refused favourites answer
 * returns.
 */
package com.brimeria.marathon2014.tracking_and_search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.clubMode
import com.brimeria.marathon2014.testing.addFirstFound
import com.brimeria.marathon2014.testing.openTracking
import com.brimeria.marathon2014.testing.shot
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.rowsOf
import com.brimeria.marathon2014.testing.search
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.brimeria.marathon2014.testing.freshPreferences
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.widget.ProgressBar
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetail
import com.tcs.marathonproduct.tracking_and_search.util.getCheckPointDetailForInividualRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** Job 16: track runners within the limit, their live status, reorder and delete. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackRunnersTest {
    /**
     * Runners tracked by one test would otherwise stay in the statically cached preferences for
     * the next.
     */
    @Before fun emptyPreferences() = freshPreferences()

    @Test fun trackedRunnersAreAddedWithinTheLimitShownLiveReorderedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val main = openMainScreen()
        val v = openTracking(main)
        clubMode(v, true)
        search(v, "Riverside")
        // The limit comes from the library settings; three adds against a limit of two.
        GlobalCodes.FAV_RUNNER = 2
        val found = rowsOf(v.findViewById(R.id.rv_search_runner))
        for (i in 0..2) found[i].findViewById<View>(R.id.iv_add_runner).performClick()
        // Only the third click is refused, and its message carries the limit, here "2".
        assertEquals(app.getString(R.string.tracking_max_num_search, "2"), ShadowToast.getTextOfLatestToast())
        val tracked = getAddedRunnerBasicDetail(app)!!
        assertEquals(2, tracked.size)
        shot(main, "tracking-search-club-added")

        // Done shows the tracked list with each runner's last crossed point from FavouriteRunnerInfo.
        v.findViewById<View>(R.id.tv_done).performClick()
        val list = v.findViewById<RecyclerView>(R.id.rv_tracked_runners)
        // The tracked runners' checkpoints are saved only after the answer to Done has been
        // handled, so the rows are read after that.
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT) != null }
        shot(main, "tracking-tracked-rows")
        var rows = rowsOf(list)
        assertEquals(2, rows.size)
        assertTrue(rows[0].findViewById<TextView>(R.id.tv_last_crossed).text.isNotEmpty())
        // The progress pie shows the whole percent completed, cut not rounded.
        val percent = getCheckPointDetailForInividualRunner(app, tracked[0])!!.percentCompleted!!
        // For example, 72.8 becomes 72 on the pie; a rounded 73 would fail this check.
        assertEquals(percent.toFloat().toInt(), rows[0].findViewById<ProgressBar>(R.id.progress_bar_name).progress)

        // Bring the second runner to the top, then delete the first row (the swipe's delete).
        rows[1].findViewById<View>(R.id.tv_bring_top).performClick()
        // The stored order changes at once: the second chip code now comes first.
        assertEquals(listOf(tracked[1].chipcode, tracked[0].chipcode), getAddedRunnerBasicDetail(app)!!.map { it.chipcode })
        // After a fresh layout, row 0 is the runner just moved up, so deleting it leaves only
        // tracked[0].
        rows = rowsOf(list)
        rows[0].findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(listOf(tracked[0].chipcode), getAddedRunnerBasicDetail(app)!!.map { it.chipcode })
        assertEquals(1, rowsOf(list).size)
    }

    @Test fun refusedFavouritesTakeTheProgressDown() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are on, but the server doesn't know this device, so it refuses the favourites.
        SharedPreferenceManager.saveBooleanDataInPref(app, "PUSH_DONE_2023", true)
        SharedPreferenceManager.saveStringDataInPref(app, "IMEI_NO", "device-not-registered")
        val v = openTracking(openMainScreen())
        clubMode(v, false)
        addFirstFound(v, "Brannvik")
        v.findViewById<View>(R.id.tv_done).performClick()
        val progress = v.findViewById<View>(R.id.progress_bar)
        // The bar must be visible straight after Done, before the refusal arrives; the wait then
        // needs the refusal handled to hide it.
        assertEquals(View.VISIBLE, progress.visibility)
        waitUntil { progress.visibility == View.GONE }
    }
}
