/*
 * ConstraintLayout whose interception of child touch events is decided by the private canTouch
 * flag.
 */
package com.brimeria.marathon2014.camera_frames.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class TouchableWrapper : ConstraintLayout {
    private var canTouch = false
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // canTouch starts false, so by default touches pass through to the children.
        return canTouch
    }
}
