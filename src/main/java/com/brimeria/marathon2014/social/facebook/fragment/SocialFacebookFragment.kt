/*
 * Shows a marathon's Facebook feed as a list, with a presenter fetching the posts and this
 * fragment acting as its view. onCreate stores the activity as mContext and creates the presenter.
 * onCreateView binds the views, and onViewCreated shows the progress screen and asks the presenter
 * for data. Results arrive through responseSuccess or showError, each of which switches the
 * ViewFlipper to another child. A swipe on the list or a tap on the refresh icon sends a new
 * request through the same getData path.
 */
package com.brimeria.marathon2014.social.facebook.fragment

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
import com.brimeria.marathon2014.social.facebook.adapter.SocialFacebookAdapter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.social.facebook.beans.FacebookFeedsData
import com.tcs.marathonproduct.social.facebook.presenter.FacebookPresenter
import com.tcs.marathonproduct.social.facebook.presenter.IFacebookPresenter
import com.tcs.marathonproduct.social.facebook.view.IFacebookView

import java.util.ArrayList

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * Implements IFacebookView so the presenter can drive the screen, and View.OnClickListener for the
 * refresh icon.
 */
class SocialFacebookFragment : AbstractFragment(), IFacebookView, View.OnClickListener {
    private lateinit var viewFlipperFacebook: ViewFlipper
    private lateinit var tvErrorMessage: TextView
    private lateinit var swipeContainerFacebook: SwipeRefreshLayout
    private lateinit var rvSocialFacebook: RecyclerView
    private lateinit var mPresenter: IFacebookPresenter
    private lateinit var ivRefresh: ImageView

    // Lifecycle Methods
    // --------------------------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupView reads mContext, so this relies on onCreate having already stored it.
        val view: View = inflater.inflate(R.layout.fragment_social_facebook, container, false)
        setupView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner shows before the request goes out, so the user never sees an empty list
        // while loading.
        showProgress()
        // call for server API
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val activity = activity as Activity
            // mContext must be set here because setupView, getData and the adapters all read it
            // later.
            mContext = activity
            setupMVP()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked only while the device is online.
        if(NetworkUtils.isOnline(mContext))
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSocialFacebookScreen)
    }

    /**
     * This method is used for setting up presenter for MVP
     */
    fun setupMVP() {
        mPresenter = FacebookPresenter(this)
    }

    // IFacebookView methods
    // --------------------------------------------------------------------------------------------------------------
    override fun showProgress() {
        // ViewFlipper children are used by index: 0 is the list, 1 is progress and 2 is the error
        // panel.
        viewFlipperFacebook.displayedChild = 1
    }

    override fun showData() {
        viewFlipperFacebook.displayedChild = 0
    }

    override fun showError(message: String?) {
        viewFlipperFacebook.displayedChild = 2
        tvErrorMessage.text = message
        // Stops the swipe spinner as well, so a failed pull-to-refresh does not keep spinning.
        swipeContainerFacebook.isRefreshing = false
    }

    /**
     * Each response builds a new adapter rather than updating the old one. SocialFacebookAdapter
     * is wrapped by the alpha adapter, which is wrapped by the scale adapter, so new rows fade and
     * scale in.
     */
    override fun responseSuccess(response: ArrayList<FacebookFeedsData>) {
        showData()
        val adapter = SocialFacebookAdapter(mContext, response)
        val alphaAdapter =
            AlphaInAnimationAdapter(adapter)
        val scaleAdapter =
            ScaleInAnimationAdapter(alphaAdapter)
        rvSocialFacebook.adapter = scaleAdapter
        // A grid with a span count of 1 lays the posts out as a single column.
        rvSocialFacebook.layoutManager = GridLayoutManager(mContext, 1)
        swipeContainerFacebook.isRefreshing = false
    }


    // Views access
    // --------------------------------------------------------------------------------------------------------------
    /**
     * This method is used to setup the views, assign them object reference, setOnClickListener
     */
    fun setupView(view: View) {
        viewFlipperFacebook = view.findViewById(R.id.view_flipper_facebook)
        tvErrorMessage = view.findViewById(R.id.tv_common_error_message)
        swipeContainerFacebook = view.findViewById(R.id.social_swipe_container)
        rvSocialFacebook = view.findViewById(R.id.rv_social_facebook)
        // Gives the list an empty adapter until the first response replaces it.
        rvSocialFacebook.adapter = SocialFacebookAdapter()
        val tvFacebook = view.findViewById<TextView>(R.id.tv_hash_tag)

        try {
            val facebookTag =
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    Util.newKey("facebookTag")
                )
            // The tag is shown only when a value is saved; for example, a saved "runfest" shows as
            // "#runfest".
            if(facebookTag !=null) {
                tvFacebook.text = "#$facebookTag"
                // opens the saved Facebook link
                tvFacebook.setOnClickListener {
                    // The link is read when the tag is clicked rather than during setup, so the
                    // value saved at that moment is the one that opens. If no link is saved, the
                    // click does nothing.
                    val facebookUrl =
                        SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                            mContext,
                            Util.newKey("facebookLink")
                        )

                    if (facebookUrl !=null) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(facebookUrl)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // disabling refreshing animation
        swipeContainerFacebook
            .post { swipeContainerFacebook.isRefreshing = false }

        // A swipe calls getData without showProgress, so the list stays visible under the swipe
        // spinner until the response arrives.
        swipeContainerFacebook
            .setOnRefreshListener { getData() }

        ivRefresh = view.findViewById(R.id.iv_common_refresh)
        setupOnClickListener()
    }

    // On click listener
    // --------------------------------------------------------------------------------------------------------------
    fun setupOnClickListener() {
        ivRefresh.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clicks from any other view id are ignored.
            R.id.iv_common_refresh -> refreshData()
            else -> return
        }
    }

    // Local methods
    // -------------------------------------------------------------------------------------------------------------------
    private fun getData() {
        val languageCode = LanguageUtils.getCurrentLanguage(mContext)
        // The request carries the marathon name and the current language code. The answer is
        // handled later by responseSuccess or showError.
        mPresenter.getData(GlobalCodes.MARATHON_NAME, languageCode)
    }

    private fun refreshData() {
        // The progress screen and request happen only when Util.isAlive returns true for mContext.
        if (Util.isAlive(mContext)) {
            showProgress()
            getData()
        }
    }
}
