/*
 * Collects the eight id-bearing views of the activity_square_new layout into final fields under a
 * RelativeLayout root; these include a RecyclerView, a TdSwipeRefreshLayout and two TDTextView
 * widgets. Either inflate overload builds the tree and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind fills every field or throws, so callers can use the
 * fields without null checks.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;

import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.handmark.pulltorefresh.library.swipe.TdSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySquareNewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivRefresh;

    public final ImageView ivSendTrends;

    public final LinearLayout llTop;

    public final RelativeLayout rlTitle;

    public final RecyclerView rlTrends;

    public final TdSwipeRefreshLayout srlContainer;

    public final TDTextView tvSendTrends;

    public final TDTextView tvTitle;

    private ActivitySquareNewBinding(RelativeLayout rootView, ImageView ivRefresh,
                                     ImageView ivSendTrends, LinearLayout llTop, RelativeLayout rlTitle,
                                     RecyclerView rlTrends, TdSwipeRefreshLayout srlContainer,
                                     TDTextView tvSendTrends, TDTextView tvTitle) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.ivSendTrends = ivSendTrends;
        this.llTop = llTop;
        this.rlTitle = rlTitle;
        this.rlTrends = rlTrends;
        this.srlContainer = srlContainer;
        this.tvSendTrends = tvSendTrends;
        this.tvTitle = tvTitle;
    }

    /**
     * Resolves the ids in declaration order, iv_refresh first and tv_title last. The first null
     * result leaves the labeled block with id still set to that view's id, and the remaining
     * lookups are skipped.
     */
    public static ActivitySquareNewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_send_trends;
            ImageView ivSendTrends = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendTrends == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_trends;
            // A view of another class under rl_trends throws ClassCastException here rather than
            // reaching the null check, so the error is not the missing-view message.
            RecyclerView rlTrends = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlTrends == null) {
                break missingId;
            }

            id = R.id.srl_container;
            TdSwipeRefreshLayout srlContainer = (TdSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlContainer == null) {
                break missingId;
            }

            id = R.id.tv_send_trends;
            TDTextView tvSendTrends = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendTrends == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TDTextView tvTitle = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast last, after all children are found, so a root that is not a
            // RelativeLayout fails with ClassCastException only when every child lookup succeeded.
            return new ActivitySquareNewBinding((RelativeLayout) rootView, ivRefresh, ivSendTrends,
                    llTop, rlTitle, rlTrends, srlContainer, tvSendTrends, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only srl_container is absent, the first five lookups succeed, id is left as
        // R.id.srl_container, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySquareNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySquareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent, when given, only supplies layout params
        // for the inflated root. Attaching is done by the addView below, which needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_square_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
