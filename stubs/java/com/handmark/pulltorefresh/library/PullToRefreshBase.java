/*
 * Stand-in for the pull-to-refresh library's PullToRefreshBase (com.handmark.pulltorefresh.library);
 * the library was asked of Maven Central by name and refused. It is a stand-in, written from its
 * only caller (com.syvazo.basic.BaseListActivity); it is not the library's code.
 *
 * Plain: a FrameLayout around the refreshable view, with no pull gesture and no header. It keeps
 * the mode and the refresh listener the app sets, and a refreshing flag: setRefreshing() when a
 * refresh starts sets it, isRefreshing() answers it before the next page loads, and
 * onRefreshComplete() when a load ended, with data or an error, clears it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    /** Where a pull starts; the app names only PULL_FROM_START. */
    public enum Mode {
        PULL_FROM_START
    }

    /** Called when the user asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase<?> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;

    protected PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the wrapped view; called once, from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Kept but never called in this stub, as there is no pull gesture; the library calls it when
     * the user pulls the view down.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** A refresh starts. */
    public void setRefreshing() {
        refreshing = true;
    }

    /** Whether a refresh is going on. */
    public boolean isRefreshing() {
        return refreshing;
    }

    /** The refresh (or load) ended. */
    public void onRefreshComplete() {
        refreshing = false;
    }
}
