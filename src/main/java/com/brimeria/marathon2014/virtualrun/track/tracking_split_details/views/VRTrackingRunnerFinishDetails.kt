/*
 * A compound view that inflates a finish-details layout and fills its text views from a RunnerInfo
 * record. Every constructor calls init, which inflates the layout into this view and then caches
 * the child views in setupView, so setFinishDetails relies on construction having finished.
 * setFinishDetails first writes the average pace and the start time. When percentCompleted is
 * non-null and the status code is "F", it then shows the finish table and overwrites some of those
 * same views with the time taken, start time and end time. Timestamps are converted by
 * getDDMMYYDateFormat, which returns the input string when formatting throws.
 */
package com.brimeria.marathon2014.virtualrun.track.tracking_split_details.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

import java.text.ParseException
import java.text.SimpleDateFormat

class VRTrackingRunnerFinishDetails : LinearLayout {
    private var tvFinishTime: TextView? = null
    private var tvFinishTime2: TextView? = null
    private var tvFinishTimeDay: TextView? = null
    private var tvFinishTimeDay2: TextView? = null
    private var tvFinishTimeExpectedLabel: TextView? = null
    private var tvFinishTimeExpectedLabel2: TextView? = null
    private var tvFinishTimeDayExpectedLabel: TextView? = null
    private var tvFinishTimeDayExpectedLabel2: TextView? = null
    private var txtfollorunner: TextView? = null
    private var finish: TableLayout? = null
    private var tvfinishtimelabel: TextView? = null
    /**
     * Despite its name this pattern gives hours and minutes only, e.g. a 07:05 timestamp becomes
     * "07 : 05".
     */
    private val hhmmss: String = "HH : mm"
    private val ddMMMyyyy: String = "dd MMM yyyy"
    /**
     * The trailing Z is quoted, so it is matched as a literal character and no zone offset is read
     * from the input.
     */
    private val yyyyMMddTHHmmssSSSZ: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private var tvFinishTimeExpectedLabelfinish: TextView? = null

    private var tvStartDate: TextView? = null
    private var tvFinishDate: TextView? = null

