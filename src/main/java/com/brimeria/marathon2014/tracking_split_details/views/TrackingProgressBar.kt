/*
 * A compound view that inflates a layout holding a progress bar and a text label, then animates
 * both from 0 to a given percentage. The constructors inflate the layout and look up both views,
 * so setProgressDetails can be called any time after construction. The bar and the number run
 * separate animators with the same 1.5 second duration, so they finish together. Any failure while
 * parsing the percentage or starting the animation is caught, and the views keep their previous
 * state.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brimeria.marathon2014.R

class TrackingProgressBar : LinearLayout {

    private lateinit var tvProgressText : TextView
    private lateinit var progressberTracking : ProgressBar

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
        inflater.inflate(R.layout.view_tracking_progress_bar, this, true)
        setupView()
    }

    private fun setupView() {
        tvProgressText = findViewById(R.id.tv_progress_text)
        progressberTracking = findViewById(R.id.progressber_tracking)
    }

    /**
     * percentCompleted is parsed as a float and truncated, so "72.9" animates to 72; a non-numeric
     * string throws NumberFormatException, which the catch below absorbs before either animation
     * starts.
     */
    fun setProgressDetails(percentCompleted: String, isVirtualRun: Boolean) {

        try {

            if (isVirtualRun)
                // Virtual runs swap in a different drawable before animating; other runs keep
                // whatever drawable the bar already has.
                progressberTracking.progressDrawable = ContextCompat.getDrawable(context, R.drawable.circular_progress_bar_vr)

            // ObjectAnimator drives the bar through its setProgress setter by property name,
            // easing out as it approaches the target.
            ObjectAnimator.ofInt(progressberTracking, "progress", 0, percentCompleted.toFloat().toInt()).also {
                it.duration = 1500
                it.interpolator = DecelerateInterpolator()
                it.start()
            }
            //text animation
            ValueAnimator.ofInt(0, percentCompleted.toFloat().toInt()).apply {
                duration = 1500
                addUpdateListener { valueAnimator1 ->
                    tvProgressText.text = valueAnimator1.animatedValue.toString()
                }
            }.start()

        } catch (ex: Exception) {
            ex.message
        }
    }

}
