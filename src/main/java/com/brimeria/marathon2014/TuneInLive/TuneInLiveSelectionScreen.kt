/*
 * A fragment that offers three ways to follow a race: opening a saved external link, switching to
 * a pro race stream fragment, and starting a finish-line course stream within a time window. When
 * the view is created it asks a VRPresenter for the event start and end times and a
 * LandingPagePresenter for the live CDN, and it shows a progress bar. The timer callbacks hide the
 * bar and, on success, write each time string to LibrarySharedPreferenceManager. The pro race and
 * course runner clicks do nothing while the bar is visible. The course runner click reads the
 * finish times back and compares them with the current time.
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
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.databinding.FragmentTuneInLiveSelectionScreenBinding
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.presenter.ILandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPagePresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageView
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.model.VRModel
import com.tcs.marathonproduct.virtualrun.vr.presenter.IVRPresenter
import com.tcs.marathonproduct.virtualrun.vr.presenter.VRPresenter
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Acts as the view for both presenters, so it receives landing page callbacks and timer callbacks.
 */
class TuneInLiveSelectionScreen : AbstractFragment(), ILandingPageView, IVRView {
    /**
     * Holds the inflated layout; the binding getter throws if it is read while this is null, for
     * example before onCreateView.
     */
    private var _binding: FragmentTuneInLiveSelectionScreenBinding? = null
    private val binding: FragmentTuneInLiveSelectionScreenBinding
        get() = _binding!!
    /**
     * Created in setupMVP; only the getLiveCdn request goes through it here.
     */
    private var mPresenter: ILandingPagePresenter? = null
    /**
     * Holds the VRPresenter built in setupMVPApi.
     */
    private var mPresenterTimer: IVRPresenter? = null
    /**
     * 'T' and 'Z' are quoted literals, so the trailing Z is matched as a plain character and
     * carries no zone information.
     */
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Computed once when the fragment is constructed; the course runner click computes its own
     * current time at the moment of the click.
     */
    val currentDate: Date? =
        getDDMMYYDateFormatDifference(
            Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis()),
            yyyyMMddTHHmmssSSSZ
        )

    /**
     * Delegates straight to getUTCSDate; every date parse in this fragment goes through here.
     */
    private fun getDDMMYYDateFormatDifference(joinDate: String?, dateFormat: String): Date? {
        return getUTCSDate(joinDate, dateFormat)
    }

    /**
     * Returns null both for a null input and for a string that does not match the pattern, so
     * callers only need one null check.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getUTCSDate(dateStr: String?, dformat: String): Date? {
        // A new formatter is built on each call; SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over rather than fail.
        val formatter = SimpleDateFormat(dformat)
        // Parsing uses the device's default zone, so stored times are read as local wall-clock
        // times.
        formatter.timeZone = TimeZone.getDefault()
        var date: Date? = null
        try {
            if (dateStr != null) date = formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.message
        }
        return date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // mContext is declared in AbstractFragment; if no activity is attached, the exception
            // is caught and mContext is not assigned.
            mContext = activity!!
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTuneInLiveSelectionScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(false)
        // Screen tracking is skipped entirely when offline; it is not queued.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidTuneInLiveScreen)
        }
    }

    /**
     * Called when the start and end time request succeeds.
     */
    override fun onTimerSucces(vrStartEndTimeResult: VRStartEndTime?) {
        // Hiding the bar is what enables the pro race and course runner clicks, since both check
        // for GONE.
        binding.pbTuneInLive.visibility = View.GONE
        // Every value is stored, also when the response has no event time
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "PROFILE_CURRENT_TIME", vrStartEndTimeResult?.eventTime?.currentime)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeWcMen", vrStartEndTimeResult?.eventTime?.startTimeWcMen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeWcMen", vrStartEndTimeResult?.eventTime?.endTimeWcMen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeWcWomen", vrStartEndTimeResult?.eventTime?.startTimeWcWomen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeWcWomen", vrStartEndTimeResult?.eventTime?.endTimeWcWomen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeWomenOpen", vrStartEndTimeResult?.eventTime?.startTimeWomenOpen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeWomenOpen", vrStartEndTimeResult?.eventTime?.endTimeWomenOpen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeMenOpen", vrStartEndTimeResult?.eventTime?.startTimeMenOpen)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeMenOpen", vrStartEndTimeResult?.eventTime?.endTimeMenOpen)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeBroadcast", vrStartEndTimeResult?.eventTime?.startTimeBroadcast)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeBroadcast", vrStartEndTimeResult?.eventTime?.endTimeBroadcast)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeTSquare ", vrStartEndTimeResult?.eventTime?.startTimeTSquare)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeTSquare", vrStartEndTimeResult?.eventTime?.endTimeTSquare)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeAve4", vrStartEndTimeResult?.eventTime?.startTimeAve4)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeAve4", vrStartEndTimeResult?.eventTime?.endTimeAve4)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeAve1", vrStartEndTimeResult?.eventTime?.startTimeAve1)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeAve1", vrStartEndTimeResult?.eventTime?.endTimeAve1)

        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeBronx", vrStartEndTimeResult?.eventTime?.startTimeBronx)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeBronx", vrStartEndTimeResult?.eventTime?.endTimeBronx)

        // These two finish keys are the ones courseRunnerClick reads back to decide what to show.
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "startTimeFinish", vrStartEndTimeResult?.eventTime?.startTimeFinish)
        LibrarySharedPreferenceManager.saveStringDataInPref(mContext.applicationContext,
            "endTimeFinish", vrStartEndTimeResult?.eventTime?.endTimeFinish)
    }

    /**
     * Failure also hides the bar, so the buttons become usable without stored times; the course
     * runner click then finds no finish times and shows its error toast.
     */
    override fun onTimerFailure(message: String?) {
        binding.pbTuneInLive.visibility = View.GONE
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both presenter requests are started before the listeners are attached; setupMVP makes
        // the progress bar visible after the timer request has been sent.
        super.onViewCreated(view, savedInstanceState)
        setupMVPApi()
        setupMVP()
        binding.llWatchTheRace.setOnClickListener(watchTheRaceClick)
        binding.llProRace.setOnClickListener(proRaceClick)
        binding.llCourseRunner.setOnClickListener(courseRunnerClick)
    }

    private val watchTheRaceClick = View.OnClickListener {
        // The link is read through SharedPreferenceManager under a key built by Util.newKey, not
        // from the keys written by onTimerSucces.
        val mWatchTheRaceLink = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext,
            Util.newKey("watchTheRaceLink"))
        // Any exception while opening the link, such as a null link or no app able to view it, is
        // printed and reported with a short message.
        try {
            // When online, both analytics calls are made before the link is opened, so they are
            // recorded even if the view intent then fails.
            if (NetworkUtils.isOnline(mContext)) {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidWatchtheRacebutton)
                AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidWatchtheRaceScreen)
                val uri: Uri = Uri.parse(mWatchTheRaceLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                uri.toString()
                mContext.startActivity(intent)
            } else {
                Toast.makeText(mContext, getString(R.string.error_no_internet_connectivity),
                    Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(mContext, "Unable to open the link.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Ignored while the timer request is still pending, when the progress bar is visible.
     */
    private val proRaceClick = View.OnClickListener {
        if (binding.pbTuneInLive.visibility == View.GONE) {
            val proRaceLiveStream = ProRaceLiveStream()
            (activity as MainActivityWithDrawer).changeHamburger(false, proRaceLiveStream)
            val fm = requireActivity().supportFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            // Replaces the main drawer container and adds the transaction to the back stack as
            // "prorace", so Back returns to this screen.
            fragmentTransaction.replace(R.id.rl_container_main_activity_drawer,
                proRaceLiveStream).addToBackStack("prorace")
            fragmentTransaction.commit()
        }
    }

    /**
     * Shows the finish stream only inside the stored finish window. For example, with start 10:00,
     * end 12:00 and now 11:00, now is after start and before end, so the stream opens.
     */
    private val courseRunnerClick = View.OnClickListener {
        if (binding.pbTuneInLive.visibility == View.GONE) {
            val startTimeFinish: String? = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,
                "startTimeFinish")
            val endTimeFinish: String? = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext.applicationContext,
                "endTimeFinish")


            // Parsed in the device zone with the same pattern as the current time, so all three
            // values are compared as local times.
            val startAvenue = getDDMMYYDateFormatDifference(startTimeFinish, yyyyMMddTHHmmssSSSZ)
            val endAvenue = getDDMMYYDateFormatDifference(endTimeFinish, yyyyMMddTHHmmssSSSZ)
            // This fresh value shadows the currentDate field, so the check uses the time of the
            // click rather than the time the fragment was built.
            val currentDate: Date? = getDDMMYYDateFormatDifference(
                Util.convertDateToyyyyMMddhhmmssSSSZ(System.currentTimeMillis()),
                yyyyMMddTHHmmssSSSZ
            )
            // Missing, empty or unreadable finish times mean no usable timer response is stored;
            // the message depends on whether the device is online.
            if (startTimeFinish.isNullOrEmpty() || endTimeFinish.isNullOrEmpty()
                || startAvenue == null || endAvenue == null) {
                if (NetworkUtils.isOnline(mContext)) {
                    Toast.makeText(mContext, "Something went wrong. Please try launching the app again.", Toast.LENGTH_LONG)
                        .show()

                } else {
                    Toast.makeText(mContext, R.string.error_no_internet_connectivity, Toast.LENGTH_LONG)
                        .show()
                }

            }
            else if (currentDate != null && currentDate.after(startAvenue) && currentDate.before(endAvenue)) {
                // Inside the window but offline, nothing is shown.
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidCourseCameraFinish)
                    // The stream starts only when the device uses automatic time; otherwise the
                    // click does nothing further and shows no message.
                    if (Util.isTimeAutomatic(mContext)) {
                        onMenWheelchairClicked("CD_FINISH")
                    }
                }
            } else {
                // Past the end shows the coverage-completed message; before the start, on either
                // boundary, or with a null current date, the coverage-will-begin message is shown.
                if (currentDate != null && currentDate.after(endAvenue)) {
                    showPopupForLiveAlert("Coverage has completed for the 2024 United Airlines NYC Half.")
                } else {
                    showPopupForLiveAlert("Coverage of the 2024 United Airlines NYC Half will begin on March 17th at 7:50 am EDT.")
                }
            }
        }
    }

    /**
     * Called only from the course runner click, with "CD_FINISH", which is passed to
     * LiveStreamwebVindralActivity as the "channelurl" extra.
     */
    private fun onMenWheelchairClicked(urlChannel: String) {
        val liveStreamActivities = Intent(mContext, LiveStreamwebVindralActivity::class.java)
        liveStreamActivities.putExtra("channelurl", urlChannel)
        startActivity(liveStreamActivities)
    }

    /**
     * Runs after setupMVPApi, so the bar becomes visible after the timer request has already been
     * sent.
     */
    private fun setupMVP() {
        mPresenter = LandingPagePresenter(this)
        mPresenter?.getLiveCdn()
        binding.pbTuneInLive.visibility = View.VISIBLE
    }

    /**
     * The model is given the presenter so results flow back to it, and then to onTimerSucces or
     * onTimerFailure here.
     */
    private fun setupMVPApi() {
        val presenter = VRPresenter(this)
        presenter.setModel(VRModel(presenter))
        mPresenterTimer = presenter
        presenter.startAndEndTime()
    }

    /**
     * Required by ILandingPageView; both search callbacks are left empty on this screen.
     */
    override fun setSearchKeyData(searchKeyData: SearchKeys?) {}

    override fun setNoSearchData(message: String?) {}

    /**
     * Shows a modal information dialog with the given text and one OK button that dismisses it.
     */
    private fun showPopupForLiveAlert(description: String?) {
        val mDialog: Dialog = Dialog(mContext)
        val dm = DisplayMetrics()
        // Fills the metrics from the default display; if mContext has no window manager, the width
        // stays 0.
        mContext.windowManager?.defaultDisplay?.getMetrics(dm)
        val dialogWidth = dm.widthPixels
        @SuppressLint("InflateParams") val inflater: View =
            View.inflate(mContext, R.layout.live_stream_dialog, null)
        val tvDescription = inflater.findViewById<TextView>(R.id.tv_description)
        tvDescription.text = description

        val tvOk = inflater.findViewById<TextView>(R.id.tv_ok)

        tvOk.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(inflater)
        // Touching outside does not close the dialog, so the OK button is left as the way out
        // along with the back key handling below.
        mDialog.setCanceledOnTouchOutside(false)
        // The width is 6/7 of the screen in integer pixels; for example, 1080 * 6 / 7 gives 925.
        // The height wraps its content.
        mDialog.window?.setLayout(dialogWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.landing_runner_dialog_white_box
            )
        )
        // The key listener is attached after show(); it returns true only for back key up events,
        // which marks them as consumed.
        mDialog.show()
        // Swallows the back key so the dialog can only be closed with its button
        mDialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
        }
    }


}
