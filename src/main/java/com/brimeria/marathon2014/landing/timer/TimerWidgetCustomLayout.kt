/*
 * A LinearLayout that shows a days, hours, minutes and seconds countdown to a race start time held
 * in shared preferences. init inflates the layout and binds the text views, so it must run before
 * setTimer. setTimer works out the remaining time from a server timestamp or the device clock,
 * then either hides the timer or fills the fields and starts a TimerCount. Each TimerCount counts
 * seconds on screen, and when it ends it starts the next one-minute TimerCount and decrements the
 * shared iMin, iHour and iDay fields. A preference flag, IS_TIMER_GONE, records whether the race
 * time has passed.
 */
package com.brimeria.marathon2014.landing.timer

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimerWidgetCustomLayout : LinearLayout {
    private var tvDay : TextView ? = null
    private var tvHour : TextView ? = null
    private var tvMin : TextView ? = null
    private var tvSec : TextView ? = null
    private var tvTimerDays : TextView ? = null
    private var tvTimerHours : TextView ? = null
    private var tvTimerMins : TextView ? = null
    private var tvTimerSecs : TextView ? = null
    /**
     * Holds the one running countdown. setTimer and each onFinish replace it, and
     * onDetachedFromWindow cancels it.
     */
    private var mCounter : TimerCount ? = null
    private var rlTimer : RelativeLayout ? = null
    /**
     * Shared by setTimer, onTick and onFinish. setTimer sets a minimum of two integer digits, so 7
     * formats as "07" in all three.
     */
    private val mNumberFormat = NumberFormat.getInstance()
    /**
     * These hold the remaining minutes, hours and days. setTimer seeds them and
     * TimerCount.onFinish counts them down.
     */
    private var iMin = 0
    private var iHour = 0
    private var iDay = 0
    private var mContext: Context? = null
    /**
     * init stores this value, and only the value 1 inflates the timer layout.
     */
    private var selectedWidget: Int ? = null
    constructor(context: Context?) : super(context) {
        this.mContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
    }

    private fun showMessage() {
        rlTimer?.visibility = View.GONE
    }

    private fun showTimer() {
        rlTimer?.visibility = View.VISIBLE
    }

    // Supporters and virtual-run users count down to the virtual run time
    private fun showVirtualRunTiming() : Boolean{
        // True when a supporter token is saved or the is_virtual_run flag is saved as true. With a
        // null context the let yields null, so the second test is false.
        return LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "supporterToken_2024") != null || (mContext?.let { LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(it, "is_virtual_run") } == true)
    }


    fun init(context : Context?,selectedWidget : Int){
        this.selectedWidget = selectedWidget
        // If the layout is not inflated, findViewById searches only the children this layout
        // already has. Fields may then stay null, and every later use reaches them through ?. or a
        // null check.
        if(GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            if(selectedWidget == 1) {
                inflate(context, R.layout.view_landing_page_timer_v3, this)
            }
        }
        tvDay = findViewById(R.id.tv_day)
        tvHour = findViewById(R.id.tv_hour)
        tvMin = findViewById(R.id.tv_min)
        tvSec = findViewById(R.id.tv_sec)
        tvTimerDays = findViewById(R.id.tv_timer_days)
        rlTimer = findViewById(R.id.rl_timer_container_inner)
        tvTimerHours = findViewById(R.id.tv_timer_hours)
        tvTimerMins = findViewById(R.id.tv_timer_mins)
        tvTimerSecs = findViewById(R.id.tv_timer_secs)

    }

    fun setTimer(currentTimefromServer: String?) {
        try {
            val raceTimeOfflinePoperitary = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "raceTime")
            val raceTimeOfflinePoperitaryVR = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("raceTime_VR"))
            // With a null context the preference reads below are ignored and this constant is
            // used.
            var raceTimeOffline: String? = GlobalCodes.RACE_TIME_OFFLINE
            if(mContext != null){
                if(showVirtualRunTiming())
                    raceTimeOffline = raceTimeOfflinePoperitaryVR
                else
                    raceTimeOffline = raceTimeOfflinePoperitary
            }
            // The fallback is saved under "raceTime" even when the missing value was the
            // virtual-run key.
            if (raceTimeOffline == null) {
                raceTimeOffline = GlobalCodes.RACE_TIME_OFFLINE
                LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "raceTime", GlobalCodes.RACE_TIME_OFFLINE)
            }
            // The current-time pattern has no zone field. The race pattern expects trailing zone
            // text, such as "UTC", after the seconds.
            val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
            mSimpleDateFormat.isLenient = true
            mSimpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val mSimpleDateFormatRace = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.UK)
            mSimpleDateFormatRace.isLenient = true
            mSimpleDateFormatRace.timeZone = TimeZone.getTimeZone("UTC")
            var iCurrentDate: Date
            var iRaceDate: Date
            mNumberFormat.minimumIntegerDigits = 2
            if (currentTimefromServer.isNullOrEmpty()) {
                // Formatting the device time and parsing it again drops the milliseconds, so it
                // matches the whole-second precision of the race time.
                iCurrentDate = mSimpleDateFormat.parse(mSimpleDateFormat.format(Date()))!!
                iRaceDate = mSimpleDateFormatRace.parse(if (mContext == null) null else raceTimeOffline)!!
            } else {
                iCurrentDate = mSimpleDateFormat.parse(currentTimefromServer)!!
                if (LibraryUtils.notEmpty(raceTimeOffline)) {
                    iRaceDate = mSimpleDateFormatRace.parse(raceTimeOffline)!!
                } else {
                    iRaceDate = mSimpleDateFormatRace.parse(if (mContext == null) null else raceTimeOffline)!!
                }
            }
            // Milliseconds left until the race. A negative value means the race time has passed.
            val diff = iRaceDate.time - iCurrentDate.time
            if (diff < 0) {
                mContext?.let {
                    LibrarySharedPreferenceManager.saveBooleanDataInPref(it, "IS_TIMER_GONE", true)
                }
                val iFlag = if (diff < -66600000) {
                    -1
                } else if (diff == (-66600000).toLong()) {
                    0
                } else {
                    1
                }
                // Only the timer container is hidden. The fields are left unchanged.
                showMessage()
            } else {
                mContext?.let {
                    LibrarySharedPreferenceManager.saveBooleanDataInPref(it, "IS_TIMER_GONE", false)
                }
                // Despite its name, this holds seconds. For example, 90061000 ms gives 90061 s,
                // which splits into 1 day, 1 hour, 1 minute and 1 second.
                val rawHours = TimeUnit.MILLISECONDS.toSeconds(diff)
                iDay = (rawHours / (24*60*60)).toInt()
                iHour = ((rawHours % (24 * 60 * 60)) / 3600 ).toInt()
                iMin = ((rawHours % 3600) / 60 ).toInt()
                val iSec = ((rawHours % 60 )).toInt()
                // Days are padded by hand rather than through mNumberFormat. The day or days label
                // is set only in this branch, so with 10 or more days the label keeps its layout
                // text.
                if (iDay.toString().length == 1) {
                    tvDay?.text = "0$iDay"

                    if (iDay == 1){
                        tvTimerDays?.setText(R.string.timer_day)
                    } else {
                        tvTimerDays?.setText(R.string.timer_days)
                    }
                } else {
                    tvDay?.text = "" + iDay
                }
                tvHour?.text = "" + mNumberFormat.format(iHour.toLong())
                tvMin?.text = "" + mNumberFormat.format(iMin.toLong())
                tvSec?.text = "" + mNumberFormat.format(iSec.toLong())
                // The old timer is cancelled so two timers never decrement the same fields at
                // once.
                if (mCounter != null) {
                    mCounter!!.cancel()
                }
                // Count down the remaining seconds of the current minute first
                mCounter = TimerCount((iSec * 1000).toLong(), 1000)
                mCounter!!.start()
                showTimer()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stops the countdown from updating views after this layout leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCounter?.cancel()
    }

    /**
     * An inner class, so its callbacks read and change the enclosing layout's fields and views.
     */
    inner class TimerCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
        // Starts the next one-minute countdown and rolls minutes, hours and days over
        override fun onFinish() {
            // This treats the context as an Activity, and skips the update once that Activity is
            // finishing.
            if(mContext == null || (mContext as Activity).isFinishing){
                return
            }
            // The next minute's timer is stored in mCounter before the fields change. That way the
            // cancel in the end branch stops this new timer.
            mCounter = TimerCount((60 * 1000).toLong(), 1000)
            mCounter!!.start()
            // Rollover works like this: iMin going from 0 to -1 becomes 59 and takes one from
            // iHour. iHour going from 0 to -1 becomes 23 and takes one from iDay. iDay reaching -1
            // means the countdown has ended.
            iMin -= 1
            if (iMin > -1) {
                tvMin?.text = "" + LibraryUtils.getStringToDisplay(mNumberFormat.format(iMin.toLong()))
            } else {
                iMin = 59
                if (tvMin != null) {
                    tvMin!!.text = "" + LibraryUtils.getStringToDisplay(mNumberFormat.format(iMin.toLong()).toString())
                }
                iHour -= 1
                if (iHour > -1) {
                    if (tvHour != null) {
                        tvHour!!.text = "" + LibraryUtils.getStringToDisplay(mNumberFormat.format(iHour.toLong()).toString())
                    }
                } else {
                    iHour = 23
                    if (tvHour != null) {
                        tvHour!!.text = "" + LibraryUtils.getStringToDisplay(mNumberFormat.format(iHour.toLong()).toString())
                    }
                    iDay -= 1
                    if (iDay > -1) {
                        // The label is refreshed on every day change, so it switches to the
                        // singular form when exactly one day remains.
                        tvTimerDays?.setText(if (iDay == 1) R.string.timer_day else R.string.timer_days)
                        if (iDay.toString().length == 1) {
                            tvDay?.setText("0" + LibraryUtils.getStringToDisplay(iDay.toString()))
                        } else {
                            if (tvDay != null) {
                                tvDay!!.text = "" + LibraryUtils.getStringToDisplay(iDay.toString())
                            }
                        }
                    } else {
                        // The countdown is finished: all fields show zeros, the container is
                        // hidden, the timer is stopped and IS_TIMER_GONE is saved as true.
                        tvDay?.setText("00")
                        tvHour?.setText("00")
                        tvMin?.setText("00")
                        tvSec?.setText("00")
                        rlTimer?.visibility = View.GONE
                        showMessage()
                        if (mCounter != null) {
                            mCounter!!.cancel()
                        }
                        LibrarySharedPreferenceManager.saveBooleanDataInPref(mContext as Activity,
                            "IS_TIMER_GONE", true)
                    }
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if(mContext == null || (mContext as Activity).isFinishing){
                return
            }
            val secondsInMilli: Long = 1000
            // Remaining time in seconds as a fraction. Ceil rounds up, so 59.4 shows as 60 and 0.7
            // shows as 1.
            val elapsedSeconds = millisUntilFinished / secondsInMilli.toDouble()
            Math.ceil(elapsedSeconds)
            // A value formatted as "60" is skipped, so the first tick of a fresh one-minute timer
            // does not show 60 in the seconds field.
            if (mNumberFormat.format(Math.ceil(elapsedSeconds)).toString() != "60") tvSec?.text = "" + mNumberFormat.format(Math.ceil(elapsedSeconds))
            // When the display reaches "01", a delayed post replaces the seconds text with the
            // timer_text string one second later.
            if (mNumberFormat.format(Math.ceil(elapsedSeconds)).toString() == "01") Handler().postDelayed({
                if (tvSec != null) tvSec!!.text = mContext?.resources?.getString(R.string.timer_text)
            }, 1000)
        }
    }
}
