/*
 * Binds the dialog_private_alert layout: a FrameLayout root with two plain Views, a BoldTextView
 * and three TextViews. bind first takes the root as flRoot, then finds six descendants by ID in
 * order. It builds the holder only when all exist, and otherwise throws a NullPointerException
 * naming the first missing ID. Both inflate overloads route through bind, so the same checks apply
 * whether or not a parent is given, and rootView and flRoot end up as one object.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.BoldTextView;

public final class DialogPrivateAlertBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final View line;

    @NonNull
    public final View middleLine;

    @NonNull
    public final BoldTextView tvOpenTitle;

    @NonNull
    public final TextView tvPrivateDeny;

    @NonNull
    public final TextView tvPrivateDes;

    @NonNull
    public final TextView tvPrivateKnow;

    private DialogPrivateAlertBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull View line, @NonNull View middleLine, @NonNull BoldTextView tvOpenTitle,
            @NonNull TextView tvPrivateDeny, @NonNull TextView tvPrivateDes,
            @NonNull TextView tvPrivateKnow) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.line = line;
        this.middleLine = middleLine;
        this.tvOpenTitle = tvOpenTitle;
        this.tvPrivateDeny = tvPrivateDeny;
        this.tvPrivateDes = tvPrivateDes;
        this.tvPrivateKnow = tvPrivateKnow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivateAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's layout params. The explicit addView attaches
        // the root and fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_private_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivateAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Taken by cast before the lookups, so it never triggers the break. A root of a
            // different type throws ClassCastException here.
            FrameLayout flRoot = (FrameLayout) rootView;

            // Each ID lands in id before its search. With middle_line absent, the break leaves id
            // at middle_line and the four text views are not searched.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.middle_line;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            id = R.id.tv_open_title;
            // The result is cast to BoldTextView on assignment. A different view class under
            // tv_open_title throws ClassCastException instead of breaking out.
            BoldTextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTitle == null) {
                break missingId;
            }

            id = R.id.tv_private_deny;
            TextView tvPrivateDeny = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDeny == null) {
                break missingId;
            }

            id = R.id.tv_private_des;
            TextView tvPrivateDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDes == null) {
                break missingId;
            }

            id = R.id.tv_private_know;
            TextView tvPrivateKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateKnow == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; rootView is cast again for the
            // constructor's root parameter.
            return new DialogPrivateAlertBinding((FrameLayout) rootView, flRoot, line, middleLine,
                    tvOpenTitle, tvPrivateDeny, tvPrivateDes, tvPrivateKnow);
        }
        // Only a break leads here, turning id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
