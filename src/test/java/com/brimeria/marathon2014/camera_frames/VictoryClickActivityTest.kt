/*
 * Checks that the victory card shows name, bib, time and distance, and that the distance follows
 * the stored unit. With nothing stored the card shows miles; after km is stored, a card rebuilt
 * from the same intent shows the kilometre value as given. Its share action must start a chooser
 * around a send intent whose stream URI has the expected authority.
 */
package com.brimeria.marathon2014.camera_frames

import android.content.Intent
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(AppTestRunner::class)
class VictoryClickActivityTest {

    /**
     * Both builds use the same extras, so only the stored unit differs between them.
     */
    private fun victoryIntent() = Intent(RuntimeEnvironment.getApplication(), VictoryClickActivity::class.java)
            .putExtra("name", "Jane Runner")
            .putExtra("bib", "1234")
            .putExtra("eventinkm", "42.195")
            .putExtra("time", "03:30:15")

    @Test
    fun cardShowsRunnerInTheChosenDistanceUnitAndIsShared() {
        val app = RuntimeEnvironment.getApplication()
        var activity = Robolectric.buildActivity(VictoryClickActivity::class.java, victoryIntent()).setup().get()
        assertEquals("Jane Runner", activity.findViewById<TextView>(R.id.tv_name_value).text.toString())
        assertEquals("1234", activity.findViewById<TextView>(R.id.tv_bib_value).text.toString())
        assertEquals("03:30:15", activity.findViewById<TextView>(R.id.tv_elapsed_value).text.toString())
        // With no unit stored, 42.195 km is shown in miles: about 26.219, printed as 26.22.
        assertEquals("26.22" + app.getString(R.string.common_mi), activity.findViewById<TextView>(R.id.tv_distance_value).text.toString())

        SharedPreferenceManager.saveStringDataInPref(app, "Distance_Unit", "km")
        // The card is rebuilt after the unit is stored, so the assertion reads a card set up with
        // km in place.
        activity = Robolectric.buildActivity(VictoryClickActivity::class.java, victoryIntent()).setup().get()
        assertEquals("42.195" + app.getString(R.string.common_km), activity.findViewById<TextView>(R.id.tv_distance_value).text.toString())

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.tcs.newyorkmarathon2013.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
