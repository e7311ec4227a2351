/*
 * Runs the main drawer activity in Robolectric with native graphics against the local server. It
 * checks what the main screen does after the first run: the home countdown and quick-link tiles,
 * one-time device registration, the daily fun-fact dialog, the update and automatic-time dialogs,
 * links and push extras, and the remaining drawer entries. Each test first calls firstRunDone to
 * write the preferences that skip onboarding, then opens the activity through open and reads the
 * visible fragment through shown. Network results are awaited with waitUntil on stored preferences
 * or views, and started services, activities, dialogs and toasts are read from Robolectric's
 * shadows.
 */
package com.brimeria.marathon2014.common.activty_drawer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.TuneInLive.TuneInLiveSelectionScreen
import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity
import com.brimeria.marathon2014.camera_frames.CamerPreviewActivity
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.cms_pages.CmsPagesWithEventListFragment
import com.brimeria.marathon2014.cms_pages.EventsRaceDayCMSFragment
import com.brimeria.marathon2014.common.fragments.FunFactDialogFragment
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.leaderboard.fragments.LeaderBoardWithSeekBarFragment
import com.brimeria.marathon2014.social.SocialMainFragment
import com.brimeria.marathon2014.sponsors.fragment.SponsorsWithViewPagerFragment
import com.brimeria.marathon2014.survey.fragment.SurveyStartFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragment
import com.brimeria.marathon2014.tracking_and_search.view.TrackingRaceAmbassadorMainFragment
import com.brimeria.marathon2014.testing.trackingTab
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.InPersonLoginFragment
import com.google.android.material.navigation.NavigationView
import com.tcs.marathonproduct.common.features.fun_fact.FunFactIntentService
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

