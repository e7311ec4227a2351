/*
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), not the library itself:
 * written for this project from the adapters and row bindings that use it.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row with two children: the back view (first child) lies under the front view (second child)
 * at the right edge. Dragging the front view to the left, or open(), uncovers the back view;
 * close() or dragging back covers it again.
 */
public class SwipeRevealLayout extends ViewGroup {

    /** Told when the layout comes to rest open or closed. */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private StateListener stateListener;
    /** Front view's left edge: 0 when closed, -(back width) when open. */
    private int frontOffset;
    private boolean opened;
    private int dragStartLeft;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to the View constructor. The library reads its own attributes from
     * them, such as the drag edge and the mode. This stub reads none, so the back view always sits
     * at the right edge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /** Uncovers the back view, sliding when animation is true. */
    public void open(boolean animation) {
        moveTo(true, animation);
    }

    /** Covers the back view, sliding when animation is true. */
    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        View front = frontView();
        int target = open ? -backWidth() : 0;
        if (animation && front != null && backView() != null && isLaidOut()
                && dragHelper.smoothSlideViewTo(front, target, front.getTop())) {
            // The state follows when the slide comes to rest (onViewDragStateChanged).
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            frontOffset = target;
            setState(open);
            requestLayout();
        }
    }

    private void setState(boolean open) {
        if (opened != open) {
            opened = open;
            if (stateListener != null) {
                stateListener.onStateChanged(this, open);
            }
        }
    }

    private View backView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View frontView() {
        return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private int backWidth() {
        View back = backView();
        return back == null ? 0 : back.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View front = frontView();
        if (front != null) {
            measureChild(front, widthMeasureSpec, heightMeasureSpec);
            width = front.getMeasuredWidth();
            height = front.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        View back = backView();
        if (back != null) {
            measureChild(back, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (front != null && front.getMeasuredHeight() != height) {
            front.measure(MeasureSpec.makeMeasureSpec(front.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View back = backView();
        if (back != null) {
            back.layout(width - back.getMeasuredWidth(), 0, width, height);
        }
        View front = frontView();
        if (front != null) {
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                frontOffset = opened ? -backWidth() : 0;
            } else {
                frontOffset = Math.max(-backWidth(), Math.min(0, frontOffset));
            }
            front.layout(frontOffset, 0, frontOffset + front.getMeasuredWidth(), height);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getChildCount() > 1 && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == frontView() && backView() != null;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            dragStartLeft = capturedChild.getLeft();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(-backWidth(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return backWidth();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            frontOffset = left;
            // Once the row really moves sideways, a scrolling parent must not take the gesture.
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null
                    && Math.abs(left - dragStartLeft) > dragHelper.getTouchSlop()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any leftward release speed, however small, opens the row here. The library only
            // counts a fling past a minimum velocity, and otherwise settles by position.
            boolean open = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -backWidth() / 2);
            dragHelper.settleCapturedViewAt(open ? -backWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                View front = frontView();
                if (front != null) {
                    frontOffset = front.getLeft();
                    setState(frontOffset < 0);
                }
            }
        }
    }
}
