package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 简单等待对话框
 */
public class ProgressDailog extends Dialog {

    public Context context;

    public ProgressDailog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * The content view is set here, not in onCreate, so setMessage can find its TextView before
     * show(). Gravity is written to the window's attributes object.
     */
    public static ProgressDailog create(Context context) {
        ProgressDailog dialog = new ProgressDailog(context, 2131886325);
        dialog.setContentView(2131492997);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;

        return dialog;
    }

    /**
     * Does nothing when the message view is not found.
     */
    public void setMessage(String message) {
        TextView tvMsg = (TextView) findViewById(2131296767);
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
