/*
 * Shows a single-choice questionnaire page whose options expand to show a subtitle when tapped,
 * and submits the choice automatically one second after the last tap. The inner adapter reads the
 * activity's options list and shares selectedIndex, selectedName and handler4 with it. A tap
 * expands the row, records the option's name and schedules submitSelection on handler4, while
 * tapping the expanded row again collapses it and cancels the pending submit. Submitting replaces
 * this page's entry in GlobalApplication.selected_answers, advances to the next page and reports
 * the choice. onDestroy clears handler4 so that no submit fires once the page is gone.
 */
package com.syvazo.taichi.activity.evaluation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;
import app.tracking.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问卷调查页面 儿童
 * 包括标题 副标题 单选题
 */
public class EvaluationListChildActivity extends EvaluationBaseActivity {
    /**
     * Set from currentItem.option_list in onCreate and read directly by the adapter for its count
     * and rows.
     */
    public List<EvaluationConfig.TitleItem> options;
    public TextView questionView, subTitleView;
    public RecyclerView optionRecycler;
    public TDTextView nextButton;
    public ImageButton backButton;
    public ChildOptionAdapter optionAdapter;
    /**
     * -1 means no row is expanded; onBindViewHolder compares each position with this value to
     * decide how the row is drawn.
     */
    public int selectedIndex = -1;  // 记录当前展开的 item
    /**
     * Name of the option tapped most recently; saveAnswer and submitSelection both use it.
     */
    public String selectedName = "";
    /**
     * Main-looper handler that holds at most one pending auto-submit, because scheduleAutoNext
     * clears all its callbacks before posting.
     */
    public Handler handler4 = new Handler(Looper.getMainLooper());

    /**
     * Uses the same replace-by-page-code logic as the list page, but the stored answer is always a
     * one-element list holding selectedName.
     */
    public final void saveAnswer(){
        List<Object> orig_list = GlobalApplication.selected_answers;
        for(Object obj : orig_list){
            if(obj instanceof HashMap){
                HashMap<String,Object>  hashMap = (HashMap<String,Object>)obj;
                if(hashMap.containsKey("code") && ((String) hashMap.get("code")).equals(currentItem.page_code)){
                    // The loop stops at the first match, because iterating a standard list after
                    // removing from it would throw ConcurrentModificationException.
                    orig_list.remove(obj);
                    break;
                }
            }
        }
        HashMap<String,Object> answer = new HashMap<>();
        if(StringHelper.isNotEmptyString(currentItem.page_code))
            answer.put("code",currentItem.page_code);
        if(StringHelper.isNotEmptyString(currentItem.question))
            answer.put("question",currentItem.question);
        List<String> optionTextList = new ArrayList<>();
        optionTextList.add(selectedName);
        answer.put("answer",optionTextList);
        GlobalApplication.selected_answers.add(answer);
    }

    @Override
    public String getPageName(){
        String sex = GlobalApplication.isMale?"A":"B";
        return "TJP003_"+pageIndex+"_"+sex;
    }

    /**
     * An inner class, so it can read options and change selectedIndex on the activity; only one
     * row is expanded at a time.
     */
    public class ChildOptionAdapter extends RecyclerView.Adapter<ChildOptionAdapter.OptionViewHolder> {
        @SuppressLint("NotifyDataSetChanged")
        private void onItemClick(int position, OptionViewHolder holder, EvaluationConfig.TitleItem item, View v) {
            // oldIndex keeps the row that was expanded before, so it can be redrawn after a new
            // row is chosen.
            int oldIndex = selectedIndex;
            // Tapping the expanded item collapses it and cancels the pending auto-submit.
            if (selectedIndex == position) {
                selectedIndex = -1;
                handler4.removeCallbacksAndMessages(null);
                collapseView(holder.subtitleView);
                holder.itemContainer.setSelected(false);
                holder.checkIcon.setVisibility(View.GONE);
            } else {
                // For example, tapping row 2 while row 0 is open sets selectedIndex to 2, expands
                // row 2, starts the one-second countdown and rebinds row 0, whose bind then hides
                // its subtitle and sets its height to zero.
                selectedIndex = position;
                expandView(holder.subtitleView);
                holder.itemContainer.setSelected(true);
                holder.checkIcon.setVisibility(View.VISIBLE);
                // 移除原来的item 刷新
                onItemSelected(position, item.name);
                if(oldIndex != -1)
                    this.notifyItemChanged(oldIndex);
            }
        }

