package com.brimeria.marathon2014.tracking_split_details

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 18: a runner's split details page, refreshed from the server's checkpoint times. */
@RunWith(AppTestRunner::class)
class SplitDetailsPageTest {
    @Test
    fun pageShowsRunnerAndRefreshesFromServer() {
        val runner = RunnerIndividual(name = "Ava Brannvik", chipcode = "CH1000", bibNumber = "101", event = "FM", isVirtualRun = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackingSplitDetailsMultipleRunnersActivity::class.java)
        intent.putExtra("RunnerSelectedRunner", 0)
        intent.putParcelableArrayListExtra("LeaderboardRunnerDetails", arrayListOf(runner))
        val activity = Robolectric.buildActivity(TrackingSplitDetailsMultipleRunnersActivity::class.java, intent).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is TrackingSplitDetailsMultipleRunnersFragment && it.view != null } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TrackingSplitDetailsMultipleRunnersFragment>().first()
        assertEquals("Ava Brannvik", page.requireView().findViewById<TextView>(R.id.tv_runner_name).text.toString())

        // The home screen's token, as LandingFragmentWithWidgets fetches and keeps it.
        val tokenReply = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:18080/nontracking/GenerateToken")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{}")).build()).execute().body()!!.string()
        com.brimeria.marathon2014.common.utils.SharedPreferenceManager.saveStringDataInPref(activity, "token_id",
                com.google.gson.JsonParser().parse(tokenReply).asJsonObject.get("token").asString)
        val refresh = TrackingSplitDetailsMultipleRunnersFragment::class.java.getDeclaredMethod("onRefresh")
        refresh.isAccessible = true
        refresh.invoke(page)
        val info = TrackingSplitDetailsMultipleRunnersFragment::class.java.getDeclaredField("mRunnerInfo").apply { isAccessible = true }
        waitUntil { (info.get(page) as RunnerInfo?)?.checkPoint?.isNotEmpty() == true }
        assertNotNull((info.get(page) as RunnerInfo).percentCompleted)
    }
}
