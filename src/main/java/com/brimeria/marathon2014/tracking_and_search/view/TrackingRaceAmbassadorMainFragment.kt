/*
 * Shows two tabs in a ViewPager labelled by a TabLayout: the runner search fragment first and
 * SearchRunnerFragmentMe second. This fragment's own arguments are handed to the search fragment,
 * so whatever the caller put there reaches that tab. The tab pages belong to the child fragment
 * manager, and the view binding is held only between onCreateView and onDestroyView.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.databinding.FragmentTrackingRaceambassadorMainBinding

/**
 * The tracking screen: one tab to search and track runners, one to track oneself. Its own
 * arguments (a deep-linked runner) go on to the runner tab.
 */
class TrackingRaceAmbassadorMainFragment : AbstractFragment() {

    private var _binding: FragmentTrackingRaceambassadorMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentTrackingRaceambassadorMainBinding.inflate(inflater, container, false)
        val binding = _binding!!
        val searchRunnerFragment = SearchRunnerFragment.newInstance()
        // Null arguments leave the search tab without arguments.
        searchRunnerFragment.arguments = arguments
        // childFragmentManager ties the tab fragments to this fragment's lifecycle instead of the
        // activity's.
        val adapter = TrackingTabsAdapter(childFragmentManager)
        adapter.addFragment(searchRunnerFragment, getString(R.string.tracking_tab_runners))
        adapter.addFragment(SearchRunnerFragmentMe.newInstance(), getString(R.string.tracking_tab_me))
        binding.viewpagerTrackingRaceAmbassador.adapter = adapter
        // One tab is created per adapter page and labelled from getPageTitle, so the titles are
        // the strings passed to addFragment.
        binding.tabLayoutSocial.setupWithViewPager(binding.viewpagerTrackingRaceAmbassador)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // may live on, for example on the back stack.
        _binding = null
    }

    internal class TrackingTabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Fragments and titles are kept in two parallel lists, so position n in one matches
         * position n in the other; they must always be added together.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int = mFragmentList.size

        override fun getItem(position: Int): Fragment = mFragmentList[position]

        override fun getPageTitle(position: Int): CharSequence = mFragmentTitleList[position]
    }

    companion object {
        fun newInstance(): TrackingRaceAmbassadorMainFragment = TrackingRaceAmbassadorMainFragment()
    }
}
