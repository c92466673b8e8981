/*
 * Wraps the empty-state layout of the home plan card, whose binding holds only its TDFrameLayout
 * root. Its child views are not bound to fields, so bind only checks for null and casts the root.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;

public final class ItemHomePlanCardCourseEmptyBinding implements ViewBinding {
    @NonNull
    private final TDFrameLayout rootView;

    private ItemHomePlanCardCourseEmptyBinding(@NonNull TDFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TDFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePlanCardCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePlanCardCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, so that bind receives the root and
        // not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_plan_card_course_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePlanCardCourseEmptyBinding bind(@NonNull View rootView) {
        // A null root stops the binding here with a NullPointerException whose message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the root of the layout is not a TDFrameLayout.
        return new ItemHomePlanCardCourseEmptyBinding((TDFrameLayout) rootView);
    }
}
