/*
 * Runs a paged pull-to-refresh list screen. onCreate lays out the views, wires the list and loads
 * page one, and later pages are requested when a scroll ends near the bottom. Each load sends the
 * subclass's createRequest() observable through ApiManager. Success goes to handleLoadResult,
 * which replaces or appends items and advances page, and failure goes to showLoadError. The page,
 * hasMore, pageToken and loadingMore fields hold the shared paging state, and refreshData resets
 * the first three before asking for page one.
 */
package com.syvazo.basic;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.app.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdatia.datasdk.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 列表页面、下拉上拉分页加载基类
 */
public abstract class BaseListActivity<T> extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
        AbsListView.OnScrollListener {

    /**
     * These must be non-null before setupListView dereferences them, which happens right after
     * initViews in onCreate.
     */
    public PullToRefreshListView listView;
    public BaseAdapter adapter;
    public View emptyView;

    /**
     * page is the 1-based number of the next page. It advances only after a non-empty result, so
     * while it is 1 the next response replaces the list.
     */
    public int page = 1;
    public boolean hasMore = true;
    public String pageToken;
    public List<T> items = new ArrayList<>();
    /**
     * Guards only scroll-triggered loads; refreshData neither checks nor sets it.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        // setupListView needs the views from initViews, and refreshData needs the adapter that
        // setupListView installs, hence this order.
        setupListView();
        refreshData();
    }

    @Override
    public void onRefresh(PullToRefreshBase basePullToRefreshBase) {
        listView.setRefreshing();
        refreshData();
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Fires when the last visible row is within five of the end. With 20 rows, row 15 being
        // visible is enough, since 15 >= 20 - 5.
        if (listView.getRefreshableView().getLastVisiblePosition() >= listView.getRefreshableView().getCount() - 5) {
            if (hasMore) {
                // Skips the load while a load is already in progress, so repeated
                // scroll-state changes do not start duplicate requests.
                if (!listView.isRefreshing() && !loadingMore) {
                    loadingMore = true;
                    LogUtils.info(logTag, "onScrollStateChanged: ishashMore : " + hasMore + "  isLoadingData : " + listView.isRefreshing());
                    loadData(createRequest());
                }
            }
        }
    }

    /**
     * Success and failure go through the static deliver helpers to handleLoadResult and
     * showLoadError. Both clear loadingMore, so a later scroll can load again.
     */
    public final void loadData(Observable<BaseModel<List<T>>> request) {
        ApiManager.getInstance().request(this, request, new SimpleResultCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> model, ResultCallback.ResultMeta resultMeta) throws Exception {
                deliverResult(BaseListActivity.this,model, resultMeta);
            }

            @Override
            public void onFailure(String msg, int code) throws Exception {
                deliverError(BaseListActivity.this, msg);
            }

            @Override
            public void onFailureWithResponse(String msg, int code, List<T> result) {
                loadingMore = false;
            }
        });
    }

    public final void handleLoadResult(List<T> data, ResultCallback.ResultMeta meta) {
        listView.onRefreshComplete();
        loadingMore = false;

        // An empty first page clears the list and shows the empty view. An empty later page only
        // sets hasMore to false, which stops scroll loads until refreshData resets it.
        if (data == null || data.isEmpty()) {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                items.clear();
                adapter.notifyDataSetChanged();
            } else {
                hasMore = false;
            }
        } else {
            if (page == 1) {
                items.clear();
                items.addAll(data);
                if (items.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                items.addAll(data);
            }
            // pageToken is taken from the response meta message and page advances. For example,
            // after page 1 returns 10 rows, page becomes 2 for the next createRequest call.
            pageToken = meta.getMsg();
            adapter.notifyDataSetChanged();
            page++;
        }
    }

    public static void deliverResult(BaseListActivity activity, List data, ResultCallback.ResultMeta meta){
        activity.handleLoadResult(data,meta);
    }

    /**
     * page and items are left as they were, so the user can retry by pulling or scrolling again.
     */
    public final void showLoadError(String msg) {
        listView.onRefreshComplete();
        loadingMore = false;
        ToastUtils.getInstance().showToastSimple(msg);
    }

    public static  void deliverError(BaseListActivity activity,String msg){
        activity.showLoadError(msg);
    }


    public final void setupListView() {
        initAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        // Only pull-down is enabled; pages after the first come from onScrollStateChanged.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(this);
        initListeners();
        // Starts hidden, and is shown only by handleLoadResult for an empty first page.
        listView.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    public final void refreshData() {
        page = 1;
        hasMore = true;
        // These are reset before createRequest runs, so the request built here sees page 1 and an
        // empty token.
        pageToken = "";
        loadData(createRequest());
    }

    public abstract int getLayoutId();

    /**
     * 创建请求
     */
    public abstract Observable<BaseModel<List<T>>> createRequest();

    /**
     * 初始化View
     */
    public abstract void initViews();

    /**
     * 初始化数据适配器
     */
    public abstract void initAdapter();

    /**
     * 初始化监听
     */
    public abstract void initListeners();
}
