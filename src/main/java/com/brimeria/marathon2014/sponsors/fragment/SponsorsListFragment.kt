/*
 * Shows the sponsor entries as a single-column list, taking the list only from the fragment
 * arguments that newInstance writes. onCreate keeps the hosting activity as mContext. onCreateView
 * inflates the layout and gives the list an empty adapter. onViewCreated then reads the arguments
 * and swaps in an adapter holding the sponsors.
 */
package com.brimeria.marathon2014.sponsors.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.sponsors.adapters.SponsorsListAdapter
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData

class SponsorsListFragment: AbstractFragment() {

    /**
     * Bound in setupView during onCreateView; loadSponsorsData relies on that having run, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var rvSponsors: RecyclerView

    private fun loadSponsorsData(sponsorsList: ArrayList<SponsorsPartnersListData>?) {
        // A null list keeps the empty placeholder adapter, so no rows appear.
        sponsorsList?.let {
            val adapter = SponsorsListAdapter(mContext, it)
            // A span count of 1 lays the items out one per row, like a vertical list.
            val manager = GridLayoutManager(mContext, 1)
            rvSponsors.layoutManager = manager
            rvSponsors.itemAnimator = DefaultItemAnimator()
            rvSponsors.adapter = adapter
        }
    }

    private fun setupView(view: View) {
        rvSponsors = view.findViewById(R.id.rv_sponsors)
        // Placeholder until onViewCreated replaces it with the filled adapter.
        rvSponsors.adapter = SponsorsListAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(dataList: ArrayList<SponsorsPartnersListData>): SponsorsListFragment {
            val args = Bundle()
            // The key must match the one onViewCreated looks up, or the list stays empty.
            args.putParcelableArrayList("sponsors_data", dataList)
            val fragment = SponsorsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sponsors_list_layout, container, false)
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped while offline; mContext is already set because onCreate runs
        // before onResume.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSponsorsSponsorsListScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without the key, as when the fragment is created without newInstance, nothing is
            // loaded.
            if (it.containsKey("sponsors_data")) {
                val list: ArrayList<SponsorsPartnersListData>? = it.getParcelableArrayList("sponsors_data")
                loadSponsorsData(list)
            }
        }
    }
}
