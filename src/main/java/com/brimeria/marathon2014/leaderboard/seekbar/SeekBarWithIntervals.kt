package com.brimeria.marathon2014.leaderboard.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brimeria.marathon2014.R

/**
 * A seek bar with one step per interval and a row of interval labels above it. Tapping a label
 * moves the bar there and tells the calling fragment through [ISeekbarEventListener].
 */
class SeekBarWithIntervals @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    /**
     * Receives a tap on the interval label at position finalI.
     */
    interface ISeekbarEventListener {
        fun seekbarCalled(finalI: Int)
    }

    /** The row of interval labels; child i is a LinearLayout holding the TextView tv_interval_value. */
    val linearLayout: LinearLayout = LinearLayout(context)
    private val seekBar: SeekBar = SeekBar(context)
    private var mListener: ISeekbarEventListener? = null

    var progress: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
        }

    init {
        orientation = VERTICAL
        linearLayout.orientation = HORIZONTAL
        addView(linearLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun sendCallingFragment(listener: ISeekbarEventListener) {
        mListener = listener
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * One label per interval; the bar gets one step per interval.
     */
    fun setIntervals(intervals: List<String>) {
        linearLayout.removeAllViews()
        seekBar.max = maxOf(intervals.size - 1, 0)
        for (i in intervals.indices) {
            val cell = LinearLayout(context)
            cell.gravity = Gravity.CENTER_HORIZONTAL
            val label = TextView(context)
            label.id = R.id.tv_interval_value
            label.text = intervals[i]
            label.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            cell.addView(label)
            cell.setOnClickListener {
                seekBar.progress = i
                mListener?.seekbarCalled(i)
            }
            linearLayout.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
