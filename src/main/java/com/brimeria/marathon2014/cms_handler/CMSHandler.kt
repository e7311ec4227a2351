package com.brimeria.marathon2014.cms_handler

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.databinding.FragmentCmsBinding

/**
 * Shows one content page from the server in a web view. CMSPresenterImpl decides from the page's
 * version (key + newVersion) whether the cached copy may be shown. Built with
 * CMSBuilder().url().newVersion().key().build().
 */
class CMSHandler : Fragment(), CMSView {

    private var _binding: FragmentCmsBinding? = null
    private val binding: FragmentCmsBinding
        get() = _binding!!
    private var mUrl: String? = null
    private var mNewVersion: String? = null
    private var mKey: String? = null
    private var mPresenter: CMSPresenter? = null

    class CMSBuilder {
        private var url: String? = null
        private var newVersion: String? = null
        private var key: String? = null

        fun url(url: String?): CMSBuilder = apply { this.url = url }

        fun newVersion(newVersion: String?): CMSBuilder = apply { this.newVersion = newVersion }

        fun key(key: String?): CMSBuilder = apply { this.key = key }

        fun build(): CMSHandler = CMSHandler().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
                putString(VERSION_KEY, newVersion)
                putString(TAG_KEY, key)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUrl = it.getString(URL_KEY)
            mNewVersion = it.getString(VERSION_KEY)
            mKey = it.getString(TAG_KEY)
        }
        mPresenter = CMSPresenterImpl(activity, this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmsBinding.inflate(inflater, container, false)
        binding.webviewCms.settings.javaScriptEnabled = true
        binding.webviewCms.settings.domStorageEnabled = true
        binding.webviewCms.webViewClient = CmsWebClient(this)
        binding.webviewCms.setOnKeyListener(CmsKeyListener(this, 0))
        binding.llErrorPack.setOnKeyListener(CmsKeyListener(this, 1))
        if (CMSUtil.isOnline(activity)) {
            mPresenter?.checkVer(mUrl, mNewVersion, mKey)
        } else {
            showError(getString(R.string.error_no_internet_connectivity))
        }
        return binding.root
    }

    override fun onDestroyView() {
        mPresenter?.onDestroy()
        _binding = null
        super.onDestroyView()
    }

    override fun showProgress() {
        _binding?.rlProg?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        _binding?.rlProg?.visibility = View.GONE
    }

    override fun load(url: String?) {
        if (!Util.notEmpty(url)) {
            showError(getString(R.string.error_empty_url))
            return
        }
        binding.llErrorPack.visibility = View.GONE
        binding.webviewCms.visibility = View.VISIBLE
        binding.webviewCms.loadUrl(url!!)
    }

    /** The stored copy is current: the web view may answer from its cache. */
    override fun fromCache() {
        binding.webviewCms.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    /** A newer version exists: it is fetched, and its version is stored under the page's key. */
    override fun loadNew(newVer: String?, key: String?) {
        binding.webviewCms.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        CMSUtil.setNewVersion(activity, key, newVer)
    }

    private fun showError(message: String?) {
        val b = _binding ?: return
        b.rlProg.visibility = View.GONE
        b.webviewCms.visibility = View.GONE
        b.llErrorPack.visibility = View.VISIBLE
        b.tvErrorMsg.text = message
        b.llErrorPack.requestFocus()
    }

    /** A mailto link: the single mail app is used, or the user picks one. */
    private fun openMail(emailId: String) {
        val context = activity ?: return
        val apps = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailId")), 0)
        if (apps.size > 1) {
            val labels = apps.map { it.loadLabel(context.packageManager) }.toTypedArray()
            AlertDialog.Builder(context)
                .setItems(labels, CmsDialogClickListener(this, context, apps, emailId))
                .show()
        } else {
            Util.sendEmail(context, "", emailId)
        }
    }

    /**
     * A web view client that tells the user about an invalid SSL certificate and does not go on past it.
     */
    open class SSLTolerentWebViewClient(private val context: Context?) : WebViewClient() {

        open val proceedKind = 0
        open val cancelKind = 1

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (context == null) {
                handler.cancel()
                return
            }
            AlertDialog.Builder(context)
                .setMessage(R.string.cms_notification_error_ssl_cert_invalid)
                .setPositiveButton(android.R.string.ok, SslErrorDialogClickListener(handler, cancelKind))
                .setNegativeButton(android.R.string.cancel, SslErrorDialogClickListener(handler, cancelKind))
                .setCancelable(false)
                .show()
        }

        companion object {
            @JvmStatic
            fun proceedOnSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.proceed()
                dialog.dismiss()
            }

            @JvmStatic
            fun cancelOnSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.cancel()
                dialog.dismiss()
            }
        }
    }

    /**
     * The page's client: hides the progress when the page is in, marks its version as seen,
     * shows the error pack on a failed load and hands mailto links to a mail app.
     */
    class CmsWebClient(private val cmsHandler: CMSHandler) : SSLTolerentWebViewClient(cmsHandler.activity) {

        override val proceedKind = 2
        override val cancelKind = 3

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            if (uri.scheme == "mailto") {
                cmsHandler.openMail(uri.schemeSpecificPart)
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            cmsHandler.hideProgress()
            CMSUtil.setOldVersion(cmsHandler.activity, cmsHandler.mKey)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) {
                cmsHandler.showError(cmsHandler.getString(R.string.error_no_data_available))
            }
        }

        companion object {
            @JvmStatic
            fun proceedOnSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) =
                SSLTolerentWebViewClient.proceedOnSslError(handler, dialog, which)

            @JvmStatic
            fun cancelOnSslError(handler: SslErrorHandler, dialog: DialogInterface, which: Int) =
                SSLTolerentWebViewClient.cancelOnSslError(handler, dialog, which)
        }
    }

    companion object {
        private const val URL_KEY = "cms_url"
        private const val VERSION_KEY = "cms_new_version"
        private const val TAG_KEY = "cms_key"

        @JvmStatic
        fun onEmailAppSelected(cmsHandler: CMSHandler, context: Context, listTitle: List<*>, text: String, dialog: DialogInterface, which: Int) {
            Util.onEmailAppSelected(context, "", listTitle, text, dialog, which)
        }

        /** Back on the page goes back in its history, while there is one. */
        @JvmStatic
        fun handleBackKeyOnWebView(cmsHandler: CMSHandler, v: View?, keyCode: Int, event: KeyEvent): Boolean {
            val webView = cmsHandler._binding?.webviewCms ?: return false
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event.action == KeyEvent.ACTION_UP) webView.goBack()
                return true
            }
            return false
        }

        /** Back on the error pack returns to the last page that loaded, while there is one. */
        @JvmStatic
        fun handleBackKeyOnErrorPack(cmsHandler: CMSHandler, v: View?, keyCode: Int, event: KeyEvent): Boolean {
            val b = cmsHandler._binding ?: return false
            if (keyCode == KeyEvent.KEYCODE_BACK && b.webviewCms.canGoBack()) {
                if (event.action == KeyEvent.ACTION_UP) {
                    b.llErrorPack.visibility = View.GONE
                    b.webviewCms.visibility = View.VISIBLE
                    b.webviewCms.goBack()
                }
                return true
            }
            return false
        }
    }
}
