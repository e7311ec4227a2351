/*
 * Shows a grid of course camera cards and opens a live stream when a tapped card's broadcast
 * window is open. onCreateView inflates the layout, binds the cards and image views through
 * setUpViews, which attaches the tap handlers, then loads remote thumbnails with a drawable as
 * placeholder and fallback. Each tap reads start and end times from shared preferences and parses
 * them with the same pattern as the current time. onClickEventOfEachCell then either starts
 * LiveStreamwebVindralActivity with a channel key or shows a modal message saying coverage has not
 * begun or has ended. The lateinit views are usable only after onCreateView has run setUpViews.
 */
package com.brimeria.marathon2014.TuneInLive

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class CourseCameraLiveStream : AbstractFragment() {

    /**
     * Pattern shared by every parse here; the quoted 'T' and 'Z' are matched as literal
     * characters, so no zone is read from the text.
     */
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Tappable cards, bound in setUpViews; reading one before onCreateView throws because they are
     * lateinit.
     */
    private lateinit var cdStart: CardView
    private lateinit var cdBrooklyn: CardView
    private lateinit var cdTimesSquare: CardView
    private lateinit var cdBronx: CardView
    private lateinit var cdManhattan: CardView
    private lateinit var cdFinish: CardView
    /**
     * Thumbnail targets for setSelfie, bound in the same pass as the cards.
     */
    private lateinit var ivStart: ImageView
    private lateinit var ivBrooklyn: ImageView
    private lateinit var ivBronx: ImageView
    private lateinit var ivTimesSquare: ImageView
    private lateinit var ivManhattan: ImageView
    private lateinit var ivFinish: ImageView
    /**
     * Set once when the fragment is built; each cell tap computes its own current time at the
     * moment of the tap.
     */
    val currentDate = getDDMMYYDateFormatDifference(
        Util.convertDateToyyyyMMddhhmmssSSSZ(
            System.currentTimeMillis()
        ), yyyyMMddTHHmmssSSSZ
    )

    /**
     * Thin wrapper that returns the parsed Date, or null when the string does not match the
     * pattern.
     */
    private fun getDDMMYYDateFormatDifference(
        joinDate: String,
        fromFormat: String
    ):
            Date? {
        return getUTCSDate(
            joinDate,
            fromFormat
        )
    }

    /**
     * Reads the text as device local time and returns null instead of throwing on a mismatch; a
     * new SimpleDateFormat is built on each call, so no formatter instance is shared.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getUTCSDate(joinDate: String, fromFormat: String): Date? {
        val sdf: DateFormat = SimpleDateFormat(fromFormat)
        sdf.timeZone = TimeZone.getDefault()
        return try {
            sdf.parse(joinDate)
        } catch (e: ParseException) {
            e.message
            null
        }
    }


    /**
     * Decides what a tap does. Example: with a stored window of 07:00 to 11:00, a tap at 09:00
     * opens the stream, a tap at 06:30 shows the begin message with liveTime, and a tap at 12:00
     * shows the completed message. Both bounds are exclusive, so a tap at exactly 07:00 gets the
     * begin message.
     */
    private fun onClickEventOfEachCell(
        startTimeMarathon: String,
        endTimeMarathon: String,
        eventName: String,
        liveTime: String,
        analyticsEvents: AnalyticEvents
    ) {
        val startDate =
            getDDMMYYDateFormatDifference(startTimeMarathon, yyyyMMddTHHmmssSSSZ)
        val endDate =
            getDDMMYYDateFormatDifference(endTimeMarathon, yyyyMMddTHHmmssSSSZ)
        // The time is read again at each tap rather than taken from the currentDate field.
        val currentDate = getDDMMYYDateFormatDifference(
            Util.convertDateToyyyyMMddhhmmssSSSZ(
                System.currentTimeMillis()
            ), yyyyMMddTHHmmssSSSZ
        )
        // If either stored time is missing or fails to parse, the tap does nothing.
        if (startDate != null && endDate != null) {
            if (currentDate != null && currentDate.after(startDate) && currentDate.before(endDate)) {
                // Inside the window but offline, or with the device time not set automatically,
                // the tap is ignored with no message.
                if (NetworkUtils.isOnline(mContext) && Util.isTimeAutomatic(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, analyticsEvents)
                    LiveStreamwebVindralActivity()
                    val intent = Intent(mContext, LiveStreamwebVindralActivity::class.java)
                    // The cell's channel key is passed under the "channelurl" extra.
                    intent.putExtra("channelurl", eventName)
                    startActivity(intent)
                }
            } else {
                // Starts as the completed message, which is kept only when the current time is
                // after the end.
                var dateTime = "Coverage has completed for the 2024 United Airlines NYC Half."
                // A null current time also falls through to the begin message.
                if (!(currentDate != null && currentDate.after(endDate))) {
                    val beginMessage =
                        "Coverage of the 2024 United Airlines NYC Half will begin on March 17th at " +
                                liveTime +
                                " EDT."
                    dateTime = beginMessage
                }
                showPopupForLiveAlert(dateTime)
            }
        }
    }

    /**
     * Opens a stream directly, with none of the window, network, clock or analytics steps of
     * onClickEventOfEachCell.
     */
    private fun onMenWheelchairClicked(eventName: String) {
        val intent = Intent(mContext, LiveStreamwebVindralActivity::class.java)
        intent.putExtra("channelurl", eventName)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        var view = inflater.inflate(R.layout.fragment_course_race_livestream, container, false)
        // The host must be a BaseActivity or this cast throws; the title is set only when it has
        // an action bar.
        val activity = activity as BaseActivity
        val actionBar = activity.supportActionBar
        if (null != actionBar) {
            ViewUtils.customizeActionBar(
                mContext,
                resources.getString(R.string.sub_course_camera),
                actionBar
            )
        }
        // Views must be bound before setSelfie reads the lateinit image views.
        setUpViews(view)
        // Only the start, Times Square and finish cells get thumbnails, matching the three cards
        // that setupClickListener wires.
        setSelfie(
            "https://img.cdn.vindral.com/api/thumbnail/img?channelId=START_CHANNEL_ID&width=320&height=180",
            ivStart,
            R.drawable.course_camera_start
        )
        setSelfie(
            "https://lb.cdn.vindral.com/api/thumbnail?channelId=TIMES_SQUARE_CHANNEL_ID&width=320&height=180",
            ivTimesSquare,
            R.drawable.course_camera_square
        )
        setSelfie(
            "https://img.cdn.vindral.com/api/thumbnail/img?channelId=FINISH_CHANNEL_ID&width=320&height=180",
            ivFinish,
            R.drawable.course_camera_finish
        )
        return view
    }

    /**
     * Loads a remote thumbnail through Glide tied to this fragment's lifecycle, showing the given
     * drawable while loading and when the load fails. The second diskCacheStrategy call replaces
     * the first, and the memory cache is skipped too, so nothing is cached between loads.
     */
    private fun setSelfie(
        startImageResourcePath: String,
        imageView: ImageView,
        image: Int
    ) {
        Glide.with(this)
            .load(
                Uri.parse(startImageResourcePath)
            )
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(image)
                    .error(image)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(imageView)
    }


    /**
     * The cast allows a null activity but throws if the host is another type; the screen is
     * tracked only when online.
     */
    override fun onResume() {
        super.onResume()
        val mainActivityWithDrawer = activity as MainActivityWithDrawer?
        mainActivityWithDrawer?.hideToolbarShadow(false)
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidTuneInLiveCourseCameraScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Binds every card and image view before wiring taps, so no listener sees an unbound field.
     * The Brooklyn, Bronx and Manhattan views are bound but get neither a listener nor a thumbnail
     * here.
     */
    private fun setUpViews(view: View) {
        cdStart = view.findViewById(R.id.cd_start)
        cdBrooklyn = view.findViewById(R.id.cd_brooklyn)
        cdTimesSquare = view.findViewById(R.id.cd_times_square)
        cdBronx = view.findViewById(R.id.cd_bronx)
        cdManhattan = view.findViewById(R.id.cd_ave_manhattan)
        cdFinish = view.findViewById(R.id.cd_finish)
        ivStart = view.findViewById(R.id.iv_start)
        ivBrooklyn = view.findViewById(R.id.iv_brooklyn)
        ivBronx = view.findViewById(R.id.iv_bronx)
        ivTimesSquare = view.findViewById(R.id.iv_times_square)
        ivManhattan = view.findViewById(R.id.iv_ave_manhattan)
        ivFinish = view.findViewById(R.id.iv_finish)

        setupClickListener()
    }

    /**
     * Each handler reads its cell's start and end keys at tap time, so changed preference values
     * apply without rebuilding the view, and passes a fixed channel key, display time and
     * analytics event.
     */
    private fun setupClickListener() {
        cdStart.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "startTimeBroadcast"

                ),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "endTimeBroadcast"

                ),
                "CD_START",
                "7:00 AM",
                AnalyticEvents.AndroidCourseCameraStart
            )
        }
        cdTimesSquare.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "startTimeTSquare "

                ),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "endTimeTSquare"

                ),
                "CD_TIMES_SQUARE", "7:45 AM",
                AnalyticEvents.AndroidCourseCameraTimesSquare
            )
        }
        cdFinish.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "startTimeFinish"

                ),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext.applicationContext, "endTimeFinish"

                ),
                "CD_FINISH", "7:50 AM",
                AnalyticEvents.AndroidCourseCameraFinish
            )
        }
    }


    /**
     * Builds a modal alert sized to six sevenths of the screen width, e.g. 1080 px becomes 925 px
     * after integer division, with its height wrapping the content.
     */
    private fun showPopupForLiveAlert(message: String) {
        val dialog = Dialog(mContext)
        val displaymetrics = DisplayMetrics()
        mContext.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels

        val view = View.inflate(mContext, R.layout.live_stream_dialog, null)

        val tvActual = view.findViewById<View>(R.id.tv_description) as TextView
        tvActual.text = message
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener { dialog.dismiss() }
        // requestFeature must come before setContentView, or Android throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setLayout(width * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.landing_runner_dialog_white_box
            )
        )
        dialog.show()
        // Consumes the back key release so the dialog can only be closed with the OK button
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { arg0, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        })
    }
}
