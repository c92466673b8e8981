/*
 * Offers the same tap-to-select behaviour as the other title choice adapter, but inflates a
 * list-style row layout. Selection lives in each TitleItem's isSelected flag, and multiSelect
 * switches between toggling a row and making it the only selected row. Every tap triggers a full
 * rebind, then the optional listener receives the tapped item.
 */
package evaluation.ui;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.List;

public class TitleChoiceListAdapter extends RecyclerView.Adapter<TitleChoiceListAdapter.TitleListViewHolder> {
    public List<EvaluationConfig.TitleItem> titles;
    public boolean multiSelect = true; // 默认支持多选
    public TitleListSelectListener listener;

    public TitleChoiceListAdapter(List<EvaluationConfig.TitleItem> titles) {
        this.titles = titles;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setListener(TitleListSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TitleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_title_choice_list, parent, false);
        return new TitleListViewHolder(view);
    }

    // 获取选中项
    public List<EvaluationConfig.TitleItem> getSelectedItems() {
        // Builds a new list of the items whose flag is set, keeping their order in titles. With
        // nothing selected it returns an empty list.
        List<EvaluationConfig.TitleItem> selected = new ArrayList<>();
        for (EvaluationConfig.TitleItem item : titles) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Text, selected state and icon visibility are all set from the item each time, overwriting
     * whatever a recycled row showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull TitleListViewHolder holder, int position) {
        final EvaluationConfig.TitleItem item = titles.get(position);

        // 设置文本
        holder.titleView.setText(item.name);

        // 设置选中状态
        holder.itemView.setSelected(item.isSelected);
        // Unselected rows hide the icon with INVISIBLE, so the row layout keeps the same width in
        // both states.
        holder.checkIcon.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Trace for single-select: with items A and B and A selected, tapping B clears both
            // and then flips B to true. Tapping A again clears A and flips it back to true, so it
            // stays selected.
            @Override
            public void onClick(View v) {
                // 单选模式：取消其他选中项
                if (!multiSelect) {
                    for (EvaluationConfig.TitleItem title : titles) {
                        title.isSelected = false;
                    }
                }

                // 切换当前项选中状态
                item.isSelected = !item.isSelected;
                // The full refresh is what redraws rows that single-select mode cleared without
                // being tapped.
                notifyDataSetChanged();

                // The callback runs after the state change, so a listener can call
                // getSelectedItems() to read the updated selection.
                if (listener != null) {
                    listener.adapterSelectItem(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class TitleListViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkIcon;

        public TitleListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textViewTitle);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    public interface TitleListSelectListener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }
}
