/*
 * Multiple-choice question screen. It shows the item's question and optional image, lists
 * option_list through a TitleChoiceAdapter, and enables the next button only while at least one
 * option is selected. Tapping next records the selection in GlobalApplication.selected_answers,
 * replacing any earlier answer with the same page code, then advances through the base class and
 * reports the chosen names. Selection callbacks from the adapter refresh the button state and can
 * swap the image to the chosen option's child_url.
 */
package com.syvazo.taichi.activity.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.EventReporter;
import image.ImageLoader;
import evaluation.ui.TitleChoiceAdapter;

public class EvaluationBodyActivity extends EvaluationBaseActivity implements TitleChoiceAdapter.TitleSelectListener {

    public ImageButton backButton;
    public TextView questionView;
    public ImageView contentImageView;
    public RecyclerView optionRecyclerView;
    public TDTextView nextButton;
    /**
     * This flag is only ever false here, and it is passed to the adapter's setMultiSelect.
     */
    public boolean multiSelect = false;

    public TitleChoiceAdapter optionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_body);
        //初始化控件
        questionView = findViewById(R.id.question_view);
        contentImageView = findViewById(R.id.child_image_view);
        optionRecyclerView = findViewById(R.id.option_recycler_view);

        nextButton = findViewById(R.id.next_button);

        // Must be bound before setProgressFromString, which writes to this bar.
        progressBar = findViewById(R.id.progress_bar);

        // string 转换并设置进进度条
        setProgressFromString(currentItem != null ? currentItem.progress : null);

        if (currentItem != null) {
            if (!TextUtils.isEmpty(currentItem.content_img)) {
                ImageLoader.load(this, StringHelper.addBaseUrl(currentItem.content_img)).into(contentImageView);
            }
            multiSelect = false;
            if (!TextUtils.isEmpty(currentItem.question)) {
                questionView.setText(currentItem.question);
                questionView.setVisibility(View.VISIBLE);
            } else {
                questionView.setVisibility(View.GONE); // 隐藏问题视图
            }
            optionAdapter = new TitleChoiceAdapter(currentItem.option_list);
            optionAdapter.setMultiSelect(multiSelect);
        } else {
            // Without an item, an empty adapter keeps the list and listener wiring valid, and
            // updateNextButton then disables next.
            optionAdapter = new TitleChoiceAdapter(new ArrayList<>());
        }
        optionAdapter.setListener(this);
        optionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        optionRecyclerView.setAdapter(optionAdapter);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is saved before advancing because, on the last item,
                // nextEvaluationPage submits selected_answers at once, so this page's answer must
                // already be in the list.
                saveSelectedAnswer();
                nextEvaluationPage();
                // The report reads the adapter's selection after advancing. Null items and null
                // names are skipped, and names are joined with commas, for example "A,B".
                List<String> choiceList = new ArrayList<>();
                for (EvaluationConfig.TitleItem item : getOptionItems()) {
                    if (item != null && item.name != null) {
                        choiceList.add(item.name);
                    }
                }
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", String.join(",",choiceList));
            }
        });
        //重置按钮状态
        updateNextButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Works as replace-then-append: at most one saved map with the same "code" is removed. The new
     * map holds "code" and "question" only when they are non-empty, plus "answer" with the names
     * of the selected options, which may be an empty list.
     */
    public final void saveSelectedAnswer() {
        //先看一下是否已经存在同样code的回答
        //如果有，就删除掉原来的回答
        List<Object> ans = GlobalApplication.selected_answers;
        for (Object obj : ans) {
            if (obj instanceof HashMap) {
                HashMap<String, Object> answer = (HashMap<String, Object>) obj;
                if (answer.containsKey("code") && ((String)answer.get("code")).equals(currentItem.page_code)) {
                    ans.remove(obj);
                    // Breaking right after the removal stops the for-each loop before its iterator
                    // advances over the modified list.
                    break;
                }
            }
        }
        //在记录数组中添加新的回答
        Map<String, Object> answer = new HashMap<>();
        // When page_code is empty the map gets no "code" key, so a later save on this page cannot
        // find it to replace it.
        if (StringHelper.isNotEmptyString(currentItem.page_code)) {
            answer.put("code", currentItem.page_code);
        }
        if (StringHelper.isNotEmptyString(currentItem.question)) {
            answer.put("question", currentItem.question);
        }
        List<String> optionNames = new ArrayList<>();
        for (EvaluationConfig.TitleItem item : getOptionItems()) {
            optionNames.add(item.name);
        }
        answer.put("answer", optionNames);
        GlobalApplication.selected_answers.add(answer);
    }

    public final void updateNextButton() {
        List<EvaluationConfig.TitleItem> items = getOptionItems();
        // Next is enabled exactly when one or more options are selected, and the fill color
        // follows the same test.
        nextButton.setEnabled(!items.isEmpty());
        nextButton.setSolidColor(getResources().getColor(!items.isEmpty() ? R.color.default_theme_color : R.color.default_button_disable_color));
    }

    public final List<EvaluationConfig.TitleItem> getOptionItems() {
        return optionAdapter.getSelectedItems();
    }

    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item) {
        updateNextButton();
        // An option with a child_url replaces the content image; options without one leave the
        // current image in place.
        if (!TextUtils.isEmpty(item.child_url)) {
            ImageLoader.load(this, StringHelper.addBaseUrl(item.child_url)).into(contentImageView);
        }
    }
    @Override
    public String getPageName() {
        // With pageIndex "04" and isMale true this gives "TJP003_04_A"; with isMale false it gives
        // "TJP003_04_B".
        return "TJP003_" + pageIndex + "_" + (GlobalApplication.isMale ? "A" : "B");
    }
}
