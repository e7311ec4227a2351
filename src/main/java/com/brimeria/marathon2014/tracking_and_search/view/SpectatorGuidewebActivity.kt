/*
 * Shows a spectator guide web page for one runner and lets the user share that runner's itinerary
 * as a short link. onCreate reads the bib number and UUID from the intent and the guide's base
 * address from shared preferences. It then makes a random key and IV, configures the WebView and
 * loads the base address with an encoded query. The share menu item sends an AES-encrypted request
 * to the presenter, with the key RSA-encrypted by a stored public key. The split-info success
 * callback then joins the runner's green mile markers, builds a Firebase dynamic link, shortens it
 * and opens the system share chooser.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetInfoRequest
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse
import com.tcs.marathonproduct.spectator_guide.model.SpectatorGuideModel
import com.tcs.marathonproduct.spectator_guide.presenter.ISpectatorGuidePresenter
import com.tcs.marathonproduct.spectator_guide.presenter.SpectatorGuidePresenter
import com.tcs.marathonproduct.spectator_guide.view.ISpectatorGuideView

/**
 * Acts as the view for the spectator guide presenter; the data, saved-split and update-success
 * callbacks do nothing here, so the only presenter result acted on is split info for sharing.
 */
class SpectatorGuidewebActivity : BaseActivity(), ISpectatorGuideView {

    lateinit var progress: ProgressBar
    var context: Context? = null


    /**
     * Base page address read from preferences in onCreate; it is reset to empty when
     * LibraryUtils.isEmpty reports it empty.
     */
    var urlPages: String = ""

    private lateinit var web: WebView
    private var mPresenter: ISpectatorGuidePresenter? = null

    var lsBibNo: String = ""
    var lsUUID: String = ""
    /**
     * Full address loaded in onCreate: the base address, a question mark, then the encoded
     * bibNo/UUID query.
     */
    var lsCardwebURl: String = ""

    /**
     * RSA-encrypted form of encodedKey, recomputed on every share tap from the public key then in
     * preferences.
     */
    private var symm_key_encodeed: String? = null
    /**
     * Replaced in onCreate by setupEncryption with a 32-character random key; encodedIv gets a
     * 16-character one.
     */
    private var encodedKey: String? = "0"
    private var encodedIv: String? = "0"

