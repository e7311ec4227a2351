/*
 * Checks two landing rules against the real activity and the real preference stores. The first
 * test sets the acceptance and logged-in flags, builds LandingSelectionActivity and moves its
 * pager to the quick-link page. It then taps the picker's grid one tile at a time, and after each
 * tap it reads the Next arrow, the stored selection and the latest toast. The second test calls
 * LibraryUtils' version records and Util's app-version check directly, with no UI.
 */
package com.brimeria.marathon2014.landing

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.landing.fragments.QuickLinksFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.landing_page.beans.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 4's rule (exactly three quick links) and the version rule behind job 6's data refresh and update popup. */
@RunWith(AppTestRunner::class)
class QuickLinksRulesTest {
    /**
     * The Robolectric application context that both tests share; every preference read and write
     * below goes through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pickerTakesExactlyThreeAndRefusesAFourthWithItsToast() {
        // Stored before the activity is built, so that its setup already reads the flag.
        SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
        // Logged in: the Login tile reads "Confirmation Form".
        LibrarySharedPreferenceManager.saveBooleanDataInPref(app, "loginTextChange_2023", true)
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist when get() returns.
        val landing = Robolectric.buildActivity(LandingSelectionActivity::class.java).setup().get()
        landing.viewPager.currentItem = 1
        // Switching the page queues fragment work on the main looper. Idling the looper runs that
        // work, so the picker is attached and has a view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the fragment manager holds no picker, or more than one.
        val picker = landing.supportFragmentManager.fragments.filterIsInstance<QuickLinksFragment>().single()
        val grid = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling alone does not bind an off-screen row, so the grid is measured and laid out at
        // 1080 by 1920 before its holder is fetched. The !! fails the test if the position still
        // has no holder, and idling afterwards lets posted UI updates land before the asserts run.
        fun tap(position: Int) {
            grid.scrollToPosition(position)
            grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_background).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(0); tap(1)
        // With two tiles chosen, Next stays hidden.
        assertEquals(View.GONE, picker.ivNext.visibility)
        tap(2)
        // The third tile makes Next visible.
        assertEquals(View.VISIBLE, picker.ivNext.visibility)
        // The selection is saved at once, in the order the tiles were picked: positions 0, 1 and 2
        // carry module ids 501, 502 and 503.
        assertEquals(listOf(501, 502, 503),
            SharedPreferenceManager.getLandingOptionsDataInPref(app, "LandingQuickLinksSelectedOptions_2024").map { it.moduleId })

        // A fourth tap while three are held is refused: the deselect toast appears and the count
        // stays at three.
        tap(3)
        assertEquals(app.getString(R.string.quick_links_deselect_item), ShadowToast.getTextOfLatestToast())
        assertEquals(3, picker.moduleListOptionsSelected.size)

        // At three, a chosen tile can still be let go.
        tap(1)
        // Letting go of position 1 removes 502 and keeps the order of the rest; with two held,
        // Next hides again.
        assertEquals(listOf(501, 503), picker.moduleListOptionsSelected.map { it.moduleId })
        assertEquals(View.GONE, picker.ivNext.visibility)

        // So can the renamed Login tile.
        tap(11)
        // The second tap on position 11 undoes the first, so the selection ends as it was after
        // 502 was let go.
        tap(11)
        assertEquals(listOf(501, 503), picker.moduleListOptionsSelected.map { it.moduleId })
    }

    @Test
    fun storedDataIsCurrentUntilTheServerSendsANewerVersionAndTheAppUpdatePopupOnlyForANewerApp() {
        // Module data: never received, received and not yet fetched, fetched, then a newer one announced.
        assertFalse(LibraryUtils.isLatestVersion(app, "masterdata"))
        // Announced but not yet fetched still reads as not latest. The list also carries an entry
        // with a null name and the APP_VERSION entry, and neither stops the call.
        LibraryUtils.setNewVersion(app, arrayListOf(Module("masterdata", "3"), Module(null, "9"), Module("APP_VERSION", "1.0")))
        assertFalse(LibraryUtils.isLatestVersion(app, "masterdata"))
        // Recording masterdata as fetched makes the stored and announced versions match, so it now
        // reads as latest.
        LibraryUtils.setOldVersion(app, "masterdata")
        assertTrue(LibraryUtils.isLatestVersion(app, "masterdata"))
        // A later announcement, 4 against the fetched 3, makes the stored data stale again.
        LibraryUtils.setNewVersion(app, arrayListOf(Module("masterdata", "4")))
        assertFalse(LibraryUtils.isLatestVersion(app, "masterdata"))

        // The installed app is 1.0: the same version or none announced is no update, a newer one is.
        assertFalse(Util.isLatestAppVersion(app, "APP_VERSION"))
        // A name with no announcement at all returns false rather than failing.
        assertFalse(Util.isLatestAppVersion(app, "UNKNOWN_VERSION"))
        LibraryUtils.setNewVersion(app, arrayListOf(Module("APP_VERSION", "1.1")))
        // Here true means that a version newer than the installed 1.0 has been announced.
        assertTrue(Util.isLatestAppVersion(app, "APP_VERSION"))
    }
}
