/*
 * Opens the main screen, picks the sponsors entry in its drawer and turns the sponsors pager to
 * its second page, which must be a PartnersListFragment. The list is laid out by hand so that its
 * rows exist. Its row count and first title are checked against the partners sent by the local
 * server on AppTestRunner.PORT. Tapping the first row's logo must start a view intent for that
 * partner's page on the same server.
 */
package com.brimeria.marathon2014.sponsors

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.sponsors.fragment.PartnersListFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 31: the partners page after the sponsors lists the server's partners, and a logo opens the partner's page. */
@RunWith(AppTestRunner::class)
class PartnersListFragmentTest {
    @Test
    fun partnersPageListsThePartnersAndOpensTheirPages() {
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()
        // Drains every intent the main screen started while setting up, so the later
        // nextStartedActivity read returns the one the logo tap starts.
        while (shadowOf(main).nextStartedActivity != null) { }
        pickInDrawer(main, R.id.menu_sponsors)
        // Runs pending main-thread work so that the sponsors fragment's view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer)!!
            .requireView().findViewById<ViewPager>(R.id.viewpager_sponsors)
        // The sponsors' page and one page of partners.
        waitUntil { pager.adapter?.count == 2 }
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Once the pager has moved to page 1 and the looper has idled, instantiateItem hands back
        // the fragment the adapter keeps for that position.
        val partners = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 1) as Fragment
        assertEquals(PartnersListFragment::class.java, partners.javaClass)
        val list = partners.requireView().findViewById<RecyclerView>(R.id.rv_partners)
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Harbour Water Co", first.findViewById<TextView>(R.id.tv_partner_title).text.toString())

        first.findViewById<android.view.View>(R.id.iv_view_partner).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:${AppTestRunner.PORT}/page/cms/partner-harbour-water-co", opened.dataString)
    }
}
