package com.brimeria.marathon2014.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragment
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragmentMe
import com.brimeria.marathon2014.tracking_and_search.view.TrackingRaceAmbassadorMainFragment
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The main screen after the first run, once home has fetched its token and master data. */
fun openMainScreen(): MainActivityWithDrawer = openMainScreenController().get()

fun openMainScreenController(): ActivityController<MainActivityWithDrawer> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
    firstRunDone()
    val controller = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible()
    val main = controller.get()
    waitUntil { shownFragment(main) is LandingFragmentWithWidgets &&
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "token_id") != null &&
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, "masterdata") != null }
    // The main screen asks for the notification permission at start; that request is not the job's.
    while (shadowOf(main).nextStartedActivity != null) { }
    return controller
}

/** As after the first run: terms accepted, the countdown widget (the landing screen sets it) and three quick links chosen. */
fun firstRunDone() {
    val app = RuntimeEnvironment.getApplication()
    SharedPreferenceManager.saveIntDataFromPref(app, "LandingWidgetSelected_2024", 1)
    SharedPreferenceManager.saveBooleanDataInPref(app, "FIRST_LAUNCH_DONE_2024", true)
    SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
    SharedPreferenceManager.saveLandingOptionsDataInPref(app, "LandingQuickLinksSelectedOptions_2024",
        ArrayList(QuickLinksList().quickLinksList.take(3)))
}

/**
 * Starts a test on empty preferences: both managers cache their encrypted preferences in a static,
 * which outlives each test's application, so the tests of one class would see each other's runners.
 */
fun freshPreferences() {
    for (manager in listOf(SharedPreferenceManager, LibrarySharedPreferenceManager)) {
        manager.javaClass.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
    }
}

fun shownFragment(main: MainActivityWithDrawer): Fragment? =
    main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)

/** Picks [menuId] in the main screen's drawer, as a tap on that item does. */
fun pickInDrawer(main: MainActivityWithDrawer, menuId: Int) {
    main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(menuId))
}

/** Picks [menuId] in the drawer and returns the screen it shows. */
fun openFromDrawer(main: MainActivityWithDrawer, menuId: Int): Fragment {
    pickInDrawer(main, menuId)
    waitUntil { shownFragment(main)?.view != null && shownFragment(main) !is LandingFragmentWithWidgets }
    return shownFragment(main)!!
}

/** The drawer's tracking screen: its tab of type [T] (the runner tab or "Track me") once that page is built. */
inline fun <reified T : Fragment> trackingTab(main: MainActivityWithDrawer): T {
    waitUntil { (shownFragment(main) as? TrackingRaceAmbassadorMainFragment)?.childFragmentManager?.fragments?.any { it is T && it.view != null } == true }
    return shownFragment(main)!!.childFragmentManager.fragments.first { it is T } as T
}

/** Opens tracking from the drawer and returns its runner tab's page. */
fun openTracking(main: MainActivityWithDrawer): View {
    pickInDrawer(main, R.id.menu_race_ambassadors)
    return trackingTab<SearchRunnerFragment>(main).requireView()
}

/** Opens tracking from the drawer, then its "Track me" tab, and returns that tab's page. */
fun openTrackMe(main: MainActivityWithDrawer): View {
    openTracking(main)
    shownFragment(main)!!.requireView().findViewById<TabLayout>(R.id.tab_layout_social).getTabAt(1)!!.select()
    return trackingTab<SearchRunnerFragmentMe>(main).requireView()
}

/** Lays [list] out tall enough for all its rows and returns them. */
fun rowsOf(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    list.layout(0, 0, 1080, maxOf(list.measuredHeight, 1920))
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Lays [activity]'s window out again (lists that [rowsOf] laid out alone included) and writes its screenshot. */
fun shot(activity: Activity, name: String): File {
    val decor = activity.window.decorView
    fun force(v: View) { v.forceLayout(); if (v is ViewGroup) for (i in 0 until v.childCount) force(v.getChildAt(i)) }
    force(decor)
    decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, decor.width, decor.height)
    return screenshot(activity, name)
}

/** Sets a tracking screen's runner/club switch (its state is kept across visits). */
fun clubMode(page: View, club: Boolean) {
    val switch = page.findViewById<SwitchCompat>(R.id.participantOrRunningClub)
    if (switch.isChecked != club) switch.performClick()
}

/** Searches [text] on a tracking screen and waits for a result list. */
fun search(page: View, text: String) {
    page.findViewById<EditText>(R.id.et_search).setText(text)
    page.findViewById<View>(R.id.iv_search).performClick()
    val list = page.findViewById<RecyclerView>(R.id.rv_search_runner)
    waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
}

/** Searches [key] on a tracking screen and taps the first result's add icon. */
fun addFirstFound(page: View, key: String) {
    search(page, key)
    rowsOf(page.findViewById(R.id.rv_search_runner))[0].findViewById<View>(R.id.iv_add_runner).performClick()
}

/** Tracks [key] from the drawer's tracking screen and opens its row: the split details activity and its page. */
fun trackAndOpenDetails(main: MainActivityWithDrawer, key: String): Pair<TrackingSplitDetailsMultipleRunnersActivity, View> {
    val app = RuntimeEnvironment.getApplication()
    val v = openTracking(main)
    clubMode(v, false)
    addFirstFound(v, key)
    v.findViewById<View>(R.id.tv_done).performClick()
    waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT) != null }
    rowsOf(v.findViewById(R.id.rv_tracked_runners))[0].findViewById<View>(R.id.rl_tracked_runnr_main_layout).performClick()
    val details = Robolectric.buildActivity(TrackingSplitDetailsMultipleRunnersActivity::class.java,
        shadowOf(main).nextStartedActivity).setup().visible().get()
    waitUntil { details.supportFragmentManager.fragments.any { it is TrackingSplitDetailsMultipleRunnersFragment && it.view != null } }
    return details to details.supportFragmentManager.fragments.first { it is TrackingSplitDetailsMultipleRunnersFragment }.requireView()
}
