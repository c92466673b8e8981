/*
 * Shows an information page with a looping image carousel, an optional title with one phrase
 * coloured red, and an optional button that advances the questionnaire. handler5 runs two timed
 * jobs: autoScrollTask, which moves the carousel forward one page and reposts itself every three
 * seconds, and, when there is no current item or its option list is null or empty, a submit that
 * advances after four seconds. onResume starts both jobs, onPause and onDestroy remove everything
 * pending on handler5, and each page change restarts the scroll delay and updates the dot
 * indicators, whose index is the pager position modulo the real image count.
 */
package com.syvazo.taichi.activity.evaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import evaluation.ui.LoopBannerAdapter;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;
import app.tracking.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationPagesActivity extends EvaluationBaseActivity {
    public TextView titleView;
    public TextView optionButton;
    public ImageButton backButton;
    public ViewPager2 viewPager;
    public LinearLayout indicatorLayout;
    public LoopBannerAdapter bannerAdapter;
    public List<ImageView> indicatorViews = new ArrayList<>();
    /**
     * The scroll task and the delayed submit share this main-looper handler, so one
     * removeCallbacksAndMessages call cancels both.
     */
    public Handler handler5 = new Handler(Looper.getMainLooper());

    @Override
    public String getPageName(){
        String sex = GlobalApplication.isMale?"A":"B";
        return "TJP003_"+pageIndex+"_"+sex;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evaluation_pages);
        titleView = findViewById(R.id.tv_title);
        optionButton = findViewById(R.id.next_button);

        progressBar = findViewById(R.id.step_progress_bar);
        setProgressFromString(currentItem != null ? currentItem.progress : null);

        backButton = findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backEvaluationPage();
            }
        });
        // The button advances and reports action "6" with empty text, the same report the
        // automatic submit sends.
        optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextEvaluationPage();
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
            }
        });

        if(currentItem != null){
            if(!TextUtils.isEmpty(currentItem.question)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(currentItem.question);

                // Only the first occurrence of red_text is coloured; for example, the question
                // "Pick the best one" with red_text "best" colours characters 9 up to 13.
                if (currentItem.red_text!=null&&currentItem.question.contains(currentItem.red_text)) {
                    String fullText = currentItem.question;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
                    int start = fullText.indexOf(currentItem.red_text);
                    if (start != -1) {
                        int end = start + currentItem.red_text.length();
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    titleView.setText(spannableStringBuilder);
                }
            } else {
                titleView.setVisibility(View.GONE);
            }
            // hidden_backbtn equal to 1 hides the back button; any other value shows it.
            if(currentItem.hidden_backbtn == 1)
                backButton.setVisibility(View.GONE);
            else
                backButton.setVisibility(View.VISIBLE);
            // The button shows the first option's name. With no options it is hidden, and onResume
            // schedules the delayed submit instead.
            if(currentItem.option_list != null && !currentItem.option_list.isEmpty()) {
                optionButton.setVisibility(View.VISIBLE);
                optionButton.setText(currentItem.option_list.get(0).name);
            }else{
                optionButton.setVisibility(View.GONE);
            }
        }

        viewPager = this.findViewById(R.id.view_pager);
        indicatorLayout = this.findViewById(R.id.indicator_layout);

        List<String> imageList = new ArrayList<>();
        // No item or a null image list gives an empty carousel with no indicators.
        if(currentItem != null && currentItem.image_list != null && !currentItem.image_list.isEmpty()) {
            for(EvaluationConfig.UrlItem item : currentItem.image_list){
                imageList.add(item.url);
            }
        }


        bannerAdapter = new LoopBannerAdapter(this, imageList);
        viewPager.setAdapter(bannerAdapter);

        // With more than one image the pager starts near the middle of the int range, at a
        // multiple of the real count, so the start maps to image 0 and matches selectIndicator(0)
        // below. For example, with 4 images mid is 1073741823, mid % 4 is 3, and the start is
        // 1073741820.
        if (bannerAdapter.getRealCount() > 1) {
            int mid = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(mid - (mid % bannerAdapter.getRealCount()), true);
        }

        addIndicators(bannerAdapter.getRealCount());

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every selection, manual or automatic, removes all pending copies of the scroll
                // task before posting one, so a swipe restarts the three-second wait.
                super.onPageSelected(position % bannerAdapter.getRealCount());
                selectIndicator(position % bannerAdapter.getRealCount());
                handler5.removeCallbacks(autoScrollTask);
                handler5.postDelayed(autoScrollTask, 3000);
            }
        });

        // Set the first indicator as selected
        selectIndicator(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler5 != null) {
            handler5.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Adds one dot for each real image, with 8 px margins on the left and right; selectIndicator
     * later sets the selected flag on the dots.
     */
    public final void addIndicators(int count) {
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            indicator.setLayoutParams(params);
            indicator.setImageResource(R.drawable.selector_indicator_dot);  // custom selector
            indicatorLayout.addView(indicator);
            indicatorViews.add(indicator);
        }
    }

    /**
     * Marks only the dot at position as selected; a position outside the dot range leaves every
     * dot unselected.
     */
    public final void selectIndicator(int position) {
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setSelected(i == position);
        }
    }

    /**
     * Auto-advance for pages with no button. It is cancelled in onPause and onDestroy.
     */
    public final void scheduleSubmit() {
        // Schedule the auto-navigation
        handler5.postDelayed(() -> {
            // Submit the selection
            submitAndNext();
        }, 4000);
    }

    private void submitAndNext(){
        nextEvaluationPage();
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
    }

    // 定义自动轮播的 Runnable
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager.getCurrentItem();
            int realCount = bannerAdapter.getItemCount();
            if (realCount > 0) {
                int nextItem = (currentItem + 1) % realCount;
                viewPager.setCurrentItem(nextItem, true);
                handler5.postDelayed(this, 3000);
            }
        }
    };

    // 启动自动轮播
    public final void startAutoScroll() {
        // The first move comes two seconds after resuming; after that, the task and onPageSelected
        // keep three-second gaps.
        handler5.postDelayed(autoScrollTask, 2000); // 启动后每3秒轮播一次
    }

    // 停止自动轮播
    public final void stopAutoScroll() {
        handler5.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll(); // Pause auto-scroll when the activity is paused
        handler5.removeCallbacksAndMessages(null); // drops the submit scheduled on resume
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume posts the submit again each time it runs; onPause drops the pending one.
        if (currentItem == null || currentItem.option_list == null || currentItem.option_list.isEmpty()) {
            scheduleSubmit();
        }
        startAutoScroll();
    }
}
