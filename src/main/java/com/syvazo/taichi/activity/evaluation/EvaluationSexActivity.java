/*
 * Handles the gender question of the evaluation. Tapping either card runs selectGender, which
 * marks that card, reports an event, sets GlobalApplication.isMale and stores "1" or "2" through
 * KvStaticFacadeKt.putString. onGenderChosen then saves the answer, calls nextEvaluationPage and
 * calls PageTracker.renamePage with an A or B suffix. saveAnswer drops an earlier entry with the
 * same page code from the shared selected_answers list before adding the new one, so revisiting
 * the page keeps one answer for it. A skip button, shown only for assess value "2", starts
 * MainActivity instead.
 */
package com.syvazo.taichi.activity.evaluation;

import com.syvazo.taichi.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.CostBucketHelper;
import kvstore.KvStaticFacadeKt;
import app.albedor.PageTracker;
import tabs.TabSwitcher;
import app.tracking.EventReporter;

/**
 * 评测页面 - 性别选择页
 *
 */
public class EvaluationSexActivity extends EvaluationBaseActivity {

    // 容器布局
    public ConstraintLayout maleLayout;    // 男性选择器布局
    public ConstraintLayout femaleLayout;  // 女性选择器布局

    // 勾选标识
    public ImageView maleCheck;    // 男性选择勾选图标
    public ImageView femaleCheck;  // 女性选择勾选图标

    // 文本元素
    public TextView maleText;      // 男性文字
    public TextView femaleText;    // 女性文字

    // 操作元素
    public ImageButton backButton;     // 返回按钮
    public TDTextView skipButton;         // 跳过按钮

    /**
     * Holds "男性" or "女性" once a card is tapped and stays null before that; saveAnswer and
     * onGenderChosen both read it.
     */
    public String selectedSex; // 当前选择的性别:男性 或 女性

