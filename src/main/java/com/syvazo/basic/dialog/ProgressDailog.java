/*
 * A wait dialog whose layout is inflated as soon as it is built, so its message text can be set
 * before or after show().
 */
package com.syvazo.basic.dialog;

import com.syvazo.taichi.R;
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
     * setContentView is called here rather than in onCreate, so setMessage can find the text view
     * before show().
     */
    public static ProgressDailog create(Context context) {
        ProgressDailog dialog = new ProgressDailog(context, R.style.ProgressDailogTheme);
        dialog.setContentView(R.layout.dialog_progress_layout);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Changes gravity on the window's attribute object in place, placing the dialog in the
        // centre.
        attributes.gravity = Gravity.CENTER;

        return dialog;
    }

    /**
     * Skips silently when the layout has no id_tv_loadingmsg view.
     */
    public void setMessage(String message) {
        TextView tvMsg = findViewById(R.id.id_tv_loadingmsg);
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
