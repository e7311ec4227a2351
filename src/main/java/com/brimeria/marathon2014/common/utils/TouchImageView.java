package com.brimeria.marathon2014.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brimeria.marathon2014.cheer_cards_native.TouchDispatchListener;

/**
 * A TouchView (pan, pinch-zoom when enabled, a tap is a click) whose touches come through
 * TouchDispatchListener kind 1.
 */
public class TouchImageView extends TouchView {

    public TouchImageView(Context context) {
        super(context);
        setOnTouchListener(new TouchDispatchListener(this, 1));
    }

    public TouchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnTouchListener(new TouchDispatchListener(this, 1));
    }

    public static boolean handleTouch(TouchImageView touchImageView, View view, MotionEvent motionEvent) {
        return dispatchTouch(touchImageView, view, motionEvent);
    }
}
