package com.brimeria.marathon2014.tracking_and_search

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.widget.ViewFlipper
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.testing.addFirstFound
import com.brimeria.marathon2014.testing.openMainScreenController
import com.brimeria.marathon2014.testing.shownFragment
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragmentMe
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetailME

/** Job 17 (issue 6): the "track me" list: my own runner, then my split page. */
@RunWith(AppTestRunner::class)
class TrackMeTest {
    @Test fun trackMeListShowsTheChosenRunnersSplitPage() {
        val app = RuntimeEnvironment.getApplication()
        val controller = openMainScreenController()
        val main = controller.get()
        // Back from the map with "track me" set returns here (OnMapTrackingNavActivity.onBackPressed).
        controller.newIntent(Intent(app, MainActivityWithDrawer::class.java).putExtra("fromme", "fromme"))
        waitUntil { (shownFragment(main) as? SearchRunnerFragmentMe)?.view != null }
        val v = shownFragment(main)!!.requireView()
        addFirstFound(v, "Brannvik")
        assertEquals(listOf("CH1000"), getAddedRunnerBasicDetailME(app)!!.map { it.chipcode })
        val flipper = v.findViewById<ViewFlipper>(R.id.vf_tracking)
        waitUntil { flipper.displayedChild == 3 }
        assertEquals(1, v.findViewById<ViewPager>(R.id.viewpager_split_details).adapter!!.count)
    }
}
