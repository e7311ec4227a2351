/*
 * Exercises the settings screen opened from the main screen's drawer, together with the push
 * register, deregister and favourites calls to the server at PUSH_BASE_URL. Before each test the
 * first run is marked done, ANDROID_ID is fixed and READ_PHONE_STATE is granted, so the stored
 * device id is known in advance. The row test taps each switch and then reads the preference
 * store, the night mode or the activities that the main screen started. The push tests also send
 * raw HTTP posts, which put the server into a known state or check what the app left there.
 */
package com.brimeria.marathon2014.settings

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.landing.fragments.QuickLinksFragment
import com.brimeria.marathon2014.push.MiddlewareDataInterfaceImpl
import com.brimeria.marathon2014.push.middleware.FCMMiddlewareClient
import com.brimeria.marathon2014.push.middleware.net.InstantFCMDeregistrationListener
import com.brimeria.marathon2014.push.middleware.net.InstantFCMPostFavListener
import com.brimeria.marathon2014.common.beans.push.PushResponse
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.firstRunDone
import com.brimeria.marathon2014.testing.waitUntil
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import com.brimeria.marathon2014.testing.pickInDrawer

/** Jobs 9 and 10: the settings screen's rows and push on/off against the stand-in server. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openSettings, and replaced when a test builds a new main screen, such as after the
     * theme restart.
     */
    private lateinit var main: MainActivityWithDrawer

    /**
     * Runs before every test. The ANDROID_ID written here is what later shows up as the stored
     * IMEI_NO uuid.
     */
    @Before fun afterTheFirstRun() {
        firstRunDone()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "settings-test-device")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    /** Opens the settings screen from the main screen's drawer. */
    private fun openSettings(): SettingsFragment {
        // The main screen is rebuilt on every call, so a second call reads preferences written
        // since the first.
        main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible().get()
        // Setup may start other activities. Draining the queue until it returns null means later
        // nextStartedActivity checks see only what the settings rows start.
        while (shadowOf(main).nextStartedActivity != null) { }
        pickInDrawer(main, R.id.menu_settings)
        var shown: Fragment? = null
        // The lambda stores whatever the container holds into shown as a side effect, so the
        // fragment can be returned once it is a SettingsFragment.
        waitUntil { shown = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer); shown is SettingsFragment }
        return shown as SettingsFragment
    }

    /**
     * Sends one JSON POST and returns only the HTTP status code. Any response body is ignored, and
     * the connection is closed after the code is read.
     */
    private fun post(path: String, body: String): Int {
        val c = URL(app.getString(R.string.PUSH_BASE_URL) + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode.also { c.disconnect() }
    }

    @Test fun eachSettingsRowStoresItsValueOrHasItsEffect() {
        val v = openSettings().requireView()
        screenshot(main, "settings")
        // Distance unit: the row shows (mile toggle enabled) and a tap switches to kilometres and back.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.inc_distance_layout).visibility)
        val mile = v.findViewById<SwitchCompat>(R.id.mileSwitch)
        // Miles start on, so the first tap selects kilometres.
        assertTrue(mile.isChecked)
        mile.performClick()
        assertEquals("km", SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "Distance_Unit"))
        // Choosing kilometres also clears MILE_DONE.
        assertFalse(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "MILE_DONE"))
        mile.performClick()
        // A second tap stores "mi" again.
        assertEquals("mi", SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "Distance_Unit"))

        // Fun fact of the day.
        val funFact = v.findViewById<SwitchCompat>(R.id.switch_funfact)
        // The current state is read first, so the check holds whichever way the switch starts.
        val before = funFact.isChecked
        funFact.performClick()
        assertEquals(!before, SharedPreferenceManager.getSavedBooleanDataFromPref(app, "fun-fact-on-off"))

        // Dark theme: stored, applied and the main screen started again.
        v.findViewById<SwitchCompat>(R.id.themeSwitch).performClick()
        // The theme switch stores isthemeChange, sets the default night mode to yes, and starts
        // the main screen again.
        assertTrue(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "isthemeChange"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(MainActivityWithDrawer::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Language: the row shows (two languages) and the switch stores the other language and restarts.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.ll_language_settings).visibility)
        // The language is read before the switch, so the test works whichever of the two is
        // stored.
        val lang = LanguageUtils.getCurrentLanguage(app)
        v.findViewById<SwitchCompat>(R.id.switch_language).performClick()
        assertTrue(lang != LanguageUtils.getCurrentLanguage(app))
        var restart = shadowOf(main).nextStartedActivity
        // The switch can start more than one activity. The loop keeps the last one started, and
        // that must be the main screen.
        while (shadowOf(main).peekNextStartedActivity() != null) restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivityWithDrawer::class.java.name, restart.component!!.className)

        // Quick links open the picker alone.
        v.findViewById<View>(R.id.ll_quick_links).performClick()
        val picker = shadowOf(main).nextStartedActivity
        // The picker is started with Settings set to 1; the default of 0 makes a missing extra
        // fail the check.
        assertEquals(1, picker.getIntExtra("Settings", 0))
        // Building the landing activity from that intent gives the picker-only mode: one page and
        // one fragment.
        val landing = Robolectric.buildActivity(LandingSelectionActivity::class.java, picker).setup().get()
        assertEquals(1, landing.viewPager.adapter!!.count)
        assertTrue(landing.supportFragmentManager.fragments.single() is QuickLinksFragment)
    }

    /** After the dark theme switch the main screen's window is dark and its words light. */
    @Test fun darkThemeGivesADarkWindowWithLightText() {
        openSettings().requireView().findViewById<SwitchCompat>(R.id.themeSwitch).performClick()
        // The restarted main screen is built from the intent the theme switch started, so it is
        // created under night mode.
        main = Robolectric.buildActivity(MainActivityWithDrawer::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // Drains anything the new main screen started during its setup.
        while (shadowOf(main).nextStartedActivity != null) { }
        screenshot(main, "home-dark")
        pickInDrawer(main, R.id.menu_settings)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) is SettingsFragment }
        screenshot(main, "settings-dark")
        val label = main.findViewById<TextView>(R.id.heading_theme)
        // Luminance runs from 0 for black to 1 for white: the window background must be under 0.1
        // and the label text above 0.5. The cast fails the test if the background is not a plain
        // colour.
        assertTrue(ColorUtils.calculateLuminance((main.window.decorView.background as ColorDrawable).color) < 0.1)
        assertTrue(ColorUtils.calculateLuminance(label.currentTextColor) > 0.5)
        // Back to the light theme, which the other tests expect.
        main.findViewById<SwitchCompat>(R.id.themeSwitch).performClick()
        // A second tap on the same switch sets the night mode back to no.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /** The host's part that a phone does before the app runs: FirebaseInitProvider initialises FirebaseApp. */
    private fun firebaseAsOnAPhone() {
        // Only the test that registers through the settings switch calls this, before it opens the
        // screen.
        FirebaseApp.initializeApp(app)
    }

    @Test fun pushSwitchWithoutAnFcmTokenReportsFailureAndTurnsOffARegisteredDevice() {
        firebaseAsOnAPhone()
        var v = openSettings().requireView()
        var push = v.findViewById<SwitchCompat>(R.id.pushSwitch)
        // A device that was never registered starts with push off.
        assertFalse(push.isChecked)
        push.performClick()
        // No FCM token can be had here: the registration is reported as failed and the switch goes back.
        waitUntil { v.findViewById<View>(R.id.rl_push_prog).visibility == View.GONE }
        assertEquals(View.VISIBLE, push.visibility)
        assertFalse(push.isChecked)
        // The failed attempt leaves PUSH_DONE_2023 false.
        assertFalse(SharedPreferenceManager.getSavedBooleanDataFromPref(app, "PUSH_DONE_2023"))
        assertEquals(app.getString(R.string.error_unable_to_register_push), ShadowToast.getTextOfLatestToast())

        // A device registered earlier (uuid = its stored id) is deregistered by the switch.
        val uuid = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "IMEI_NO")
        // The stored uuid equals the ANDROID_ID written in afterTheFirstRun.
        assertEquals("settings-test-device", uuid)
        // Registers this uuid straight on the server, then sets the local flag, so the server and
        // the app both start out registered.
        assertEquals(200, post("push/register", """{"uuid":"$uuid","deviceType":"Android","deviceToken":"t","country":"NA","active":"1"}"""))
        SharedPreferenceManager.saveBooleanDataInPref(app, "PUSH_DONE_2023", true)
        // A freshly opened screen reads the flag, so the switch now starts checked.
        v = openSettings().requireView()
        push = v.findViewById(R.id.pushSwitch)
        assertTrue(push.isChecked)
        push.performClick()
        // The app clears PUSH_DONE_2023 once its deregistration has finished, so waiting on the
        // flag covers the network call.
        waitUntil { !SharedPreferenceManager.getSavedBooleanDataFromPref(app, "PUSH_DONE_2023") }
        assertFalse(push.isChecked)
        // A second deregister by hand gets 404, which shows that the app's own call already
        // removed the device.
        assertEquals(404, post("push/deregister", """{"uuid":"$uuid","deviceType":"Android","country":"NA","active":"0"}"""))
    }

    @Test fun favouritesAreStoredForARegisteredDeviceAndRefusedOnceItIsDeregistered() {
        // This test has its own uuid, so it never meets the device id used by the other tests.
        val uuid = "fav-device"
        assertEquals(200, post("push/register", """{"uuid":"$uuid","deviceType":"Android","deviceToken":"t","country":"NA","active":"1"}"""))
        // Each callback appends one entry, so the size of the list counts the answers and its
        // order follows the calls.
        val results = mutableListOf<String>()
        val fav = object : InstantFCMPostFavListener {
            override fun onPostFavUpdatedFailure(failureMsg: String?) { results.add("refused") }
            // Stores the server's message; the !! fails the test on a null response.
            override fun onPostFavUpdatedSuccess(pushResponse: PushResponse?) { results.add(pushResponse!!.message) }
        }
        val client = FCMMiddlewareClient()
        client.postFavorites(UpdateFavoriteRequest(uuid, mutableListOf("CH1000", "CH1013")), MiddlewareDataInterfaceImpl(), fav)
        waitUntil { results.size == 1 }
        // The server answers with the number of runner ids sent, two here.
        assertEquals("2 favourite runners saved", results[0])

        // The deregistration takes the device id from this data object, so it is set to the same
        // uuid.
        val data = MiddlewareDataInterfaceImpl().apply { setDeviceID(uuid) }
        client.deRegister(data, object : InstantFCMDeregistrationListener {
            override fun onDeregisterFailure(failureMsg: String?) { results.add("not deregistered") }
            override fun onDeregisterSuccess() { results.add("deregistered") }
        })
        waitUntil { results.size == 2 }
        assertEquals("deregistered", results[1])
        // Posting favourites for the deregistered uuid now reaches the failure callback.
        client.postFavorites(UpdateFavoriteRequest(uuid, mutableListOf("CH1000")), data, fav)
        waitUntil { results.size == 3 }
        assertEquals("refused", results[2])
    }
}
