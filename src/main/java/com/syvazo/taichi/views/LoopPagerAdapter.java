/*
 * Wraps another PagerAdapter and, when it holds more than one page, adds one extra page at each
 * end so a pager can scroll past either edge. Position 0 shows a copy of the last real page,
 * position count+1 shows a copy of the first, and every other position shifts down by one. All
 * work is delegated to the wrapped adapter.
 */
package com.syvazo.taichi.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class LoopPagerAdapter extends PagerAdapter {

    public final PagerAdapter adapter;

    public LoopPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        if (null == adapter) {
            return 0;
        } else {
            // only add the two wrap-around pages when there is more than one page
            if (adapter.getCount() > 1) {
                return adapter.getCount() + 2;
            } else {
                return adapter.getCount();
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With three real pages getCount is 5, so position 0 maps to real page 2, position 4 maps
        // to real page 0, and position 2 maps to real page 1. With one page, position 0 maps to
        // count-1, which is 0.
        if (position == 0) {
            return adapter.instantiateItem(container, adapter.getCount() - 1);
        } else {
            if (position == (adapter.getCount() + 1)) {
                return adapter.instantiateItem(container, 0);
            } else {
                return adapter.instantiateItem(container, position - 1);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the wrap-around pages map to the last and the first page, as in instantiateItem
        int realPosition = position == 0 ? adapter.getCount() - 1
                : position == adapter.getCount() + 1 ? 0 : position - 1;
        adapter.destroyItem(container, realPosition, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages after
        // notifyDataSetChanged, so pages stay in step with the shifted positions.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return adapter.isViewFromObject(view, o);
    }

}