    /**
     * Called in onCreate after showProgress and before loadUrl, so the client, JavaScript and DOM
     * storage are in place for the first load. Any exception is caught and dropped, so a failure
     * here leaves the WebView partly configured but still loads the page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun addSettings() {
        try {
            val _webSettings = web.settings
            _webSettings.javaScriptEnabled = true
            // CookieManager is shared by every WebView in the process, so this wipes and blocks
            // cookies app-wide, not just for this page.
            clearCookies()

            web.webViewClient = SSLTolerentWebViewClient()
            web.webViewClient = CmsWebClient()
            web.getSettings().setLoadsImagesAutomatically(true)
            web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
            web.isVerticalScrollBarEnabled = false

            _webSettings.domStorageEnabled = true
            _webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            _webSettings.setUseWideViewPort(true)
            _webSettings.loadsImagesAutomatically = true
            _webSettings.saveFormData = true
            _webSettings.allowFileAccess = true
            _webSettings.allowFileAccess = true
            _webSettings.allowContentAccess = true
            web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Exception) {
            e.message
        }


    }

    /**
     * Removes every cookie, stops new ones being accepted and flushes so the empty store is
     * persisted. It runs before the first load and again from CmsWebClient whenever a load error
     * is reported.
     */
    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.setAcceptCookie(false)
        cookieManager.flush()
    }

    /**
     * Wraps the share address in a long dynamic link with Android and iOS install fallbacks;
     * buildDynamicLink only assembles the address locally. Each store link comes from preferences,
     * and the string resource is used only when the preference lookup returns null.
     */
    private fun createDynamicUri(dynamicShareUri: Uri): Uri {
        val playStoreUrl: String? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            Util.newKey("android_playstore_url"))
        val appStoreUrl: String? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            Util.newKey("appStoreLink"))


        val fallbackPlayStoreUrl = playStoreUrl ?: getString(R.string.PLAY_STORE_URL)
        val fallbackAppStoreUrl = appStoreUrl ?: getString(R.string.APP_STORE_URL)

        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setDomainUriPrefix(getString(R.string.DYNAMIC_LINK_DOMAIN))
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder()
                    .setMinimumVersion(1)
                    .setFallbackUrl(Uri.parse(fallbackPlayStoreUrl))
                    .build())
            .setIosParameters(DynamicLink.IosParameters
                .Builder(getString(R.string.IOS_APP_BUNDLE_ID))
                .setAppStoreId(getString(R.string.IOS_APP_STORE_ID))
                .setFallbackUrl(Uri.parse(fallbackAppStoreUrl))
                .setMinimumVersion("1.0.1")
                .build())
            .setLink(dynamicShareUri)
        val dynamic_Link = dynamicLink.buildDynamicLink()
        return dynamic_Link.uri
    }

    private fun createShareRunnerUri(bibNo: String?, name: String?, greenMileMarker: String): Uri {
        val builder = Uri.Builder()
        builder.scheme("https")
            .authority(getString(R.string.DYNAMIC_LINK))
            .appendPath("muUh")
            .appendQueryParameter("pid", bibNo)
            .appendQueryParameter("runner_name", name)
            .appendQueryParameter("greenMile", greenMileMarker.toString())

        return builder.build()
    }

    /*
      MVP Implementation
     */
    private fun setupMVP() {
        val presenter = SpectatorGuidePresenter(this)
        presenter.setModel(SpectatorGuideModel(presenter))
        mPresenter = presenter
    }

    private fun setupToolBarAndBackground() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val clToolbar = findViewById<ConstraintLayout>(R.id.cl_toolbar)
        setSupportActionBar(toolbar)
        val rlRootLayout: RelativeLayout = findViewById(R.id.activity_gallery_full_screen)
        val supportActionBar = supportActionBar
        val title : String = getResources().getString(R.string.heading_spectator_guide)
        ViewUtils.setToolbarAndBackground(title, supportActionBar, this,
            toolbar, clToolbar, rlRootLayout, false)
    }

    /**
     * Share text is the message line, a line break, then the short link. The subject is the
     * share-subject string formatted with the runner's name.
     */
    private fun share(shortLink: Uri, name: String) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Download the HARBOR ROAD RACE app to view spectator guide for $name")
        stringBuilder.append(" \n")
        stringBuilder.append(shortLink)
        val shareText = stringBuilder.toString()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = resources.getString(R.string.common_share_text_type)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            mContext.getResources()?.getString(R.string.tracking_deeplink_share_subject)
                ?.let { String.format(it, name) })
        startActivity(
            Intent.createChooser(
                sendIntent,
                mContext.getResources()?.getString(R.string.common_share_chooser_text)
            ))
    }

    /**
     * Offline, only a toast is shown and no link is built; online, the share is logged to
     * analytics and then the long link is built and shortened.
     */
    private fun shareRunner(bibNo: String?, name: String, greenMileMarker: String) {
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(this,
                AnalyticEvents.AndroidTrackSplitDetailsSpectatorShare)


            val dynamicLinkUri = createDynamicUri(createShareRunnerUri(bibNo, name, greenMileMarker))
            shortenLink(dynamicLinkUri, name)
        } else {
            Toast.makeText(mContext,
                getString(R.string.error_no_internet_connectivity),
                Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Shortening is a network call to Firebase; the listener is tied to this activity, so it is
     * dropped if the activity stops before the result arrives.
     */
    private fun shortenLink(dynamicLinkUri: Uri, name: String) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(dynamicLinkUri)
            .setDomainUriPrefix(
                getString(R.string.DYNAMIC_LINK_DOMAIN)
            )
            .buildShortDynamicLink()
            .addOnCompleteListener(this) { task ->
                handleShortLinkResult(this@SpectatorGuidewebActivity, task, name)
            }
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun showData() {
    }


    override fun showError(message: String?) {
    }

    /**
     * An empty marker list means no itinerary exists, so sharing is refused with a toast.
     */
    override fun OnSplitInfoResponseSuccess(spectatorGuideSplitInfoResponse: SpectatorGuideSplitInfoResponse) {
        if (spectatorGuideSplitInfoResponse.greenMileMarker.isEmpty()) {
            Toast.makeText(this,
                "You will need to create an itinerary before sharing it", Toast.LENGTH_SHORT)
                .show()
        } else {
            var greenMile = ""
            // Joins markers with commas and no trailing separator: [5, 10, 13] becomes 5,10,13,
            // and a single marker 8 stays 8.
            for (mile in spectatorGuideSplitInfoResponse.greenMileMarker) {
                if (greenMile.isNotEmpty()) {
                    greenMile = "$greenMile,$mile"
                } else {
                    greenMile = mile
                }
            }
            shareRunner(spectatorGuideSplitInfoResponse.bibNo,
                spectatorGuideSplitInfoResponse.name, greenMile)
        }
    }

    override fun onGetSavedSplitResponseSuccess(spectatorGuideGetSavedSplitResponse: SpectatorGuideGetSavedSplitResponse) {
        TODO("Not yet implemented")
    }

    override fun OnSplitInfoResponseFailure(err: String?) {
        Toast.makeText(mContext, "No data available", Toast.LENGTH_SHORT).show()

    }

    override fun onGetSavedSplitResponseFailure(err: String?) {
        TODO("Not yet implemented")
    }

    override fun OnUpdateEntryResponseSuccess(spectatorGuideUpdateEntryResponse: SpectatorGuideUpdateEntryResponse) {
    }

    override fun OnUpdateEntryResponseFailure(err: String?) {
        Toast.makeText(mContext, "No data available", Toast.LENGTH_SHORT).show()

    }

    companion object {
        /**
         * Shares only when the task succeeded and both the result and its short link are non-null;
         * any other outcome ends silently, with no message to the user.
         */
        private fun handleShortLinkResult(
            activity: SpectatorGuidewebActivity,
            task: Task<ShortDynamicLink>,
            name: String
        ) {
            if (task.isSuccessful && task.result != null) {
                val shortLink = task.result!!.shortLink
                if (shortLink != null) {
                    activity.share(shortLink, name)
                }
            }
        }
    }

    /**
     * Order matters: the layout must be set before findViewById, the views must exist before
     * showProgress and addSettings, and the key/IV must be made here before the share menu can
     * encrypt a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lyt_spectatorguide_web)

        /* set up the pre requisites for application */
        setupMVP()
        setupToolBarAndBackground()
        web = findViewById(R.id.wv_emoji)
        progress = findViewById(R.id.progress)
        lsBibNo = intent.getStringExtra("BibNo").toString()
        lsUUID = intent.getStringExtra("UUID").toString()

        urlPages =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("spectatorGuideLink"))!!

        if (LibraryUtils.isEmpty(urlPages)) {
            urlPages = ""
        }
        // The key and IV are made once per activity instance, so every share tap on this screen
        // reuses the same pair.
        setupEncryption(mContext)

        var param: String = "bibNo=" + lsBibNo + "&UUID=" + lsUUID

        val encodedWeatherForeCaseGetResult = LibraryUtils.encodeString(param)

        // With a base address B and encoded query Q, the loaded address is B?Q; an empty base
        // gives just ?Q.
        lsCardwebURl = urlPages + "?" + encodedWeatherForeCaseGetResult
        showProgress()
        addSettings()
        web.loadUrl(lsCardwebURl)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.spectator_guide_menu, menu)
        return true
    }

    /**
     * Runs after super.onDestroy; the WebView is cleared and then destroyed, so it must not be
     * touched again after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        web.loadUrl("")
        web.destroy()
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidTrackingSpectatorGuideScreen)
        }
    }

    fun hideprogress() {
        progress.visibility = View.GONE
    }


    /**
     * Home closes the screen. Share builds a request from the UUID, bib number and marathon name,
     * and passes it to the presenter in encrypted form. The result comes back through the
     * split-info callbacks above.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_share -> {
                val request = SpectatorGuideGetInfoRequest(this.lsUUID,
                    this.lsBibNo,
                    GlobalCodes.MARATHON_NAME, "")

                // The request travels as JSON, which is then AES-encrypted with this instance's
                // key and IV.
                val mResult = Gson().toJson(request)

                val encryptedData =
                    EncryptionHelper.getInstance(mContext).encryptAESWithIV(mResult, encodedKey,
                        encodedIv)



                // The AES key is sent RSA-encrypted with the public key from preferences, while
                // the IV is passed to the presenter as it is.
                val publicKey: String? =
                    SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext,
                        Util.newKey("public_key"))
                symm_key_encodeed = EncryptionHelper.getInstance(mContext).encryptRSA(encodedKey,
                    publicKey)

                mPresenter?.getSplitInfo(encryptedData, symm_key_encodeed, encodedIv)

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Keeps every navigation inside this WebView and ties the progress bar to page loads: shown
     * when each page starts, hidden when it finishes.
     */
    inner class CmsWebClient : WebViewClient() {
        private var error = false

        /**
         * Loading the address here and returning true stops the system from handing links to an
         * external browser.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideprogress()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            try {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(R.string.cms_notification_error_ssl_cert_invalid)

                builder.setPositiveButton(R.string.common_continue) { _, _ -> handler.cancel() }
                builder.setNegativeButton(R.string.common_cancel) { _, _ -> handler.cancel() }
                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                e.message
            }
        }



        /**
         * This callback can fire for sub-resources as well as the main page; each time, all
         * cookies are cleared again.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            clearCookies()
        }


    }

    inner class SSLTolerentWebViewClient : WebViewClient() {
        override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {

            val alertDialog = AlertDialog.Builder(this@SpectatorGuidewebActivity.mContext).create()
            var message: String

            // A null SslError gives a null code, which falls through to the generic certificate
            // message below.
            var sslErrorCode = if (error != null) error.primaryError else null

            when {
                sslErrorCode != null && sslErrorCode == SslError.SSL_UNTRUSTED
                -> message = mContext.resources.getString(R.string.cms_cert_not_trusted)
                sslErrorCode != null && sslErrorCode == SslError.SSL_EXPIRED
                -> message = mContext.resources.getString(R.string.cms_cert_expired)
                sslErrorCode != null && sslErrorCode == SslError.SSL_IDMISMATCH
                -> message = mContext.resources.getString(R.string.cms_cert_mismatch)
                sslErrorCode != null && sslErrorCode == SslError.SSL_NOTYETVALID
                -> message = mContext.resources.getString(R.string.cms_cert_not_valid)
                else -> message = mContext.resources.getString(R.string.cms_ssl_certificate_error)
            }
            // The continue question is appended straight after the cause-specific message, in the
            // same dialog text.
            message = message + mContext.resources.getString(R.string.cms_do_you_want_to_continue)

            alertDialog.setTitle(mContext.getResources().getString(R.string.cms_ssl_certificate_error))
            alertDialog.setMessage(message)
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    mContext.resources.getString(R.string.common_ok)) { _, _ -> handler?.cancel() }
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    mContext.resources.getString(R.string.common_cancel)) { _, _ -> handler?.cancel() }
            alertDialog.show()
        }
    }

    /**
     * Each call replaces both values with fresh random strings from EncryptionHelper: 32
     * characters for the key and 16 for the IV.
     */
    fun setupEncryption(mContext: Context) {
        encodedKey = EncryptionHelper.getInstance(mContext).randomString(32)
        encodedIv = EncryptionHelper.getInstance(mContext).randomString(16)
    }
}
