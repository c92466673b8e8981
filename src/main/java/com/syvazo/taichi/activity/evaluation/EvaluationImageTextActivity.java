/*
 * Image-and-text evaluation screen whose layout depends on the item's full flag. When full is 1 it
 * shows a black full-screen scroll view with a close button; otherwise it shows a standard page
 * with a title, progress bar, optional background image and bottom option bar. The main image
 * comes from content_img or, failing that, from the image_list entries whose name was among the
 * answers given to the question named b_question. An option_list of one, two or any other size
 * shows a single button, a left/right pair, or no buttons, and each button advances through
 * nextEvaluationPage. When the item has no options, resuming schedules an automatic advance on the
 * main handler and pausing cancels it.
 */
package com.syvazo.taichi.activity.evaluation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.HashMap;
import java.util.List;

import app.tracking.EventReporter;
import image.ImageLoader;
import image.ImageTarget;
import androidx.core.content.ContextCompat;

public class EvaluationImageTextActivity extends EvaluationBaseActivity {

    public TextView titleView;
    public ImageView contentImageView;
    public ImageView secondImageView;
    public ImageView backgroundImageView;
    public TextView leftOptionView;
    public TextView rightOptionView;
    public TextView singleOptionView;

    /**
     * Set by the left/right handlers after advancing: true for left, false for right.
     */
    public boolean leftChosen = false;

    public NestedScrollView scrollView;
    public View bottomView;
    public ImageButton backButton;
    public ImageButton closeButton;
    public View headerView;
    public View subHeaderView;

