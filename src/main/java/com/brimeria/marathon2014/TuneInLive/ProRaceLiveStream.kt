/*
 * Shows four pro race live-stream cards with thumbnail images and opens a streaming activity when
 * a card is tapped inside its coverage window. onCreateView binds the cards and images, attaches
 * the click listeners, wires a landing-page presenter and model whose search callbacks do nothing
 * here, and loads each thumbnail with Glide. Each tap reads that card's start and end times from
 * shared preferences and parses them, along with the current time, using one pattern. It then
 * either launches the stream activity with a channel name or shows a dialog saying coverage is
 * over or has not begun.
 */
package com.brimeria.marathon2014.TuneInLive

import android.annotation.SuppressLint
import android.app.Dialog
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
import android.widget.LinearLayout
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
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.model.LandingPageModel
import com.tcs.marathonproduct.landing_page.presenter.ILandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPagePresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * A simple [Fragment] subclass.
 */
class ProRaceLiveStream : AbstractFragment(), ILandingPageView {
    /**
     * Holds the presenter built in setupMVP, so the fragment keeps a reference to the
     * presenter–model pair it created.
     */
    private var mPresenter: ILandingPagePresenter? = null
    /**
     * The four cards are the tap targets; each gets its own listener in setupClickListener.
     */
    private lateinit var cdMenWheelchair: CardView
    private lateinit var cdWomenWheelchair: CardView
    private lateinit var cdWomenOpen: CardView
    private lateinit var cdMenOpen: CardView
    private var liveVDN: String? = null

    /**
     * Targets for the Glide thumbnail loads in onCreateView; they must be bound before setSelfie
     * runs.
     */
    private lateinit var ivMenWheelchair: ImageView
    private lateinit var ivWomenWheelchair: ImageView
    private lateinit var ivWomenOpen: ImageView
    private lateinit var ivMenOpen: ImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setUpViews has to run before the setSelfie calls below, because those calls read the
        // lateinit image views it assigns.
        val view = inflater.inflate(R.layout.fragment_pro_race_livestream, container, false)
        (activity as BaseActivity).supportActionBar?.let {
            ViewUtils.customizeActionBar(
                mContext,
                getString(R.string.sub_pro_race_livestream),
                it
            )
        }
        setUpViews(view)
        setupMVP()

