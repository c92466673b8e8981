package com.syvazo.taichi.views.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener of a paged list: onBottom() is called when a scroll comes to rest with the last
 * item in view (the place to load the next page); onScrolled(dx, dy) passes each scroll step on.
 */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private int lastVisibleItemPosition = RecyclerView.NO_POSITION;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for both.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // One position per span. The largest is taken; NO_POSITION entries never raise it.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            lastVisibleItemPosition = max;
        }
        // Subclasses get the step after the last visible position has been updated.
        onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // Uses the position from the last scroll step. A list that never scrolled keeps
        // NO_POSITION and never reports the bottom. With 20 items, position 19 does.
        if (layoutManager.getChildCount() > 0 && itemCount > 0 && lastVisibleItemPosition >= itemCount - 1) {
            onBottom();
        }
    }

    /** The list came to rest at its last item. */
    public void onBottom() {
    }

    /** One scroll step, dx and dy in pixels. */
    public void onScrolled(int dx, int dy) {
    }
}
