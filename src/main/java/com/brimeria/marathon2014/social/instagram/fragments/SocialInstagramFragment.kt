/*
 * Shows the Instagram feed screen, where a ViewFlipper switches between a progress view, the feed
 * list and an error message, and a presenter fetches the feed. onCreateView inflates the layout,
 * wires the views in setupView and creates the presenter in setupMVP. That order means the
 * presenter exists before onViewCreated shows progress and asks it for data. Success arrives in
 * onInstagramResponseSuccess, which builds a new adapter for the list, and showError flips to the
 * error view. Swipe-to-refresh and the refresh icon both request the data again, but only the icon
 * switches back to the progress view first.
 */
package com.brimeria.marathon2014.social.instagram.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.social.instagram.adapters.SocialInstagramAdapter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.social.instagram.beans.InstagramFeedsData
import com.tcs.marathonproduct.social.instagram.presenter.ISocialInstagramPresenter
import com.tcs.marathonproduct.social.instagram.presenter.SocialInstagramPresenter
import com.tcs.marathonproduct.social.instagram.view.ISocialInstagramView

import java.util.ArrayList

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * Fragment class for all Social Instagram Screen All Social Instagram
 * View all handled in these class stepping for fetching data.
 */
class SocialInstagramFragment : AbstractFragment(), ISocialInstagramView,
    View.OnClickListener {
    /**
     * Created in setupMVP during onCreateView; getData must not run before that, since reading an
     * unset lateinit throws.
     */
    private lateinit var mPresenter: ISocialInstagramPresenter
    private lateinit var viewFlipperInsta: ViewFlipper
    private lateinit var tvErrorMessage: TextView
    private lateinit var socialSwipeContainer: SwipeRefreshLayout
    private lateinit var rvSocialInstagram: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext holds the hosting activity and is passed to the adapter, which casts its
        // context to Activity.
        mContext = activity as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_social_instagram_layout, container, false
        )
        setupView(rootView)
        setupMVP()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported to analytics only when the device is online.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSocialInstagramScreen)
        }
    }

    /**
     * This method is used for calling getData from Presenter
     */
    private fun getData() {
        // The request is keyed by GlobalCodes.MARATHON_NAME; this fragment was handed to the
        // presenter as its view in setupMVP.
        mPresenter.fetchInstagrambData(GlobalCodes.MARATHON_NAME)
    }

    /**
     * This method used for get data from Presenter and assign to Adapter
     */
    private fun populateInstagramData(mainResponse: ArrayList<InstagramFeedsData>) {
        showData()
        // Each successful load replaces the adapter with a new one, wrapped first in an alpha and
        // then in a scale animation adapter, so rows fade and scale in as they appear.
        val socialInstagramAdapter = SocialInstagramAdapter(mContext, mainResponse)
        val alphaAdapter = AlphaInAnimationAdapter(socialInstagramAdapter)
        val scaleAdapter = ScaleInAnimationAdapter(alphaAdapter)
        rvSocialInstagram.adapter = scaleAdapter
        // A SPAN_COUNT of 1 makes the grid a single column.
        rvSocialInstagram.layoutManager =
            GridLayoutManager(mContext, SPAN_COUNT)
        // Stops the spinner left running by a pull-to-refresh.
        socialSwipeContainer.isRefreshing = false
    }

    fun setupView(view: View) {
        viewFlipperInsta = view.findViewById(R.id.view_flipper_insta)
        tvErrorMessage = view.findViewById(R.id.tv_common_error_message)
        socialSwipeContainer = view.findViewById(R.id.social_swipe_container)
        rvSocialInstagram = view.findViewById(R.id.rv_social_instagram)
        val ivRefresh = view.findViewById<ImageView>(R.id.iv_common_refresh)
        // An empty placeholder adapter, replaced in populateInstagramData once data arrives.
        rvSocialInstagram.adapter = SocialInstagramAdapter()
        val tvHashTag = view.findViewById<TextView>(R.id.tv_hash_tag)
        val key = Util.newKey("instagramHandle")
        // Without a saved handle, the hashtag view keeps its layout text and gets no click
        // listener.
        val hashtag: String? =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, key)
        hashtag?.let {
            tvHashTag.text = "#${it}"
            tvHashTag.setOnClickListener {
                // The link is read at click time, so a value saved after setup is still used; with
                // no saved link the click does nothing.
                val savedData: String? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    Util.newKey("instagramLink")
                )
                if (savedData != null){
                    val urlIntent = Intent(Intent.ACTION_VIEW)
                    urlIntent.data = Uri.parse(savedData)
                    startActivity(urlIntent)
                }
            }
        }

        // Turn the refresh indicator off once the container has been laid out
        socialSwipeContainer.post {
            socialSwipeContainer.isRefreshing = false
        }
        // Pull-to-refresh fetches again without switching to the progress view, so the list stays
        // visible under the spinner.
        socialSwipeContainer.setOnRefreshListener {
            getData()
        }
        ivRefresh.setOnClickListener(this)
    }

    /**
     * This method is used for MVP pattern setting
     */
    private fun setupMVP() {
        mPresenter = SocialInstagramPresenter(this)
    }

    override fun showProgress() {
        viewFlipperInsta.displayedChild = VIEW_PROGRESS
    }

    override fun showData() {
        viewFlipperInsta.displayedChild = VIEW_DATA
    }

    override fun showError(message: String?) {
        // Also stops the swipe spinner, so a failed pull-to-refresh does not leave it running.
        viewFlipperInsta.displayedChild = VIEW_ERROR
        tvErrorMessage.text = message
        socialSwipeContainer.isRefreshing = false
    }

    /**
     * This method used to handling Refresh calls
     */
    private fun refreshData() {
        showProgress()
        getData()
    }

    /**
     * Interface Methods
     */
    override fun onInstagramResponseSuccess(main: ArrayList<InstagramFeedsData>?) {
        // A null list skips repopulating, but showData below still flips to the list, which then
        // shows the previous adapter or the empty placeholder.
        main?.let {
            populateInstagramData(main)
        }
        showData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_common_refresh -> {
                refreshData()
            }
        }
    }

    /**
     * Child indexes of view_flipper_insta; they must match the order of that ViewFlipper's
     * children in the layout.
     */
    companion object {
        private const val VIEW_DATA = 0
        private const val VIEW_PROGRESS = 1
        private const val VIEW_ERROR = 2
        private const val SPAN_COUNT = 1
    }

}
