/*
 * Shows a web page in a WebView, taking the URL from the fragment arguments under "featureBioUrl",
 * which newInstance stores. onCreateView inflates the layout, and setupView finds the views, shows
 * the progress bar, configures the WebView and starts loading the URL; only then does setMVP build
 * the presenter. CmsWebClient hides the progress bar when a page finishes and intercepts link
 * taps, checking connectivity first. The presenter's runner-search callback adds the first runner
 * found to the tracked runners in preferences if the limit allows, and a toast reports the result.
 */
package com.brimeria.marathon2014

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import app.util.ValueHelpers

import com.brimeria.marathon2014.cms_handler.CMSUtil
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.model.SearchAndTrackingModel
import com.tcs.marathonproduct.tracking_and_search.presenter.ISearchAndTrackingPresenter
import com.tcs.marathonproduct.tracking_and_search.presenter.SearchAndTrackingPresenter
import com.tcs.marathonproduct.tracking_and_search.util.addRunnerToPrefs
import com.tcs.marathonproduct.tracking_and_search.util.canAddRunner
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView

/**
 * Feature bio fragment with CMS.
 * This screen will have webview that will show bio page for a particular page.
 */
class FeatureBioFragment : AbstractFragment(), ISearchAndTrackingView {
    /**
     * Filled by setupView and used by every later WebView call; null until onCreateView runs.
     */
    private var webViewCms: WebView? = null
    private var mSelectedLanguage: String? = null
    private var progressBar: ProgressBar? = null
    private var mPresenterSearch: ISearchAndTrackingPresenter? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Public, and overwritten in setupView from the "featureBioUrl" argument, so a value set
     * before then is replaced.
     */
    var url: String? = null

