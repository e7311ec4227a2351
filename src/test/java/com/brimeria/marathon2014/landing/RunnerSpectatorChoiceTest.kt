/*
 * Drives the first landing page through a spectator pick, a runner pick and then Next. After each
 * pick it checks the two preferences that the pick writes, and after Next it checks the pager's
 * move. The activity is built visible so that clicks and screenshots act on laid-out views. The
 * looper is idled after setup and again after Next, so fragment transactions and posted page
 * changes have run before anything is read.
 */
package com.brimeria.marathon2014.landing

import android.os.Looper
import android.view.View
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.fragments.QuickLinksFragment
import com.brimeria.marathon2014.landing.fragments.RunnerSpectatorFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 3: landing page 1 stores the runner or spectator choice and Next leads on to the quick-link picker. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunnerSpectatorChoiceTest {
    @Test
    fun choiceIsStoredAndNextOpensTheQuickLinkPicker() {
        val app = RuntimeEnvironment.getApplication()
        // Saved before the build so that setup already sees acceptance as done.
        SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
        val landing = Robolectric.buildActivity(LandingSelectionActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = landing.viewPager
        // Two pages: the runner or spectator choice, then the quick-link picker.
        assertEquals(2, pager.adapter!!.count)
        // For a page it already holds, FragmentStatePagerAdapter.instantiateItem returns that
        // fragment, so this view is the one on screen.
        val page = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).instantiateItem(pager, 0) as RunnerSpectatorFragment
        val v = page.requireView()
        // Next stays hidden until a choice is made.
        assertEquals(View.GONE, v.findViewById<View>(R.id.ivNext).visibility)

        v.findViewById<View>(R.id.ivspectbg).performClick()
        // The spectator pick writes "1" to IsRunnerParticipant and leaves runner_spectator_key
        // false.
        assertEquals("1", SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "IsRunnerParticipant"))
        assertTrue(!SharedPreferenceManager.getSavedBooleanDataFromPref(app, "runner_spectator_key"))
        v.findViewById<View>(R.id.ivrunnerbg).performClick()
        // The runner pick writes "0" and sets the flag, so the string and the flag always move in
        // opposite directions.
        assertEquals("0", SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "IsRunnerParticipant"))
        assertTrue(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "runner_spectator_key"))
        screenshot(landing, "landing-runner-chosen")

        v.findViewById<View>(R.id.ivNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Next records that the runner popup is done before the pager moves.
        assertTrue(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "Runner_POPUP_DONE"))
        assertEquals(1, pager.currentItem)
        screenshot(landing, "landing-quick-link-picker")
        assertTrue((pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).instantiateItem(pager, 1) is QuickLinksFragment)
        // null means no toast at all was shown during this test, so the flow raised no error
        // message.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
