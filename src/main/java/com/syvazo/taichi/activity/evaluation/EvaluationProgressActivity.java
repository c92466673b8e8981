/*
 * Runs a timed waiting screen. A progress bar and percent label animate from 0 to 100 over six
 * seconds, while a ViewPager2 banner cycles through the current item's image URLs. A separate
 * six-second timer then calls nextEvaluationPage. Two main-looper handlers hold the pending work:
 * delayHandler for the advance and autoScrollHandler for the banner tick. onDestroy clears both,
 * and each page change reschedules the tick and moves the selected indicator dot.
 */
package com.syvazo.taichi.activity.evaluation;

import com.syvazo.taichi.R;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.taichi.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import evaluation.ui.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 评测页面 - 进度条界面
 */
public class EvaluationProgressActivity extends EvaluationBaseActivity {
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public ProgressBar loadingBar;
    public TextView percentText;

    public ViewPager2 imagePager;
    public LinearLayout indicatorLayout;
    public BannerAdapter pagerAdapter;
    public List<String> imageUrls = new ArrayList<>();
    public Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Moves the pager one position forward; rescheduling happens in the page-change callback,
     * which posts this task again after each selection.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            int currentItem = imagePager.getCurrentItem();
            imagePager.setCurrentItem(currentItem + 1);
        }
    };


    @Override
    public String getPageName() {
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
        setContentView(R.layout.activity_evaluation_progress);

        loadingBar = findViewById(R.id.progress_bar);
        percentText = findViewById(R.id.progress_text);
        imagePager = findViewById(R.id.view_pager);
        indicatorLayout = findViewById(R.id.indicator_container);

        // 开始进度条动画
        startProgressAnimation();

        // 6秒后自动跳转到下一个界面
        delayHandler.postDelayed(() -> autoAdvance(), 6000);

        // Blank URLs are dropped, so only entries with a url reach the adapter; a null or empty
        // list leaves imageUrls empty.
        List<EvaluationConfig.UrlItem> imageList = currentItem.image_list;
        if (imageList != null && !imageList.isEmpty()) {
            for (EvaluationConfig.UrlItem item : currentItem.image_list) {
                if (!TextUtils.isEmpty(item.url)) {
                    imageUrls.add(item.url);
                }
            }
        }

        pagerAdapter = new BannerAdapter(this, imageUrls);
        imagePager.setAdapter(pagerAdapter);

        // Dots are built after the adapter is set because their number comes from
        // pagerAdapter.getRealCount().
        setupIndicators();
        imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is reduced modulo getRealCount to pick a dot, so with 3 images
                // position 7 selects dot 1. Removing the pending tick before reposting keeps only
                // one tick queued, so a manual swipe restarts the 3-second wait.
                updateIndicator(position % pagerAdapter.getRealCount());
                autoScrollHandler.removeCallbacks(autoScrollTask);
                autoScrollHandler.postDelayed(autoScrollTask, 3000);
            }
        });

        try {
            // Queues the first banner tick; later ticks are posted by the page-change callback.
            autoScrollHandler.postDelayed(autoScrollTask, 3000);
        } catch (Exception e) {
            Log.e("BDJEvaluationProgress", "Error setting up ViewPager2", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both handlers keeps the delayed advance and the pending banner tick from
        // running on a destroyed page.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacks(autoScrollTask);
        }
    }


    public final void setupIndicators() {
        // Existing children are removed first, so a repeated call rebuilds the dots instead of
        // appending more.
        indicatorLayout.removeAllViews();
        ImageView[] indicators = new ImageView[pagerAdapter.getRealCount()];

        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(this);
            indicators[i].setImageResource(R.drawable.evaluation_indicator_normal);

            // 设置每个指示点之间的间距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes pixels, here 8 on the left and right of each dot.
            params.setMargins(8, 0, 8, 0);
            indicatorLayout.addView(indicators[i], params);
        }

        // 设置第一个指示器为活跃状态
        if (indicators.length > 0) {
            indicators[0].setImageResource(R.drawable.evaluation_indicator_selected);
        }
    }

    /**
     * 开始进度条动画
     */
    public final void startProgressAnimation() {
        // Runs for 6000 ms, the same delay as the auto-advance, so the label reaches 100% about
        // when the page moves on. The animator's default easing makes the percent rise unevenly.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(6000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                loadingBar.setProgress(progress);
                percentText.setText(progress + "%");
            }
        });
        animator.start();
    }

    /**
     * 更新指示器状态
     */
    public final void updateIndicator(int position) {
        // The dot at position gets the selected image and every other dot the normal one; an
        // out-of-range position leaves all dots normal.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView iv = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                iv.setImageResource(R.drawable.evaluation_indicator_selected);
            } else {
                iv.setImageResource(R.drawable.evaluation_indicator_normal);
            }
        }
    }

    /**
     * 自动跳转到下一个界面
     */
    private void autoAdvance() {
        nextEvaluationPage();
    }
}
