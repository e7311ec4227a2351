/*
 * A compound view showing a runner's predicted finish time and finish time of day, with "expected"
 * labels beside each value. The labels are hidden once the completion string contains "100" and
 * shown otherwise. setFinishDetails sets both values first, so they are shown even if the label
 * logic fails.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brimeria.marathon2014.R

class TrackingRunnerFinishDetails : LinearLayout {

    private lateinit var tvFinishTime: TextView
    private lateinit var tvFinishTimeDay: TextView
    private lateinit var tvFinishTimeExpectedLabel: TextView
    private lateinit var tvFinishTimeDayExpectedLabel: TextView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_tracking_runner_finish_details, this, true)
        setupView()
    }

    private fun setupView() {
        tvFinishTime = findViewById(R.id.tv_finish_time_value)
        tvFinishTimeDay = findViewById(R.id.tv_finish_time_day_value)
        tvFinishTimeExpectedLabel = findViewById(R.id.tv_finish_time_expected_label)
        tvFinishTimeDayExpectedLabel = findViewById(R.id.tv_finish_time_day_expected_label)
    }

    /**
     * isFinished is not read; only percentCompleted controls the labels.
     */
    fun setFinishDetails(predictedFinishTime: String?, predictedFinishTimeOfDay: String?, isFinished: String?, percentCompleted: String?) {
        tvFinishTime.text = predictedFinishTime
        tvFinishTimeDay.text  = predictedFinishTimeOfDay
        try {

            // This is a substring check, not a numeric one: "100" or "100.0" hides the labels and
            // "99.5" shows them. A null percentCompleted throws at !!, which the catch absorbs,
            // leaving label visibility unchanged.
            if (percentCompleted!!.contains("100")) {
                tvFinishTimeExpectedLabel.visibility = View.GONE
                tvFinishTimeDayExpectedLabel.visibility = View.GONE

            }
            else{
                tvFinishTimeExpectedLabel.visibility = View.VISIBLE
                tvFinishTimeDayExpectedLabel.visibility = View.VISIBLE
            }
        }catch(ex:Exception){
            ex.message
        }

    }

}
