/*
 * Shows one questionnaire page as a list of options and records the answer in the shared
 * GlobalApplication.selected_answers list before moving on. When the current item's option_type is
 * 2 the page is multi-select: taps only refresh the next button, and that button saves every
 * selected option name, advances and reports an event. Otherwise one tap saves the answer at once,
 * then either advances or, when the tapped option has a child_url, opens an image-text child page.
 * The adapter calls adapterSelectItem through the listener set in onCreate, so onCreate must run
 * before any selection or save.
 */
package com.syvazo.taichi.activity.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evaluation.ui.EvaluationOptionAdapter;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;
import app.tracking.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationListActivity extends EvaluationBaseActivity implements EvaluationOptionAdapter.OptionSelectListener {
    public TextView questionView, subTitleView;
    public RecyclerView optionRecycler;
    public TDTextView nextButton;
    public ImageButton backButton;
    public EvaluationOptionAdapter optionAdapter;
    public boolean isMultiSelect = false;

    /**
     * The selection comes from the adapter, so this works only after onCreate has built
     * optionAdapter.
     */
    public final List<EvaluationConfig.TitleItem> getTitleItems() {
        return optionAdapter.getSelectedItems();
    }

    /**
     * The name is built from pageIndex and the gender flag: pageIndex 3 with a male user gives
     * "TJP003_3_A", and any other user gives "TJP003_3_B".
     */
    @Override
    public String getPageName(){
        String sex = GlobalApplication.isMale?"A":"B";
        return "TJP003_"+pageIndex+"_"+sex;
    }

    /**
     * Replaces this page's earlier answer in the shared list instead of adding a second one, so
     * going back and answering again leaves one entry per page code.
     */
    public final void saveAnswer(){
        List<Object> orig_list = GlobalApplication.selected_answers;
        for(Object obj : orig_list){
            if(obj instanceof HashMap){
                HashMap<String,Object>  hashMap = (HashMap<String,Object>)obj;
                if(hashMap.containsKey("code") && ((String) hashMap.get("code")).equals(currentItem.page_code)){
                    // The loop must stop right after the removal, because going on iterating a
                    // standard java.util list after removing from it throws
                    // ConcurrentModificationException.
                    orig_list.remove(obj);
                    break;
                }
            }
        }
        // Keys are added only when their text is non-empty, so an answer for a page with no code
        // has no "code" key and the removal loop above never matches it. The "answer" key is
        // always present and holds an empty list when nothing is selected.
        HashMap<String,Object> answer = new HashMap<>();
        if(StringHelper.isNotEmptyString(currentItem.page_code))
            answer.put("code",currentItem.page_code);
        if(StringHelper.isNotEmptyString(currentItem.question))
            answer.put("question",currentItem.question);
        List<String> optionTextList = new ArrayList<>();
        for(EvaluationConfig.TitleItem titleItem:getTitleItems()){
            optionTextList.add(titleItem.name);
        }
        answer.put("answer",optionTextList);
        GlobalApplication.selected_answers.add(answer);
    }

    /**
     * Enables the button and uses the active colour only while at least one option is selected;
     * with none selected the button is disabled and drawn in the inactive colour.
     */
    public final void updateNextButton() {
        List<EvaluationConfig.TitleItem> selected = getTitleItems();
        nextButton.setEnabled(!selected.isEmpty());
        nextButton.setSolidColor(getResources().getColor(selected.isEmpty() ? R.color.evaluation_option_next_button_inactive : R.color.evaluation_option_next_button_active));
    }

    /**
     * Refreshes the button each time the page comes back to the foreground so it matches the
     * adapter's selection; onCreate has already created the adapter by this point.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNextButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list);

        // currentItem may be null here; progress then receives null, and the code below falls back
        // to an empty option list.
        progressBar = findViewById(R.id.step_progress_bar);
        setProgressFromString(currentItem != null ? currentItem.progress : null);

        questionView = findViewById(R.id.question_title);
        subTitleView = findViewById(R.id.subtitle);
        optionRecycler = findViewById(R.id.option_recycler);
        nextButton = findViewById(R.id.next_button);

        backButton = findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backEvaluationPage();
            }
        });

        if(currentItem != null) {
            // Only option_type 2 makes the page multi-select; any other value, and a null item,
            // keep single-tap selection.
            isMultiSelect = currentItem.option_type == 2;

            if(!TextUtils.isEmpty(currentItem.question)){
                questionView.setText(currentItem.question);
                questionView.setVisibility(View.VISIBLE);
            }else{
                questionView.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(currentItem.sub_title)){
                subTitleView.setText(currentItem.sub_title);
                subTitleView.setVisibility(View.VISIBLE);
            }else{
                subTitleView.setVisibility(View.GONE);
            }
            // Check icons are shown only in multi-select mode, center equal to 1 turns on the
            // adapter's centred mode, and a non-empty head_img is passed to the adapter as a
            // header.
            optionAdapter = new EvaluationOptionAdapter(currentItem.option_list);
            optionAdapter.setShowCheckIcon(isMultiSelect);
            optionAdapter.setCentered(currentItem.center == 1);
            if(currentItem.head_img!=null && !currentItem.head_img.isEmpty()){
                optionAdapter.showHeader(currentItem.head_img);
            }
        } else {
            optionAdapter = new EvaluationOptionAdapter(new ArrayList<EvaluationConfig.TitleItem>());
        }
        optionAdapter.setListener(this);

        optionRecycler.setLayoutManager(new LinearLayoutManager(this));
        optionRecycler.setAdapter(optionAdapter);

        // The next button is visible only on multi-select pages, because single-select pages
        // advance straight from the tap handler.
        nextButton.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is saved before navigating, and the event is reported afterwards with
                // the selected names joined by commas, for example "A,B" for two options.
                saveAnswer();
                nextEvaluationPage();

                List<String> optionTextList = new ArrayList<>();
                for(EvaluationConfig.TitleItem titleItem:getTitleItems()){
                    if(titleItem!=null&&titleItem.name!=null)
                        optionTextList.add(titleItem.name);
                }
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", String.join(",",optionTextList));
            }
        });
    }

    /**
     * The adapter calls this through the listener set in onCreate.
     */
    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item){
        if(!isMultiSelect) {
            saveAnswer();

            // The mark and this page's code are stored globally only for options that carry a
            // mark; an option without one leaves the earlier values in place.
            if (item.mark != null && !item.mark.isEmpty()) {
                GlobalApplication.cur_mark = item.mark;
                GlobalApplication.cur_code = currentItem.page_code;
            }
            // An option with a child_url opens a child page built here instead of advancing. The
            // new item has the fixed code "child_page", style 7, the child title, image and full
            // flag, and a single next-step option.
            if (item.child_url != null && item.child_url.length() > 0) {
                EvaluationConfig.EvaluationItem item_img = new EvaluationConfig.EvaluationItem();
                item_img.page_code = "child_page";
                item_img.style = 7;
                item_img.isChild = true;
                item_img.question = item.child_title;
                item_img.content_img = item.child_url;
                item_img.full = item.child_full;
                item_img.option_list = new ArrayList<>();
                EvaluationConfig.TitleItem t = new EvaluationConfig.TitleItem();
                t.name = "下一步";
                item_img.option_list.add(t);
                Intent intent = new Intent();
                intent.setClass(rootActivity, EvaluationImageTextActivity.class);
                intent.putExtra("param_item", item_img);
                rootActivity.startActivity(intent);
            } else {
                nextEvaluationPage();
            }
            // Single-tap selections report action code "5", while the next button on multi-select
            // pages reports "6".
            if(item.name != null){
                EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "5", item.name);
            }
        }else{
            // On multi-select pages a tap only changes the selection, so the button state is
            // worked out again.
            updateNextButton();
        }
    }
}