        /**
         * Measures the subtitle at the width inside its parent minus its own margins, with
         * unbounded height, to get the height of the wrapped text, then animates the height from 0
         * to that value over 300 ms. For example, a 1080 px parent with 40 px padding on each side
         * and 16 px margins gives 1080 - 80 - 32 = 968 px. The view ends at that fixed pixel
         * height, not at wrap_content.
         */
        public final void expandView(final View view) {
            View parent = (View) view.getParent();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                width -= margins.leftMargin + margins.rightMargin;
            }
            // Math.max keeps the width spec from going negative when the parent reports too little
            // width.
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = view.getMeasuredHeight();
            // The height is set to zero before the view becomes visible so the first frame does
            // not appear at full height.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            });
            animator.setDuration(300);
            animator.start();
        }

        /**
         * Animates from the view's last measured height down to 0 over 300 ms, and hides the view
         * on the frame where the animated value reaches 0.
         */
        public final void collapseView(final View view) {
            final int initialHeight = view.getMeasuredHeight();

            ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
                if ((int) animation.getAnimatedValue() == 0) {
                    view.setVisibility(View.GONE);
                }
            });
            animator.setDuration(300);
            animator.start();
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_option_child, parent, false);
            return new OptionViewHolder(view);
        }

        /**
         * Each row's look depends only on selectedIndex, so rebinding a row after selectedIndex
         * changes is enough to show it expanded or collapsed.
         */
        @Override
        public void onBindViewHolder(OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {
            EvaluationConfig.TitleItem item = options.get(position);
            holder.titleView.setText(item.name);
            holder.subtitleView.setText(item.subtitle);
            holder.itemContainer.setSelected(position == selectedIndex);
            holder.checkIcon.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);

            boolean isSelected = position == selectedIndex;
            holder.subtitleView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // A recycled holder can still have the height an earlier expand animation gave it, so
            // unselected rows are reset to height 0.
            if (!isSelected) {
                holder.subtitleView.getLayoutParams().height = 0;
            }

            // Set click listener for the entire item layout
            holder.itemContainer.setOnClickListener(v -> onItemClick(position, holder, item, v));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView subtitleView;
            public ImageView checkIcon;
            public View itemContainer;

            public OptionViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                subtitleView = itemView.findViewById(R.id.option_subtitle);
                checkIcon = itemView.findViewById(R.id.icon);
                itemContainer = itemView.findViewById(R.id.item_option_layout);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list_child);

        questionView = findViewById(R.id.question_title);
        subTitleView = findViewById(R.id.subtitle);
        optionRecycler = findViewById(R.id.option_recycler);
        nextButton = findViewById(R.id.next_button);

        progressBar = findViewById(R.id.step_progress_bar);
        setProgressFromString(currentItem.progress);

        backButton = findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backEvaluationPage();
            }
        });

        // options is set before the adapter is created and attached, because the adapter's count
        // and binding read it.
        options = currentItem.option_list;
        optionRecycler.setLayoutManager(new LinearLayoutManager(this));
        optionAdapter = new ChildOptionAdapter();
        optionRecycler.setAdapter(optionAdapter);

        // The question and subtitle views are hidden when their text is null or empty.
        if(currentItem.question!=null&&!TextUtils.isEmpty(currentItem.question)){
            questionView.setText(currentItem.question);
            questionView.setVisibility(View.VISIBLE);
        }else{
            questionView.setVisibility(View.GONE);
        }
        if(currentItem.sub_title!=null&&!TextUtils.isEmpty(currentItem.sub_title)){
            subTitleView.setText(currentItem.sub_title);
            subTitleView.setVisibility(View.VISIBLE);
        }else{
            subTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing handler4 stops a scheduled submit from saving and navigating after the page has
     * been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onItemSelected(int position, String name) {
        // Remember the name of the selected item
        selectedName = name;
        // Schedule auto-navigation after 1 second if no new selection is made
        scheduleAutoNext();
    }

    /**
     * Each selection restarts the one-second wait: tapping option A and then option B half a
     * second later cancels A's submit, and only B is submitted, one second after its tap.
     */
    public final void scheduleAutoNext() {
        // Clear any existing callbacks
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }

        // Schedule the auto-navigation
        handler4.postDelayed(() -> {
            // Submit the selection
            submitSelection();
        }, 1000);
    }

    /**
     * Runs on the main looper one second after the last selection. It saves before navigating,
     * then reports action "5" with the selected name; joining a one-element list leaves that name
     * unchanged.
     */
    private void submitSelection(){
        saveAnswer();
        nextEvaluationPage();
        List<String> optionTextList = new ArrayList<>();
        optionTextList.add(selectedName);
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "5", String.join(",",optionTextList));
    }
}
