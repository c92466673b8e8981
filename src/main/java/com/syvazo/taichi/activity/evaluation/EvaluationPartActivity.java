/*
 * Hosts a paged questionnaire in a ViewPager2 filled by PartPagerAdapter and moves a progress bar
 * as the pages scroll.
 */
package com.syvazo.taichi.activity.evaluation;

import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import evaluation.ui.PartPagerAdapter;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;

/**
 * 问卷调查
 * 使用ViewPager2来实现翻页效果
 */
public class EvaluationPartActivity extends BaseActivity {
    public ViewPager2 pager;
    public ProgressBar stepProgressBar;
    public PartPagerAdapter partAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_part);

        stepProgressBar = findViewById(R.id.part_progress_bar);
        pager = findViewById(R.id.part_view_pager);
        // 绑定适配器
        partAdapter = new PartPagerAdapter(this);
        pager.setAdapter(partAdapter);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // The value depends only on position, not on positionOffset, so it changes in
                // steps of 33: position 0 gives 33, 1 gives 66 and 2 gives 99.
                int progress = (position + 1) * 33;
                // The animated setProgress(int, boolean) overload exists only from API 24
                // (Nougat), so on older devices the bar is not updated here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stepProgressBar.setProgress(progress, true);
                }
                String s = "Position: " + position + ", Offset: " + positionOffset + ", Progress: " + progress;
            }
        });
    }
}
