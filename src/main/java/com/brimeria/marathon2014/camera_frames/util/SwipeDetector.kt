/*
 * Touch listener that classifies a finished gesture on one view as one of four swipe directions.
 * The constructor attaches it to the view, ACTION_DOWN records the start point and ACTION_UP
 * compares it with the end point. The dominant axis must move more than minDistance before the
 * matching direction is reported to the optional listener along with the view.
 */
package com.brimeria.marathon2014.camera_frames.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class SwipeDetector(private val v: View) : View.OnTouchListener {
    private var swipeEventListener: OnSwipeEvent? = null
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    private var minDistance = 100

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Compares the raw action, so only plain down and up are handled; move, cancel and
        // anything else return false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Returning true on down is what makes the view deliver the following up event to
                // this listener.
                return true
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y
                // Deltas are start minus end, so a negative value means the finger moved right or
                // down.
                val deltaX = downX - upX
                val deltaY = downY - upY

                // swipe horizontal?
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Example: down at x=300 and up at x=150 gives deltaX=150, above 100, so
                    // RIGHT_TO_LEFT is reported.
                    return if (Math.abs(deltaX) > minDistance) {

                        // left or right
                        if (deltaX < 0) {
                            onLeftToRightSwipe()
                            return true
                        }
                        if (deltaX > 0) {
                            onRightToLeftSwipe()
                            return true
                        }
                        true
                    } else {
                        false
                    }

                    // swipe vertical?
                } else if (Math.abs(deltaY) > minDistance) {
                    // top or down
                    if (deltaY < 0) {
                        onTopToBottomSwipe()
                        return true
                    }
                    if (deltaY > 0) {
                        onBottomToTopSwipe()
                        return true
                    }
                } else {
                    // Neither axis moved more than minDistance, so the up event is reported as not
                    // consumed.
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Each direction helper does nothing when no listener is set.
     */
    private fun onBottomToTopSwipe() {
        if (null != swipeEventListener) {
            swipeEventListener!!.onSwipeEventDetected(v, SwipeTypeEnum.BOTTOM_TO_TOP)
        }
    }

    private fun onLeftToRightSwipe() {
        if (null != swipeEventListener) {
            swipeEventListener!!.onSwipeEventDetected(v, SwipeTypeEnum.LEFT_TO_RIGHT)
        }
    }

    private fun onRightToLeftSwipe() {
        if (null != swipeEventListener) {
            swipeEventListener!!.onSwipeEventDetected(v, SwipeTypeEnum.RIGHT_TO_LEFT)
        }
    }

    private fun onTopToBottomSwipe() {
        if (null != swipeEventListener) {
            swipeEventListener!!.onSwipeEventDetected(v, SwipeTypeEnum.TOP_TO_BOTTOM)
        }
    }

    /**
     * Passing null removes the listener, after which swipes are still consumed but not reported.
     */
    fun setOnSwipeListener(listener: OnSwipeEvent?) {
        try {
            swipeEventListener = listener
        } catch (e: ClassCastException) {
        }
    }

    interface OnSwipeEvent {
        fun onSwipeEventDetected(v: View?, swipeType: SwipeTypeEnum?)
    }

    enum class SwipeTypeEnum {
        RIGHT_TO_LEFT, LEFT_TO_RIGHT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }

    /**
     * @param v             on which you make a swipe
     */
    init {
        // Attaching in init replaces any touch listener the view already had.
        v.setOnTouchListener(this)
    }
}
