/*
 * Applies the same paging pattern to a RecyclerView. onCreate binds views with ButterKnife, runs
 * the subclass setup hooks, builds the recycler and loads page one. A scroll listener's onBottom
 * starts the next load only when isLoading is false and hasMore is true. loadData sets isLoading
 * before the request and clears it in both callbacks, which pass results to handleLoadResult and
 * errors to showLoadError. An optional header view wraps the subclass adapter, and every data
 * change is notified on displayAdapter, the adapter actually set on the RecyclerView.
 */
package com.syvazo.basic;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.views.recyclerview.OnRcvScrollListener;
import com.ixdatia.datasdk.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import wrapper.HeaderAdapterWrapper;

/**
 * 展示一个RecyclerView的基类
 */
public abstract class BaseRecyclerListActivity<T> extends BaseActivity {

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * Holds either adapter itself or the header wrapper around it. Notifications go here because
     * this is the adapter installed on the RecyclerView.
     */
    public RecyclerView.Adapter displayAdapter;
    public HeaderAdapterWrapper headerAdapter;

    public View emptyView;
    public View headerView ;

    public int page = 1;
    public boolean hasMore = true;
    public String pageToken;
    /**
     * Covers refresh loads and paging loads alike, so onBottom starts nothing while any request is
     * pending.
     */
    public boolean isLoading;
    public List<T> items = new ArrayList<>();

    public abstract void initView();

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        setupViews();
        setupRecyclerView();
        refreshData();
    }

    /**
     * adapter must be non-null before this runs, since it is either wrapped or installed directly.
     */
    public final void setupRecyclerView() {
        initRecyclerConfig();
        recyclerView.setLayoutManager(createLayoutManager());
        // initHeaderView decides whether a header is used: if headerView is non-null after it
        // returns, the adapter is wrapped in HeaderAdapterWrapper.
        initHeaderView();
        if (headerView != null) {
            headerAdapter = new HeaderAdapterWrapper(adapter);
            headerAdapter.addHeaderView(headerView);
            displayAdapter = headerAdapter;
        } else {
            displayAdapter = adapter;
        }

        recyclerView.setAdapter(displayAdapter);
        initItemListeners();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        // The isLoading check keeps a second request from starting until the pending one returns.
        // hasMore stops requests once a later page comes back empty.
        recyclerView.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                super.onBottom();

                LogUtils.info(logTag, "onBottom: isHasMore : " + hasMore + "  isLoadingData : " + isLoading);

                if (!isLoading) {
                    if (hasMore) {
                        startLoad(BaseRecyclerListActivity.this, createRequest());
                    }
                }

            }

            @Override
            public void onScrolled(int dx, int dy) {
                super.onScrolled(dx, dy);
            }
        });
    }


    /**
     * 刷新或知晓第一次加载
     */
    public final void refreshData() {
        // These are reset before createRequest runs, so the request built here starts from the
        // first-page state.
        page = 1;
        hasMore = true;
        pageToken = "";
        loadData(createRequest());
    }

    public static void deliverError(BaseRecyclerListActivity activity,String msg){
        activity.showLoadError(msg);
    }

    /**
     * Only shows a toast. The failure callback has already cleared isLoading and the paging state
     * is unchanged, so the next bottom scroll retries the same page.
     */
    public final void showLoadError(String msg) {
        ToastUtils.getInstance().showToastSimple(msg);
    }

    public static void deliverResult(BaseRecyclerListActivity activity, List model, ResultCallback.ResultMeta resultMeta) {
        activity.handleLoadResult(model,resultMeta);
    }

    public final void loadData(Observable<BaseModel<List<T>>> request) {
        isLoading = true;
        ApiManager.getInstance().request(this, request, new SimpleResultCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> data, ResultCallback.ResultMeta meta) throws Exception {
                isLoading = false;
                deliverResult(BaseRecyclerListActivity.this,data, meta);
            }

            @Override
            public void onFailure(String msg, int code) throws Exception {
                isLoading = false;
              deliverError(BaseRecyclerListActivity.this,msg);
            }
        });
    }

    /**
     * Accepts a raw Observable, so its element type is not checked here.
     */
    public static void startLoad(BaseRecyclerListActivity activity, Observable observable) {
        activity.loadData(observable);
    }


    public final void handleLoadResult(List<T> data, ResultCallback.ResultMeta meta) {


        // An empty first page clears items and shows the empty view. An empty later page sets
        // hasMore to false, which ends onBottom loads until refreshData.
        if (data == null || data.isEmpty()) {
            if (page == 1) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                items.clear();
                displayAdapter.notifyDataSetChanged();
            } else {
                hasMore = false;
            }
        } else {
            if (page == 1) {
                items.clear();
                items.addAll(data);
                if (emptyView != null) {
                    // This branch also hides the empty view when rows arrive, so a refresh that
                    // now returns data clears an empty state shown earlier.
                    emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            } else {
                items.addAll(data);
            }
            // page advances only on a non-empty result. For example, page 1 with 10 rows leaves
            // page at 2 and pageToken set from the meta message.
            pageToken = meta.getMsg();
            displayAdapter.notifyDataSetChanged();
            page++;
        }

    }

    public   abstract void initRecyclerConfig();
    public   abstract RecyclerView.LayoutManager createLayoutManager();

    public  abstract void initHeaderView();

    public abstract void initItemListeners();

    public abstract int getLayoutId();

    public abstract Observable<BaseModel<List<T>>> createRequest();

}
