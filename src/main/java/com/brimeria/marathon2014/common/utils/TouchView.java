/*
 * An image view that pinch-zooms and drag-pans its drawable by editing an image matrix. onMeasure
 * fits the drawable centred at scale 1 and records the fitted size in origWidth and origHeight.
 * Touches reach handleTouch, which feeds the ScaleGestureDetector first and then handles drag and
 * click. ScaleListener and the drag code both change matrix, and each change is followed by
 * fixTrans, which uses getFixTrans to keep the content within the view edges. Scaling only happens
 * after setZoomEnabled(true); the drag code does not check that flag.
 */
package com.brimeria.marathon2014.common.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brimeria.marathon2014.cheer_cards_native.TouchDispatchListener;

public class TouchView extends AppCompatImageView {
    /**
     * CLICK doubles as a pixel threshold: a touch that moves less than 3 px on both axes between
     * down and up counts as a click.
     */
    public static final int CLICK = 3;
    public static final int DRAG = 1;
    public static final int NONE = 0;
    public static final int ZOOM = 2;
    public Context context;
    /**
     * Scratch buffer for the 9 matrix values; fixTrans reads index 2 and index 5, the x and y
     * translations.
     */
    public float[] m;
    public ScaleGestureDetector mScaleDetector;
    public Matrix matrix;
    public int oldMeasuredWidth;
    public int viewWidth;
    public int mode = NONE;
    public PointF last = new PointF();
    public PointF start = new PointF();
    public float minScale = 1.0f;
    public float maxScale = 3.0f;
    /**
     * Current zoom relative to the fitted size, kept within minScale..maxScale by onScale.
     */
    public float saveScale = 1.0f;
    /**
     * Drawable size after the scale-1 fit, set in onMeasure; the current content size is this
     * times saveScale.
     */
    public float origWidth = 0.0f;
    public float origHeight = 0.0f;
    public int viewHeight = 0;
    public int oldMeasuredHeight = 0;
    private boolean zoomEnabled = false;

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // With zoom disabled, the gesture changes neither matrix nor saveScale.
            if (!TouchView.this.zoomEnabled) {
                return true;
            }
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            float origScale = saveScale;
            saveScale = saveScale * scaleFactor;
            // Clamp example: saveScale 2.8 and factor 1.2 give 3.36, so saveScale becomes 3 and
            // the applied factor becomes 3 / 2.8, about 1.071. The matrix therefore lands exactly
            // on maxScale.
            if (saveScale > maxScale) {
                saveScale = maxScale;
                scaleFactor = maxScale / origScale;
            } else if (saveScale < minScale) {
                saveScale = minScale;
                scaleFactor = minScale / origScale;
            }
            // While the scaled content still fits the view on either axis, scaling pivots on the
            // view centre so the image stays centred. Once it overflows both axes, it pivots on
            // the fingers' focus point.
            if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
            TouchView.this.fixTrans();
            return true;
        }

        @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // ZOOM keeps the MOVE branch of handleTouch from dragging during a pinch, until a
            // DOWN, UP or matching POINTER_UP resets the mode.
            TouchView.this.mode = ZOOM;
            return true;
        }
    }

    public TouchView(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public TouchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        sharedConstructing(context);
    }

    /**
     * Static entry for a touch listener; it forwards to the private handleTouch, whose result is
     * always true.
     */
    public static boolean dispatchTouch(TouchView touchView, View view, MotionEvent motionEvent) {
        return touchView.handleTouch(view, motionEvent);
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {
        // The detector sees each event first, so onScaleBegin can switch mode to ZOOM before the
        // MOVE branch below tests for DRAG.
        this.mScaleDetector.onTouchEvent(motionEvent);
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        int action = motionEvent.getAction();
        // getAction is not masked, so ACTION_POINTER_UP matches only when the pointer at index 0
        // lifts.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_POINTER_UP) {
                        this.mode = NONE;
                    }
                } else if (this.mode == DRAG) {
                    float dx = pointF.x - this.last.x;
                    float dy = pointF.y - this.last.y;
                    // Each axis moves only when the scaled content is larger than the view on that
                    // axis; fixTrans then pulls back any overshoot.
                    float fixDragTrans = getFixDragTrans(dx, this.viewWidth, this.origWidth * this.saveScale);
                    float fixDragTrans2 = getFixDragTrans(dy, this.viewHeight, this.origHeight * this.saveScale);
                    this.matrix.postTranslate(fixDragTrans, fixDragTrans2);
                    fixTrans();
                    this.last.set(pointF.x, pointF.y);
                }
            } else {
                this.mode = NONE;
                // Compares the lift point with the DOWN point, not with the last move, so a touch
                // that wanders and comes back still counts as a click.
                int abs = (int) Math.abs(pointF.x - this.start.x);
                int abs2 = (int) Math.abs(pointF.y - this.start.y);
                if (abs < CLICK && abs2 < CLICK) {
                    performClick();
                }
            }
        } else {
            this.last.set(pointF);
            this.start.set(this.last);
            this.mode = DRAG;
        }
        setImageMatrix(this.matrix);
        invalidate();
        // While zoomed above 1, the parent is asked not to intercept, so drags pan the image
        // instead of going to the parent.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1.0f);
        return true;
    }

    private void sharedConstructing(Context context) {
        super.setClickable(true);
        this.context = context;
        this.mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.m = new float[9];
        setImageMatrix(matrix);
        // setImageMatrix only controls drawing when the scale type is MATRIX; other scale types
        // ignore the matrix.
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(new TouchDispatchListener(this, 2));
    }

    public void fixTrans() {
        this.matrix.getValues(this.m);
        float transX = this.m[2];
        float transY = this.m[5];
        float fixTrans = getFixTrans(transX, this.viewWidth, this.origWidth * this.saveScale);
        float fixTrans2 = getFixTrans(transY, this.viewHeight, this.origHeight * this.saveScale);
        // Posts a correction only when one is needed, otherwise leaving the matrix as it is.
        if (fixTrans != 0.0f || fixTrans2 != 0.0f) {
            this.matrix.postTranslate(fixTrans, fixTrans2);
        }
    }

    /**
     * Returns delta unchanged only when contentSize exceeds viewSize; otherwise returns 0.
     */
    public float getFixDragTrans(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0.0f : delta;
    }

    /**
     * Returns the shift that brings translation trans back into range. Example: view 100, content
     * 150 allows -50..0, so trans = -70 returns 20 and trans = 10 returns -10. Content 80 allows
     * 0..20.
     */
    public float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans = viewSize - contentSize;
        float maxTrans = 0.0f;
        if (contentSize <= viewSize) {
            maxTrans = minTrans;
            minTrans = 0.0f;
        }
        return trans < minTrans ? (-trans) + minTrans : trans > maxTrans ? (-trans) + maxTrans : 0.0f;
    }

    public float getScale() {
        return this.saveScale;
    }

    public boolean isZoomEnabled() {
        return this.zoomEnabled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        this.viewHeight = height;
        int oldHeight = this.oldMeasuredHeight;
        int width = this.viewWidth;
        // Refitting happens only when the measured size changes. A zero dimension returns before
        // the size is recorded, so a later non-zero measure still triggers the fit.
        if (this.oldMeasuredWidth != width || oldHeight != height) {
            if (width == 0 || height == 0) {
                return;
            }
            this.oldMeasuredHeight = height;
            this.oldMeasuredWidth = width;
            // Only an unzoomed view is refit; at any other scale the matrix is kept and only
            // clamped by fixTrans.
            if (this.saveScale == 1.0f) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                    return;
                }
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Fit-centre example: a 1000x800 view and a 500x500 drawable give fitScale min(2,
                // 1.6) = 1.6. That makes offsetX (1000 - 800) / 2 = 100 and offsetY 0, so
                // origWidth = 800 and origHeight = 800.
                float fitScale = Math.min((float) this.viewWidth / intrinsicWidth, (float) this.viewHeight / intrinsicHeight);
                this.matrix.setScale(fitScale, fitScale);
                float offsetY = (this.viewHeight - (intrinsicHeight * fitScale)) / 2.0f;
                float offsetX = (this.viewWidth - (fitScale * intrinsicWidth)) / 2.0f;
                this.matrix.postTranslate(offsetX, offsetY);
                this.origWidth = this.viewWidth - (offsetX * 2.0f);
                this.origHeight = this.viewHeight - (offsetY * 2.0f);
                setImageMatrix(this.matrix);
            }
            fixTrans();
        }
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }
}
