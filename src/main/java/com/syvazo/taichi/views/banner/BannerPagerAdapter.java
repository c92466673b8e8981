/*
 * Supplies the banner's pages as ImageViews loaded from URLs. With two or more URLs it reports
 * Integer.MAX_VALUE pages and maps each position to position modulo the real count, which makes an
 * endless loop; with fewer it reports the actual count. Each page's View is itself the page
 * object: it is added to the container when created and removed when destroyed.
 */
package com.syvazo.taichi.views.banner;

import com.syvazo.taichi.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.syvazo.basic.utils.LegacyImageLoader;
import com.syvazo.basic.utils.StringHelper;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public OnItemClickListener itemClickListener;

    public final ArrayList<String> imageUrls = new ArrayList<>();

    public void setImageUrls(ArrayList<String> imageUrls) {
        // Null or empty input is ignored and the old list is kept; otherwise the items are copied
        // into this adapter's own list.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        int realCount = getRealCount();
        if (realCount < 2) {
            return realCount;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, int position) {
        // For example, with 3 URLs, position 2097152 shows URL index 2. With no URLs getCount is
        // 0, so this method is not reached.
        final int realPosition = position % getRealCount();
        View view = createImageView(container.getContext(), realPosition);
        // The click handler is attached only if a listener exists when the page is created; pages
        // built earlier get one only when they are rebuilt.
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, realPosition);
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public int getRealCount() {
        return imageUrls.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public View createImageView(Context context, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // drawable resource id of the placeholder image
        int placeHolder = R.drawable.banner_placeholder;
        // The placeholder shows at once, and the same resource is passed for both placeholder
        // arguments of the loader.
        imageView.setImageResource(placeHolder);

        // The check keeps get from failing on an empty list; the URL is passed through
        // StringHelper.addBaseUrl before loading.
        if (!imageUrls.isEmpty()) {
            String url = imageUrls.get(position);
            LegacyImageLoader.loadOriginalWithPlaceholder(StringHelper.addBaseUrl(url), imageView,
                placeHolder, placeHolder);
        }
        return imageView;
    }
}
