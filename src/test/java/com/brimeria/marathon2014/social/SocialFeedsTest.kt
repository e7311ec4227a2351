/*
 * Puts the social screen's two feed pages through three network states by changing the active
 * network of the shadow ConnectivityManager. The test starts offline with nothing cached and
 * checks the error text on each page. It then goes online and refreshes each page until the
 * server's posts appear. Finally it goes offline again and refreshes, expecting the same posts
 * from the cache in a new adapter. Each page's ViewFlipper child tells which state is showing: 0
 * for the list, 1 while loading, 2 for the error.
 */
package com.brimeria.marathon2014.social

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 30: the Facebook and Instagram feeds fill from the server, refresh, and come from the cache offline (or show their error when nothing is cached). */
@RunWith(AppTestRunner::class)
class SocialFeedsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The social screen from the drawer, and its Facebook and Instagram pages with their list and flipper ids. */
    private fun feeds(main: MainActivityWithDrawer): List<Triple<View, RecyclerView, ViewFlipper>> {
        pickInDrawer(main, R.id.menu_social)
        // Idling after the drawer pick lets the fragment transaction commit, so the social
        // fragment is in the container.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)!!
            .requireView().findViewById<ViewPager>(R.id.viewpager_social)
        // Pager pages 0 and 2 are the two feeds checked here; each is paired with the ids of its
        // list and its flipper.
        return listOf(0 to (R.id.rv_social_facebook to R.id.view_flipper_facebook), 2 to (R.id.rv_social_instagram to R.id.view_flipper_insta)).map { (i, ids) ->
            val page = ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, i) as Fragment).requireView()
            Triple(page, page.findViewById<RecyclerView>(ids.first), page.findViewById<ViewFlipper>(ids.second))
        }
    }

    private fun mainScreen() = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()

    private fun network(main: MainActivityWithDrawer, info: NetworkInfo?) {
        // The application context and the activity each have their own ConnectivityManager, so
        // both are set. A null info means there is no active network.
        for (context in listOf(app, main)) shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)
    }

    @Test
    fun feedsShowTheirErrorOfflineThenComeFromTheServerRefreshAndComeFromTheCacheOffline() {
        val main = mainScreen()
        // The starting network is kept so it can be put back later.
        val connection = (main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        network(main, null)
        val pages = feeds(main)
        // Nothing is cached yet.
        for ((feed, message) in pages.zip(listOf(R.string.error_no_internet_connectivity, R.string.error_no_data_available))) {
            // Child 2 is the error view.
            assertEquals(2, feed.third.displayedChild)
            assertEquals(app.getString(message), feed.first.findViewById<TextView>(R.id.tv_common_error_message).text.toString())
        }

        network(main, connection)
        for ((page, list, flipper) in pages) {
            page.findViewById<View>(R.id.iv_common_refresh).performClick()
            // Straight after the tap the flipper shows child 1, before any reply arrives.
            assertEquals(1, flipper.displayedChild)
            // The server holds four posts.
            waitUntil { list.adapter?.itemCount == 4 }
            // Once the four posts are in, the list view is shown.
            assertEquals(0, flipper.displayedChild)
        }

        network(main, null)
        for ((page, list, flipper) in pages) {
            val before = list.adapter
            page.findViewById<View>(R.id.iv_common_refresh).performClick()
            // Offline, a refresh still builds a new adapter from the cache, so identity is checked
            // as well as the count of four.
            assertNotSame(before, list.adapter)
            assertEquals(4, list.adapter!!.itemCount)
            assertEquals(0, flipper.displayedChild)
        }
    }
}
