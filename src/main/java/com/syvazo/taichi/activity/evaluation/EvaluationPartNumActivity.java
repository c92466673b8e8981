/*
 * Shows a two-line interstitial step that moves on by itself. onCreate fills both titles from the
 * current item's content and schedules nextEvaluationPage one second later on delayHandler.
 * onDestroy clears that handler.
 */
package com.syvazo.taichi.activity.evaluation;

import com.syvazo.taichi.R;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.syvazo.taichi.app.GlobalApplication;

/**
 * 评测页面 - 部位编号界面
 */
public class EvaluationPartNumActivity extends EvaluationBaseActivity {
    public static final String KEY_PART = "key_part";
    public TextView firstText;
    public TextView secondText;
    public Handler delayHandler = new Handler();

    @Override
    public String getPageName() {
        // The suffix is A when GlobalApplication.isMale is set and B otherwise, so a pageIndex of
        // 4 gives TJP003_4_A or TJP003_4_B.
        String temp = "";
        if (GlobalApplication.isMale) {
            temp = "A";
        } else {
            temp = "B";
        }
        return "TJP003_" + pageIndex + "_" + temp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_partnum);

        firstText = findViewById(R.id.tv_title1);
        secondText = findViewById(R.id.tv_title2);

        // 设置文本内容
        firstText.setText(currentItem.content.get(0));
        // Indexes 0 and 1 are both read, so content needs at least two entries or get throws.
        secondText.setText(currentItem.content.get(1));

        // 1秒后自动跳转到下一个界面
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EvaluationPartNumActivity.this.nextEvaluationPage();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page left before the delay ends does not advance the flow any more.
        delayHandler.removeCallbacksAndMessages(null);
    }
}
