/*
 * View binding for the login dialog. The constructor looks up the close, WeChat and QQ views,
 * stores the close view in the dialog's mIvClose and routes each view's clicks through a
 * debouncing listener to onViewClicked. unbind reverses this once, clearing the listeners and
 * references.
 */
package com.syvazo.basic.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvazo.taichi.R;

public class DialogLoginWXQQ_ViewBinding implements Unbinder {

    public DialogLoginWXQQ target;

    public View closeView;
    public View wxLoginView;
    public View qqLoginView;

    public DialogLoginWXQQ_ViewBinding(final DialogLoginWXQQ target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field or method, if this id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_dialog_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq_btn, "method 'onViewClicked'");
        qqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogLoginWXQQ target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;

        // Clears whatever click listener is on the close view at this point, including one the
        // dialog set after binding.
        closeView.setOnClickListener(null);
        closeView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
    }
}
