/*
 * Plays a live race stream in a WebView, picked by the "channelurl" intent extra and the saved
 * "LIVEVDN" preference. onCreate sets up the WebView, attaches the nested fullscreen chrome
 * client, reads the preference and only then calls loadWebview. loadWebview maps each known
 * channel key to either a Vindral embed page or an HLS playlist and hands it to loadStreamUrl. The
 * nested client moves the player's fullscreen view onto the window, hides the system bars and
 * forces landscape, then undoes all of that on exit. The lifecycle overrides forward pause and
 * resume to the WebView and tear it down on destroy, and back navigation may bring the map
 * tracking screen to the front.
 */
package com.brimeria.marathon2014.TuneInLive

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

class LiveStreamwebVindralActivity : BaseActivity() {
    lateinit var  progress: ProgressBar
    var context: Activity? = null

    private lateinit var webView: WebView
    private var liveVDN: String? = null
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Picks the stream address for the requested channel. It relies on liveVDN having been read
     * already, so it must run after the preference lookup in onCreate.
     */
    fun loadWebview() {
        var userLoad = ""
        // Kotlin's toString on a null extra yields the text "null", which matches no branch, so a
        // missing extra falls to the else branch and nothing is loaded.
        val channelUrl = intent.getStringExtra("channelurl").toString()

        // The Vindral embed is used when LIVEVDN is "true", otherwise the HLS stream
        when (channelUrl) {
            "CD_FINISH" -> {
                // Only the exact string "true" selects the Vindral embed. A null preference,
                // "TRUE" or "false" all select the HLS playlist, so "false" with CD_FINISH gives
                // the finish-line master.m3u8.
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=FINISH_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad = "https://live-cdn.example/finish/master.m3u8"
            }

            "WOMEN_WHEELCHAIR" -> {
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=WOMENS_WHEELCHAIR_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad =
                        "https://live-cdn.example/womenswheelchair/master.m3u8"
            }

            "WOMEN_OPEN" -> {
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=WOMENS_OPEN_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad = "https://live-cdn.example/womensopen/master.m3u8"
            }

            "CD_START" -> {
                // Unlike the other embed addresses, this one also passes a core.url parameter
                // alongside the channel id.
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.url=https://lb.cdn.vindral.com&core.channelId=START_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad = "https://live-cdn.example/start/master.m3u8"
            }

            "MEN_OPEN" -> {
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=MENS_OPEN_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad =
                        "https://live-cdn.example/mensopen/master.m3u8"
            }

            "MEN_WHEELCHAIR" -> {
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=MENS_WHEELCHAIR_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad =
                        "https://live-cdn.example/menswheelchair/master.m3u8"
            }

            "CD_TIMES_SQUARE" -> {
                if (liveVDN == "true")
                    userLoad =
                        "https://embed.vindral.com/?core.channelId=TIMES_SQUARE_CHANNEL_ID&player.renditionLevelsEnabled=false&core.maxVideoBitRate=2600000"
                else
                    userLoad =
                        "https://live-cdn.example/timessquare/master.m3u8"
            }

            else -> return
        }
        // Reached only when a branch matched, so userLoad is never left empty here.
        loadStreamUrl(userLoad)

    }

    override fun onBackPressed() {

        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {

                // Either marker key reopens the map tracking screen. REORDER_TO_FRONT moves an
                // existing instance of it in the task to the front instead of stacking a new copy.
                if (bundle.containsKey("fromNavMap")) {
                    val intent = Intent(mContext, OnMapTrackingNavActivity()::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                } else if (bundle.containsKey("fromONMap")) {
                    val intent = Intent(mContext, OnMapTrackingNavActivity()::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
            }
        }

        // Pops any fragment back-stack entry before the default back handling runs for this
        // activity.
        supportFragmentManager.popBackStack()

        super.onBackPressed()


    }

    private fun loadStreamUrl(url: String) {
        webView.loadUrl(url)
    }


    /**
     * Handles the page's fullscreen requests by adding the player's view on top of the activity's
     * decor view. It keeps the pending callback and the orientation to restore until fullscreen
     * ends.
     */
    class FullscreenChromeClient(private val activity: Activity) : WebChromeClient() {
        /**
         * Holds the orientation saved at fullscreen entry, so leaving fullscreen returns to the
         * caller's setting and not to a fixed value.
         */
        private var mOriginalOrientation: Int = 0
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null

        /**
         * While a custom view is already showing, a second request only leaves fullscreen and
         * returns, so the new view is never attached.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (customView != null) {
                onHideCustomView()
                return
            }

            customView = view
            // Saved before setOrientationToLandscape overwrites it; reversing these steps would
            // save landscape and restore landscape.
            mOriginalOrientation = activity.requestedOrientation
            this.customViewCallback = callback
            (activity.window?.decorView as FrameLayout).addView(customView)
            hideSystemUI()
            setOrientationToLandscape()
        }

        /**
         * Expects an earlier onShowCustomView, since the callback is dereferenced with !! and
         * would throw if none was stored. It notifies the page, clears the state and restores the
         * saved orientation.
         */
        override fun onHideCustomView() {
            (activity.window?.decorView as FrameLayout).removeView(customView)
            customView = null
            this.customViewCallback!!.onCustomViewHidden()
            this.customViewCallback = null
            activity.requestedOrientation = mOriginalOrientation
            showSystemUI()
        }

        private fun hideSystemUI() {
            val window = activity.window
            val decorView = window?.decorView
            // On API 30 and above only the status bars are hidden through the insets controller.
            // Older versions use immersive-sticky flags that also hide the navigation bar.
            if (Build.VERSION.SDK_INT >= 30) {
                if (decorView != null) {
                    decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
                }
            } else {
                decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
            }
        }

        private fun showSystemUI() {
            val window = activity.window
            val decorView = window?.decorView
            if (Build.VERSION.SDK_INT >= 30) {
                if (decorView != null) {
                    decorView.windowInsetsController!!.show(WindowInsets.Type.statusBars())
                }
            } else {
                // Keeps the layout-stable and layout-fullscreen flags while dropping the hide
                // flags, so the bars come back without the content being re-laid out under them.
                decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
            }
        }

        private fun setOrientationToLandscape() {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Assigns webView before anything touches it, and reads the preference before loadWebview,
     * because that method branches on liveVDN.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_live_stream_webview)
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // Lets the stream start playing as soon as the page loads, with no tap needed.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webChromeClient = FullscreenChromeClient(this)
        liveVDN = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            "LIVEVDN"
        )
        loadWebview()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Loads a blank address before destroy(), after the activity has already been torn down by
        // super.
        webView.loadUrl("")
        webView.destroy()
    }

    /**
     * Forwarding pause and resume lets the WebView pause its page while the activity is in the
     * background, then resume it when the activity returns.
     */
    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}
