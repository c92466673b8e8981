/*
 * Binds the activity_simple_player layout, whose root FrameLayout is also exposed as flContent, so
 * no child lookup is needed. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root view to bind, and both paths end in bind.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivitySimplePlayerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flContent;

    private ActivitySimplePlayerBinding(FrameLayout rootView, FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    /**
     * A null root throws NullPointerException with the message rootView, and a root that is not a
     * FrameLayout throws ClassCastException; otherwise both fields refer to the same view object.
     */
    public static ActivitySimplePlayerBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        FrameLayout flContent = (FrameLayout) rootView;

        return new ActivitySimplePlayerBinding((FrameLayout) rootView, flContent);
    }

    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_simple_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
