/*
 * Runs the split details activity under Robolectric through four scenarios: the page shows its
 * runner and refreshes checkpoint data from the server, a virtual runner's page hides photos and
 * certificate and offers a cheer card, the pager keeps its page after a stop and restart, and back
 * from the runner's map leads to the split details screen again. Every test opens the screen with
 * the private open helper. That helper puts the runner list and checkpoint details into the intent
 * extras and waits until one fragment per runner has a view. Tests then reach a page by filtering
 * the activity's fragments for the split details fragment type.
 */
package com.brimeria.marathon2014.tracking_split_details

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.robolectric.android.controller.ActivityController
import com.brimeria.marathon2014.testing.shot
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity

/** Job 18: a runner's split details page, refreshed from the server's checkpoint times. */
@RunWith(AppTestRunner::class)
class SplitDetailsPageTest {
    @Test
    fun pageShowsRunnerAndRefreshesFromServer() {
        // A non-virtual runner, with an empty checkpoint details list, so the page first shows
        // only the runner's own fields.
        val runner = RunnerIndividual(name = "Ava Brannvik", chipcode = "CH1000", bibNumber = "101", event = "FM", isVirtualRun = false)
        val activity = open(arrayListOf(runner), arrayListOf()).get()
        // first() throws if no such fragment is attached, but open has already waited for one per
        // runner, so with one runner there is exactly one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TrackingSplitDetailsMultipleRunnersFragment>().first()
        assertEquals("Ava Brannvik", page.requireView().findViewById<TextView>(R.id.tv_runner_name).text.toString())

        // The home screen's token, as LandingFragmentWithWidgets fetches and keeps it.
        val tokenReply = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:18080/nontracking/GenerateToken")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{}")).build()).execute().body()!!.string()
        // The token is saved before onRefresh runs. The reply body is parsed with Gson and its
        // token field is read as a string, and the !! above fails the test at once if there is no
        // body.
        com.brimeria.marathon2014.common.utils.SharedPreferenceManager.saveStringDataInPref(activity, "token_id",
                com.google.gson.JsonParser().parse(tokenReply).asJsonObject.get("token").asString)
        // getDeclaredMethod finds onRefresh whatever its visibility. Setting isAccessible lets
        // invoke call it with no arguments on this fragment instance.
        val refresh = TrackingSplitDetailsMultipleRunnersFragment::class.java.getDeclaredMethod("onRefresh")
        refresh.isAccessible = true
        refresh.invoke(page)
        // The refreshed data is read from the mRunnerInfo field by reflection, not from the views.
        val info = TrackingSplitDetailsMultipleRunnersFragment::class.java.getDeclaredField("mRunnerInfo").apply { isAccessible = true }
        // Keeps polling while the field is null or its checkpoint list is null or empty, and stops
        // once at least one checkpoint has arrived.
        waitUntil { (info.get(page) as RunnerInfo?)?.checkPoint?.isNotEmpty() == true }
        // Once checkpoints are in, the completed percentage must be set too.
        assertNotNull((info.get(page) as RunnerInfo).percentCompleted)
    }

    /** The split details screen, opened as the leaderboard opens it, on [runners] and their checkpoint details. */
    private fun open(runners: ArrayList<RunnerIndividual>, infos: ArrayList<RunnerInfo>): ActivityController<TrackingSplitDetailsMultipleRunnersActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackingSplitDetailsMultipleRunnersActivity::class.java)
        // The selected runner is given as an index into the runners list, and 0 is its first
        // entry.
        intent.putExtra("RunnerSelectedRunner", 0)
        intent.putParcelableArrayListExtra("LeaderboardRunnerDetails", runners)
        // Lists come out of a parcel as ArrayLists, which the pages cast them to.
        infos.forEach { it.checkPoint = arrayListOf(); it.splitValues = arrayListOf(); it.paceValues = arrayListOf() }
        // May be an empty list, as in the first and third tests, which pass no checkpoint details.
        intent.putParcelableArrayListExtra("LeaderboardRunnerCheckpointDetails", infos)
        // setup takes the activity through create, start and resume, so the pager and its
        // fragments start attaching before the wait below.
        val controller = Robolectric.buildActivity(TrackingSplitDetailsMultipleRunnersActivity::class.java, intent).setup().visible()
        // Pages can attach after setup returns. The wait ends when the count of split details
        // fragments with a created view equals the runner count, which is one in most tests and
        // two in the pager test.
        waitUntil { controller.get().supportFragmentManager.fragments.count { it is TrackingSplitDetailsMultipleRunnersFragment && it.view != null } == runners.size }
        return controller
    }

    /**
     * Native graphics mode lets Robolectric render the views, since this test captures the screen
     * with shot.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun virtualRunnerPageHidesPhotosAndCertificateAndOffersACheerCard() {
        val runner = RunnerIndividual(name = "Ava Brannvik", chipcode = "CH1000", bibNumber = "101", event = "FM", isVirtualRun = true)
        // The runner and its checkpoint details are both virtual and share chip code and bib, and
        // createCard is set on the details.
        val activity = open(arrayListOf(runner), arrayListOf(RunnerInfo(isVirtualRun = true, chipcode = "CH1000", bibNumber = "101", createCard = true))).get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TrackingSplitDetailsMultipleRunnersFragment>().first().requireView()
        shot(activity, "split-details-virtual-runner")
        // GONE rather than INVISIBLE, so the photos and certificate links take up no space on the
        // page.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_photos).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_digital_certificate).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_create_cheer_card).visibility)
    }

    /**
     * Two runners give the pager two pages, so moving to index 1 is a real change from the first
     * page.
     */
    @Test
    fun pagerKeepsTheRunnerSwipedToWhenTheScreenComesBack() {
        val runners = arrayListOf(RunnerIndividual(name = "Ava Brannvik", chipcode = "CH1000", bibNumber = "101", event = "FM", isVirtualRun = false),
                RunnerIndividual(name = "Ben Ortiz", chipcode = "CH1001", bibNumber = "102", event = "FM", isVirtualRun = false))
        val controller = open(runners, arrayListOf())
        val pager = controller.get().findViewById<ViewPager>(R.id.viewpager_split_details)
        pager.currentItem = 1
        // Back from the camera, say: the screen stops and starts again.
        controller.pause().stop().restart().start().resume()
        // The pager is looked up again after the round trip and must still be on the second
        // runner's page.
        assertEquals(1, controller.get().findViewById<ViewPager>(R.id.viewpager_split_details).currentItem)
    }

    @Test
    fun backFromTheRunnersMapReturnsToTheirSplits() {
        val runner = RunnerIndividual(name = "Ava Brannvik", chipcode = "CH1000", bibNumber = "101", event = "FM", isVirtualRun = false)
        // viewOnMap is set on the runner's checkpoint details before the map link is clicked.
        val activity = open(arrayListOf(runner), arrayListOf(RunnerInfo(chipcode = "CH1000", bibNumber = "101", viewOnMap = true))).get()
        activity.supportFragmentManager.fragments.filterIsInstance<TrackingSplitDetailsMultipleRunnersFragment>().first()
                .requireView().findViewById<View>(R.id.tv_map).performClick()
        // The intent the click started is taken from the activity's shadow, so the map activity is
        // built with the same extras.
        val map = Robolectric.buildActivity(OnMapTrackingNavActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        map.onBackPressed()
        // The check passes only if back from the map started the split details activity again. A
        // null component makes the class name null and fails the assertion.
        assertEquals(TrackingSplitDetailsMultipleRunnersActivity::class.java.name, shadowOf(map).nextStartedActivity.component?.className)
    }
}
