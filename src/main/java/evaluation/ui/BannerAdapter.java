/*
 * Feeds a RecyclerView banner that appears to loop endlessly. When there is more than one image
 * URL, the adapter reports Integer.MAX_VALUE positions and maps each position back onto the list
 * by modulo. Each inflated item holds one ImageView, and Glide loads the URL into it on every
 * bind.
 */
package evaluation.ui;

import com.syvazo.taichi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerImageViewHolder> {
    public Context context;
    public List<String> images;

    public BannerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public BannerImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_banner_item, parent, false);
        return new BannerImageViewHolder(view);
    }

    /**
     * Position 7 with three images binds index 7 % 3 = 1. This method only runs when
     * getRealCount() is at least 1, because an empty or null list makes the item count 0, so the
     * modulo never divides by zero here.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerImageViewHolder holder, int position) {
        // 使用 getRealCount() 计算真实索引
        String imageUrl = images.get(position % getRealCount());
        
        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // 多于一张时返回极大数量，实现无限循环
        return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
    }

    /**
     * A null list counts as zero items, so getItemCount() returns 0 instead of throwing.
     */
    public int getRealCount() {
        return images == null ? 0 : images.size();
    }

    public static class BannerImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_float);
        }
    }
}
