/*
 * Shows one evaluation question as a two-column grid of images and records which image the user
 * taps. initView fills the title, grid and progress bar from currentItem, and getImageUrls gives
 * the adapter only the non-empty image URLs. A tap goes from the row's click listener to
 * SquareAdapter.onItemClick, which redraws the highlighted frame. It then reaches
 * onOptionSelected, which writes the answer into the shared GlobalApplication.selected_answers
 * list, calls nextEvaluationPage and reports an event. GridSpacingDecoration adds the gaps between
 * cells and assumes the same two columns as the layout manager.
 */
package com.syvazo.taichi.activity.evaluation;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;
import image.ImageRequest;
import app.tracking.EventReporter;

import com.syvazo.basic.utils.ActivityUtil;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.widget.DynamicHeightImageView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationSquareActivity extends EvaluationBaseActivity {
    public TextView titleView;
    public RecyclerView recyclerView;
    public SquareAdapter adapter;
    public ImageButton backButton;
    /**
     * Adapter position of the tapped image, so it indexes the filtered list from getImageUrls, not
     * image_list; onOptionSelected sets it before saveAnswer writes it.
     */
    public int selectedIndex = 0;

    /**
     * Builds the name from pageIndex and the gender flag: pageIndex 3 with isMale false gives
     * TJP003_3_B, and with isMale true gives TJP003_3_A.
     */
    @Override
    public String getPageName() {
        String page_name  = "A";
        if(GlobalApplication.isMale){
            page_name = "A";
        }else{
            page_name = "B";
        }
        return "TJP003_" + pageIndex + "_" + page_name;
    }

    /**
     * Must run after setContentView, as onCreate does, because every lookup here searches
     * activity_evaluation_square; the title is hidden when question is null or empty so no blank
     * row takes space.
     */
    public final void initView() {
        titleView = findViewById(R.id.tv_title);
        if (currentItem.question != null && !TextUtils.isEmpty(currentItem.question)) {
            titleView.setText(currentItem.question);
            titleView.setVisibility(View.VISIBLE);
        }else{
            titleView.setVisibility(View.GONE);
        }
        recyclerView = findViewById(R.id.recyclerView);

        // 20 dp as rounded pixels; the decoration splits it between the two columns and uses it
        // whole between rows.
        int spacing = ActivityUtil.INSTANCE.appDpToPxRounded(20.0F);
        // 使用GridLayoutManager设置为2列显示
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration hard-codes two columns, so it must stay in step with the span count
        // above.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));

        // 创建适配器并设置数据
        adapter = new SquareAdapter(getImageUrls());
        recyclerView.setAdapter(adapter);

        // 进度条更新
        progressBar = findViewById(R.id.progressBar);
        setProgressFromString(currentItem.progress);

        // 返回按钮监听
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });
    }

    /**
     * An empty list comes back when image_list is null or empty, and entries with an empty url are
     * skipped, so positions shift: for image_list [a, empty, b] the list is [a, b] and tapping b
     * gives index 1.
     */
    public final List<String> getImageUrls() {
        // 获取图片URL列表
        List<String> urls = new ArrayList<>();
        // 添加非空的图片URL
        if(currentItem.image_list != null && !currentItem.image_list.isEmpty()) {
            for (EvaluationConfig.UrlItem temp : currentItem.image_list) {
                if(!TextUtils.isEmpty(temp.url))
                    urls.add(temp.url);
            }
        }
        return urls;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_square);
        initView();
    }

    /**
     * Replaces this page's record rather than adding a second one: the first map whose code equals
     * page_code is removed, then a new map is appended.
     */
    public final void saveAnswer(){
        // 保存结果
        // 去掉旧的选择记录
        List<Object> values = GlobalApplication.selected_answers;
        for (Object temp: values) {
            if(temp instanceof HashMap){
                HashMap data = (HashMap)temp;
                if(data.containsKey("code") && ((String)data.get("code")).equals(currentItem.page_code)) {
                    // Only one match is removed, and the loop stops at once so iteration never
                    // continues over the list it just changed.
                    values.remove(temp);
                    break;
                }
            }
        }
        // 添加新的数据记录
        HashMap data = new HashMap();
        if(StringHelper.isNotEmptyString(currentItem.page_code)) {
            data.put("code", currentItem.page_code);
        }
        if(StringHelper.isNotEmptyString(currentItem.question)) {
            data.put("question", currentItem.question);
        }
        // The answer is a one-element list holding the index as text, so selectedIndex 2 is stored
        // as ["2"]; code and question are put in only when non-empty.
        List new_value = new ArrayList();
        new_value.add(String.valueOf(selectedIndex));
        data.put("answer", new_value);
        GlobalApplication.selected_answers.add(data);
    }

    // 在Activity中处理选项选择
    public void onOptionSelected(int index, String resource) {
        // The answer is saved before nextEvaluationPage runs, so the stored record already holds
        // this tap; the event goes out last with the page name, a fixed "5" and the tapped index.
        if(selectedIndex != index){
            selectedIndex = index;
        }
        // 保存结果
        saveAnswer();
        // 页面跳转
        nextEvaluationPage();
        // 打点
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck",getPageName(), "5", String.valueOf(index));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 正方形项适配器
    public class SquareAdapter extends RecyclerView.Adapter<SquareViewHolder> {
        /**
         * Never null, because the constructor swaps a null list for an empty one, so getItemCount
         * returns 0.
         */
        public final List<String> urls;
        /**
         * -1 means no image is highlighted yet; otherwise the position drawn with the selected
         * frame.
         */
        public int  selectedPosition = -1;

        public SquareAdapter(List<String> urls) {
            // 每个图片URL
            this.urls = urls != null ? urls : new ArrayList<>();
        }

        /**
         * Only the old and new positions are redrawn, and the old one is skipped while it is -1;
         * tapping the already highlighted item skips the redraw but still calls onOptionSelected,
         * so the answer is saved and the page advances again.
         */
        private void onItemClick(int index, String url, View view) {
            if(this.selectedPosition != index){
                int tempSelectedPosition = this.selectedPosition;
                this.selectedPosition = index;
                if(tempSelectedPosition >= 0){
                    notifyItemChanged(tempSelectedPosition);
                }
                notifyItemChanged(this.selectedPosition);
            }
            onOptionSelected(index, url);
        }

        @Override
        public void onBindViewHolder(SquareViewHolder holder, @SuppressLint("RecyclerView") int position) {
            String url = urls.get(position);
            // 绑定视图
            holder.bind(url, position == selectedPosition);
            // 点击事件
            holder.itemView.setOnClickListener(view -> onItemClick(position, url, view));
        }

        @Override
        public SquareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 使用XML布局创建视图
            View view = getLayoutInflater()
                    .inflate(R.layout.item_square, parent, false);
            return new SquareViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    // 正方形项视图持有者
    public class SquareViewHolder extends RecyclerView.ViewHolder {
        public final View frame;
        public final DynamicHeightImageView imageView;
        private String boundUrl;

        public SquareViewHolder(View itemView) {
            super(itemView);

            // 初始化视图引用
            frame = itemView.findViewById(R.id.frame);
            imageView = itemView.findViewById(R.id.imageView); // ImageView ID
        }

        /**
         * The image is cleared and boundUrl set before loading, so a recycled holder never shows
         * its previous picture; if a holder bound to url1 is rebound to url2 before url1 loads,
         * the url1 callback sees a different boundUrl and drops its bitmap.
         */
        public void bind(String url, boolean select) {
            frame.setBackgroundResource(select?R.drawable.bg_item_square_selected:R.drawable.bg_item_square_normal);
            boundUrl = url;
            imageView.setImageDrawable(null);
            // 加载图片
            ImageLoader.load(itemView.getContext(), StringHelper.addBaseUrl(url))
                .requestBitmap(new ImageRequest.ResourceReadyCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        if (TextUtils.equals(url, boundUrl)) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
            });
        }
    }

    // 网格间距装饰类
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;
        public final int halfSpacing;

        /**
         * Integer division drops a pixel for odd values: spacing 55 gives halfSpacing 27, so the
         * gap between columns is 54.
         */
        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
            this.halfSpacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
            // Column 0 gets halfSpacing on its right and column 1 on its left, so the outer edges
            // get none; positions 0 and 1 are the first row with no top offset, and later rows get
            // spacing above.
            int position = parent.getChildAdapterPosition(view);
            int column = position % 2;

            // 计算左右边距（中间间距为spacing）
            outRect.left = column == 0 ? 0 : halfSpacing;
            outRect.right = column == 0 ? halfSpacing : 0;

            // 顶部间距（第一行无顶部间距）
            outRect.top = position < 2 ? 0 : spacing;
            outRect.bottom = 0;
        }
    }
}