        setSelfie("https://lb.cdn.vindral.com/api/thumbnail?channelId=YOUR_MEN_WHEELCHAIR_CHANNEL_ID&width=320&height=180",ivMenWheelchair, R.drawable.pro_race_men_wheelchair_1)
        setSelfie("https://lb.cdn.vindral.com/api/thumbnail?channelId=YOUR_WOMEN_WHEELCHAIR_CHANNEL_ID&width=320&height=180",ivWomenWheelchair, R.drawable.pro_race_women_wheelchair_1)
        setSelfie("https://lb.cdn.vindral.com/api/thumbnail?channelId=YOUR_WOMEN_OPEN_CHANNEL_ID&width=320&height=180",ivWomenOpen, R.drawable.pro_race_women_open_1)
        setSelfie("https://lb.cdn.vindral.com/api/thumbnail?channelId=YOUR_MEN_OPEN_CHANNEL_ID&width=320&height=180",ivMenOpen, R.drawable.pro_race_men_open_1)
        liveVDN = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext,
            "LIVEVDN"
        );

        return view
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(false)
        // Screen tracking is skipped entirely when the device is offline.
        if (NetworkUtils.isOnline(mContext))
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidTuneInLiveProRaceScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A single pattern is used for the stored start and end times and for the current time, so all
     * three compare on the same basis.
     */
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private val startTime = "2022-10-02T08:00:00.000Z"
    private val endTime = "2022-10-02T18:00:00.000Z"
    /**
     * This is evaluated once, when the fragment instance is created; each cell click computes its
     * own current time at the moment of the click.
     */
    val currentDate: Date? = Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis())
        ?.getDDMMYYDateFormatDifference(yyyyMMddTHHmmssSSSZ)

    /**
     * Only delegates to getUTCSDate with the same receiver and pattern.
     */
    private fun String.getDDMMYYDateFormatDifference(formatFrom: String): Date? {
        val joinDate: String = this
        return joinDate.getUTCSDate(formatFrom)
    }

    @SuppressLint("SimpleDateFormat")
    private fun String.getUTCSDate(formatFrom: String): Date? {
        var date: Date? = null
        // The quoted 'Z' is matched as a literal letter, not as an offset, so the text is read in
        // the device's default time zone set on the next line.
        val simpleDateFormat = SimpleDateFormat(formatFrom)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        try {
            // An unparsable string is not an error to the caller: the exception is swallowed and
            // null is returned.
            date = simpleDateFormat.parse(this)
        } catch (parseException: ParseException) {
            parseException.message
        }
        return date
    }

    /**
     * Every card's listener ends here, not only the men's wheelchair card; the channel name
     * travels to the stream activity as the "channelurl" extra.
     */
    private fun onMenWheelchairClicked(str: String) {
        startActivity(Intent(mContext, LiveStreamwebVindralActivity()::class.java).apply {
            putExtra("channelurl", str)
        })
    }

    /**
     * Decides what a tap does. For example, with start 08:00, end 18:00 and a tap at 12:00, the
     * stream opens if the device is online and uses automatic time. A tap at 19:00 shows the
     * "completed" message, and a tap at 07:00 shows the "will begin" message with read_times.
     */
    private fun onClickEventOfEachCell(
        startTime: String?,
        endTime: String?,
        channel: String,
        read_times: String,
        event: AnalyticEvents
    ) {

        // If either stored time is missing or fails to parse, the outer check below fails and the
        // tap does nothing.
        val startTimeDate = startTime?.getDDMMYYDateFormatDifference(yyyyMMddTHHmmssSSSZ)
        val endTimeDate = endTime?.getDDMMYYDateFormatDifference(yyyyMMddTHHmmssSSSZ)
        // Computed fresh on every tap, so it reflects the moment of the click rather than when the
        // fragment was created.
        val currentDate: Date? = Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis())
            ?.getDDMMYYDateFormatDifference(yyyyMMddTHHmmssSSSZ)

        // after and before are strict, so a tap exactly at the start time falls to the else branch
        // and gets the "will begin" message.
        if (startTimeDate != null && endTimeDate != null) {
            if (currentDate != null && currentDate!!.after(startTimeDate) && currentDate!!.before(
                    endTimeDate
                )
            ) {
                // Inside the window but offline or with manual device time, the tap does nothing
                // and no dialog is shown.
                if (NetworkUtils.isOnline(mContext) && Util.isTimeAutomatic(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, event)
                    onMenWheelchairClicked(channel)
                }
            } else {
                // Past the window: coverage is over; otherwise it has not started yet
                showPopupForLiveAlert(
                    if (currentDate != null && currentDate!!.after(endTimeDate))
                        "Coverage has completed for the 2024 Lakeshore City Run."
                    else
                        "Coverage of the 2024 Lakeshore City Run will begin on March 17th at " + read_times + " EDT."
                )
            }
        }
    }

    /**
     * Each card passes its own pair of preference keys, a channel name, the start time shown to
     * the user and an analytics event, so adding a race means adding one more listener with those
     * five values.
     */
    private fun setupClickListener() {

        cdMenWheelchair.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "startTimeWcMen"),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "endTimeWcMen"),
                "MEN_WHEELCHAIR", "7:00 AM", AnalyticEvents.AndroidProRaceLiveWcMen
            )

        }
        cdWomenWheelchair.setOnClickListener {

            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "startTimeWcWomen"),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "endTimeWcWomen"),

                "WOMEN_WHEELCHAIR", "7:05 AM", AnalyticEvents.AndroidProRaceLiveWcWomen
            )
        }
        cdWomenOpen.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "startTimeWomenOpen"),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "endTimeWomenOpen"),

                "WOMEN_OPEN", "7:15 AM", AnalyticEvents.AndroidProRaceLiveWomenOpen
            )

        }
        cdMenOpen.setOnClickListener {
            onClickEventOfEachCell(
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "startTimeMenOpen"),
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext, "endTimeMenOpen"),

                "MEN_OPEN", "7:20 AM", AnalyticEvents.AndroidProRaceLiveMenOpen
            )

        }
    }

    /**
     * The later diskCacheStrategy(NONE) replaces the earlier ALL, and the memory cache is skipped
     * too. Each thumbnail is therefore fetched again whenever the view is created, and the
     * placeholder drawable is shown while loading and on failure.
     */
    private fun setSelfie(str: String, imageView: ImageView, placeholder: Int) {
        imageView.toString()
        Glide.with(this).load(Uri.parse(str)).apply(
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder)
                .error(placeholder).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        ).into(imageView)
    }

    /**
     * Finds the cards and images in the inflated layout, then attaches listeners; the listeners
     * must come after the cards are assigned because the cards are lateinit.
     */
    private fun setUpViews(view: View) {
        cdMenWheelchair = view.findViewById(R.id.cd_men_wheelchair);
        cdWomenWheelchair = view.findViewById(R.id.cd_women_wheelchair);
        cdWomenOpen = view.findViewById(R.id.cd_women_open);
        cdMenOpen = view.findViewById(R.id.cd_men_open);

        ivMenWheelchair = view.findViewById(R.id.iv_men_wheelchair);
        ivWomenWheelchair = view.findViewById(R.id.iv_women_wheelchair);
        ivWomenOpen = view.findViewById(R.id.iv_women_opens);
        ivMenOpen = view.findViewById(R.id.iv_men_opens);
        setupClickListener()

    }

    /**
     * The presenter is built with this view, the model with the presenter, and then the model is
     * handed back to the presenter, so each side holds a reference to the other.
     */
    private fun setupMVP() {
        val presenter = LandingPagePresenter(this)
        val model = LandingPageModel(presenter)
        presenter.setModel(model)
        mPresenter = presenter
    }

    /**
     * Required by ILandingPageView; search results delivered to this screen are ignored.
     */
    override fun setSearchKeyData(data: SearchKeys?) {

    }

    /**
     * Also required by the interface; a no-search-data message is ignored here.
     */
    override fun setNoSearchData(msg: String?)  {

    }

    private fun showPopupForLiveAlert(msg: String) {
        val openDialog = Dialog(mContext)
        // Stays zeroed if no window manager or display is available, and the dialog width below is
        // derived from it.
        val displayMetrics = DisplayMetrics()
        if (mContext.windowManager != null && mContext.windowManager.defaultDisplay != null) {
            mContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val width = displayMetrics.widthPixels
        val v = View.inflate(mContext, R.layout.live_stream_dialog, null)
        val tvDescription: TextView = v.findViewById(R.id.tv_description) as TextView
        tvDescription.text = msg
        val tvOk: TextView = v.findViewById(R.id.tv_ok)
        tvOk.setOnClickListener {
            openDialog.dismiss()
        }

        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openDialog.setContentView(v)
        // Together with the key listener below, this leaves the OK text as the only way to close
        // the dialog.
        openDialog.setCanceledOnTouchOutside(false)
        val window = openDialog.window
        // Makes the dialog six-sevenths of the screen width using integer division; for example,
        // 1080 px gives 6480 / 7 = 925 px.
        window?.setLayout(width * 6 / 7, LinearLayout.LayoutParams.WRAP_CONTENT)
        val bgDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.landing_runner_dialog_white_box)
        openDialog.window?.setBackgroundDrawable(bgDrawable)
        openDialog.show()
        // Returning true for the Back key's ACTION_UP consumes the release that would otherwise
        // cancel the dialog; key-down events return false and pass through.
        openDialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
        }
    }
}
