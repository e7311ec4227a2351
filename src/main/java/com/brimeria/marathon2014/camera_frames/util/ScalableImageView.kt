/*
 * Image view that lets the user pan, pinch-zoom and rotate its image by touch. Each touch event
 * updates a Matrix that is assigned as the image matrix, which only takes effect because the scale
 * type is set to MATRIX at construction. Gestures record savedMatrix at the first or second finger
 * down and rebuild from it on every move, so transforms are relative to the gesture start rather
 * than accumulating per move. A mode field chooses between dragging and zooming, and lifting any
 * finger resets it.
 */
package com.brimeria.marathon2014.camera_frames.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.atan2
import kotlin.math.sqrt

@SuppressLint("AppCompatCustomView")
class ScalableImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Transform currently shown; savedMatrix holds its value at the start of the current gesture.
     */
    private var matrixNew = Matrix()
    private val savedMatrix = Matrix()

    // We can be in one of these 3 states
    private val none = 0
    private val drag = 1
    private val zoom = 2
    private var mode = none

    // Remember some things for zooming
    private val start = PointF()
    private val mid = PointF()
    private var oldDist = 1f
    /**
     * Set on second finger down and cleared on up; move only checks it for null before rotating.
     */
    private var lastEvent: FloatArray? = null
    private var newRot = 0f
    /**
     * Angle in degrees between the first two pointers when the second pointer went down, used as
     * the rotation baseline.
     */
    private var d = 0f

    init {
        sharedConstructing()
    }

    /**
     * Distance between the first two pointers, e.g. (0,0) and (30,40) give 50.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    /**
     * Angle of the line between the first two pointers, in degrees from -180 to 180.
     */
    private fun rotation(event: MotionEvent): Float {
        val delta_x = (event.getX(0) - event.getX(1)).toDouble()
        val delta_y = (event.getY(0) - event.getY(1)).toDouble()
        val radians = atan2(delta_y, delta_x)
        return Math.toDegrees(radians).toFloat()
    }

    private fun sharedConstructing() {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onTouchEvent(rawEvent: MotionEvent): Boolean {
        // Handle touch events here...
        when (rawEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrixNew)
                start[rawEvent.x] = rawEvent.y
                mode = drag
                lastEvent = null
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Below 10 px the mode stays drag, which also keeps later scaling from dividing by
                // a tiny distance.
                oldDist = spacing(rawEvent)
                if (oldDist > 10f) {
                    savedMatrix.set(matrixNew)
                    midPoint(mid, rawEvent)
                    mode = zoom
                }
                lastEvent = FloatArray(4)
                lastEvent!![0] = rawEvent.getX(0)
                lastEvent!![1] = rawEvent.getX(1)
                lastEvent!![2] = rawEvent.getY(0)
                lastEvent!![3] = rawEvent.getY(1)
                d = rotation(rawEvent)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                mode = none
                lastEvent = null
                performClick()
            }
            // Drag translates by the offset from the down point, e.g. down at (100,100) and move
            // to (130,90) shifts by (30,-10).
            MotionEvent.ACTION_MOVE -> if (mode == drag) {
                matrixNew.set(savedMatrix)
                matrixNew.postTranslate(
                        rawEvent.x - start.x,
                        rawEvent.y - start.y)
            } else if (mode == zoom) {
                val newDist = spacing(rawEvent)
                if (newDist > 10f) {
                    matrixNew.set(savedMatrix)
                    // Scale is relative to the starting spacing, e.g. 100 px growing to 150 px
                    // zooms 1.5x around the midpoint.
                    val scale = newDist / oldDist
                    matrixNew.postScale(scale, scale, mid.x, mid.y)
                }
                // Rotation only applies while three pointers are down, turning by the angle change
                // since the second finger went down.
                if (lastEvent != null && rawEvent.pointerCount == 3) {
                    newRot = rotation(rawEvent)
                    val r = newRot - d
                    val values = FloatArray(9)
                    // Indices 0, 2 and 5 are the x scale, x translation and y translation of the
                    // 3x3 matrix.
                    matrixNew.getValues(values)
                    val tx = values[2]
                    val ty = values[5]
                    val sx = values[0]
                    val xc = (width / 2 * sx)
                    val yc = (height / 2 * sx)
                    matrixNew.postRotate(r, tx + xc, ty + yc)
                }
            }
        }
        imageMatrix = matrixNew
        // Every touch is consumed, so parents and click listeners never see the raw events.
        return true // indicate event was handled
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