    /**
     * Posts to the main looper; onPause removes every pending callback and message on it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Decides which views are shown and which image view receives the main image. It is also read
     * inside the asynchronous image callbacks.
     */
    public boolean fullScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_imagetext);

        // The bar can be made visible here and then hidden again below when the item is
        // full-screen.
        progressBar = findViewById(R.id.progress_bar);
        // string 转换并设置进进度条
        setProgressFromString(currentItem != null ? currentItem.progress : null);

        titleView = findViewById(R.id.tv_title);

        contentImageView = findViewById(R.id.content_image_view);
        secondImageView = findViewById(R.id.second_image_view);
        backgroundImageView = findViewById(R.id.background_image_view);
        leftOptionView = findViewById(R.id.tv_left);
        rightOptionView = findViewById(R.id.tv_right);
        singleOptionView = findViewById(R.id.next_button);
        scrollView = findViewById(R.id.option_scrollview);
        bottomView = findViewById(R.id.option_bottom_view);
        headerView = findViewById(R.id.header_view);
        subHeaderView = findViewById(R.id.sub_header);

        backButton = findViewById(R.id.btn_back);
        closeButton = findViewById(R.id.btn_close);

        // Back and close share one listener, so both close the page through backEvaluationPage.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        };
        backButton.setOnClickListener(buttonListener);
        closeButton.setOnClickListener(buttonListener);

        if (currentItem != null) {
            // With no item, fullScreen stays false and the standard layout is used.
            fullScreen = (currentItem.full == 1);
        }

        View rootView = findViewById(R.id.root_layout);
        if (rootView != null) {
            // Black background for full-screen items, the default background color otherwise.
            rootView.setBackgroundColor(ContextCompat.getColor(this, fullScreen ? R.color.default_black_color : R.color.default_background_color));
        }

        // Full screen hides the title, sub-header, header, progress bar, bottom bar and back
        // button, and shows the scroll view. The close button replaces back and is brought to the
        // front so it stays above the scroll content. The standard layout does the reverse for the
        // scroll view, bottom bar and close button.
        if (fullScreen) {
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
            if (subHeaderView != null) {
                subHeaderView.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
            if (bottomView != null) {
                bottomView.setVisibility(View.GONE);
            }
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.bringToFront();
            }
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
        } else {
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
            }
            if (bottomView != null) {
                bottomView.setVisibility(View.VISIBLE);
            }

            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
        }

        // Each tap advances first, then reports a different third argument: "7" for left, "8" for
        // right, "6" for the single button.
        leftOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                leftChosen = true;
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "7", "");
            }
        });
        rightOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                leftChosen = false;
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "8", "");
            }
        });
        singleOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
            }
        });

        if (currentItem != null) {
            // An empty question hides the title. In full-screen mode the title also stays hidden
            // when a question exists, because the earlier block set it to GONE.
            if (currentItem.question == null || TextUtils.isEmpty(currentItem.question)) {
                titleView.setVisibility(View.GONE);
            } else {
                if (!fullScreen) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(currentItem.question);
                }
            }

            // hidden_backbtn==1 hides both controls: back becomes INVISIBLE and keeps its space,
            // while close is GONE. Otherwise the control that matches the mode is shown.
            if (currentItem.hidden_backbtn == 1) {
                backButton.setVisibility(View.INVISIBLE);
                closeButton.setVisibility(View.GONE);
            } else {
                if (fullScreen) {
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.bringToFront();
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
            }

            // The background is hidden by default and shown only in standard mode when bg_img is
            // set; the bitmap is applied once loading completes.
            backgroundImageView.setVisibility(View.GONE);
            if (!fullScreen) {
                if (!TextUtils.isEmpty(currentItem.bg_img)) {
                    backgroundImageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadBitmap(this, StringHelper.addBaseUrl(currentItem.bg_img)).intoBitmap(new ImageTarget.BitmapTarget() {
                        @Override
                        public void onResourceReady(Bitmap bitmap) {
                            backgroundImageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
            // content_img takes precedence. Its bitmap goes to secondImageView in full-screen mode
            // and to contentImageView otherwise.
            if (!TextUtils.isEmpty(currentItem.content_img)) {
                ImageLoader.loadBitmap(this, StringHelper.addBaseUrl(currentItem.content_img)).intoBitmap(new ImageTarget.BitmapTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        if (fullScreen) {
                            secondImageView.setImageBitmap(bitmap);
                        } else {
                            contentImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                // Without content_img, each image_list entry whose name appears in the saved
                // answer to b_question is loaded into the same target view. If the saved answer
                // was ["A"], only the entry named "A" loads; if several entries match, the last
                // load to finish stays shown.
                if (currentItem.image_list != null && currentItem.image_list.size() > 0) {
                    for (int i = 0; i < currentItem.image_list.size(); i++) {
                        EvaluationConfig.UrlItem urlItem = currentItem.image_list.get(i);
                        if (isAnswerSelected(currentItem.b_question, urlItem.name)) {
                            ImageLoader.loadBitmap(this, StringHelper.addBaseUrl(urlItem.url)).intoBitmap(new ImageTarget.BitmapTarget() {
                                @Override
                                public void onResourceReady(Bitmap bitmap) {
                                    if (fullScreen) {
                                        secondImageView.setImageBitmap(bitmap);
                                    } else {
                                        contentImageView.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Exactly one option fills the single button and exactly two fill the pair. For a
            // pair, a null entry or an empty name leaves that button's layout text. Three or more
            // options show no button, and because the list is not empty, onResume schedules no
            // automatic advance.
            if (currentItem.option_list != null) {
                if (currentItem.option_list.size() == 1) {
                    singleOptionView.setVisibility(View.VISIBLE);
                    singleOptionView.setText(currentItem.option_list.get(0).name);
                    leftOptionView.setVisibility(View.GONE);
                    rightOptionView.setVisibility(View.GONE);
                } else if (currentItem.option_list.size() == 2) {
                    singleOptionView.setVisibility(View.GONE);
                    leftOptionView.setVisibility(View.VISIBLE);
                    rightOptionView.setVisibility(View.VISIBLE);
                    if (currentItem.option_list.get(0) != null && !TextUtils.isEmpty(currentItem.option_list.get(0).name)) {
                        leftOptionView.setText(currentItem.option_list.get(0).name);
                    }
                    if (currentItem.option_list.get(1) != null && !TextUtils.isEmpty(currentItem.option_list.get(1).name)) {
                        rightOptionView.setText(currentItem.option_list.get(1).name);
                    }
                } else {
                    singleOptionView.setVisibility(View.GONE);
                    leftOptionView.setVisibility(View.GONE);
                    rightOptionView.setVisibility(View.GONE);
                }
            } else {
                singleOptionView.setVisibility(View.GONE);
                leftOptionView.setVisibility(View.GONE);
                rightOptionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scans the saved answers for a map whose "question" equals questionName, then returns true
     * when any element of its "answer" list, compared through toString, equals optionName. Maps
     * saved by EvaluationBodyActivity.saveSelectedAnswer have this shape. Entries that are not
     * maps, and answers that are not lists, are skipped; the result is false when nothing matches.
     */
    public final boolean isAnswerSelected(String questionName, String optionName) {
        for (Object obj : GlobalApplication.selected_answers) {
            if (obj instanceof HashMap) {
                HashMap<String, Object> selectedAnswer = (HashMap<String, Object>) obj;
                if (selectedAnswer.containsKey("question") && questionName.equals(selectedAnswer.get("question"))) {
                    //此题有回答
                    Object answerObj = selectedAnswer.get("answer");
                    if (answerObj instanceof List) {
                        List<Object> answerList = (List<Object>) answerObj;
                        for (Object answer : answerList) {
                            if (optionName.equals(answer.toString())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages with at least one option wait for a tap. Only a null item, or a null or empty
        // option list, leads to the automatic advance.
        if (currentItem != null && currentItem.option_list != null && !currentItem.option_list.isEmpty()) {
            return;
        }
        scheduleAutoAdvance();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The advance scheduled on resume is dropped on pause, so each resume holds only one.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * timer is used as a delay in milliseconds: "5000" posts the advance five seconds later, and a
     * null or empty timer keeps 3000. Because onPause clears the handler, pausing and resuming
     * restarts the full delay.
     */
    public final void scheduleAutoAdvance() {
        int timerCount = 3000;
        if (currentItem != null) {
            if (currentItem.timer != null && !TextUtils.isEmpty(currentItem.timer)) {
                int timerValue = Integer.parseInt(currentItem.timer);
                timerCount = timerValue;
            }
        }
        mainHandler.postDelayed(() -> autoAdvance(), timerCount);
    }

    /**
     * The automatic advance reports like a single-button tap, with third argument "6".
     */
    private void autoAdvance() {
        nextEvaluationPage();
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
    }

    @Override
    public String getPageName() {
        // Same page-name scheme as the other evaluation screens, for example "TJP003_02_B" when
        // isMale is false.
        return "TJP003_" + pageIndex + "_" + (GlobalApplication.isMale ? "A" : "B");
    }
}
