/*
 * Shows evaluation title options as rows with a check icon and stores the selection directly in
 * each TitleItem's isSelected flag. multiSelect decides whether a tap toggles one row or makes it
 * the only selection. After each tap every row is rebound and the optional listener is told which
 * item was tapped.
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

public class TitleChoiceAdapter extends RecyclerView.Adapter<TitleChoiceAdapter.TitleViewHolder> {
    public List<EvaluationConfig.TitleItem> titles;
    public boolean multiSelect = true; // 默认支持多选
    public TitleSelectListener listener;

    public TitleChoiceAdapter(List<EvaluationConfig.TitleItem> titles) {
        this.titles = titles;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setListener(TitleSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_title_choice, parent, false);
        return new TitleViewHolder(view);
    }

    // 获取选中项
    public List<EvaluationConfig.TitleItem> getSelectedItems() {
        // Collects the items whose flag is set, in list order, into a new list.
        List<EvaluationConfig.TitleItem> selected = new ArrayList<>();
        for (EvaluationConfig.TitleItem item : titles) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * The row's selected state and icon visibility come only from the item's flag, so a recycled
     * row always reflects the current data.
     */
    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        final EvaluationConfig.TitleItem item = titles.get(position);

        // 设置文本
        holder.titleView.setText(item.name);

        // 设置选中状态
        holder.itemView.setSelected(item.isSelected);
        // INVISIBLE rather than GONE keeps the icon's space, so titles do not shift when selection
        // changes.
        holder.checkIcon.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // In single-select mode all flags are cleared first, so the toggle that follows always
            // ends with the tapped item selected. Tapping a selected row therefore keeps it
            // selected, while in multi-select mode the same tap deselects it.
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
                // All rows are rebound because single-select mode may have cleared rows other than
                // the tapped one.
                notifyDataSetChanged();

                // The listener is notified after the flags change and receives the tapped item
                // whether it ended selected or not.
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

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkIcon;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textViewTitle);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    public interface TitleSelectListener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }
}