    private var tvStartDatebeforeend: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)

    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)

    }
    /**
     * Inflating with attachToRoot true adds the layout's children to this LinearLayout, which is
     * why setupView has to run afterwards for findViewById to find them.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.vr_view_tracking_runner_finish_details,this, true)
        setupView()

    }

    private fun setupView() {
        txtfollorunner = findViewById(R.id.txt_follorunner)
        tvFinishTime = findViewById(R.id.tv_finish_time_value)
        tvFinishTimeDay = findViewById(R.id.tv_finish_time_day_value)
        tvFinishTimeExpectedLabel = findViewById(R.id.tv_finish_time_expected_label)
        tvFinishTimeExpectedLabelfinish = findViewById(R.id.tv_finish_time_day_title)
        tvFinishTimeDayExpectedLabel = findViewById(R.id.tv_finish_time_day_expected_label)
        tvFinishTime2 = findViewById(R.id.tv_finish_time_value2)
        tvFinishTimeDay2 = findViewById(R.id.tv_finish_time_day_value2)
        tvFinishTimeExpectedLabel2 = findViewById(R.id.tv_finish_time_expected_label2)
        tvFinishTimeDayExpectedLabel2 = findViewById(R.id.tv_finish_time_day_expected_label2)
        finish = findViewById(R.id.finsh_details)
        tvStartDatebeforeend = findViewById(R.id.tv_start_date_before_end)
        tvStartDate = findViewById(R.id.tv_start_date)
        tvFinishDate = findViewById(R.id.tv_finish_date)
        tvfinishtimelabel = findViewById(R.id.tv_finish_time_label)
    }

    /**
     * Parses joinDate with the fixed timestamp pattern and reformats it with format. For example
     * "2014-03-02T07:05:00.000Z" with ddMMMyyyy gives "02 Mar 2014" in an English locale. If
     * parsing fails, date1 is null and the format call throws, so the catch returns joinDate
     * unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDDMMYYDateFormat(joinDate: String, format: String?) :String{
        var dateString:String = joinDate
        val yyyyMMddTHHmmssSSSZ = SimpleDateFormat(yyyyMMddTHHmmssSSSZ)
        val date1 = try {
           yyyyMMddTHHmmssSSSZ.parse(joinDate)

        } catch (e: ParseException) {
             e.message
             null
        }
        val newdate = SimpleDateFormat(format)
        try {
           dateString = newdate.format(date1)

        }catch (e : Exception) {
            // keep the input string when it cannot be formatted
        }
        return dateString
    }

    @SuppressLint("SetTextI18n")
    fun setFinishDetails(predictedFinishTime: String?, predictedFinishTimeOfDay: String,
                         percentCompleted: String?,
                         status: String, mRunnerInfo: RunnerInfo) {
        txtfollorunner!!.text = mRunnerInfo.name
        tvFinishTimeExpectedLabelfinish?.text = "AVERAGE PACE"
        // The pace field is chosen by the distance unit. If that field is null, tvFinishTime keeps
        // whatever text it already had.
        if (Util.getDistanceUnitForAPI(context) == "mile") {
            if (mRunnerInfo.avgMilePace != null){
                if (!mRunnerInfo.avgMilePace.equals("NA", ignoreCase = true)) {
                    tvFinishTime!!.text = mRunnerInfo.avgMilePace+ " min/mi"
                }else{
                    tvFinishTime!!.text = "NA"
                }
            }
        }else{
            if (mRunnerInfo.avgKMPace != null){
                if (!mRunnerInfo.avgKMPace.equals("NA", ignoreCase = true)) {
                    tvFinishTime!!.text = mRunnerInfo.avgKMPace+ " min/km"
                }else{
                    tvFinishTime!!.text = "NA"
                }
            }

        }

        // startTime is shown twice: as a clock time in tvFinishTimeDay and as a calendar date in
        // tvStartDatebeforeend.
        if (mRunnerInfo.startTime != null && !mRunnerInfo.startTime.toString().equals("NA", ignoreCase = true)) {
            tvFinishTimeDay!!.text = getDDMMYYDateFormat( mRunnerInfo.startTime.toString(),hhmmss)
            tvStartDatebeforeend!!.text = getDDMMYYDateFormat( mRunnerInfo.startTime.toString(),ddMMMyyyy)
          }else{
            tvFinishTimeDay!!.text = "NA"
            // With no usable start time, the date row is hidden rather than showing a placeholder.
            tvStartDatebeforeend!!.visibility = View.GONE
        }
        // Any exception in this block, including a missing view hit by !!, is swallowed. Updates
        // made before the failure stay on screen.
        try {
        if (percentCompleted != null) {
            // For a finished runner, the views filled above are reused with new labels: the pace
            // stays in tvFinishTime, and tvFinishTimeDay switches from start time to elapsed time.
            if (mRunnerInfo.statusCode.equals("F", ignoreCase = true)) {

                finish!!.visibility = View.VISIBLE
                tvfinishtimelabel!!.text = "TIME TAKEN"
                tvFinishTimeExpectedLabel2!!.text = "START TIME"
                tvFinishTimeDayExpectedLabel2!!.text = "END TIME"
                tvFinishTimeExpectedLabelfinish?.text = "AVERAGE PACE"
                if (Util.getDistanceUnitForAPI(context) == "mile") {

                    // Unlike the earlier block, a null pace here sets the text to null, which
                    // leaves the view empty.
                    tvFinishTime!!.text = mRunnerInfo.avgMilePace?.let { it + " min/mi" }
                } else {
                 tvFinishTime!!.text = mRunnerInfo.avgKMPace?.let { it + " min/km" }
             }

                tvFinishTimeDay!!.text = mRunnerInfo.elapsedTime
                // The start date moves into the finish table, so the earlier date row is hidden.
                tvStartDatebeforeend!!.visibility = View.GONE
                // Kotlin's nullable equals returns false for a null startTime. The let then yields
                // null, which clears both views instead of showing "NA".
                if (!mRunnerInfo.startTime.equals("NA", ignoreCase = true)) {
                    tvFinishTime2!!.text = mRunnerInfo.startTime?.let { getDDMMYYDateFormat(it,hhmmss) }
                    tvStartDate!!.text = mRunnerInfo.startTime?.let { getDDMMYYDateFormat(it,ddMMMyyyy) }
                }else{
                    tvFinishTime2!!.text = "NA"
                }
                // Same handling as the start time, applied to endTime for the END TIME column.
                if ( !  mRunnerInfo.endTime.equals("NA", ignoreCase = true)) {
                    tvFinishTimeDay2!!.text = mRunnerInfo.endTime?.let { getDDMMYYDateFormat(it,hhmmss)  }
                    tvFinishDate!!.text = mRunnerInfo.endTime?.let { getDDMMYYDateFormat(it,ddMMMyyyy) }
                }else{
                    tvFinishTimeDay2!!.text = "NA"
                }

            }else{
                // While the runner has not finished, both expected-time labels are hidden.
                tvFinishTimeExpectedLabel!!.visibility = View.GONE
                tvFinishTimeDayExpectedLabel!!.visibility = View.GONE
            }
        }
        }catch (e : Exception){
            e.message
        }

    }
}
