/*
 * Edit text that reports the back key to an optional listener before the input method sees it.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextSuper extends EditText {

    public BackButtonListener backButtonListener;

    public interface BackButtonListener {
        public boolean onBackPressed();
    }

    public EditTextSuper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public EditTextSuper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-down of back is checked, so the listener runs once per press and not again
        // on key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // When the listener returns true, the method returns false at once and skips the
            // superclass handling; when it returns false or is unset, normal handling runs.
            if (backButtonListener != null && backButtonListener.onBackPressed()) {
                return false;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackButtonListener(BackButtonListener l) {
        backButtonListener = l;
    }
}
