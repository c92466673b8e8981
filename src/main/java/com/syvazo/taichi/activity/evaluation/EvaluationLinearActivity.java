/*
 * Evaluation screen that shows a health line chart and a next button. The chart's progress is
 * reset on each pause and its animation starts on each resume, so returning to the screen replays
 * the animation. Next advances through the base class and reports a click with third argument "6";
 * back closes the page through backEvaluationPage.
 */
package com.syvazo.taichi.activity.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.view.HealthLineChartView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import app.tracking.EventReporter;

public class EvaluationLinearActivity extends EvaluationBaseActivity {

    public TextView titleView;
    public HealthLineChartView chartView;
    public ImageButton backButton;
    public TDTextView nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_linear);

        progressBar = findViewById(R.id.progress_bar);
        // string 转换并设置进进度条
        setProgressFromString(currentItem.progress);

        nextView = findViewById(R.id.next_button);
        titleView = findViewById(R.id.evaluation_info);
        chartView = findViewById(R.id.health_chart_view);
        backButton = findViewById(R.id.btn_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chartView != null) {
            // 重置进度条
            chartView.resetProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chartView != null) {
            // 启动动画
            chartView.startAnimation();
        }
    }

    @Override
    public String getPageName() {
        // With pageIndex "07" and isMale true this gives "TJP003_07_A".
        return "TJP003_" + pageIndex + "_" + (GlobalApplication.isMale ? "A" : "B");
    }
}
