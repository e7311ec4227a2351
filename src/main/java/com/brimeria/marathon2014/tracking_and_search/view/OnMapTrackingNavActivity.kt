/*
 * Shows a race map web page in a WebView with the user's tracked runners marked on it, and turns
 * some links in the page into live-stream launches. onCreate sets up the views, reads the intent
 * extras, starts a timer request through VRPresenter and picks a base map URL. It then either
 * loads that URL and hands the runners to the page through the setpids JavaScript function, or
 * loads the URL with the runners' chip codes in a pid query parameter. The timer callbacks save
 * start and end times to preferences and hide pbTuneInLive; only after that does
 * shouldOverrideUrlLoading check taps on matching links against those saved windows. Geolocation
 * requests from the page go through a runtime permission request whose pending callback is held in
 * fields until onRequestPermissionsResult answers it.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.LocationManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.TuneInLive.LiveStreamwebVindralActivity
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details.SplitDetailsActivity
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.presenter.ILandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPagePresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageView
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.model.VRModel
import com.tcs.marathonproduct.virtualrun.vr.presenter.IVRPresenter
import com.tcs.marathonproduct.virtualrun.vr.presenter.VRPresenter
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Both presenters report back to this activity. The landing-page presenter is created in setupMVP,
 * and the VR presenter delivers onTimerSucces or onTimerFailure, which gate link handling by
 * hiding pbTuneInLive. The ViewFlipper has three children that showData, showProgress and
 * showErrorMsg switch between.
 */
class OnMapTrackingNavActivity : BaseActivity(), ILandingPageView, View.OnClickListener, IVRView {

    companion object {
        /**
         * The first entry of this array is the permission checked before answering a page's
         * geolocation request.
         */
        private val PERMISSIONS_ACCESS_LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * This request code is the one onRequestPermissionsResult matches to find the pending
         * geolocation callback.
         */
        private val PERMISSIONS_REQUEST_ACCESS_LOCATION = 1
        private val MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 101
    }

    /**
     * runnerList() rebuilds this list before each use in formURL and injectJavascript, so it
     * reflects the preferences at that moment. A null value means neither stored list had any
     * runners.
     */
    private var mRunnerList: List<RunnerIndividual>? = null
    private lateinit var webViewMap: WebView
    private lateinit var tvMessage: TextView
    /**
     * Set from intent extras. Together with the next flag it picks the screen that onBackPressed
     * opens.
     */
    private var mIsFromSplitDetails: Boolean = false
    private var mIsFromMultipleSplitDetails: Boolean = false
    private var mTitle: String? = null
    /**
     * Base map URL. getDataFromIntent may set it from RunnerMapUrl, but in onCreate
     * fetchLoadingUrl runs afterwards and overwrites it. onNewIntent does not call
     * fetchLoadingUrl, so a new RunnerMapUrl extra stays in effect there.
     */
    private var mBase: String? = null
    private lateinit var viewFlipperMap: ViewFlipper
    /**
     * It is only ever assigned false or a getBooleanExtra result, so the isVirtual!! in
     * onPageFinished never sees null.
     */
    private var isVirtual: Boolean? = false
    private var mPresenter: ILandingPagePresenter? = null
    /**
     * Visible from setupMVP until a timer callback hides it. While it is visible,
     * shouldOverrideUrlLoading lets every link load normally.
     */
    private lateinit var pbTuneInLive: LinearLayout
    /**
     * Quoted T and Z are literal characters, so getUTCSDate reads these strings in the device's
     * default zone.
     */
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Read by getRunnersFromDB to choose between the followed-runner key and the checkpoint VR
     * key.
     */
    private var isFromFollowing: Boolean = false
    private lateinit var ivToolbarGif: ImageView

    private var mPresenterTimer: IVRPresenter? = null
    /**
     * Held only while the system permission dialog is open. onRequestPermissionsResult invokes it
     * with the result and then clears it.
     */
    private var mPendingGeoCallback: GeolocationPermissions.Callback? = null
    private var mPendingGeoOrigin: String? = null

