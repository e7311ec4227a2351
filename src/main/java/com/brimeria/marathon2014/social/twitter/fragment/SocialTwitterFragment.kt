/*
 * Fragment that lists tweets and uses a ViewFlipper to switch between the list, a progress panel
 * and an error panel. onCreate creates the presenter with this fragment as its view, and
 * onCreateView binds the widgets. onViewCreated then shows progress and requests data for the
 * marathon name and current language code. The view callbacks responseSuccess and showError swap
 * the flipper child and stop the swipe spinner. A swipe reloads in place, while the refresh icon
 * first switches back to the progress panel.
 */
package com.brimeria.marathon2014.social.twitter.fragment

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
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.social.twitter.adapter.SocialTwitterAdapter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse
import com.tcs.marathonproduct.social.twitter.presenter.ITwitterPresenter
import com.tcs.marathonproduct.social.twitter.presenter.TwitterPresenter
import com.tcs.marathonproduct.social.twitter.view.ITwitterView
import java.util.ArrayList
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class SocialTwitterFragment : AbstractFragment(), ITwitterView, View.OnClickListener {


    /**
     * Set in onCreate; getData silently does nothing while this is still null.
     */
    private var mPresenter: ITwitterPresenter? = null
    /**
     * These lateinit views are bound only in setupView, so reading them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvTwitterSocial: RecyclerView
    private lateinit var viewFlipperTwitter: ViewFlipper
    private lateinit var tvErrorMessage: TextView
    private lateinit var swipeContainerTwitter: SwipeRefreshLayout
    private lateinit var ivRefresh: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be attached here, because casting a null activity to Activity throws.
        mContext = activity as Activity
        // The presenter is built before onViewCreated so that the first getData call finds it
        // non-null.
        setupMVP()
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_social_twitter, container, false)
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) AnalyticsUtil.trackScreen(
            mContext,
            AnalyticScreens.AndroidSocialTwitterScreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flipper shows the progress panel until a presenter callback replaces it with the
        // data or error panel.
        showProgress()
        getData()
    }


    fun setupView(view: View) {
        viewFlipperTwitter = view.findViewById(R.id.view_flipper_twitter)
        tvErrorMessage = view.findViewById(R.id.tv_common_error_message)
        swipeContainerTwitter = view.findViewById(R.id.swipe_container_twitter)
        rvTwitterSocial = view.findViewById(R.id.rv_twitter_social)
        // An empty adapter is attached so the list has one before any data arrives;
        // responseSuccess replaces it.
        rvTwitterSocial.adapter = SocialTwitterAdapter()
        rvTwitterSocial.layoutManager = GridLayoutManager(mContext, 1)
        // Posting defers the call until the container is laid out, so it starts with no refresh
        // spinner.
        swipeContainerTwitter.post(::stopRefreshing)
        val hashTag = view.findViewById<TextView>(R.id.tv_hash_tag)
        val twitterHandle: String? =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey("twitterHandle")
            )
        // With no saved handle the tag keeps its layout text and has no click action; a handle
        // "abc" is shown as "#abc".
        if (twitterHandle != null) {
            hashTag.text = "#$twitterHandle"
            hashTag.setOnClickListener(::openTwitterLink)
        }
        // A swipe fetches again without showing the progress panel; the spinner is cleared by
        // responseSuccess or showError.
        swipeContainerTwitter.setOnRefreshListener(::reloadData)
        ivRefresh = view.findViewById(R.id.iv_common_refresh)
        setUpOnClickListener()
    }


    private fun reloadData() {
        getData()
    }

    private fun stopRefreshing() {
        swipeContainerTwitter.isRefreshing = false
    }

    private fun openTwitterLink(v: View) {
        val action: String? =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey("twitterLink")
            )
        // If no link is stored, the tap does nothing.
        if (action != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(action)
            startActivity(intent)
        }
    }

    override fun showData() {
        // Child indices 0, 1 and 2 are the list, progress and error panels, so they must match the
        // flipper's order in the layout.
        viewFlipperTwitter.displayedChild = 0
    }

    override fun showError(message: String?) {
        viewFlipperTwitter.displayedChild = 2
        tvErrorMessage.text = message
        swipeContainerTwitter.isRefreshing = false
    }

    override fun showProgress() {
        viewFlipperTwitter.displayedChild = 1
    }

    override fun responseSuccess(response: ArrayList<TwitterResponse>?) {
        showData()

        // A null response still shows the data panel, but with an empty adapter, so the list
        // appears blank rather than as an error.
        val adapter: SocialTwitterAdapter? = if (response != null) {
            SocialTwitterAdapter(
                mContext,
                response
            )
        } else {
            null
        }
        // The scale animation wraps the alpha animation, so new items fade and scale in together.
        val animationAdapter = AlphaInAnimationAdapter(adapter ?: SocialTwitterAdapter())
        val scaleAdapter = ScaleInAnimationAdapter(animationAdapter)
        rvTwitterSocial.adapter = scaleAdapter
        // The layout manager is reset to a one-column grid on every success.
        rvTwitterSocial.layoutManager = GridLayoutManager(mContext, 1)
        swipeContainerTwitter.isRefreshing = false
    }

    private fun getData() {
        if (mPresenter != null) {
            val code: String = LanguageUtils.getCurrentLanguage(mContext)
            mPresenter?.getData(GlobalCodes.MARATHON_NAME, code)
        }
    }

    private fun refreshData() {
        // A refresh runs only when Util.isAlive accepts the context, and shows the progress panel
        // before fetching.
        if (Util.isAlive(mContext)) {
            showProgress()
            getData()
        }
    }

    private fun setUpOnClickListener() {
        ivRefresh.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only the refresh icon is handled; clicks on any other view id are ignored.
        when (view.id) {
            R.id.iv_common_refresh -> refreshData()
        }
    }

    private fun setupMVP() {
        mPresenter = TwitterPresenter(this)
    }

}
