/*
 * Shows one page of partner entries in a two-column grid, taking the list only from the fragment
 * arguments that newInstance writes. onCreate keeps the hosting activity as mContext. onCreateView
 * inflates the layout and gives the grid an empty adapter. onViewCreated then reads the arguments
 * and swaps in an adapter holding the partners.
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
import com.brimeria.marathon2014.sponsors.adapters.PartnersListAdapter
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData

class PartnersListFragment: AbstractFragment() {

    /**
     * Bound in setupView during onCreateView; loadPartnersData relies on that having run, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var rvPartners: RecyclerView

    private fun loadPartnersData(partnersList: ArrayList<SponsorsPartnersListData>?) {
        // A null list keeps the empty placeholder adapter from setupView, so the page shows no
        // items.
        partnersList?.let {
            val adapter = PartnersListAdapter(mContext, it)
            // Two spans: items fill each row left to right, two per row.
            val manager = GridLayoutManager(mContext, 2)
            rvPartners.layoutManager = manager
            rvPartners.itemAnimator = DefaultItemAnimator()
            rvPartners.adapter = adapter
        }
    }

    private fun setupView(view: View) {
        rvPartners = view.findViewById(R.id.rv_partners)
        // Placeholder until onViewCreated replaces it with the filled adapter.
        rvPartners.adapter = PartnersListAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(dataList: ArrayList<SponsorsPartnersListData>): PartnersListFragment {
            val args = Bundle()
            // The key must match the one onViewCreated looks up, or the page stays empty.
            args.putParcelableArrayList("sponsors_data", dataList)
            val fragment = PartnersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_partners_list_layout, container, false)
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped while offline; mContext is already set because onCreate runs
        // before onResume.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSponsorsPartnersListScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without the key, as when the fragment is created without newInstance, nothing is
            // loaded.
            if (it.containsKey("sponsors_data")) {
                val list: ArrayList<SponsorsPartnersListData>? = it.getParcelableArrayList("sponsors_data")
                loadPartnersData(list)
            }
        }
    }
}
