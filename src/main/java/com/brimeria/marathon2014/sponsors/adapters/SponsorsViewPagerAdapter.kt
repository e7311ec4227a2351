/*
 * Serves pages from the fragments added with addFragment, in insertion order; the page count is
 * the list size.
 */
package com.brimeria.marathon2014.sponsors.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SponsorsViewPagerAdapter(fragmentManager:FragmentManager): FragmentStatePagerAdapter(fragmentManager) {

    private val mFragmentList :ArrayList<Fragment> = ArrayList<Fragment>()

    fun addFragment(fragment:Fragment){
        mFragmentList.add(fragment)
    }
    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the stored instance; the pager may destroy off-screen pages, keeping their saved
     * state.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }
}
