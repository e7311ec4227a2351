/*
 * Fetches sponsor and partner data through a presenter and shows it as swipeable pages with tab
 * indicators. A ViewFlipper switches between content (child 0), progress (1) and error (2).
 * onCreate creates the presenter, onCreateView binds the views, and onViewCreated starts the first
 * fetch. The presenter answers through the ISponsorsView callbacks, and a successful response
 * becomes one sponsors page followed by partner pages of up to eight entries each. The refresh
 * icon repeats the fetch after a connectivity check.
 */
package com.brimeria.marathon2014.sponsors.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.sponsors.adapters.SponsorsViewPagerAdapter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.sponsors.beans.PartnersDataMainList
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData
import com.tcs.marathonproduct.sponsors.presenter.ISponsorsPresenter
import com.tcs.marathonproduct.sponsors.presenter.SponsorsPresenter
import com.tcs.marathonproduct.sponsors.view.ISponsorsView

class SponsorsWithViewPagerFragment: AbstractFragment(), ISponsorsView, View.OnClickListener {

    /**
     * Null until onCreate runs; while it is null, the safe call in getData does nothing.
     */
    private var mPresenter: ISponsorsPresenter? = null
    private lateinit var viewFlipperSponsors: ViewFlipper
    private lateinit var tvErrorMessage: TextView
    private lateinit var viewPagerSponsors: ViewPager
    private lateinit var tabIndicators: TabLayout
    private lateinit var ivRefresh: ImageView


    /**
     * Progress is shown first, so the flipper stays on the progress child until responseSuccess or
     * showError switches it.
     */
    private fun getData() {
        showProgress()
        mPresenter?.getData(GlobalCodes.MARATHON_NAME)
    }

    override fun showProgress() {
        viewFlipperSponsors.displayedChild = 1
    }

    private fun hideProgress() {
        viewFlipperSponsors.displayedChild = 0
    }

    override fun showError(message: String?) {
        viewFlipperSponsors.displayedChild = 2
        tvErrorMessage.text = message
    }

    override fun responseSuccess(response: PartnersDataMainList?) {
        populateSponsorsData(response)
    }

    private fun populateSponsorsData(response: PartnersDataMainList?) {
        try {
            // The pages are child fragments, so this fragment's child fragment manager holds them.
            val adapter = SponsorsViewPagerAdapter(childFragmentManager)
            // Collects the partners for the page being built; a new list replaces it after each
            // page is handed off.
            var list = ArrayList<SponsorsPartnersListData>()
            response?.let {
                val sponsorsList: ArrayList<SponsorsPartnersListData>? = it.sponsorList
                val partnersList: ArrayList<SponsorsPartnersListData>? = it.partnerList
                sponsorsList?.let {sponsor ->
                    if (sponsor.isNotEmpty()) {
                        // All sponsors go on one page placed first; a null or empty sponsor list
                        // adds no page.
                        adapter.addFragment(SponsorsListFragment.newInstance(sponsor))
                    }
                }
                partnersList?.let {partner ->
                    if (partner.isNotEmpty()) {
                        for (i in partner.indices) {
                            // A full page of eight is flushed before item i whenever i is a
                            // non-zero multiple of 8. With 19 partners, items 0–7 are flushed at i
                            // = 8 and items 8–15 at i = 16, and items 16–18 are flushed after the
                            // loop, giving three partner pages.
                            if (i % 8 == 0 && i > 0) {
                                // Items are inserted at the front, so the list is reversed at this
                                // point; reversing it restores the response order before the page
                                // gets it.
                                list.reverse()
                                adapter.addFragment(PartnersListFragment.newInstance(list))
                                // A new list is started so the page just created is not added to
                                // further.
                                list = ArrayList()
                            }
                            list.add(0, partner[i])
                        }
                        // Flushes the last, possibly shorter page; when nothing is left over, no
                        // empty page is made.
                        if (list.size > 0) {
                            list.reverse()
                            adapter.addFragment(PartnersListFragment.newInstance(list))
                            list = ArrayList()
                        }
                    }
                }
                // The adapter and tabs are set only for a non-null response; a null response
                // leaves the flipper on the progress child.
                viewPagerSponsors.adapter = adapter
                // Tabs are built from the adapter's pages, so this comes after the adapter is set.
                tabIndicators.setupWithViewPager(viewPagerSponsors)
                hideProgress()
            }
        } catch (error: Exception) {
            Log.e(javaClass.simpleName, "Unable to show sponsors data", error)
            if (isAdded) {
                showError(mContext.getString(R.string.error_string))
            }
        }
    }

    private fun refreshData() {
        // Does nothing unless Util.isAlive(mContext) returns true; when offline it shows the
        // no-connectivity message instead of fetching.
        if (Util.isAlive(mContext)) {
            if (NetworkUtils.isOnline(mContext)) {
                getData()
            } else {
                showError(mContext.getString(R.string.error_no_internet_connectivity))
            }
        }
    }

    /**
     * This method will initialise the object for MVP Presenter
     */
    private fun setupMVP() {
        mPresenter = SponsorsPresenter(this)
    }

    /**
     * This method will initialise the loaded view objects
     */
    private fun setupView(view: View) {
        viewFlipperSponsors = view.findViewById(R.id.view_flipper_sponsors)
        tvErrorMessage = view.findViewById(R.id.tv_common_error_message)
        viewPagerSponsors = view.findViewById(R.id.viewpager_sponsors)
        tabIndicators = view.findViewById(R.id.tab_indicators)
        ivRefresh = view.findViewById(R.id.iv_common_refresh)
        setupOnClickListener()
    }

    /**
     * This method will initialise the click listener for views
     */
    private fun setupOnClickListener() {
        ivRefresh.setOnClickListener(this)
    }

    /**
     * This method will be called when any view is clicked
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_common_refresh -> refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity as Activity
        setupMVP()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sponsors_main, container, false)
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSponsorsMainScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound the flipper that showProgress needs and after onCreate
        // has created the presenter.
        getData()
    }
}
