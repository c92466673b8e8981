/*
 * Supplies image URLs to a RecyclerView as a looping banner, using a separate item layout. With
 * more than one image it reports Integer.MAX_VALUE positions, and binding maps each position onto
 * the list by modulo. Glide then loads that URL into the item's ImageView.
 */
package evaluation.ui;

import com.syvazo.taichi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LoopBannerAdapter extends RecyclerView.Adapter<LoopBannerAdapter.BannerViewHolder> {

    public List<String> images;
    public Context context;

    public LoopBannerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_test_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Position 10 with four images binds index 10 % 4 = 2. With a single image the count is 1, so
     * only position 0 is bound.
     */
    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // 循环播放：取模得到实际索引
        int realPosition = position % images.size();
        String imageUrl = images.get(realPosition);
        
        // 加载图片
        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // 返回一个较大的数，实现无限循环
        return images.size() > 1 ? Integer.MAX_VALUE : images.size();
    }

    /**
     * Gives callers the actual number of images, unlike getItemCount(), which is inflated for
     * looping.
     */
    public int getRealCount() {
        return images.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_float);
        }
    }
}
