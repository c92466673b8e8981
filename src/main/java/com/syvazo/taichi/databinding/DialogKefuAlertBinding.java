/*
 * Binds the dialog_kefu_alert layout to typed references. inflate expands the layout and hands its
 * root to bind. bind looks up each required child by ID and builds the holder through the private
 * constructor. Callers reach the views through the public final fields and through getRoot, whose
 * TDRelativeLayout is also stored as rlRoot. If the layout lacks any required ID, bind throws a
 * NullPointerException naming that ID, so a holder only exists with every field non-null.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogKefuAlertBinding implements ViewBinding {
    @NonNull
    private final TDRelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TDRelativeLayout rlRoot;

    @NonNull
    public final TDTextView tvCall;

    @NonNull
    public final TDTextView tvOnline;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    private DialogKefuAlertBinding(@NonNull TDRelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull TDRelativeLayout rlRoot,
            @NonNull TDTextView tvCall, @NonNull TDTextView tvOnline, @NonNull TextView tvPhone,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rlRoot = rlRoot;
        this.tvCall = tvCall;
        this.tvOnline = tvOnline;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TDRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKefuAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root takes no layout params from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKefuAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed, with attachToRoot false, so the root's layout params come
        // from it; attaching happens separately below. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_kefu_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKefuAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding the first
        // missing view. For example, if iv_bg is found but iv_close is not, the exception names
        // iv_close.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root itself serves as rlRoot, so it is not searched for and cannot break out. A
            // root of another type throws ClassCastException here instead.
            TDRelativeLayout rlRoot = (TDRelativeLayout) rootView;

            id = R.id.tv_call;
            TDTextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TDTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = com.syvazo.taichi.R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = com.syvazo.taichi.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogKefuAlertBinding((TDRelativeLayout) rootView, ivBg, ivClose, rlRoot,
                    tvCall, tvOnline, tvPhone, tvTitle);
        }
        // Reached only by a break; the numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
