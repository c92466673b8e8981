/*
 * A full-window progress dialog that shows a message and cannot be closed by the user. The message
 * is stored so it can be set before or after the dialog is created. Optional immersive and
 * fullscreen modes adjust the system UI in onCreate.
 */
package com.syvazo.basic.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvazo.taichi.R;

public class CustomProgressDialog extends Dialog {

    public Context context;
    public TextView messageView;
    public String message = "";
    public boolean immersive;

    /**
     * 1 is the only value acted on; it hides the status bar and the action bar.
     */
    public int fullScreenMode = 0;

    public CustomProgressDialog(Context context, boolean immersive) {
        super(context, R.style.customprogressdialog);
        this.context = context;
        this.immersive = immersive;
    }

    /**
     * 设置消息
     */
    public void setMessage(String message) {
        // Before onCreate sets the layout, this lookup can return null, so the text is also kept
        // in message for onCreate to apply.
        messageView = findViewById(R.id.text);
        if (messageView != null) {
            messageView.setText(message);
        }
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersive) {
            try {
                //设置为沉浸式
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When immersive is also true, this later call replaces the flags set above with the
        // fullscreen flag alone.
        if (fullScreenMode == 1) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            final ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        setContentView(R.layout.customprogressdialog);
        bindMessageView();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        messageView.setText(message);
        window.setAttributes(wl);

        // Back presses and outside touches both leave it open, so the owner must call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public final void bindMessageView(){
        messageView = findViewById(R.id.text);
    }
}
