/*
 * Shows the social screen as three tabbed pages, one each for Facebook, Twitter and Instagram,
 * inside a ViewPager linked to a TabLayout. onAttach hooks up the hosting activity as a toolbar
 * listener, and onCreate stores the activity as mContext. onCreateView then inflates the binding
 * and calls setUpView. setUpView builds the adapter through initViewPager and binds the tabs to
 * the pager. The inner adapter keeps a fragment list and a title list that run in parallel, and it
 * serves the pages from those lists.
 */
package com.brimeria.marathon2014.social

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.databinding.FragmentSocialMainBinding
import com.brimeria.marathon2014.social.facebook.fragment.SocialFacebookFragment
import com.brimeria.marathon2014.social.instagram.fragments.SocialInstagramFragment
import com.brimeria.marathon2014.social.twitter.fragment.SocialTwitterFragment

class SocialMainFragment : AbstractFragment() {

    private var _binding: FragmentSocialMainBinding? = null
    private val binding get() = _binding
    private lateinit var mMenuVisibilityListener: ToolbarMenuVisibilityListener
    private lateinit var viewPagerSocial: ViewPager

    /**
     * The order of the addFragment calls sets both the page order and the tab order, with Facebook
     * at index 0.
     */
    private fun initViewPager() {
        val socialFacebook = SocialFacebookFragment()
        val socialTwitter = SocialTwitterFragment()
        val socialInstagram = SocialInstagramFragment()
        val adapter = SocialMainAdapter(childFragmentManager)
        adapter.addFragment(socialFacebook, mContext.resources.getString(R.string.heading_facebook))
        adapter.addFragment(socialTwitter, mContext.resources.getString(R.string.heading_twitter))
        adapter.addFragment(socialInstagram, mContext.resources.getString(R.string.heading_instagram))
        viewPagerSocial.adapter = adapter
        // A limit of 2 with three pages keeps every page loaded. From the middle page one
        // neighbour sits on each side, and from either end the other two pages are within two
        // steps.
        viewPagerSocial.offscreenPageLimit = 2
    }

    /**
     * viewPagerSocial must be assigned before initViewPager, because initViewPager sets the
     * adapter on it.
     */
    private fun setUpView(view: View) {
        val tabLayoutSocial = view.findViewById<TabLayout>(R.id.tab_layout_social)
        viewPagerSocial = view.findViewById(R.id.viewpager_social)
        initViewPager()
        // This is called after the adapter is set, so the tabs are created from getPageTitle in
        // the same order as the pages.
        tabLayoutSocial.setupWithViewPager(viewPagerSocial)
        Util.setTabDivider(tabLayoutSocial, mContext.resources.getColor(R.color.common_divider_dark))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener makes this throw. The exception is
            // caught below, so attaching continues and mMenuVisibilityListener is left
            // uninitialised.
            if (context !is ToolbarMenuVisibilityListener)
                throw RuntimeException(context.toString() + context.resources
                        .getString(R.string.error_must_implement_fragmentActivityInterface))
            mMenuVisibilityListener = context
            mMenuVisibilityListener.setToolbarGif(true)
        } catch (exception: RuntimeException) {
            exception.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext has to be set here, because setUpView in onCreateView reads its resources, and
        // onCreateView runs after onCreate.
        mContext = activity!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSocialMainBinding.inflate(inflater, container, false)
        // This is non-null because _binding was assigned on the line above.
        val view = binding!!.root
        setUpView(view)
        return view
    }

    /**
     * The adapter relies on the two lists staying the same length. addFragment adds to both
     * together, so index i always pairs a fragment with its title.
     */
    internal inner class SocialMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * List of fragments which is to be displayed by the viewpager.
         */
        private val mFragmentList = ArrayList<Fragment>()

        /**
         * List of fragment title which is to be displayed by the viewPager.
         */
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Method to add fragment to the fragment list and a corresponding tab
         * title to fragment title list.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Return the fragment from fragmentList.
         */
        override fun getItem(position: Int): Fragment {
            // It returns the stored instance instead of creating a new one. A position outside 0
            // until getCount throws an IndexOutOfBoundsException.
            return mFragmentList[position]
        }

        /**
         * Method is used to return the PageTitle.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
