/*
 * Shows a read-only seek bar for a split's progress, with a time label and a distance label placed
 * horizontally at the bar's current point. Set the maximum with setMaxValue before setProgress,
 * because SeekBar clamps progress to the current max. setProgress waits until the view has a
 * width. setProgressUI then parses the value and passes both strings to attachToSeekBar, which
 * works out pixel offsets from the bar width and the measured text widths.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import kotlin.math.roundToInt

class TrackingSplitsProgress : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var tvSplitTime: TextView
    private lateinit var tvSplitValue: TextView

    private lateinit var seekBar: SeekBar

    private fun init() {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_split_progress_seekbar, this)
        orientation = VERTICAL
        this.setupView()
    }

    /**
     * Label positions depend on measured widths, so while the width is still zero this waits for
     * the next global layout; the listener removes itself so it fires once.
     */
    fun setProgress(progressValue : String, time : String) {
        if (width == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setProgressUI(progressValue, time)
                }
            })
        } else {
            setProgressUI(progressValue, time)
        }
    }

    /**
     * The string is parsed as a float and truncated, so "42.2" gives 42; unparsable input leaves
     * the max unchanged.
     */
    fun setMaxValue(max : String) {
        try {
            seekBar.max = max.toFloat().toInt()
        } catch (err : Exception) {
            err.message
        }
    }

    /**
     * Progress is rounded, e.g. "21.5" gives 22; unparsable input keeps the old progress, but the
     * labels still update, with " K" appended to the value.
     */
    private fun setProgressUI(progressValue: String, time: String) {
        try {
            seekBar.progress = progressValue.toFloat().roundToInt()
        } catch (err : Exception) {
            err.message
        }
        attachToSeekBar(progressValue + " K", time)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        this.tvSplitTime = findViewById(R.id.tv_split_time)
        this.tvSplitValue = findViewById(R.id.tv_split_value)
        this.seekBar = findViewById(R.id.seekbar_splits)
        // Consume all touches so the user cannot drag the seek bar
        this.seekBar.setOnTouchListener { _, _ -> true }
    }

    private fun attachToSeekBar(progress: String?, time: String?) {
        tvSplitTime.text = time
        tvSplitValue.text = progress
        val splitTime = tvSplitTime.text.toString()
        // An empty time returns here, leaving both labels where they were.
        if (Util.isEmpty(splitTime)) return
        val componentWidth = measuredWidth
        // Pixel x of the progress point: progress 21, bar width 400 and max 42 give 8400 / 42 =
        // 200.
        val progressWidth = seekBar.progress * seekBar.width
        val xPosition = progressWidth / seekBar.max.toFloat()
        val textWidth = tvSplitTime.paint.measureText(splitTime)
        val spaceRequired = 20f
        // The label's right edge goes at the progress point and is pulled back to end inside the
        // component; it then moves 20px left, and a negative result becomes 10px.
        var xPositionSplitTime = (xPosition - textWidth)
        if (xPositionSplitTime + seekBar.x + tvSplitTime.paint.measureText(splitTime) > componentWidth) {
            xPositionSplitTime = componentWidth - tvSplitTime.paint.measureText(splitTime)
        }
        xPositionSplitTime -= spaceRequired
        tvSplitTime.x = if (xPositionSplitTime < 0.0f) 10f else xPositionSplitTime
        // If the time label would start left of the view, progress is rescaled so the point lies
        // past it: progress 2, xPosition 20 and textWidth 60 give 2 * 40 / 20 = 4. The NaN check
        // skips 0/0 when progress is 0.
        if (xPositionSplitTime < 0.0f) {
            try {
                val numerator = (seekBar.progress * (textWidth - spaceRequired))
                val denominator = xPosition
                if (!(numerator / denominator).isNaN()) {
                    seekBar.progress = ((seekBar.progress * (textWidth - spaceRequired)) / xPosition).roundToInt()
                }
            } catch (err : Exception) {
                err.message
            }
        }
        // The value label follows the same rule and uses the xPosition from before any rescaling.
        val splitValue = tvSplitValue.text.toString()
        if (Util.isEmpty(splitValue)) return
        val textWidthValue = tvSplitValue.paint.measureText(splitValue)
        var xPositionSplitValue = (xPosition - textWidthValue)
        if (xPositionSplitValue + seekBar.x + tvSplitValue.paint.measureText(splitValue) > componentWidth) {
            xPositionSplitValue = componentWidth - tvSplitValue.paint.measureText(splitValue)
        }
        xPositionSplitValue -= spaceRequired
        tvSplitValue.x = if (xPositionSplitValue < 0.0f) 10f else xPositionSplitValue

    }
}
