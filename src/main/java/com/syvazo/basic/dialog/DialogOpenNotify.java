/*
 * Shows a full-screen prompt that asks the user to turn on notifications, with text chosen by
 * `mode`: 1 shows the followed-creator message and any other value shows the daily-hot-dance
 * message. Callers must set `type`, `mode` and `confirmListener` before the first `show()`,
 * because `onCreate` reads `mode` once through `initViews`. Only `mode` 2 reports analytics: a
 * show event, a confirm-click event that also marks the notice visible in `NoticeTracker`, and a
 * close event. `type` is sent as `p_type` with each event.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.tracking.EventReporter;
import com.syvazo.taichi.R;
import com.syvazo.basic.utils.NoticeTracker;
import com.ixdatia.liblog.request.LogHashMap;

import java.util.Map;

public class DialogOpenNotify extends Dialog {

    public FrameLayout rootLayout;
    public TextView
            titleView,
            subtitleView,
            confirmButton;
    public ImageView closeButton;

    public int type, mode;
    public View.OnClickListener confirmListener;

    public DialogOpenNotify(Context context) {
        super(context);
    }

    public final void reportEvent(String event) {
        // a type of -1 disables event reporting
        if (type == -1) {
            return;
        }
        // The `p_text` value is fixed, but events are only sent in mode 2, which is the mode that
        // displays this same text as the subtitle.
        Map map = new LogHashMap();
        map.put("p_type", type);
        map.put("p_text", "打开通知获取每日最热舞蹈推送");
        EventReporter.sendEventWithParams(event, map );
    }

    public final void initViews() {
        rootLayout = findViewById(R.id.layout_root);
        confirmButton = findViewById(R.id.button_confirm);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.img_close);

        // Only exact value 1 selects the creator text, so 0, 2 or any unknown mode falls back to
        // the hot-dance text.
        if (mode == 1) {
            titleView.setText("别错过TA的新舞！");
            subtitleView.setText("打开通知第一时间欣赏TA的新舞");
        } else {
            titleView.setText("最热舞蹈别错过");
            subtitleView.setText("打开通知获取每日最热舞蹈推送");
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm never dismisses the dialog itself, so `confirmListener` has to close it
                // if that is wanted. When the listener is null, the click only reports in mode 2.
                if (mode == 2) {
                    reportEvent("e_open_notice_ck");
                    NoticeTracker.setNoticeVisible(true);
                }
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing always dismisses, but the close event is tracked only in mode 2 and is
                // passed the same fixed text as `reportEvent`.
                if (mode == 2) {
                    NoticeTracker.trackNoticeClose(type, null, "打开通知获取每日最热舞蹈推送");
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notify_open);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen and dims what is behind it to 70%.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.7f;
        window.setAttributes(layoutParams);
        // With back and outside touches disabled, the close button and whatever `confirmListener`
        // does are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // The show event is sent after `super.show()` on every call, so showing the same instance
        // twice reports twice.
        if (mode == 2) {
            reportEvent("e_open_notice_sw");
        }
    }
}
