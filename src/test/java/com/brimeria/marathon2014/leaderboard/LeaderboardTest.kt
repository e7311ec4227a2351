/*
 * Opens the leaderboard from the main screen's drawer and reads its nested lists. The outer list
 * holds one group per gender, and each group has its own inner list of runner rows. Each test
 * first waits for the outer adapter to hold two groups, because the data arrives asynchronously.
 * Choosing a split puts in a new outer adapter, so those tests keep the old one and wait for a
 * different instance. Category and event choices narrow or change the board, and tapping a row
 * starts the split-details screen with a runner list and the index of the chosen runner.
 */
package com.brimeria.marathon2014.leaderboard

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.leaderboard.fragments.LeaderBoardWithSeekBarFragment
import com.brimeria.marathon2014.leaderboard.seekbar.SeekBarWithIntervals
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openFromDrawer
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.rowsOf
import com.brimeria.marathon2014.testing.shot
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 20: the leaderboard by event, category, gender and split, from the drawer. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeaderboardTest {
    /** The runner rows of each gender group, as shown. */
    private fun groups(page: View): List<Pair<String, List<View>>> =
        rowsOf(page.findViewById(R.id.rv_leaderboard)).map { group ->
            group.findViewById<TextView>(R.id.tv_title).text.toString() to rowsOf(group.findViewById(R.id.rv_leaderboard_list))
        }

    /**
     * Runner names, read from each row's name view in display order.
     */
    private fun names(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.tv_runner_name).text.toString() }

    @Test fun leaderboardRanksByGenderAndOpensTheChosenRunner() {
        val main = openMainScreen()
        val page = openFromDrawer(main, R.id.menu_leaderboard)
        assertTrue(page is LeaderBoardWithSeekBarFragment)
        val v = page.requireView()
        val board = v.findViewById<RecyclerView>(R.id.rv_leaderboard)
        // Two groups mean that the full event's board has loaded; ?: 0 covers the moment before
        // any adapter is set.
        waitUntil { (board.adapter?.itemCount ?: 0) == 2 }
        val open = groups(v)
        assertEquals(listOf("Female", "Male"), open.map { it.first })

        // A row of the male group opens that runner's details.
        val chosen = names(open[1].second)[0]
        open[1].second[0].findViewById<View>(R.id.rl_leaderboard_runner_main_layout).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TrackingSplitDetailsMultipleRunnersActivity::class.java.name, intent.component!!.className)
        // The runner list and the selected index travel as separate extras. With the default of
        // -1, a missing index makes the lookup throw instead of passing.
        val runners = intent.getParcelableArrayListExtra<RunnerIndividual>("LeaderboardRunnerDetails")!!
        assertEquals(chosen, runners[intent.getIntExtra("RunnerSelectedRunner", -1)].name)

        // The second category (Masters 40+) keeps only the runners aged 40 or more: one finisher so far.
        val categories = v.findViewById<RecyclerView>(R.id.rv_leaderboard_event_categories)
        // The category chip at position 1 has to be bound before findViewHolderForAdapterPosition
        // can return it.
        categories.scrollToPosition(1)
        rowsOf(categories)
        categories.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.tv_leaderboard_horizontalscroll_category_name).performClick()
        // Filtering to the second category leaves a single group, so the outer count drops to 1.
        waitUntil { board.adapter?.itemCount == 1 }
        assertEquals(listOf("Female"), groups(v).map { it.first })
        // That single group holds exactly one row.
        assertEquals(1, groups(v)[0].second.size)

        // Then the half marathon (one category): its board loads.
        v.findViewById<Spinner>(R.id.sp_events_list).setSelection(1)
        // The spinner change also loads asynchronously; the switch counts as done once a runner of
        // that event appears in any group.
        waitUntil { groups(v).flatMap { names(it.second) }.contains("Sofia Ekstrom") }
        shot(main, "leaderboard-half-marathon")
    }

    @Test fun splitChoiceAsksForThatSplitAndTheStartShowsItsMessage() {
        val page = openFromDrawer(openMainScreen(), R.id.menu_leaderboard)
        val v = page.requireView()
        val board = v.findViewById<RecyclerView>(R.id.rv_leaderboard)
        waitUntil { (board.adapter?.itemCount ?: 0) == 2 }
        // The seek bar's label row holds one child per checkpoint, and index 0 is the start.
        val labels = v.findViewById<SeekBarWithIntervals>(R.id.sb_checkpoints).linearLayout
        // Choosing the start shows the start-split message instead of a board.
        labels.getChildAt(0).performClick()
        assertEquals(page.getString(R.string.leaderboard_seekbar_start_split_msg),
            v.findViewById<TextView>(R.id.tv_error_message_inner).text.toString())

        // 5K: every Full Marathon runner has passed it, so each group is full (ten a group).
        val before = board.adapter
        (labels.getChildAt(1) as LinearLayout).performClick()
        // A split choice puts in a new adapter, so the wait compares identity with the adapter
        // held before the tap, not its contents.
        waitUntil { board.adapter !== before && board.adapter != null }
        // Both groups hold ten rows.
        assertEquals(listOf(10, 10), groups(v).map { it.second.size })
    }

    @Test fun rowsShowTheTimeAtTheChosenSplit() {
        val main = openMainScreen()
        val v = openFromDrawer(main, R.id.menu_leaderboard).requireView()
        val board = v.findViewById<RecyclerView>(R.id.rv_leaderboard)
        waitUntil { (board.adapter?.itemCount ?: 0) == 2 }
        // 10K: each row shows the runner's time there, fastest first.
        val before = board.adapter
        (v.findViewById<SeekBarWithIntervals>(R.id.sb_checkpoints).linearLayout.getChildAt(2) as LinearLayout).performClick()
        // Same identity wait as in the test above, this time for the third checkpoint label.
        waitUntil { board.adapter !== before && board.adapter != null }
        shot(main, "leaderboard-10k")
        for ((_, rows) in groups(v)) {
            val times = rows.map { it.findViewById<TextView>(R.id.tv_last_crossed_time).text.toString() }
            // The times must be zero-padded hh:mm:ss, so sorting the strings also sorts them by
            // time. Passing the list as the failure message shows what was read if the check
            // fails.
            assertTrue(times.toString(), times.all { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) } && times == times.sorted())
        }
    }
}