    /**
     * Reads the "param1"/"param2" keys, the same strings as the private constants in
     * FeatureBioFragmentKt; newInstance puts neither key in the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_feature_bio, container, false)
        // Loading starts inside setupView, so the presenter from setMVP is created after the page
        // request has gone out.
        setupView(view)
        setMVP()
        return view
    }

    /**
     * Every call is null-safe, so a layout without R.id.webview leaves all of these settings as
     * no-ops.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun addWebViewSettings() {
        try {
            webViewCms?.webViewClient = SSLTolerentWebViewClient()
            // setWebViewClient replaces any earlier client, so this instance receives the page,
            // link and SSL callbacks.
            webViewCms?.webViewClient = CmsWebClient()
            webViewCms?.settings?.setBuiltInZoomControls(false)
            webViewCms?.settings?.setSupportZoom(false)
            webViewCms?.settings?.useWideViewPort = true
            webViewCms?.isVerticalScrollBarEnabled = false
            webViewCms?.isHorizontalScrollBarEnabled = false
            webViewCms?.settings?.setJavaScriptEnabled(true)
            webViewCms?.settings?.databaseEnabled = true
            webViewCms?.settings?.domStorageEnabled = true
            webViewCms?.settings?.loadsImagesAutomatically = true
            webViewCms?.settings?.loadWithOverviewMode = true
            webViewCms?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webViewCms?.settings?.setGeolocationEnabled(false)
            webViewCms?.settings?.displayZoomControls = false
            webViewCms?.settings?.allowFileAccess = true
            // Returning true consumes every long press, so the WebView shows no context menu or
            // text selection.
            webViewCms?.setOnLongClickListener { true }
            webViewCms?.isLongClickable = false
            webViewCms?.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            val databasePath = mContext?.applicationContext?.cacheDir?.absolutePath
            // Cached resources are used even if expired; the network is contacted only when
            // nothing is cached.
            webViewCms?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // ARGB with alpha 0, so the fragment's background shows through until the page paints.
            webViewCms?.setBackgroundColor(0x00000000)
            webViewCms?.pageUp(true)
            webViewCms?.isFocusable = true
            webViewCms?.isFocusableInTouchMode = true

            webViewCms?.touchDelegate = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMVP() {
        // Inside apply, `this` is the presenter, so the model is handed the presenter rather than
        // the fragment.
        mPresenterSearch = SearchAndTrackingPresenter(this).apply {
            setModel(SearchAndTrackingModel(this))
        }
    }

    private fun setupView(view: View?) {
        webViewCms = view?.findViewById(R.id.webview)
        progressBar = view?.findViewById(R.id.progress)

        // With no arguments or no "featureBioUrl" key, url stays as it was, and if null nothing
        // loads and the progress bar shown next stays visible.
        arguments?.let {
            this@FeatureBioFragment.url = it.getString("featureBioUrl")
        }
        // Shown before loading; only CmsWebClient.onPageFinished or a non-empty search result
        // hides it again.
        showProgress()
        addWebViewSettings()
        url?.let {
            webViewCms?.loadUrl(it)
        }
    }

    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {
        checkpointResult.toString()
    }

    override fun onCheckPointsResponseFailure(error: String?) {
        TODO("Not yet implemented")
    }

    override fun onSearchRunnerResponseSuccess(runners: List<RunnerIndividual>) {
        // An empty list changes nothing: the progress bar stays and no toast appears.
        if (runners.isNotEmpty()) {
            hideprogress()
            // Only runners[0] is considered, even when the search returns several matches.
            if (canAddRunner(
                    mContext!!,
                    GlobalCodes.TRACKED_RUNNERS
                )
            ) {
                val trackedRunnerMessage = addRunnerToPrefs(
                    runners[0], mContext!!,
                    GlobalCodes.TRACKED_RUNNERS
                )
                Toast.makeText(mContext, trackedRunnerMessage, Toast.LENGTH_SHORT).show()
                // Set only after a runner is actually added, never in the limit-reached branch.
                SharedPreferenceManager.saveBooleanDataInPref(
                    mContext!!,
                    "update_push_runner",
                    true
                )
            } else {
                // The limit message fills R.string.tracking_max_num_search with
                // GlobalCodes.FAV_RUNNER.
                Toast.makeText(
                    mContext,
                    mContext!!.resources?.getString(R.string.tracking_max_num_search)?.let {
                        String.format(it, GlobalCodes.FAV_RUNNER.toString())
                    }, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shows the presenter's error text as-is; the progress bar is not hidden here.
     */
    override fun onSearchRunnerResponseFailure(error: String?) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    fun hideprogress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Picks a message from the SSL error's primary code; for example SSL_EXPIRED gives
     * cms_cert_expired followed by the cms_do_you_want_to_continue text, while unlisted codes or a
     * null error keep the generic cms_ssl_certificate_error text.
     */
    inner class SSLTolerentWebViewClient : WebViewClient() {

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            val alertDialog: AlertDialog = AlertDialog.Builder(mContext).create()
            var message: String = mContext!!.resources.getString(R.string.cms_ssl_certificate_error)
            val primaryError: Int? = error?.primaryError
            if (primaryError == SslError.SSL_UNTRUSTED) {
                message = mContext!!.resources.getString(R.string.cms_cert_not_trusted)
            } else if (primaryError == SslError.SSL_EXPIRED) {
                message = mContext!!.resources.getString(R.string.cms_cert_expired)
            } else if (primaryError == SslError.SSL_IDMISMATCH) {
                message = mContext!!.resources.getString(R.string.cms_cert_mismatch)
            } else if (primaryError == SslError.SSL_NOTYETVALID) {
                message = mContext!!.resources.getString(R.string.cms_cert_not_valid)
            }
            message = ValueHelpers.newBuilderFromString(message)
                .append(mContext!!.resources.getString(R.string.cms_do_you_want_to_continue))
                .toString()
            alertDialog.setTitle(mContext!!.resources.getString(R.string.cms_ssl_certificate_error))
            alertDialog.setMessage(message)
            // Both the OK and Cancel buttons call handler.cancel(), so the failing load is
            // cancelled whichever is pressed.
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                mContext!!.resources.getString(R.string.common_ok)
            ) { _, _ -> handler?.cancel() }
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                mContext!!.resources.getString(R.string.common_cancel)
            ) { _, _ -> handler?.cancel() }

            alertDialog.show()
        }
    }

    /**
     * Client implementation
     *
     */
    inner class CmsWebClient : WebViewClient() {
        /**
         * Checked in onPageFinished: the WebView is made visible only while this is false, and it
         * is reset at each page start and finish.
         */
        private var error = false

        /**
         * When page is starting to load
         *
         * {@inheritDoc}
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            error = false
            showProgress()
        }

        /**
         * When dom page is fully loaded
         * {@inheritDoc}
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs for every finished page, including pages opened through the explicit loadUrl in
            // shouldOverrideUrlLoading.
            hideprogress()
            try {
                if (!error) {
                    view.visibility = View.VISIBLE
                }
                error = false
                // activity is null once the fragment is detached, so connectivity is checked only
                // while attached.
                if (activity != null) {
                    CMSUtil.isOnline(mContext)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * To handle listen and overriding urls
         * {@inheritDoc}
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Both branches return true, so the WebView never follows a link by itself, and
            // non-PDF links are reloaded explicitly. Returning false from the catch lets the
            // WebView load the URL itself.
            try {
                // Matches "mailto" anywhere in the URL, not only as the scheme.
                if (url.contains("mailto")) {
                    val data = url.split(":").toTypedArray()
                    var email: String? = null
                    for (i in data.indices) {
                        if (i == data.size - 1) {
                            email = data[i]
                        }
                    }
                    if (CMSUtil.isOnline(mContext)) {
                        // Nothing is opened for mail links.
                    } else {
                        Toast.makeText(
                            mContext,
                            getString(R.string.error_no_internet_connectivity),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true
                } else {
                    // Can be a pdf, txt
                    if (CMSUtil.isOnline(mContext)) {
                        // Substring test, so "doc.pdf?x=1" and even "/x.pdfs/" count as PDFs and
                        // are not loaded.
                        val isPdf: Boolean = url.contains(".pdf")
                        if (isPdf) {
                            // PDF links are not loaded.
                        } else {
                            webViewCms?.loadUrl(url)
                        }
                    } else {
                        Toast.makeText(
                            mContext,
                            getString(R.string.error_no_internet_connectivity),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * To handle ssl  errors
         *
         * {@inheritDoc}
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Either button calls handler.cancel(), so the page with the certificate problem is
            // never shown; a failure building the dialog is only logged.
            try {
                val alertDialog = AlertDialog.Builder(mContext)
                alertDialog.setMessage(R.string.cms_notification_error_ssl_cert_invalid)
                // Yes Button.
                alertDialog.setPositiveButton(
                    R.string.common_continue
                ) { _, _ -> handler.cancel() }
                alertDialog.setNegativeButton(
                    R.string.common_cancel
                ) { _, _ -> handler.cancel() }
                alertDialog.create().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Records the analytics screen only when NetworkUtils reports a connection.
         */
        fun onResume() {
            if (NetworkUtils.isOnline(mContext)) {
                AnalyticsUtil.trackScreen(
                    mContext, AnalyticScreens.AndroidTrackingSplitDetailsScreen
                )
            }
        }
    }

    companion object {

        /**
         * Stores the URL under the key setupView reads; a null url is stored as null, so no page
         * is loaded.
         */
        @JvmStatic
        fun newInstance(url: String?): FeatureBioFragment {
            val fragment = FeatureBioFragment()
            val args = Bundle()
            args.putString("featureBioUrl", url)
            fragment.arguments = args
            return fragment
        }
    }
}
