/*
 * A ViewPager that never pages from its own swipes and, when its height is wrap_content or
 * unbounded, takes the height of its tallest child. Touches it receives are passed up to an
 * enclosing ViewPager when its direct parent is one, so a drag over this pager moves the outer
 * pager instead. Page changes on this pager have to be made from code.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SplitsNonSwipeableViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Reporting no horizontal scroll in either direction lets ancestors that check this before
     * claiming a drag take the gesture.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    /**
     * Never intercepting means child views get every touch first and this pager never starts its
     * own drag from them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Pass touch events to parent viewpager
        val parent = parent
        // Only a direct ViewPager parent receives the event; returning false below tells the
        // dispatcher this view did not consume it.
        if (parent != null && parent is ViewPager) {
            (parent as ViewPager).onTouchEvent(event)
        }
        return false
    }

    /**
     * Force height for viewpager so that wrap_content works.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // With an EXACTLY height spec, child measuring is skipped and the given spec is used as
        // is.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            var height = 0
            // Calls the pager's measuring once before reading children, so the page views it
            // manages are present to measure.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The range includes childCount, and getChildAt returns null for that last index; the
            // safe calls skip it.
            for (i in 0..childCount) {
                val child = getChildAt(i)
                // Each child is measured with unbounded height to get its natural height; children
                // of 120 and 300 px give height 300.
                child?.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                val h = child?.measuredHeight
                if (h != null) {
                    if (h > height) {
                        height = h
                    }
                }
            }
            // If every child measured 0 high, the original AT_MOST or UNSPECIFIED spec is kept.
            if (height != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