    /**
     * Computed once, when the activity object is constructed. onClickEventOfEachCell declares its
     * own local currentDate at tap time, so its window check uses that local value and not this
     * property.
     */
    val currentDate: Date? = getDDMMYYDateFormatDifference(Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis()),yyyyMMddTHHmmssSSSZ )

    /**
     * Needs webViewMap from setupView, so onCreate calls it after that. JavaScript is enabled for
     * setpids and the localStorage token. The cache, history, form data and web storage are
     * cleared, and caching is off, so each visit fetches the map fresh.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun addSettings() {
        webViewMap.webViewClient = SSLTolerentWebViewClient()
        // A WebView keeps only one WebViewClient. This assignment replaces the one set just above,
        // so MyWebviewClient receives all page callbacks.
        webViewMap.webViewClient = MyWebviewClient()
        clearCookies()
        webViewMap.settings.useWideViewPort = true
        webViewMap.isVerticalScrollBarEnabled = false
        webViewMap.isHorizontalScrollBarEnabled = false
        webViewMap.settings.javaScriptEnabled = true
        webViewMap.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webViewMap.settings.databaseEnabled = false
        webViewMap.settings.domStorageEnabled = false
        webViewMap.settings.loadsImagesAutomatically = true
        webViewMap.settings.loadWithOverviewMode = true
        webViewMap.settings.javaScriptCanOpenWindowsAutomatically = true
        // Needed for the page's geolocation requests to reach onGeolocationPermissionsShowPrompt
        // in MapWebChromeClient.
        webViewMap.settings.setGeolocationEnabled(true)
        webViewMap.settings.displayZoomControls = false
        webViewMap.settings.builtInZoomControls = false
        webViewMap.settings.allowFileAccess = true
        webViewMap.clearCache(true)
        webViewMap.clearHistory()
        webViewMap.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webViewMap.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val appCachePath = mContext.applicationContext.cacheDir.absolutePath
        webViewMap.setBackgroundColor(Color.TRANSPARENT)
        // Handles geolocation prompts by bridging them to the GPS check and the runtime location
        // permission.
        webViewMap.webChromeClient = MapWebChromeClient()
        // The page can call window.native.showMileMarkerTransporation(lat, lng) to open
        // turn-by-turn navigation.
        webViewMap.addJavascriptInterface(WebAppInterface(this), "native");
        webViewMap.setTouchDelegate(null)
        CookieManager.getInstance().setAcceptCookie(true)
        webViewMap.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewMap.clearFormData()
        webViewMap.settings.savePassword = false
        webViewMap.settings.saveFormData = false
        WebStorage.getInstance().deleteAllData()
    }


    /**
     * It only delegates to WebViewClient.onReceivedSslError, whose default cancels the load.
     */
    inner class SSLTolerentWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Drives the ViewFlipper: progress when a page starts, the map when it finishes. After each
     * finished load it also pushes the token or runner data that the page needs.
     */
    inner class MyWebviewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Virtual mode puts the stored supporter token into the page's localStorage under
            // 'token' after every load.
            if (isVirtual == true) {
                val supporterToken_23 =
                    LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext.applicationContext, "supporterToken_2024"
                    )
                webViewMap.evaluateJavascript(
                    "localStorage.setItem('token','$supporterToken_23');",
                    null
                )
            }
            // For marathons in TOKEN_MARATHON_LIST, the runner list is sent again after every page
            // load through injectJavascript.
            if (!isVirtual!! && GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME))
            {
                if (NetworkUtils.isOnline(mContext)) {
                    injectJavascript()
                } else {
                    showErrorMsg(mContext.resources.getString(R.string.error_no_internet_connectivity))
                }
            }
            showData()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Cookies are wiped on each reported load error, so the next load starts without them.
            clearCookies()
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Delegates to the base handler, which cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Returning true keeps the WebView from navigating to the URL, and returning false lets it
         * load. Each call first asks the landing presenter for the live CDN, whether or not the
         * URL matches a branch below.
         */
        override fun shouldOverrideUrlLoading(mapview: WebView?, url: String): Boolean {
            mPresenter?.getLiveCdn()
            val startTime: String?
            val endTime: String?
            var name: String?
            var analytic: AnalyticEvents?
            var time: String

            // Link taps are intercepted only after a timer callback has hidden pbTuneInLive, which
            // means the start and end times have been saved.
            if (pbTuneInLive.visibility == View.GONE) {
                // Each branch pairs a URL fragment with its saved window keys, the stream name
                // sent to the live activity, an analytics event and the start time shown before
                // coverage begins. None of the five fragments contains another, so the order of
                // the checks does not change which branch matches.
                if (url.contains("uanych/finish")) {

                    startTime =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"startTimeFinish")
                    endTime=  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"endTimeFinish")
                    name = "CD_FINISH"
                    analytic = AnalyticEvents.AndroidONMAPCourseCameraFinish
                    // Used only in the not-yet-started message, as in "at 7:50 am EDT".
                    time="7:50 am"

                    onClickEventOfEachCell(
                       startTime,
                       endTime,
                        name,
                        analytic,
                       time
                    )

                    // The tap is consumed whether the window is open, closed or the device is
                    // offline.
                    return true
                } else if (url.contains("top-pushrim-men-halfmarathon")) {

                    startTime =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"startTimeWcMen")
                    endTime=  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"endTimeWcMen")
                    name = "MEN_WHEELCHAIR"
                    analytic = AnalyticEvents.AndroidONMAPProRaceLiveWcMen
                    time="7:00 am"


                    onClickEventOfEachCell(
                        startTime,
                        endTime,
                        name,
                        analytic,
                        time
                    )

                    return true
                } else if (url.contains("top-pushrim-women-halfmarathon")) {

                    startTime =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"startTimeWcWomen")
                    endTime=  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"endTimeWcWomen")
                    name = "WOMEN_WHEELCHAIR"
                    analytic =AnalyticEvents.AndroidONMAPProRaceLiveWcWomen
                    time="7:05 am"

                    onClickEventOfEachCell(
                        startTime,
                        endTime,
                         name,
                         analytic,
                        time
                    )

                    return true
                } else if (url.contains("top-men-halfmarathon")) {

                    startTime =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"startTimeMenOpen")
                    endTime=  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"endTimeMenOpen")
                    name = "MEN_OPEN"
                    analytic = AnalyticEvents.AndroidONMAPProRaceLiveMenOpen
                    time="7:20 am"

                    onClickEventOfEachCell(
                        startTime,
                        endTime,
                        name,
                        analytic,
                        time
                    )

                    return true

                } else if (url.contains("top-women-halfmarathon")) {

                    startTime =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"startTimeWomenOpen")
                    endTime=  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,"endTimeWomenOpen")
                    name = "WOMEN_OPEN"
                    analytic =  AnalyticEvents.AndroidONMAPProRaceLiveWomenOpen
                    time="7:15 am"

                    onClickEventOfEachCell(
                        startTime,
                        endTime,
                         name,
                         analytic,
                        time
                    )

                    return true
                } else {
                    // Links with none of the five fragments load in the WebView as usual.
                    return false
                }

            }
            // Until the timer response arrives, every link loads normally.
            return false
        }

    }


    /**
     * Suppose the saved start is 07:00 and the saved end is 10:00 on race day. A tap at 08:00 is
     * after the start and before the end, so the live stream opens. A tap at 10:30 is after the
     * end and shows the completed message. A tap at 06:00, or at exactly 07:00 because after() is
     * strict, shows the begins-at message with time.
     */
    private fun onClickEventOfEachCell(
        startTime: String?,
        endTime: String?,
        name: String
        , analytic: AnalyticEvents,
        time: String
    ) {
        val startTecStartDate = getDDMMYYDateFormatDifference(startTime, yyyyMMddTHHmmssSSSZ)
        val endTecStartDate = getDDMMYYDateFormatDifference(endTime, yyyyMMddTHHmmssSSSZ)
        // If this string cannot be parsed, currentDate is null. Both comparisons below are then
        // false, and the begins-at message is shown.
        val currentDate = getDDMMYYDateFormatDifference(Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis()), yyyyMMddTHHmmssSSSZ)
        // Missing or unreadable start or end times mean no usable timer response is stored, and
        // the tap does nothing. Otherwise the window is checked against currentDate, taken at tap
        // time. Both bounds are strict. Inside the window, nothing happens when offline or when
        // automatic time is off, yet the link is still consumed.
        if (startTecStartDate == null || endTecStartDate == null) return
        if (currentDate?.after(startTecStartDate) == true && currentDate.before(endTecStartDate)) {

            if (NetworkUtils.isOnline(mContext)) {
                if (Util.isTimeAutomatic(mContext))
                {
                    // The analytics event is recorded only when the live screen actually opens.
                    AnalyticsUtil.trackEvent(this, analytic)
                    onNavigateScreen(name)
                }
            }
        } else {
            // A tap at exactly the end time is not after the end, so it also gets the begins-at
            // message.
            if ((currentDate?.after(endTecStartDate)) == true) {
                showPopupForLiveAlert("Coverage has completed for the 2024 United Airlines NYC Half.")
            } else {
                showPopupForLiveAlert("Coverage of the 2024 United Airlines NYC Half will begin on March 17th at $time EDT.")
            }

        }
    }
    /**
     * The width is taken from the activity's display, which requires mContext to be an Activity.
     * For example, a 1080 px wide screen gives a dialog (1080 * 6) / 7 = 925 px wide, because the
     * division is an integer division.
     */
    private fun showPopupForLiveAlert(message: String) {
        val dialog = Dialog(mContext)
        val displayMetrics = DisplayMetrics()
        (mContext as Activity).windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val inflate =
            View.inflate(mContext, R.layout.live_stream_dialog, null)
        (inflate.findViewById<TextView>(R.id.tv_description)).text = message
        (inflate.findViewById<TextView>(R.id.tv_ok)).setOnClickListener {
            dialog.dismiss()
        }

        // requestFeature must run before setContentView, or the window throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setLayout((width * 6) / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.landing_runner_dialog_white_box
            )
        )

        dialog.show()
        // Consume the back key release so the dialog only closes via its button
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

    }

    /**
     * The stream name, for example "MEN_OPEN", travels in the channelurl extra, and fromNavMap
     * marks the launch as coming from this map.
     */
    private fun onNavigateScreen(type: String) {
        val intent = Intent(mContext, LiveStreamwebVindralActivity::class.java)
        intent.putExtra("channelurl", type)
        intent.putExtra("fromNavMap", true)
        startActivity(intent)

    }

    inner class MapWebChromeClient : WebChromeClient() {

        /**
         * When the permission is already granted, the page gets its answer at once. Otherwise the
         * callback and origin are parked in fields and the system dialog is requested, and
         * onRequestPermissionsResult answers later. Any exception here leaves the callback
         * unanswered.
         */
        private fun checkForLocationPermission(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            try {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        PERMISSIONS_ACCESS_LOCATION[0]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Passing false for retain means the WebView asks again on the page's next
                    // geolocation request.
                    callback?.invoke(origin, true, false)
                } else {
                    mPendingGeoCallback = callback
                    mPendingGeoOrigin = origin
                    requestPermissions(
                        PERMISSIONS_ACCESS_LOCATION,
                        PERMISSIONS_REQUEST_ACCESS_LOCATION
                    )
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The GPS dialog does not block. The permission check below runs in the same call whether
         * or not the dialog was shown.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps(callback, origin)
            }
            checkForLocationPermission(origin, callback)
        }
    }

    /**
     * Each field changes only when its extra is present, so on onNewIntent any missing extra keeps
     * the value from an earlier intent. A null intent leaves every field as it is.
     */
    private fun getDataFromIntent(intent: Intent?) {
        if (intent != null) {
            //Getting back to back press action
            if (intent.hasExtra("from_split_details")) {
                mIsFromSplitDetails = intent.getBooleanExtra("from_split_details", false)
                //Navigate to Split Details
            }
            //Getting back to back press action from split details change
            if (intent.hasExtra("from_split_details_new")) {
                mIsFromMultipleSplitDetails =
                    intent.getBooleanExtra("from_split_details_new", false)
                //Navigate to Split Details 3 point Runner Tracking
            }

            //Getting toolbar title
            if (intent.hasExtra("TITLE")) {
                mTitle = intent.getStringExtra("TITLE")
            }
            //Getting result url
            if (intent.hasExtra("RunnerMapUrl")) {
                // In onCreate this value is replaced by fetchLoadingUrl, which runs afterwards.
                mBase = intent.getStringExtra("RunnerMapUrl")
            }

            if (intent.hasExtra("is_virtual")) {
                // Controls the localStorage token step, the setpids format in injectJavascript and
                // the URL that fetchLoadingUrl chooses.
                isVirtual = intent.getBooleanExtra("is_virtual", false)
            }

            if (intent.hasExtra("FROM_FOLLOWING")) {
                isFromFollowing = intent.getBooleanExtra("FROM_FOLLOWING", false)
            }
        }
    }

    /**
     * formURL falls back to mBase when there are no chip codes. The error view therefore appears
     * only when mBase itself is empty.
     */
    private fun appendRunnerList() {
        runnerList()
        val rurl = formURL()
        if (Util.notEmpty(rurl)) {
            webViewMap.loadUrl(rurl.toString())
            showData()
        } else {
            showErrorMsg(mContext.resources.getString(R.string.error_empty_url))
        }
    }


    /**
     * Suppose the chip codes are "A1", "" and "B2". The empty one is skipped, giving "A1,B2," and
     * then "A1,B2" after the trailing comma is cut. That is appended as pid, and Uri.Builder
     * encodes the comma as %2C. If mBase already has a query, pid is added with &.
     */
    private fun formURL(): String? {
        val len: StringBuilder = StringBuilder()
        if (mRunnerList != null) {

            if (mRunnerList!!.isNotEmpty()) {
                for (i in mRunnerList!!.indices) {
                    val runnerIndividual = mRunnerList!![i]
                    var bib = runnerIndividual.chipcode
                    if (Util.notEmpty(bib)) {
                        len.append(bib)
                        len.append(",")
                    }
                }

                // Empty means no runner had a chip code. The method then falls through to the
                // plain base URL.
                if (len.isNotEmpty()) {
                    val result = StringBuilder(len.substring(0, len.length - 1))
                    // The chip codes go to the map as pid, as the other result links send them.
                    return Uri.parse(mBase).buildUpon().appendQueryParameter("pid", result.toString()).build().toString()
                }

                intent?.extras?.getString("RaceAmbassador")

                return mBase;
            } else {
                return mBase;
            }
        } else {
            return mBase;
        }
    }

    /**
     * Loads the base URL without runner parameters. For token marathons the runners reach the page
     * through setpids once onPageFinished calls injectJavascript. Any exception here is ignored.
     */
    private fun onRefreshEvent() {
        try {
            webViewMap.loadUrl(mBase.toString())
            showData()
        } catch (e: Exception) {
        }
    }

    /**
     * Virtual mode sends bib:colour-without-hash:V for each virtual runner. For example, bib 101
     * with "#FF0000" becomes "101:FF0000:V". Otherwise it sends chip:colour for each non-virtual
     * runner and keeps the hash, for example "C1:#112233". A null isVirtualRun makes !! throw, and
     * the catch at the end then drops the whole call. A non-virtual runner whose colour is null
     * matches neither branch and is left out.
     */
    fun injectJavascript() {
        try {
            runnerList()
            val sb: StringBuilder = StringBuilder()
            var color: String? = null
            if (isVirtual == true) {
                if (mRunnerList != null) {
                    for (i in mRunnerList!!.indices) {
                        val runnerIndividual = mRunnerList!![i]
                        if (runnerIndividual.isVirtualRun == true) {
                            var color1 = runnerIndividual.color
                            var trim =
                                color1?.replace(
                                    "#",
                                    ""
                                )
                            sb.append(runnerIndividual.bibNumber)
                            sb.append(":")
                            sb.append(trim)
                            sb.append(":")
                            var chipCode = "V"
                            sb.append(chipCode)
                            sb.append(",")
                        }
                    }
                }
                // Removes the trailing comma. When no runner qualified, setpids is still called
                // with an empty string.
                if (sb.isNotEmpty()) sb.replace(0, sb.length, sb.substring(0, sb.length - 1))
                val urll =
                    "javascript:setpids('$sb')"
                // A javascript: URL runs in the current page instead of navigating, so the loaded
                // map stays and only gets the new runner string.
                webViewMap.loadUrl(urll)
                showData()
            } else {
                if (mRunnerList != null) {
                    for (i in mRunnerList!!.indices) {
                        val runnerIndividual = mRunnerList!![i]
                        if (!runnerIndividual.isVirtualRun!! && runnerIndividual.color?.isNotEmpty() == true) {
                            sb.append(runnerIndividual.chipcode)
                            sb.append(":")
                            color = runnerIndividual.color
                            sb.append(color)
                            sb.append(",")
                        } else if (!runnerIndividual.isVirtualRun!! && runnerIndividual.color?.isEmpty() == true) {
                            // Default colour for runners without one
                            sb.append(runnerIndividual.chipcode)
                            sb.append(":")
                            // Non-virtual runners with an empty colour get this fixed colour
                            // instead.
                            color = "#003478"
                            sb.append(color)
                            sb.append(",")
                        }

                    }
                }
                if (sb.isNotEmpty()) sb.replace(0, sb.length, sb.substring(0, sb.length - 1))
                val urll =
                    "javascript:setpids('$sb')"
                webViewMap.loadUrl(urll)
                showData()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Clears cookies with both the old synchronous call and the asynchronous one, then flush
     * writes the cookie store out.
     */
    private fun clearCookies() {
        val instance = CookieManager.getInstance()
        instance.removeAllCookie()
        instance.removeAllCookies { }
        instance.flush()
    }

    /**
     * Choosing Yes opens the system location settings and leaves the page's callback to the
     * permission path. Choosing No cancels the dialog and refuses the page's geolocation request.
     */
    private fun buildAlertMessageNoGps(
        callback: GeolocationPermissions.Callback?,
        origin: String?
    ) {
        if (Util.isAlive(this)) {
            val builder = AlertDialog.Builder(this);
            // setCancelable(false) means the back key cannot close this dialog, so one of the two
            // buttons must be chosen.
            builder.setMessage(Html.fromHtml(getString(R.string.map_enable_gps), Html.FROM_HTML_MODE_LEGACY)).setCancelable(false)
                .setPositiveButton(
                    mContext.resources.getString(R.string.common_yes)
                ) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(
                    mContext.resources.getString(R.string.common_no)
                ) { dialog, _ ->
                    dialog.cancel()
                    callback?.invoke(origin, false, false)
                };
            val alert = builder.create();
            alert.show();
        }
    }

    /**
     * setupMVPApi has already started the timer request when this line shows the bar. Only
     * onTimerSucces or onTimerFailure hides it again.
     */
    private fun setupMVP() {
        mPresenter = LandingPagePresenter(this)
        pbTuneInLive.visibility = View.VISIBLE

    }

    /**
     * isFromFollowing chooses which stored JSON list is read. Malformed JSON, or any other
     * exception, leaves mRunnerList null.
     */
    private fun getRunnersFromDB() {
        try {
            val isTrackingMe = SharedPreferenceManager.getSavedBooleanDataFromPref(
                mContext,
                "RACE_TRACKING_ME_FLAG"
            )

            val savedJsonString = if (isFromFollowing) {
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    GlobalCodes.TRACKED_RUNNERS
                )
            } else {
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
                )
            }
            val gson = Gson()
            val type = object : TypeToken<ArrayList<RunnerIndividual?>?>() {}.type

            mRunnerList = gson.fromJson<List<RunnerIndividual>>(savedJsonString, type)
        } catch (e: Exception) {
            val msg = e.message
            mRunnerList = null
        }
    }

    private fun getDDMMYYDateFormatDifference(
        joinDate: String?,
        Format: String
    ): Date? {
        return getUTCSDate(
            joinDate,
            Format
        )
    }


    /**
     * Builds a new SimpleDateFormat on every call, so no formatter is shared between calls.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getUTCSDate(
        joinDate: String?,
        Format: String
    ): Date? {
        // The trailing 'Z' in the pattern is a quoted literal, so it is matched as text and not
        // read as an offset. For example, "2024-03-17T11:50:00.000Z" becomes 11:50 in the device's
        // default zone. A null string or a ParseException returns null.
        val sdf = SimpleDateFormat(Format)
        sdf.timeZone = TimeZone.getDefault()
        var parsedDate: Date? = null
        try {
            if (joinDate != null) parsedDate = sdf.parse(joinDate)
            return parsedDate
        } catch (e: ParseException) {
            val msg = e.message
            return parsedDate
        }
    }

    /**
     * Each stored string is parsed only when it is non-empty. A NullPointerException from the
     * preference read counts as a missing list. A malformed string throws out of fromJson and is
     * not caught here.
     */
    private fun runnerList() {
        var mTrackedRunnerList: List<RunnerIndividual>? = null
        var mTrackedVrRunnerList: List<RunnerIndividual>? = null


        val runnerJsonString: String? = try {
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                GlobalCodes.TRACKED_RUNNERS
            )
        } catch (ex: NullPointerException) {
            null
        }
        if (runnerJsonString != null && runnerJsonString.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<RunnerIndividual?>?>() {}.type
            mTrackedRunnerList = gson.fromJson(runnerJsonString, type)
        }


        val vrRunnerJsonString: String? = try {
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
            )
        } catch (ex: NullPointerException) {
            null
        }
        if (vrRunnerJsonString != null && vrRunnerJsonString.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<RunnerIndividual?>?>() {}.type
            mTrackedVrRunnerList = gson.fromJson(vrRunnerJsonString, type)
        }
        // Both lists are concatenated when both are present, and the non-empty one is used when
        // only one is. When both are empty or missing, mRunnerList is cleared.
        if (mTrackedRunnerList != null && mTrackedRunnerList.isNotEmpty() && mTrackedVrRunnerList != null && mTrackedVrRunnerList.isNotEmpty()) {
            // For example, tracked [A, B] and VR [C] give [A, B, C], with the tracked runners
            // first.
            mRunnerList = Stream.concat(
                mTrackedRunnerList.stream(),
                mTrackedVrRunnerList.stream()
            )
                .collect(
                    Collectors.toList()
                )
            Objects.toString(mRunnerList)

        } else if (mTrackedRunnerList != null && mTrackedRunnerList.isNotEmpty() && (mTrackedVrRunnerList == null || mTrackedVrRunnerList.isEmpty())
        ) {
            mRunnerList = mTrackedRunnerList

        } else if (mTrackedVrRunnerList != null && mTrackedVrRunnerList.isNotEmpty() && (mTrackedRunnerList == null || mTrackedRunnerList.isEmpty())
        ) {
            mRunnerList = mTrackedVrRunnerList
        } else {
            mRunnerList = null
        }
        Objects.toString(mRunnerList)

    }

    /**
     * The toolbar's ImageButtons are tinted twice, and the white pass runs last, so it decides the
     * final colour. That second pass comes after setToolbarTitle turns on the home/up button, so a
     * button created by that call is tinted too.
     */
    private fun setupToolbar() {
        val layout = findViewById<RelativeLayout>(R.id.rl_parent)
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)

        if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            mToolbar.setBackgroundResource(R.color.common_toolbar_background)
            setToolbarTitle()
        }


        val colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.common_hamburger),
            PorterDuff.Mode.SRC_ATOP
        )

        for (i in 0 until mToolbar.childCount) {
            val v = mToolbar.getChildAt(i)
            if (v is ImageButton) {
                v.setColorFilter(colorFilter)
            }

        }
        setToolbarTitle()
        val colorFilter2 = PorterDuffColorFilter(
            ContextCompat.getColor(mContext, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )

        for (i in 0 until mToolbar.childCount) {
            val v = mToolbar.getChildAt(i)
            if (v is ImageButton) {
                v.setColorFilter(colorFilter2)
            }

        }

    }

    /**
     * Both branches enable the home/up button. Its tap reaches onOptionsItemSelected, which routes
     * it to onBackPressed.
     */
    private fun setToolbarTitle() {
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
                ViewUtils.customizeActionBar(
                    applicationContext,
                    resources.getString(R.string.heading_map),
                    supportActionBar
                )

            } else {
                ViewUtils.customizeActionBarWithBackArrow(
                    applicationContext,
                    resources.getString(R.string.heading_map),
                    supportActionBar,
                    findViewById<ConstraintLayout>(R.id.cl_toolbar),
                    true
                )
            }

            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)

        }

    }

    /**
     * Builds a centred, bold, all-caps TextView title. The bold font is applied only when
     * titleText is non-null. The text uses the toolbar text colour in night mode or when the
     * theme-change flag is set, and white otherwise.
     */
    fun customizeActionBarMAP(
        context: Context, titleText: String?,
        actionbar: ActionBar
    ) {
        actionbar.setDisplayShowCustomEnabled(true)
        actionbar.setDisplayShowTitleEnabled(false)
        val customNav = TextView(context)

        val layoutParams =
            ActionBar.LayoutParams(

                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER

            )

        if (titleText != null) {
            customNav.typeface=ResourcesCompat.getFont(context,R.font.roboto_bold)        }

        val rlParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // -1 is RelativeLayout.TRUE. These params are replaced when setCustomView below applies
        // the ActionBar.LayoutParams.
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        customNav.layoutParams = rlParams
        customNav.setText("")
        customNav.text = titleText
        val isThemechanged: Boolean =
            SharedPreferenceManager.getSavedBooleanDataFromPref(context, "isthemeChange")
        val currentNightMode: Int = ViewUtils.isDarkThemeOn(context)
        if (isThemechanged || currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            customNav.setTextColor(ContextCompat.getColor(context, R.color.common_toolbar_text_color))
        } else {
            customNav.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        customNav.gravity = Gravity.CENTER
        customNav.textSize = 20f
        customNav.isAllCaps = true
        customNav.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Assigning displayOptions replaces every flag, so only the custom view stays enabled.
        actionbar.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        actionbar.setCustomView(customNav, layoutParams)

    }

    /**
     * Gson returns null for a null string, so a missing preference gives null. A malformed string
     * throws.
     */
    fun getList(): ArrayList<RunnerIndividual>? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<RunnerIndividual>>() {}.type
        return gson.fromJson(
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                GlobalCodes.TRACKED_RUNNERS
            ), type
        )
    }


    /**
     * Must run before addSettings and any view access, because these properties are lateinit.
     */
    private fun setupView() {
        webViewMap = findViewById<WebView>(R.id.webview_maps)
        tvMessage = findViewById<TextView>(R.id.tv_message)
        viewFlipperMap = findViewById(R.id.map_flipper)
        pbTuneInLive = findViewById(R.id.pb_tune_in_live)
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        ivToolbarGif.visibility = View.GONE
        ivToolbarGif.setOnClickListener(this)
    }

    override fun showError(message: String?) {
        TODO("Not yet implemented")
    }

    override fun showData() {
        // Child 0 holds the map WebView.
        viewFlipperMap.displayedChild = 0
    }

    override fun showProgress() {
        // Child 1 is the loading indicator.
        viewFlipperMap.displayedChild = 1
    }

    private fun showErrorMsg(error: String) {
        // Child 2 shows the message in tvMessage.
        viewFlipperMap.displayedChild = 2
        tvMessage.text = error
    }

    /**
     * super is never called, so this activity is not finished. REORDER_TO_FRONT brings an existing
     * instance of the target screen forward instead of stacking a new one. Any exception in the
     * multiple-splits branch is ignored and nothing happens.
     */
    override fun onBackPressed() {

        if (mIsFromSplitDetails) {
            navigateBackToSplitDetailsActivity()
            //This will navigate to split details
        } else if (mIsFromMultipleSplitDetails) {
            //this will navigate to multiple splits details screen
            try {
                val isTrackingMe = SharedPreferenceManager.getSavedBooleanDataFromPref(
                    mContext,
                    "RACE_TRACKING_ME_FLAG"
                )
                // When the user is tracking themselves, the drawer activity is opened with the
                // fromme extra instead of the multiple-runners split screen.
                if (isTrackingMe) {
                    val intent = Intent(this, MainActivityWithDrawer::class.java)
                    intent.putExtra("fromme", "fromme")
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    startActivity(intent)
                } else {
                    navigateToSplitDetailsMultipleRunnersActivity()
                }
            } catch (e: Exception) {
            }
        } else {
            val intent = Intent(this, MainActivityWithDrawer::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
        }

    }

    private fun navigateToSplitDetailsMultipleRunnersActivity() {
        val intent = Intent(this, TrackingSplitDetailsMultipleRunnersActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    private fun navigateBackToSplitDetailsActivity() {
        val intent = Intent(this, SplitDetailsActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    /**
     * The order matters. Views come before WebView settings. Intent extras come before
     * fetchLoadingUrl overwrites mBase. The timer request comes before setupMVP shows the bar it
     * will later hide. Offline, nothing loads and only the error child is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_map_tracking)
        clearCookies()

        setupView()
        getDataFromIntent(intent)
        setupToolbar()
        addSettings()
        setupMVPApi()
        setupMVP()

        if (NetworkUtils.isOnline(mContext)) {
            showProgress()
            fetchLoadingUrl()
            // Token marathons load the bare base URL and add runners by JavaScript. Other
            // marathons put the chip codes in the URL.
            if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                onRefreshEvent()
                injectJavascript()
            } else {
                appendRunnerList()
            }
        } else {
            showErrorMsg(mContext.resources.getString(R.string.error_no_internet_connectivity))
        }
    }

    override fun setSearchKeyData(searchKeyData: SearchKeys?) {
        TODO("Not yet implemented")
    }

    override fun setNoSearchData(message: String?) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewMap.loadUrl("")
    }

    /**
     * The stored value wins whenever it is non-empty. mBase is assigned before the check, so the
     * early return keeps it. Otherwise the fixed fallback URL is used. The virtual key depends on
     * the current language, and the other key does not.
     */
    private fun fetchLoadingUrl() {
        val currentLanguage = LanguageUtils.getCurrentLanguage(mContext)
        if (isVirtual == true) {
            val getVirtualRunner = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey(LibraryUtils.insertUnderscore("map_vr", currentLanguage))
            )
            mBase = getVirtualRunner
            val mapVR = "https://cdn.example/product/tracking"
            if (!Util.isEmpty(getVirtualRunner)) {
                return
            }
            mBase = mapVR
        } else {
            val loadingUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey("map_android")
            )
            mBase = loadingUrl
            val mapUrl = "https://map.example/NYHTEST?oe=1&module=map&mobilewidget=app-android"
            if (!Util.isEmpty(loadingUrl)) {
                return
            }
            mBase = mapUrl
        }
    }

    /**
     * The presenter and model refer to each other. startAndEndTime ends in onTimerSucces or
     * onTimerFailure on this activity.
     */
    private fun setupMVPApi() {
        val presenter = VRPresenter(this)
        presenter.setModel(VRModel(presenter))
        mPresenterTimer = presenter
        presenter.startAndEndTime()
    }

    /**
     * The page calls this as native.showMileMarkerTransporation. WebView runs such methods on its
     * own background thread, not the UI thread.
     */
    inner class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun showMileMarkerTransporation(Lat: Double, Lng: Double) {
            // For example, latitude 40.7 and longitude -74.0 give
            // "google.navigation:q=40.7,-74.0".
            val gmmIntentUri = Uri.parse("google.navigation:q=$Lat,$Lng")
            var mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            // Fall back to the web map when Google Maps cannot handle the Intent
            if (mapIntent.resolveActivity(packageManager) == null) {
                mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=$Lat,$Lng")
                )
            }

            startActivity(mapIntent)

        }
    }

    override fun onClick(v: View?) {
        v?.id
    }

    /**
     * If the dialog was dismissed, grantResults is empty and the page is refused. The pending
     * callback is cleared after it is answered, so a later result cannot answer it twice.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_ACCESS_LOCATION) {
            mPendingGeoCallback?.invoke(mPendingGeoOrigin, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED, false)
            mPendingGeoCallback = null
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    mContext,
                    mContext.resources.getString(R.string.common_denied_permissions),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The screen view is recorded on every resume, including a return from the live stream or
        // from the settings screens.
        AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidTrackingEstimationMapScreen  )
    }

    /**
     * The new intent replaces the old one, and its extras are merged over the current fields.
     * fetchLoadingUrl does not run, so mBase keeps its value unless RunnerMapUrl was supplied.
     * Token marathons only get setpids in the current page, without a reload.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (NetworkUtils.isOnline(mContext)) {
            setIntent(intent)
            getDataFromIntent(intent)
            setToolbarTitle()
            if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                injectJavascript()
            } else {
                appendRunnerList()
            }
        } else {
            showErrorMsg(mContext.resources.getString(R.string.error_no_internet_connectivity))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's up button follows the same navigation as the back key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Previously saved windows stay in preferences. Later taps use them, or do nothing when none
     * parse.
     */
    override fun onTimerFailure(no_data_available: String?) {

        pbTuneInLive.visibility = View.GONE
        Toast.makeText(mContext, no_data_available, Toast.LENGTH_LONG).show()
    }

    /**
     * Each saved start and end pair is stored under the keys that shouldOverrideUrlLoading reads.
     * Of these pairs, only Finish, WcMen, WcWomen, MenOpen and WomenOpen are read in this file. A
     * null result passes null for every value.
     */
    override fun onTimerSucces(result: VRStartEndTime?) {


        pbTuneInLive.visibility = View.GONE
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "PROFILE_CURRENT_TIME",
            result?.eventTime?.currentime)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeWcMen",
            result?.eventTime?.startTimeWcMen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeWcMen",
            result?.eventTime?.endTimeWcMen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeWcWomen",
            result?.eventTime?.startTimeWcWomen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeWcWomen",
            result?.eventTime?.endTimeWcWomen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeWomenOpen",
            result?.eventTime?.startTimeWomenOpen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeWomenOpen",
            result?.eventTime?.endTimeWomenOpen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeMenOpen",
            result?.eventTime?.startTimeMenOpen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeMenOpen",
            result?.eventTime?.endTimeMenOpen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeBroadcast",
            result?.eventTime?.startTimeBroadcast)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeBroadcast",
            result?.eventTime?.endTimeBroadcast)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeAve4",
            result?.eventTime?.startTimeAve4)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeAve4",
            result?.eventTime?.endTimeAve4)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeAve1",
            result?.eventTime?.startTimeAve1)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeAve1",
            result?.eventTime?.endTimeAve1)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeBronx",
            result?.eventTime?.startTimeBronx)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeBronx",
            result?.eventTime?.endTimeBronx)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "startTimeFinish",
            result?.eventTime?.startTimeFinish)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext, "endTimeFinish",
            result?.eventTime?.endTimeFinish)
    }
}
