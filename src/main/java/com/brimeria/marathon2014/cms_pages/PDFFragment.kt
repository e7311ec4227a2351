/*
 * Shows a PDF from a URL inside a WebView by loading it through the Google Docs embedded viewer,
 * with a ViewFlipper switching between an error layout (child 0) and the content (child 1).
 * newInstance puts the URL in the arguments Bundle, onCreate reads it back, and onCreateView
 * inflates the layout, binds the views and starts loading. The binding must come before loading
 * because loadData uses the lateinit views. When the device is offline, the load fails or the
 * viewer stays blank, an error message is shown in place of the content.
 */
package com.brimeria.marathon2014.cms_pages

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.fragment.app.Fragment

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util

class PDFFragment : Fragment() {

    /**
     * Filled only from the arguments in onCreate, so it stays null when there are no arguments or
     * no URL_KEY entry.
     */
    private var mUrl: String? = null

    private lateinit var webviewMap: WebView

    /**
     * Host activity captured in onCreate and used for the network check, string lookups and the
     * SSL dialog; null if the fragment was created without one.
     */
    var mContext: Activity? = null

    private lateinit var llErrorLayout: LinearLayout

    private lateinit var tvErrorMsg: TextView

    private lateinit var viewflipperPdf: ViewFlipper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        arguments?.let {
            mUrl = arguments?.getString(URL_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_pdf, container, false)
        // setupview has to run first because loadData touches the lateinit views, and reading one
        // before assignment throws UninitializedPropertyAccessException.
        setupview(view)
        loadData()
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadData() {
        if (NetworkUtils.isOnline(mContext)) {
            // With an empty URL neither showData nor showError runs, so the flipper keeps the
            // child the layout shows first.
            if (Util.notEmpty(mUrl)) {
                try {
                    val url = mUrl
                    webviewMap.webViewClient = WebViewClient()
                    webviewMap.settings.setSupportZoom(true)
                    webviewMap.settings.javaScriptEnabled = true
                    webviewMap.scrollBarStyle =
                        View.SCROLLBARS_OUTSIDE_OVERLAY
                    // The PDF is shown through the Google Docs viewer
                    webviewMap.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url)


                    // This client replaces the plain one set above, so only its callbacks take
                    // effect for the loads that follow.
                    webviewMap.webViewClient = object : WebViewClient() {
                        // Belongs to this client instance and is never reset, so across the
                        // fragment's lifetime only the first blank result triggers a reload.
                        var reloadedOnce = false
                        override fun onPageFinished(view: WebView, url: String?) {
                            super.onPageFinished(view, url)
                            // An empty title means the viewer did not render the document yet
                            if(view.title.equals("")) {
                                // The first finished load with an empty title reloads once; a
                                // second empty title shows the no-data error instead.
                                if (!reloadedOnce) {
                                    reloadedOnce = true
                                    view.reload()
                                } else {
                                    showError(mContext?.resources?.getString(R.string.error_no_data_available))
                                }
                            }
                        }

                        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                            // The default WebViewClient handling cancels the load, so the dialog
                            // only informs the user and gives no way to proceed.
                            super.onReceivedSslError(view, handler, error)
                            try {
                                val builder = AlertDialog.Builder(mContext)
                                builder.setMessage(R.string.cms_notification_error_ssl_cert_invalid)
                                builder.setNegativeButton(R.string.common_cancel, null)
                                builder.create().show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                    // Runs as soon as the load starts, not when it finishes, so onPageFinished can
                    // still switch back to the error child later.
                    showData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Stays null when there is no activity or resources, in which case showError
                    // switches the flipper but leaves the old text in place.
                    var errorMessage: String? = null
                    if (mContext != null) {
                        if (mContext!!.resources != null) {
                            errorMessage = mContext!!.resources?.getString(R.string.error_no_data_available)
                        }
                    }
                    showError(errorMessage)
                }

            }
        } else {
            var errorMessage: String? = null
            if (mContext != null) {
                if (mContext!!.resources != null) {
                    errorMessage = mContext!!.resources?.getString(R.string.error_no_internet_connectivity)
                }
            }
            showError(errorMessage)
        }
    }

    private fun setupview(view: View) {
        webviewMap = view.findViewById(R.id.webview_map)
        llErrorLayout = view.findViewById(R.id.ll_error_layout)
        tvErrorMsg = view.findViewById(R.id.tv_common_error_message)
        viewflipperPdf = view.findViewById(R.id.viewflipper_pdf)
    }


    /**
     * Display Content layout.
     */
    private fun showData() {
        // Index 1 is the content child that holds the WebView.
        viewflipperPdf?.displayedChild = 1
    }

    /**
     * Displays the given error message in the view.
     *
     * @param errorMsg Error message to display
     */
    private fun showError(errorMsg: String?) {
        // Index 0 is the error layout; a null message keeps whatever text tvErrorMsg already had.
        viewflipperPdf?.displayedChild = 0
        if (errorMsg != null) {
            tvErrorMsg?.text = errorMsg
        }
    }

    companion object {

        /**
         * Shared by newInstance, which writes it, and onCreate, which reads it, so both sides
         * agree on the argument name.
         */
        private val URL_KEY = "URL_KEY"


        /**
         * Use this factory method to create a new instance of
         * fragment using the provided parameters.
         *
         * @param url Url.
         * @return A new instance of fragment.
         */
        fun newInstance(url: String?): PDFFragment {
            // Passing the URL through arguments rather than a constructor lets it be read again
            // from the arguments when the fragment is recreated.
            val fragment = PDFFragment()
            val args = Bundle()
            args.putString(URL_KEY, url)
            fragment.arguments = args
            return fragment
        }
    }

}