/** Jobs 5 (remaining drawer items), 6, 7, 8 and 14 on the main screen after the first run. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** As after the first run: terms accepted, the widget and three quick links chosen, the time set automatically. */
    private fun firstRunDone(autoTime: Int = 1) {
        // The install-service bind is declared unbindable so that binding to it fails.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // autoTime defaults to 1; the automatic-time test passes 0 to make the clock look manually
        // set.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, autoTime)
        SharedPreferenceManager.saveBooleanDataInPref(app, "FIRST_LAUNCH_DONE_2024", true)
        SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
        SharedPreferenceManager.saveIntDataFromPref(app, "LandingWidgetSelected_2024", 1)
        // Picks entries 1, 3 and 8 of QuickLinksList, which the home test expects on the three
        // tiles as "Leaderboard", "Events & Race Day" and "FAQ", in that order.
        SharedPreferenceManager.saveLandingOptionsDataInPref(app, "LandingQuickLinksSelectedOptions_2024",
            ArrayList(QuickLinksList().quickLinksList.let { listOf(it[1], it[3], it[8]) }))
    }

    /**
     * setup().visible() takes the activity to resumed and attaches its window, so clicks and
     * screenshots work; passing an intent starts it as from a link or a notification.
     */
    private fun open(intent: Intent? = null): MainActivityWithDrawer =
        (if (intent == null) Robolectric.buildActivity(MainActivityWithDrawer::class.java)
        else Robolectric.buildActivity(MainActivityWithDrawer::class.java, intent)).setup().visible().get()

    /**
     * The fragment currently in the drawer's container, or null if none has been committed there.
     */
    private fun MainActivityWithDrawer.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)

    /**
     * Reads the server's totalUsers count from /vr/count, so registration can be checked to add
     * exactly one.
     */
    private fun downloads(): Int =
        JSONObject(URL("http://127.0.0.1:${AppTestRunner.PORT}/vr/count").readText()).getInt("totalUsers")

    @Test
    fun homeCountsDownToRaceTimeShowsTheChosenTilesAndStoresMasterDataAndToken() {
        firstRunDone()
        val main = open()
        // The race time has to be stored before the countdown is checked, or the parse below would
        // get null.
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "raceTime")?.startsWith("2027-11-07") == true }
        waitUntil { LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "masterdata") != null &&
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "token_id") != null }
        val home = main.shown() as LandingFragmentWithWidgets
        val v = home.requireView()
        // Parses the stored race time as UTC, then whole days are taken by integer division: a
        // race 10.5 days away gives 10, which the day tile must show.
        val race = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "raceTime")!!)!!
        val days = (race.time - System.currentTimeMillis()) / 86_400_000L
        assertEquals(days, v.findViewById<TextView>(R.id.tv_day).text.toString().toLong())
        // The countdown runs on the server's clock (the answer's Date), not the device's: the day before the race.
        home.onTimerResponseSuccess("2027-11-06 00:00:00")
        // Given a server time one day before the race, the tile shows the count padded to two
        // digits, "01".
        assertEquals("01", v.findViewById<TextView>(R.id.tv_day).text.toString())
        assertTrue(LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "masterdata")!!.contains("eventName"))
        assertEquals(listOf("Leaderboard", "Events & Race Day", "FAQ"),
            listOf(R.id.tv_one, R.id.tv_two, R.id.tv_three).map { v.findViewById<TextView>(it).text.toString() })
        screenshot(main, "home")

        // Tapping the second tile opens that screen and also moves the drawer's current item to
        // it.
        v.findViewById<TextView>(R.id.tv_two).performClick()
        waitUntil { main.shown() is EventsRaceDayCMSFragment }
        assertEquals(R.id.menu_events, main.currentMenuId)
    }

    @Test
    fun deviceIsRegisteredOnceAfterThePhoneStatePermission() {
        firstRunDone()
        // A fixed ANDROID_ID gives both opens the same device id, which lets the server treat the
        // second registration as a repeat.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "corea-device-1")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // With the flag false the activity registers on start; the flag turns true once
        // registration succeeds, which the wait below detects.
        SharedPreferenceManager.saveBooleanDataInPref(app, "DOWNLOAD_COUNT_SUCCESS", false)
        val before = downloads()
        open()
        waitUntil { SharedPreferenceManager.getSavedBooleanDataFromPref(app, "DOWNLOAD_COUNT_SUCCESS") }
        assertEquals(before + 1, downloads())

        // The same device registering again (the flag cleared, as after an update) is not counted twice.
        SharedPreferenceManager.saveBooleanDataInPref(app, "DOWNLOAD_COUNT_SUCCESS", false)
        open()
        waitUntil { SharedPreferenceManager.getSavedBooleanDataFromPref(app, "DOWNLOAD_COUNT_SUCCESS") }
        assertEquals(before + 1, downloads())
    }

    @Test
    fun funFactOfTheDayPopsUpOnTheMainScreen() {
        firstRunDone()
        SharedPreferenceManager.saveBooleanDataInPref(app, "fun-fact-on-off", true)
        // Fun facts are on and the last-shown time is 0, so a fact is due when the main screen
        // opens.
        SharedPreferenceManager.saveLongDataInPref(app, "fun-fact-shown-on", 0L)
        val main = open()
        // Robolectric records a started service without running it, so the test reads the first
        // recorded one and runs its intent by hand below.
        val started = shadowOf(main).nextStartedService
        assertEquals(FunFactIntentService::class.java.name, started.component!!.className)
        // The phone runs the started service; here the test hands its intent over.
        Robolectric.buildIntentService(FunFactIntentService::class.java, started).handleIntent()
        waitUntil { main.supportFragmentManager.findFragmentByTag("fun_fact") is FunFactDialogFragment }
        val dialog = (main.supportFragmentManager.findFragmentByTag("fun_fact") as FunFactDialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_fun_fact_text).text.isNotBlank())
        screenshot(dialog.window!!.decorView, "dialog-fun-fact")
    }

    @Test
    fun newerAppVersionOnTheServerShowsTheUpdatePopupWhoseUpdateOpensTheStore() {
        firstRunDone()
        // The popup is only offered while this flag is false.
        SharedPreferenceManager.saveBooleanDataInPref(app, "update_available_popup_shown", false)
        // The property is JVM-wide, so finally clears it even when an assertion fails, keeping it
        // out of later tests.
        System.setProperty("marathon.server.appVersion", "9.0")
        try {
            val main = open()
            // The popup is recognised by its delete_yes button, which here acts as the update
            // button.
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.delete_yes) != null }
            val popup = ShadowDialog.getLatestDialog()
            assertEquals(main.getString(R.string.update_available_message), popup.findViewById<TextView>(R.id.dialog_text_1).text.toString())
            screenshot(popup.window!!.decorView, "dialog-version")
            popup.findViewById<TextView>(R.id.delete_yes).performClick()
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store page is served by the local server under /page/store.
            assertTrue(store.dataString!!.startsWith("http://127.0.0.1:${AppTestRunner.PORT}/page/store"))
            assertTrue(!popup.isShowing)
        } finally {
            System.clearProperty("marathon.server.appVersion")
        }
    }

    @Test
    fun manualClockShowsTheAutomaticTimeDialogWhichOpensDateSettings() {
        firstRunDone(autoTime = 0)
        val main = open()
        // The dialog is read straight after open, with no wait, so it must already be showing once
        // setup ends.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.automatic_time_title), dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        screenshot(dialog.window!!.decorView, "dialog-automatic-time")
        // Drains the activities started during startup, so the next one read is the one the OK
        // button starts.
        while (shadowOf(main).nextStartedActivity != null) { }
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun runnerLinkOpensTheRunnerSearchAndPushMessageOpensItsScreen() {
        firstRunDone()
        // The link carries pid and runner_name; the name is URL-encoded and must appear decoded in
        // the search box.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:${AppTestRunner.PORT}/runner?pid=101&runner_name=Ava%20Brannvik"))
        val main = open(link)
        val search = trackingTab<SearchRunnerFragment>(main).requireView()
        assertEquals("Ava Brannvik", search.findViewById<EditText>(R.id.et_search).text.toString())
        // The linked runner must come back as exactly one search result.
        waitUntil { search.findViewById<RecyclerView>(R.id.rv_search_runner).adapter?.itemCount == 1 }

        // Extras as a push message would carry them; module "leaderboard" picks the screen that
        // opens after OK.
        val push = Intent(app, MainActivityWithDrawer::class.java)
            .putExtra("title", "Leaders at 30K").putExtra("message", "See who leads").putExtra("module", "leaderboard")
        val pushed = open(push)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_description)?.text?.toString() == "See who leads" }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Leaders at 30K", popup.findViewById<TextView>(R.id.tv_name).text.toString())
        screenshot(popup.window!!.decorView, "dialog-push")
        popup.findViewById<TextView>(R.id.tv_ok).performClick()
        waitUntil { pushed.shown() is LeaderBoardWithSeekBarFragment }
        assertTrue(!popup.isShowing)
    }

    @Test
    fun remainingDrawerItemsOpenTheirScreens() {
        firstRunDone()
        // Camera permission is granted up front for the camera entries in the second loop.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = open()
        // The stored store URL is awaited because the media, balance store and donate entries are
        // expected to open a /page/store address.
        waitUntil { main.shown() is LandingFragmentWithWidgets && LibrarySharedPreferenceManager
            .getSavedStringOnlyDataFromPrefForData(app, "combined_storeURLNew") != null }
        // Drains startup activities so that each read in the second loop belongs to the item just
        // selected.
        while (shadowOf(main).nextStartedActivity != null) { }
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Each entry must both show a fragment of its type and become currentMenuId; expo floor
        // plan and FAQ share CmsPagesWithEventListFragment, and home comes last to return to the
        // start.
        for ((id, type) in listOf(R.id.menu_race_ambassadors to TrackingRaceAmbassadorMainFragment::class.java,
                R.id.menu_virtual_run to InPersonLoginFragment::class.java,
                R.id.menu_leaderboard to LeaderBoardWithSeekBarFragment::class.java,
                R.id.menu_events to EventsRaceDayCMSFragment::class.java,
                R.id.menu_expo_floor_plan to CmsPagesWithEventListFragment::class.java,
                R.id.menu_tune_in_live to TuneInLiveSelectionScreen::class.java,
                R.id.menu_cheer_cards_native to CheerCardNativeFragment::class.java,
                R.id.menu_social to SocialMainFragment::class.java,
                R.id.menu_survey to SurveyStartFragment::class.java,
                R.id.menu_faq to CmsPagesWithEventListFragment::class.java,
                R.id.menu_sponsors to SponsorsWithViewPagerFragment::class.java,
                R.id.menu_home to LandingFragmentWithWidgets::class.java)) {
            main.onNavigationItemSelected(menu.findItem(id))
            waitUntil { type.isInstance(main.shown()) && main.currentMenuId == id }
        }
        // Items that leave the main screen: the map, the camera screens and the store page.
        for ((id, target) in listOf(R.id.menu_map to OnMapTrackingNavActivity::class.java.name,
                R.id.menu_ar_medal to FaceLandmarksActivity::class.java.name,
                R.id.menu_framecam to CamerPreviewActivity::class.java.name,
                R.id.menu_media to null, R.id.menu_balance_store to null, R.id.menu_donate to null)) {
            main.onNavigationItemSelected(menu.findItem(id))
            // Lets work posted on the main looper run, including anything delayed up to a second,
            // before the started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val started = shadowOf(main).nextStartedActivity
            assertNotNull("menu item $id started nothing", started)
            // A null target means the entry must open an address on the store page instead of a
            // named activity.
            if (target != null) assertEquals(target, started.component!!.className)
            else assertTrue(started.dataString!!.startsWith("http://127.0.0.1:${AppTestRunner.PORT}/page/store"))
        }
        // No toast may appear during any of the selections above.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
