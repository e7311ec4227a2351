/*
 * Drives the main drawer activity under Robolectric against the local HTTP server on
 * AppTestRunner.PORT, and checks two recovery paths. The first test waits until the public key and
 * race time are stored. It overwrites both while the activity is stopped and expects start and
 * resume to fetch them again. The second test gets a real auth token and refresh token by posting
 * straight to the server, and plants an access token the server rejects. It then drives the
 * link-status presenter first through a refresh-and-retry and then through a refresh that fails.
 * Both tests share openMain and the two preference readers.
 */
package com.brimeria.marathon2014.common.activty_drawer

import android.content.Context
import android.provider.Settings
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.firstRunDone
import com.brimeria.marathon2014.testing.waitUntil
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.dr_common.presenter.StravaStatusLinkPresenter
import com.tcs.marathonproduct.dr_common.view.IStravaStausLinkView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** Job 13: back in the foreground the timer and public key are fetched again; an expired token is refreshed. */
@RunWith(AppTestRunner::class)
class ForegroundRefreshTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The install-service bind, the automatic-time setting and the first-run preferences are all
     * put in place before setup(), so they are already there when the activity is created and
     * resumed. The controller is returned rather than the activity so the first test can drive
     * pause, stop, start and resume itself.
     */
    private fun openMain() = Robolectric.buildActivity(MainActivityWithDrawer::class.java).also {
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        firstRunDone()
        it.setup()
    }

    /**
     * The key is read under the name Util.newKey builds, while raceTime is read under its plain
     * name; null means nothing has been stored yet.
     */
    private fun publicKey() = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("public_key"))
    private fun raceTime() = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "raceTime")

    @Test
    fun returningToTheForegroundFetchesTimerAndPublicKeyAgain() {
        val main = openMain()
        waitUntil { publicKey()?.startsWith("-----BEGIN PUBLIC KEY") == true && raceTime()?.startsWith("2027-11-07") == true }
        main.pause().stop()
        // The stale values don't start with the expected prefixes, so the wait after resume can
        // only pass once the foreground path writes freshly fetched ones.
        SharedPreferenceManager.saveStringDataInPref(app, Util.newKey("public_key"), "old key")
        SharedPreferenceManager.saveStringDataInPref(app, "raceTime", "2020-01-01 00:00:00 UTC")
        main.start().resume()
        waitUntil { publicKey()?.startsWith("-----BEGIN PUBLIC KEY") == true && raceTime()?.startsWith("2027-11-07") == true }
    }

    /**
     * Posts the body as JSON to /vr/<path> and parses the reply as JSON; an error status makes
     * HttpURLConnection throw on inputStream, which fails the test.
     */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL("http://127.0.0.1:${AppTestRunner.PORT}/vr/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetriedWhileAnUnknownRefreshTokenEndsInTheError() {
        val main = openMain().get()
        waitUntil { publicKey()?.startsWith("-----BEGIN PUBLIC KEY") == true }
        // A runner's session as the in-person login leaves it.
        val hash = EncryptionHelper.getInstance(app).sha256Hash("Marathon#2026")
        // The credentials are the Base64 of the address and the SHA-256 hash from
        // EncryptionHelper, joined by a colon.
        val auth = post("login", JSONObject().put("credentials",
            Base64.getEncoder().encodeToString("runner.one@example.com:$hash".toByteArray()))).getJSONObject("userDetails").getString("authToken")
        // The confirmation page takes the auth token and answers with the refresh token that the
        // test then stores as the app's own.
        val refresh = post("auth/confirmationPage", JSONObject().put("credentials", auth)).getString("refreshToken")
        // The access token is one the server rejects while the refresh token stays valid, so the
        // presenter's first call fails and has to refresh.
        LibrarySharedPreferenceManager.saveStringDataInPref(app, "token", "expired-token")
        LibrarySharedPreferenceManager.saveStringDataInPref(app, "refreshToken_2024", refresh)

        // The callbacks below set these from whichever thread the presenter answers on; the waits
        // poll until one of them is non-null.
        var linked: Boolean? = null
        var errorCode: Int? = null
        val view = object : IStravaStausLinkView {
            override fun getActivityContext(): Context = main
            override fun getAppContext(): Context = app
            override fun showProgress() {}
            override fun showError(message: String?) {}
            override fun showData() {}
            override fun getStravaStatusSuccess(token: Boolean) { linked = token }
            override fun getStravaStatusError(token: String?, code: Int) { errorCode = code }
        }
        // The 7 is handed back as the error code when the call fails, which the second half
        // checks.
        StravaStatusLinkPresenter(view).getStravaStatus("expired-token", 7)
        waitUntil { linked != null || errorCode != null }
        // false rather than null shows that the retried call reached the success callback; the
        // next checks show that both tokens were replaced by the refresh.
        assertEquals(false, linked)
        val token = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "token")
        assertTrue(token != null && token != "expired-token")
        assertNotEquals(refresh, LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "refreshToken_2024"))

        // A refresh token the server doesn't know: no new token, the call ends in its error and nothing crashes.
        var crash: Throwable? = null
        // Collects any exception that goes uncaught on a thread, so a crash in the background
        // refresh path fails assertNull instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        LibrarySharedPreferenceManager.saveStringDataInPref(app, "refreshToken_2024", "unknown")
        // errorCode was never set in the first half, so only linked has to be cleared for the wait
        // below to mean a new answer.
        linked = null
        StravaStatusLinkPresenter(view).getStravaStatus("expired-token", 7)
        waitUntil { linked != null || errorCode != null }
        assertEquals(7, errorCode)
        assertNull(crash)
        assertFalse(linked == true)
        // The token saved by the first refresh must survive the failed refresh unchanged.
        assertEquals(token, LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "token"))
    }
}
