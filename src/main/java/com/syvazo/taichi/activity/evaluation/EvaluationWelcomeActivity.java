/*
 * Shows a welcome screen that moves on by itself: onCreate posts a task to delayHandler that calls
 * nextEvaluationPage two seconds later, and onDestroy removes every pending callback of that
 * handler.
 */
package com.syvazo.taichi.activity.evaluation;

import android.os.Bundle;
import android.os.Handler;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;

public class EvaluationWelcomeActivity extends EvaluationBaseActivity {
    public Handler delayHandler = new Handler();

    /**
     * Same naming rule as the other evaluation pages: TJP003_, pageIndex, then A when isMale is
     * true, otherwise B.
     */
    @Override
    public String getPageName() {
        String page_name  = "A";
        if(GlobalApplication.isMale){
            page_name = "A";
        }else{
            page_name = "B";
        }
        return "TJP003_" + pageIndex + "_" + page_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_welcome);

        // 延时跳转到下一页
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextEvaluationPage();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page left before the delay ends does not advance the flow any more.
        delayHandler.removeCallbacksAndMessages(null);
    }
}
