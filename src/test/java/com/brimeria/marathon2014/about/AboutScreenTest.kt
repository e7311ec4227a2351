/*
 * Robolectric test of the About screen. It fetches the links the server sends with the timer, then
 * opens About from the drawer and waits for the description text loaded from the server. Each link
 * is then clicked in turn, and the test checks the single intent it starts. Fake package handlers
 * are registered for the mail and store intents so those intents resolve to a known package. The
 * share and web links need no handler.
 */
package com.brimeria.marathon2014.about

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.firstRunDone
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 11: the about text comes from the server; feedback, rate, share, visit and privacy start their intents. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A phone app that handles [intent]. */
    private fun handles(intent: Intent, pkg: String) = shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
    })

    @Test fun aboutTextFromTheServerAndEachLinkStartsItsIntent() {
        firstRunDone()
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible().get()
        // The store and privacy links arrive with the timer, as after the terms are accepted.
        main.getTimerAndPublicApiKey()
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("PrivacyPolicy")) != null }
        // Empties the queue of started activities so each click below sees only its own intent.
        while (shadowOf(main).nextStartedActivity != null) { }

        pickInDrawer(main, R.id.menu_about)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) is AboutFragment }
        val v = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)!!.requireView()
        val text = v.findViewById<TextView>(R.id.tv_about_description)
        waitUntil { text.text.isNotEmpty() }
        // Child 0 of the flipper is the text view, shown once the description has loaded.
        assertEquals(0, v.findViewById<ViewFlipper>(R.id.view_flipper_about).displayedChild)
        assertEquals("The official race-day app: track runners live, follow the leaderboard, plan where to cheer and share the finish.", text.text.toString())
        screenshot(main, "about")

        fun click(id: Int): Intent {
            v.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Takes the intent this click started and asserts that no second one was queued, so
            // each link starts exactly one activity.
            return shadowOf(main).nextStartedActivity.also { assertNull(shadowOf(main).nextStartedActivity) }
        }
        val base = "http://127.0.0.1:" + AppTestRunner.PORT
        handles(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@example.com")), "com.example.mail")
        val mail = click(R.id.cl_feedback)
        // The mail intent carries the fake app's package, so the app itself resolves the handler
        // and sends an explicit intent.
        assertEquals("com.example.mail", mail.component!!.packageName)
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        val store = Intent(Intent.ACTION_VIEW, Uri.parse("$base/page/store?p=android"))
        handles(store, "com.example.store")
        assertEquals(store.data, click(R.id.cl_rate).data)

        // Share needs no registered handler, because it wraps its intent in a chooser.
        val share = click(R.id.cl_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The store link is appended directly after the colon with no space, and the assertion
        // depends on that exact text.
        assertEquals("Follow the race live with the marathon app:$base/page/store",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The site and privacy links open as VIEW intents on URLs that come from the server.
        assertEquals("$base/page/cms/welcome", click(R.id.tv_link).dataString)
        assertEquals("$base/page/cms/privacy", click(R.id.tv_policy).dataString)
    }
}
