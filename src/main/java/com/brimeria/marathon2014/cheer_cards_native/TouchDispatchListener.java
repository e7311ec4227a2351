/*
 * Forwards each touch to a static touch method of the stored image view's own class, chosen by
 * kind. It returns that method's result, which tells Android whether the touch was consumed.
 */
package com.brimeria.marathon2014.cheer_cards_native;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brimeria.marathon2014.common.utils.TouchImageView;
import com.brimeria.marathon2014.common.utils.TouchView;

/**
 * Forwards touch events to the touch handler of the wrapped image view; the kind selects its type.
 */
public final class TouchDispatchListener implements View.OnTouchListener {

    /**
     * Declared as AppCompatImageView but cast in onTouch to the subclass the kind names. Kind 0
     * needs a ScrollableImageView, 1 a TouchImageView and any other a TouchView; otherwise the
     * cast throws ClassCastException.
     */
    public final AppCompatImageView imageView;
    public final int mKind;

    public TouchDispatchListener(final AppCompatImageView view,
                                 final int kind) {

        mKind = kind;
        this.imageView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        boolean returnValue = false;
        switch (mKind) {
            case 0:
                returnValue = ScrollableImageView.handleTouch((ScrollableImageView) imageView, view, event);
                break;
            case 1:
                returnValue = TouchImageView.handleTouch((TouchImageView) imageView, view, event);
                break;
            default:
                returnValue = TouchView.dispatchTouch((TouchView) imageView, view, event);
                break;
        }
        return returnValue;
    }
}
