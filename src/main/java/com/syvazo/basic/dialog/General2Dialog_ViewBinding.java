/*
 * Assigns `General2Dialog`'s view fields from a source view by id. Five ids are required; simple
 * and rl_rootlayout are looked up as optional and may leave their fields null. Cancel and confirm
 * get debouncing click listeners that forward to `onViewClicked`. Their views are kept so that
 * `unbind` can remove those listeners.
 */
package com.syvazo.basic.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvazo.taichi.R;

public class General2Dialog_ViewBinding implements Unbinder {
    public General2Dialog target;

    public View cancelView;
    public View confirmView;

    public General2Dialog_ViewBinding(General2Dialog target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mSubContent = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'mSubContent'", TextView.class);
        View view;
        // The description string names both the field and the click method, so a lookup failure
        // reports what depended on this id.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one fast
        // double tap does not dismiss and notify twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Optional lookups return null instead of failing when the layout lacks the id.
        target.mSimple = Utils.findOptionalViewAsType(source, R.id.simple, "field 'mSimple'", TextView.class);
        target.mMiddleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'mMiddleLine'");
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRootlayout = Utils.findOptionalViewAsType(source, R.id.rl_rootlayout, "field 'mRootlayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        General2Dialog target = this.target;
        // `target` is cleared on the first call, so a second `unbind` throws here rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mSubContent = null;
        target.mCancel = null;
        target.mSimple = null;
        target.mMiddleLine = null;
        target.mConfirm = null;
        target.mRootlayout = null;

        // Removing the listeners drops the anonymous classes that still refer to the old target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
