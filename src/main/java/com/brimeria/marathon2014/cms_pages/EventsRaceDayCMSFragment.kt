/*
 * Shows the race week and race day CMS pages as two swipeable tabs. Each tab is a
 * CmsPagesWithEventListFragment, one for module "raceweek" and one for "raceday". The fragments
 * are created up front and given to a state pager adapter on the child fragment manager, which
 * places them inside this fragment. The TabLayout is bound to the pager for titles and switching.
 * A screen view is recorded on resume when the device is online.
 */
package com.brimeria.marathon2014.cms_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util

class EventsRaceDayCMSFragment : AbstractFragment() {

    private lateinit var viewPagerEventsRace : ViewPager

    /**
     * Fragments and titles are kept in parallel lists, so index n in one matches index n in the
     * other, and the order of addFragment calls sets the tab order.
     */
    class EventsRaceMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
    }

    private fun setUpView(view : View){
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout_events_race)
        viewPagerEventsRace = view.findViewById(R.id.viewpager_race_events)
        // With only two pages, a limit of 1 keeps both pages alive, so each tab's fragment builds
        // its view and runs its own fetch.
        viewPagerEventsRace.offscreenPageLimit = 1
        initViewPager()
        // Unselected tabs use the secondary text colour, and the selected tab uses light blue.
        tabLayout.setTabTextColors(ContextCompat.getColor(mContext,R.color.textColorSecondary),ContextCompat.getColor(mContext,R.color.light_blue))
        tabLayout.setupWithViewPager(viewPagerEventsRace)
        Util.setTabDivider(tabLayout, mContext.resources.getColor(R.color.light_blue))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the tapped tab's index; tab is assumed non-null.
                viewPagerEventsRace.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

    }


    /**
     * Must run after viewPagerEventsRace is assigned. The tab titles come from resources and line
     * up with the two fragments by position.
     */
    fun initViewPager() {
        val raceWeekFragment = CmsPagesWithEventListFragment.newInstance("raceweek")
        val raceDayFragment = CmsPagesWithEventListFragment.newInstance("raceday")
        // The child fragment manager gives the nested CMS fragments this fragment's lifecycle
        // rather than the activity's.
        val adapter = EventsRaceMainAdapter(childFragmentManager)
        adapter.addFragment(raceWeekFragment, mContext.resources.getString(R.string.cms_race_week))
        adapter.addFragment(raceDayFragment, mContext.resources.getString(R.string.cms_race_day))
        viewPagerEventsRace.adapter = adapter
        viewPagerEventsRace.offscreenPageLimit = 1
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_events_race_day_c_m_s, container, false).also {
            setUpView(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is recorded only when a connection is available.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidEventsRaceDayScreen)
        }
    }

}
