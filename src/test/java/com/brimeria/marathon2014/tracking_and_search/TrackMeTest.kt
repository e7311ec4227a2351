/*
 * Checks the "Track me" tab from emptied preferences, adding the first runner found for Brannvik
 * as the user's own run through myPage. myPage confirms that chip code CH1000 is the only one
 * stored for me, waits for the tab's flipper to reach its fourth child, and expects one page in
 * the split details pager. One test then waits for the checkpoint list to fill. The other taps
 * "Create cheer card" and builds the started TrackingFeaturesActivity until its
 * CheerCardNativeFragment has resumed.
 */
package com.brimeria.marathon2014.tracking_and_search

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import com.brimeria.marathon2014.testing.freshPreferences
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.testing.addFirstFound
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.openTrackMe
import com.brimeria.marathon2014.testing.shot
import com.brimeria.marathon2014.tracking_split_details.TrackingFeaturesActivity
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetailME
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 17: the "Track me" tab: my own runner, then my split page. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackMeTest {
    /**
     * Without clearing the cached preferences, the runner added as me in one test would still be
     * stored in the next.
     */
    @Before fun emptyPreferences() = freshPreferences()

    /** Tracks Ava Brannvik (bib 101) as me and waits for my split page. */
    private fun myPage(main: com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer): View {
        val v = openTrackMe(main)
        addFirstFound(v, "Brannvik")
        assertEquals(listOf("CH1000"), getAddedRunnerBasicDetailME(RuntimeEnvironment.getApplication())!!.map { it.chipcode })
        val flipper = v.findViewById<ViewFlipper>(R.id.vf_tracking)
        // The flipper reaches this child only after the server's answer for my runner has been
        // handled.
        waitUntil { flipper.displayedChild == 3 }
        assertEquals(1, v.findViewById<ViewPager>(R.id.viewpager_split_details).adapter!!.count)
        return v
    }

    @Test fun trackMeTabShowsTheChosenRunnersSplits() {
        val main = openMainScreen()
        val v = myPage(main)
        // My page is given my checkpoints, so its splits list fills (not "No split information available yet.").
        waitUntil { (v.findViewById<RecyclerView>(R.id.rv_checkpoint_details)?.adapter?.itemCount ?: 0) > 0 }
        shot(main, "tracking-me-splits")
    }

    @Test fun createCheerCardOnMyPageOpensTheCheerCards() {
        val main = openMainScreen()
        myPage(main).findViewById<View>(R.id.tv_create_cheer_card).performClick()
        // Robolectric only records started intents, so the activity is built from the one that the
        // click left on the main screen.
        val features = Robolectric.buildActivity(TrackingFeaturesActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        waitUntil { features.supportFragmentManager.fragments.any { it is CheerCardNativeFragment && it.isResumed } }
        shot(features, "tracking-features-cheer-card")
    }
}
