/*
 * Binds the activity_taichi_body layout into final fields: a ConstraintLayout root with an image,
 * a RecyclerView, a TextView and a TDTextView. inflate builds the tree and passes its root to
 * bind. bind looks up the four ids in order and returns a complete binding or throws, naming the
 * first missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaichiBodyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivContent;

    public final RecyclerView recyclerView;

    public final TextView textview;

    public final TDTextView tvNext;

    private ActivityTaichiBodyBinding(ConstraintLayout rootView, ImageView ivContent,
                                      RecyclerView recyclerView, TextView textview, TDTextView tvNext) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.recyclerView = recyclerView;
        this.textview = textview;
        this.tvNext = tvNext;
    }

    public static ActivityTaichiBodyBinding bind(@NonNull View rootView) {

        // id tracks the lookup in progress so the exception below can name it. Lookups stop at the
        // first null, so if iv_content and tv_next are both absent, only iv_content is reported.
        int id;
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.tv_next;
            // tv_next must be a TDTextView; a plain TextView there fails the cast with
            // ClassCastException instead of producing the missing-view error.
            TDTextView tvNext = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all four children are found.
            return new ActivityTaichiBodyBinding((ConstraintLayout) rootView, ivContent, recyclerView,
                    textview, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTaichiBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTaichiBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent provide layout params without adding the
        // view. The addView below requires a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_taichi_body, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