    /**
     * 执行结果：用户重置性别选择状态（默认无选中）
     */
    public final void resetSelection() {
        // Both cards start unselected, and both checks are invisible but still take their layout
        // space; this is the state right after onCreate.
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);
    }

    /**
     * 执行结果：根据指定性别更新UI显示状态并保存选择
     *
     * @param male true-男性，false-女性
     */
    public final void selectGender(boolean male) {
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);

        if (male) {
            maleLayout.setSelected(true);
            maleCheck.setVisibility(View.VISIBLE);
            selectedSex = "男性";
            // The event code is "3" for male and "4" for female, and the page name suffix matches
            // the choice.
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", "TJP003_" + pageIndex + "_A", "3", "");
        } else {
            femaleLayout.setSelected(true);
            femaleCheck.setVisibility(View.VISIBLE);
            selectedSex = "女性";
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", "TJP003_" + pageIndex + "_B", "4", "");
        }

        // isMale is set before onGenderChosen moves on, so the next pages' getPageName already
        // sees the choice when it builds its A or B name.
        GlobalApplication.isMale = male;
        KvStaticFacadeKt.putString("key_user_select_gender", male ? "1" : "2");

        // 保存答案并进入下一页
        onGenderChosen(selectedSex);
    }

    /**
     * 执行结果：绑定所有事件监听器
     */
    public final void bindListeners() {
        maleLayout.setOnClickListener(this::onMaleClicked);
        femaleLayout.setOnClickListener(this::onFemaleClicked);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationSexActivity.this.backEvaluationPage();
            }
        });

        // 跳过按钮：跳过评测流程直接进入主页
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动 MainActivity
                Intent mainIntent = new Intent(rootActivity, MainActivity.class);
                // Launches MainActivity from rootActivity, finishes rootActivity, then asks
                // TabSwitcher for tab 0.
                rootActivity.startActivity(mainIntent);
                rootActivity.finish();

                // 切到第一个 Tab
                TabSwitcher.getInstance().selectTab(0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sex_page);

        // Views are bound first because resetSelection, bindListeners and updateSkipVisibility all
        // use the fields it fills.
        bindViews();
        resetSelection();
        bindListeners();
        updateSkipVisibility();
    }

    /**
     * 跳过按钮显隐控制：评测开关为 "2" 时显示，其他情况隐藏。
     */
    public final void updateSkipVisibility() {
        String bucket = CostBucketHelper.getAssess();
        // Only the exact assess value "2" shows skip. null or any other value hides it.
        if ("2".equals(bucket)) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
    }

    /**
     * 执行结果：保存答案并跳转下一页
     */
    public final void saveAndNext() {
        saveAnswer();
        nextEvaluationPage();
    }

    /**
     * 执行结果：选定性别后保存答案、进入下一页，并按性别更新页面名
     *
     * @param sex 当前选择的性别（用于动态页名）
     */
    public final void onGenderChosen(String sex) {
        // saveAndNext runs before the rename, so the answer is stored and the next page requested
        // first. The suffix is A only for the exact string "男性" and B for anything else, null
        // included.
        saveAndNext();

        // 动态页名（男=A / 女=B）
        String suffix = TextUtils.equals("男性", sex) ? "A" : "B";
        PageTracker.getInstance().renamePage(pageUniqueKey, "TJP003_" + pageIndex + "_" + suffix);
    }

    /**
     * 执行结果：保存用户选择的性别答案到全局配置
     * <p>
     * 工作流程：
     * 1. 遍历已选答案列表，检查是否存在相同页面编码的答案
     * 2. 如果存在则移除旧答案（实现答案更新）
     * 3. 创建新的答案条目并添加到全局答案列表中
     */
    public final void saveAnswer() {
        List<Object> selected_answers = GlobalApplication.selected_answers;
        // Only the first HashMap with a matching "code" is removed. The break right after remove
        // is needed, because continuing the for-each after changing the list would throw
        // ConcurrentModificationException.
        for (Object item : selected_answers) {
            if (!(item instanceof HashMap)) continue;
            HashMap<?, ?> map = (HashMap<?, ?>) item;
            if (!map.containsKey("code")) continue;
            if (((String) map.get("code")).equals(currentItem.page_code)) {
                selected_answers.remove(item);
                break;
            }
        }

        HashMap<String, Object> answer = new HashMap<>();
        // code and question are stored only when non-empty, but "answer" is always a list that
        // holds the chosen sex or nothing. hasSelectedAnswer on the player page matches this shape
        // by question.
        if (StringHelper.isNotEmptyString(currentItem.page_code)) {
            answer.put("code", currentItem.page_code);
        }

        if (StringHelper.isNotEmptyString(currentItem.question)) {
            answer.put("question", currentItem.question);
        }

        List<String> options = new ArrayList<>();
        if (StringHelper.isNotEmptyString(selectedSex)) {
            options.add(selectedSex);
        }
        answer.put("answer", options);
        GlobalApplication.selected_answers.add(answer);
    }

    /**
     * 监听男性选项被点击
     *
     * @param v 触发事件的视图（男性选项布局）
     */
    private void onMaleClicked(View v) {
        selectGender(true);
    }

    /**
     * 监听女性选项被点击
     *
     * @param v 触发事件的视图（女性选项布局）
     */
    private void onFemaleClicked(View v) {
        selectGender(false);
    }

    /**
     * 执行结果：绑定所有视图控件到成员变量
     */
    public final void bindViews() {
        maleLayout = findViewById(R.id.layoutMale);
        femaleLayout = findViewById(R.id.layoutFemale);
        maleCheck = findViewById(R.id.ivMaleCheck);
        femaleCheck = findViewById(R.id.ivFemaleCheck);
        maleText = findViewById(R.id.tvMale);
        femaleText = findViewById(R.id.tvFemale);
        backButton = findViewById(R.id.btnBack);
        skipButton = findViewById(R.id.btnSkip);
        // The inherited progressBar is assigned before setProgressFromString is called with the
        // item's progress string, in the same order as on the player page.
        progressBar = findViewById(R.id.progressBar);

        setProgressFromString(currentItem.progress);
    }


    @Override
    public String getPageName() {
        // A fixed name with suffix AB, used before a choice is made; onGenderChosen later passes
        // an A or B name to renamePage.
        return "TJP003_" + pageIndex + "_AB";
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
