/*
 * Shows one evaluation step built around a media player: the step's question, an optional button
 * label and a player fragment. The fragment's URL is picked from image_list according to earlier
 * replies. hasSelectedAnswer reads GlobalApplication.selected_answers, the shared list of
 * question/answer maps that saveAnswer on the gender page adds to, to decide which entry matches.
 * The back button calls backEvaluationPage, and the next label calls nextEvaluationPage and then
 * reports an event.
 */
package com.syvazo.taichi.activity.evaluation;

import com.syvazo.taichi.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import player.PlayerFragment;
import app.tracking.EventReporter;

import java.util.HashMap;
import java.util.List;

/**
 * 评测页面 - 播放器界面
 */
public class EvaluationPlayerActivity extends EvaluationBaseActivity {
    public TextView questionText; // 问题文本
    public TDTextView nextText; // 下一步文本
    public ImageButton backButton; // 返回按钮

    @Override
    public String getPageName() {
        // Uses the same naming as the other evaluation pages: suffix A when isMale is set, B
        // otherwise.
        String temp = "";
        if (GlobalApplication.isMale) {
            temp = "A";
        } else {
            temp = "B";
        }
        return "TJP003_" + pageIndex + "_" + temp;
    }


    /**
     * 检查用户是否有对应的答案
     *
     * @param question 问题
     * @param answer   答案
     * @return 是否存在
     */
    public final boolean hasSelectedAnswer(String question, String answer) {
        // Only HashMap entries whose "question" value equals the given question are checked, and
        // only when their "answer" value is a List. Each element is compared through toString, the
        // first equal one returns true, and entries of any other shape are skipped.
        List<Object> selectedAnswers = GlobalApplication.selected_answers;
        for (Object item : selectedAnswers) {
            if (item instanceof HashMap) {
                HashMap<?, ?> map = (HashMap<?, ?>) item;
                if (map.containsKey("question") && question.equals(map.get("question"))) {
                    Object answerObj = map.get("answer");
                    if (answerObj instanceof List) {
                        List<?> answerList = (List<?>) answerObj;
                        for (Object ans : answerList) {
                            if (answer.equals(ans.toString())) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_player);

        progressBar = findViewById(R.id.progressBar);
        setProgressFromString(currentItem.progress);

        questionText = findViewById(R.id.tvTitle);
        nextText = findViewById(R.id.tv_next);

        if (currentItem != null) {
            if (!TextUtils.isEmpty(currentItem.question)) {
                questionText.setText(currentItem.question);
                questionText.setVisibility(View.VISIBLE);
            } else {
                questionText.setVisibility(View.GONE);
            }

            // The label comes from the option only when there is exactly one; with zero or several
            // options the layout's own text stays.
            if (currentItem.option_list.size() == 1){
                nextText.setText(currentItem.option_list.get(0).name);
            }

            // 判断用户选择了什么
            String imageUrl = "";
            List<EvaluationConfig.UrlItem> imageList = currentItem.image_list;
            if (imageList != null && imageList.size() > 0) {
                // Every entry whose name was chosen for b_question overwrites imageUrl, so the
                // last match wins: with entries X, Y, Z and saved answers Y and Z, Z's url is
                // used.
                for (int i = 0; i < currentItem.image_list.size(); i++) {
                    EvaluationConfig.UrlItem item = currentItem.image_list.get(i);
                    if (this.hasSelectedAnswer(currentItem.b_question, item.name)) {
                        imageUrl = item.url;
                    }
                }

                // With no match the first entry's url is used; a null or empty list leaves
                // imageUrl empty, and then no player fragment is added.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = currentItem.image_list.get(0).url;
                }
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                PlayerFragment fragment = PlayerFragment.newInstance("", imageUrl, true);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.player_container, fragment)
                        .commit();
            }
        }

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationPlayerActivity.this.backEvaluationPage();
            }
        });

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationPlayerActivity.this.nextEvaluationPage();
                // The event is reported after nextEvaluationPage is called, with this page's name
                // and the value "6".
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", "");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
