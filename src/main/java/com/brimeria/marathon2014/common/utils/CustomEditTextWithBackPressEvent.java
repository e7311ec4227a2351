package com.brimeria.marathon2014.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that tells its listener when back is pressed while it holds the keyboard, which the
 * activity's own back handling never sees.
 */
public class CustomEditTextWithBackPressEvent extends AppCompatEditText {

    public interface MyEditTextListener {
        void callback();
    }

    private MyEditTextListener onBackPressListener;

    public CustomEditTextWithBackPressEvent(Context context) {
        super(context);
    }

    public CustomEditTextWithBackPressEvent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnBackPressListener(MyEditTextListener listener) {
        this.onBackPressListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressListener != null) {
            onBackPressListener.callback();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
