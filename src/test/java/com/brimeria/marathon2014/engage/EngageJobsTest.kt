/*
 * Exercises the engagement screens in Robolectric against the local server: relative feed dates,
 * the pro-race live stream card, the social feed, sponsors and the survey. Fragments are mounted
 * on a plain main activity through host, and background results are awaited with idleUntil, which
 * keeps pumping the main looper. The survey tests first fetch the public key through
 * LandingPageTimerPresenter before any survey call. The last test expects a second start under the
 * same ANDROID_ID to go straight to the result.
 */
package com.brimeria.marathon2014.engage

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.TuneInLive.LiveStreamwebVindralActivity
import com.brimeria.marathon2014.TuneInLive.ProRaceLiveStream
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.TimeDifference
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.social.twitter.fragment.SocialTwitterFragment
import com.brimeria.marathon2014.sponsors.fragment.SponsorsWithViewPagerFragment
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.survey.fragment.SurveyStartFragment
import com.brimeria.marathon2014.survey.SurveyActivity
import com.brimeria.marathon2014.survey.SurveyCompletedActivity
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.landing_page.presenter.LandingPageTimerPresenter
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.pickInDrawer
import java.util.Date

/** Jobs 28-31 through the app's own screens against the stand-in server. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngageJobsTest {
    /**
     * Polls done for at most 15 seconds, idling the main looper about every 50 ms so posted
     * callbacks run. It returns without failing on timeout and leaves the assertions that follow
     * to report it. The final idle flushes work posted after done turned true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * commitNow adds the fragment over android.R.id.content synchronously, so its view exists when
     * this returns.
     */
    private fun host(fragment: Fragment): MainActivityWithDrawer {
        val activity = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The main screen asks for the notification permission at start; that request is not the job's.
        while (shadowOf(activity).nextStartedActivity != null) { }
        return activity
    }

    @Test fun feedDatesReadAsTimeAgo() {
        val ctx = RuntimeEnvironment.getApplication()
        val now = Date()
        // Two hours back reads as "2 " plus the hours-ago text, 400 days back as the a-year-ago
        // text, and a time one day ahead gives null.
        assertEquals("2 " + ctx.getString(R.string.time_hours_ago),
            TimeDifference(now, Date(now.time - 2 * 3600_000L), ctx).differenceString)
        assertEquals(ctx.getString(R.string.time_a_year_ago),
            TimeDifference(now, Date(now.time - 400L * 86400_000L), ctx).differenceString)
        assertNull(TimeDifference(now, Date(now.time + 86400_000L), ctx).differenceString)
    }

    /**
     * Stores the men's wheelchair start and end relative to now, offsets in milliseconds:
     * -3,600,000 and +3,600,000 put now one hour into a two-hour window.
     */
    private fun proRaceClick(startOffset: Long, endOffset: Long): MainActivityWithDrawer {
        val ctx = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(ctx.contentResolver, Settings.Global.AUTO_TIME, 1)
        val now = System.currentTimeMillis()
        LibrarySharedPreferenceManager.saveStringDataInPref(ctx, "startTimeWcMen", Util.convertDateToyyyyMMddhhmmssSSSZ(now + startOffset))
        LibrarySharedPreferenceManager.saveStringDataInPref(ctx, "endTimeWcMen", Util.convertDateToyyyyMMddhhmmssSSSZ(now + endOffset))
        val fragment = ProRaceLiveStream()
        val activity = host(fragment)
        fragment.requireView().findViewById<android.view.View>(R.id.cd_men_wheelchair).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test fun proRaceCardOpensPlayerInsideItsLiveWindow() {
        val started = shadowOf(proRaceClick(-3600_000L, 3600_000L)).nextStartedActivity
        assertEquals(LiveStreamwebVindralActivity::class.java.name, started.component!!.className)
        assertEquals("MEN_WHEELCHAIR", started.getStringExtra("channelurl"))
    }

    @Test fun proRaceCardShowsPopupOutsideItsLiveWindow() {
        // The window started two hours ago and ended one hour ago, so the tap must start nothing
        // and show the completed-coverage popup instead.
        val activity = proRaceClick(-7200_000L, -3600_000L)
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_description).text.startsWith("Coverage has completed"))
    }

    @Test fun twitterFeedComesFromTheServer() {
        val fragment = SocialTwitterFragment()
        host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_twitter_social)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Once items have arrived, the flipper must show child 0.
        assertEquals(0, fragment.requireView().findViewById<ViewFlipper>(R.id.view_flipper_twitter).displayedChild)
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test fun sponsorsPageListsPartnersFromTheServer() {
        val fragment = SponsorsWithViewPagerFragment()
        host(fragment)
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewpager_sponsors)
        idleUntil { (pager.adapter?.count ?: 0) > 0 }
        assertTrue(pager.adapter!!.count > 0)
    }

    @Test fun surveyStartAsksTheServerAndShowsTheStartPageToANewDevice() {
        val activity = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()
        val ctx = RuntimeEnvironment.getApplication()
        // The survey calls need the public key, so it is fetched and stored first.
        LandingPageTimerPresenter(activity).getPublicApiKey()
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, Util.newKey("public_key")) != null }
        val fragment = SurveyStartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val flipper = fragment.requireView().findViewById<ViewFlipper>(R.id.vf_survey)
        // Waits while child 1 is displayed, then expects child 0, the start page for a device that
        // hasn't answered yet.
        idleUntil { flipper.displayedChild != 1 }
        assertEquals(0, flipper.displayedChild)
    }

    /** On a small phone the second question's list scrolls; an answer chosen below the fold counts. */
    @Test @Config(qualifiers = "w360dp-h640dp")
    fun anAnswerChosenFurtherDownTheListIsSaved() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "engage-test-device")
        val main = openMainScreen()
        pickInDrawer(main, R.id.menu_survey)
        idleUntil { main.findViewById<android.view.View>(R.id.btn_start)?.isShown == true }
        main.findViewById<android.view.View>(R.id.btn_start).performClick()
        // Robolectric only records the start button's intent, so the test builds SurveyActivity
        // from it.
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        survey.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // instantiateItem gives back the fragment the adapter already holds for position 1, whose
        // view holds the question list.
        val page = ((survey.viewPager.adapter as FragmentStatePagerAdapter).instantiateItem(survey.viewPager, 1) as Fragment).requireView()
        val rows = page.findViewById<RecyclerView>(R.id.rv_question)
        val last = rows.adapter!!.itemCount - 1
        // At w360dp-h640dp the last answer lies below the visible rows; scrolling and idling lays
        // it out so its view holder exists.
        rows.scrollToPosition(last)
        shadowOf(Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<android.view.View>(R.id.rb_options).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<android.view.View>(R.id.iv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // iv_next1 turning visible after iv_next shows the answer chosen below the fold was
        // accepted.
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.iv_next1).visibility)
        screenshot(survey, "survey-question")
    }

    @Test fun surveyAnsweredThroughItsSevenQuestionsIsScoredByTheServerAndThenGoesStraightToTheResult() {
        val ctx = RuntimeEnvironment.getApplication()
        // A phone always has a device id; the survey is stored under it.
        Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "engage-test-device")
        val survey = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        LandingPageTimerPresenter(survey).getPublicApiKey()
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, Util.newKey("public_key")) != null }
        val pager = survey.viewPager
        val pages = pager.adapter!!.count
        assertEquals(7, pages)
        for (i in 0 until pages) {
            pager.currentItem = i
            shadowOf(Looper.getMainLooper()).idle()
            val page = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, i) as Fragment
            val v = page.requireView()
            val rows = v.findViewById<RecyclerView>(R.id.rv_question)
            // Measures and lays out the list so the holder at position 0 exists; this is repeated
            // after the click to show the new state.
            rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
            val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
            val cb = first.findViewById<android.widget.CheckBox>(R.id.cb_options)
            // A page offers either check boxes or radio buttons; the first option is chosen with
            // whichever is visible.
            if (cb.visibility == android.view.View.VISIBLE) cb.performClick() else first.findViewById<android.view.View>(R.id.rb_options).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
            v.findViewById<android.view.View>(R.id.iv_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // iv_next1 moves on to the next page, while on the seventh page iv_next2 submits the
            // survey.
            if (i < pages - 1) v.findViewById<android.view.View>(R.id.iv_next1).performClick()
            else v.findViewById<android.view.View>(R.id.iv_next2).performClick()
        }
        var result: android.content.Intent? = null
        // Polls until the submission starts an activity, which must be the completed screen.
        idleUntil { result = shadowOf(survey).nextStartedActivity; result != null }
        assertEquals(SurveyCompletedActivity::class.java.name, result!!.component!!.className)
        // Either an int extra above 0 or a string extra named score_pass is enough to count as a
        // score.
        assertTrue(result!!.getIntExtra("score_pass", -1) > 0 || result!!.getStringExtra("score_pass") != null)

        // Under the same device id a fresh start page skips the questions and opens the completed
        // screen directly.
        val again = host(SurveyStartFragment())
        var second: android.content.Intent? = null
        idleUntil { second = shadowOf(again).nextStartedActivity; second != null }
        assertEquals(SurveyCompletedActivity::class.java.name, second!!.component!!.className)
    }
}
