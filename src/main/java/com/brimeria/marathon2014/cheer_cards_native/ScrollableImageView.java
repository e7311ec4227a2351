package com.brimeria.marathon2014.cheer_cards_native;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brimeria.marathon2014.common.utils.TouchView;

/**
 * The cheer card preview: a TouchView (pan, pinch-zoom when enabled, a tap is a click) whose
 * touches come through TouchDispatchListener kind 0.
 */
public class ScrollableImageView extends TouchView {

    public ScrollableImageView(Context context) {
        super(context);
        setOnTouchListener(new TouchDispatchListener(this, 0));
    }

    public ScrollableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnTouchListener(new TouchDispatchListener(this, 0));
    }

    public static boolean handleTouch(ScrollableImageView scrollableImageView, View view, MotionEvent motionEvent) {
        return dispatchTouch(scrollableImageView, view, motionEvent);
    }
}
