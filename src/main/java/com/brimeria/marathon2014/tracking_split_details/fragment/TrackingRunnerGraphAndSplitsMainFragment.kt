/*
 * Shows one runner's splits and graph as two tabs in a pager, built from a RunnerInfo passed in
 * the fragment arguments. newInstance stores the RunnerInfo in the arguments, and onCreate reads
 * it back into mRunnerInfo. onCreateView then inflates the layout and calls setupView, which wires
 * tab font styling and builds the adapter. Later, updateData replaces mRunnerInfo and calls
 * notifyDataSetChanged, and the adapter's getItemPosition pushes the new data into the existing
 * child pages. updateData only has an effect after the view exists, because requireView throws
 * before then and the catch discards the exception.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import java.util.Locale

class TrackingRunnerGraphAndSplitsMainFragment : AbstractFragment() {

    private lateinit var viewPagerGraph: ViewPager
    private lateinit var tabLayoutGraph: TabLayout
    private var mRunnerInfo: RunnerInfo? = null

    companion object {
        /**
         * A null runnerInfo is stored as is, and the key must match the one read in onCreate.
         */
        fun newInstance(runnerInfo: RunnerInfo?): TrackingRunnerGraphAndSplitsMainFragment {
            val detailsGraph = TrackingRunnerGraphAndSplitsMainFragment()
            val args = Bundle()
            args.putParcelable("TRACKING_GRAPH_DATA", runnerInfo)
            detailsGraph.arguments = args
            return detailsGraph
        }
    }

    /*
    * reads the saved virtual-run checkpoint data; the result is not used
    * */
    private fun getMeList(mRunnerInfo: RunnerInfo?) {
        SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
        )
    }

    private fun setupView(view: View) {

        tabLayoutGraph = view.findViewById(R.id.tab_layout_graph_n_split)
        viewPagerGraph = view.findViewById(R.id.viewpager_graph_n_splits)

        // Switches the TextViews inside a tab view between the bold font when the tab is selected
        // and the default typeface when it is unselected.
        tabLayoutGraph.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // apply the bold font to the text views of the selected tab
                val vg = tabLayoutGraph.getChildAt(0) as ViewGroup
                // Relies on the TabLayout's first child holding one view per tab in tab order, so
                // the tab position indexes straight into it.
                val vgTab = vg.getChildAt(tab.position) as ViewGroup
                val tabsChildCount = vgTab.childCount

                for (i in 0 until tabsChildCount) {
                    val tabViewChild = vgTab.getChildAt(i)
                    if (tabViewChild is TextView) {
                        val typeface =
                            ResourcesCompat.getFont(mContext, R.font.roboto_bold)
                        tabViewChild.typeface = typeface
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Mirrors onTabSelected and restores Typeface.DEFAULT on each TextView child of
                // the deselected tab.
                val vg = tabLayoutGraph.getChildAt(0) as ViewGroup
                val vgTab = vg.getChildAt(tab.position) as ViewGroup
                val tabsChildCount = vgTab.childCount

                for (i in 0 until tabsChildCount) {
                    val tabViewChild = vgTab.getChildAt(i)
                    if (tabViewChild is TextView) {
                        val typeface =
                            Typeface.DEFAULT
                        tabViewChild.typeface = typeface
                    }
                }
            }
        })

        // The adapter is attached before setupWithViewPager, so the tabs are created from its page
        // titles.
        initViewPager(mRunnerInfo)
        tabLayoutGraph.setupWithViewPager(viewPagerGraph)
    }

    /**
     * Keeps fragments and titles in two parallel lists filled only by addFragment, so index i in
     * both lists refers to the same page.
     */
    internal inner class GraphAndSplitsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getCount(): Int {
            return mFragmentList.size

        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: androidx.fragment.app.Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * ViewPager calls this for each live page on notifyDataSetChanged, and each page is handed
         * the current mRunnerInfo in place rather than recreated. The default result from super
         * keeps the existing fragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            if (`object` is TrackingRunnerGraphDetailsFragment) {
                mRunnerInfo?.let {
                    `object`.updateData(it)
                }

            } else if (`object` is TrackingRunnerSplitsFragment) {
                // A null mRunnerInfo leaves the splits page showing its earlier data.
                if (mRunnerInfo != null) {
                    `object`.setRunnersData(mRunnerInfo)
                }
            }
            return super.getItemPosition(`object`)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * The parameter shadows the field, and both pages are created with the same RunnerInfo. The
     * order of the addFragment calls fixes tab order: splits at position 0 and graph at 1.
     */
    fun initViewPager(mRunnerInfo: RunnerInfo?) {
        val trackingRunnerGraphDetailsFragment =
            TrackingRunnerGraphDetailsFragment.newInstance(mRunnerInfo)
        val trackingRunnerSplitsFragment = TrackingRunnerSplitsFragment.newInstance(mRunnerInfo)

        // The child fragment manager nests the pages in this fragment's lifecycle.
        val adapter = GraphAndSplitsAdapter(childFragmentManager)

        // splits fragment
        adapter.addFragment(
            trackingRunnerSplitsFragment,
            mContext.resources.getString(R.string.tracking_title_splits)
                .uppercase(Locale.ROOT)
        )

        // graph fragment
        adapter.addFragment(
            trackingRunnerGraphDetailsFragment,
            mContext.resources.getString(R.string.tracking_title_graph)
                .uppercase(Locale.ROOT)
        )

        viewPagerGraph.adapter = adapter
        // With only two pages, a limit of 1 keeps both alive, so an update reaches both through
        // getItemPosition.
        viewPagerGraph.offscreenPageLimit = 1

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A fragment created without arguments keeps mRunnerInfo null.
            val runnerInfo = getParcelable<RunnerInfo>("TRACKING_GRAPH_DATA")
            mRunnerInfo = runnerInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_tracking_runner_graph_and_splits, container, false)
        setupView(view)
        return view
    }

    /**
     * The field is set first so that getItemPosition sees the new data when notifyDataSetChanged
     * runs below.
     */
    internal fun updateData(runnerInfo: RunnerInfo?) {

        this.mRunnerInfo = runnerInfo
        try {
            // requireView throws if the view is not yet created, and the catch then turns the call
            // into a field update only.
            tabLayoutGraph = requireView().findViewById(R.id.tab_layout_graph_n_split)
            viewPagerGraph = requireView().findViewById(R.id.viewpager_graph_n_splits)

            // change tab colors for virtual run.
            if (this.mRunnerInfo?.isVirtualRun!!) {
                // The same color is used for normal and selected text, so in a virtual run the
                // tabs differ only by typeface.
                tabLayoutGraph.setTabTextColors(
                    ContextCompat.getColor(mContext, R.color.color_virtual),
                    ContextCompat.getColor(mContext, R.color.color_virtual)
                )
                tabLayoutGraph.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_virtual
                    )
                )
            }

            // This is the step that delivers the new data to the child pages, through
            // getItemPosition.
            viewPagerGraph.adapter?.notifyDataSetChanged()
            getMeList(this.mRunnerInfo)
        } catch (e: Exception) {

        }
    }

}
