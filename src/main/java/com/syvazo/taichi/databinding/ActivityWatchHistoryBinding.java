/*
 * Binds the activity_watch_history layout, whose RelativeLayout root is also exposed as
 * layoutContainer, so bind needs no id lookups. bind can fail only on a null or wrongly typed
 * root. Both inflate overloads build the view tree and hand it to bind.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityWatchHistoryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout layoutContainer;

    private ActivityWatchHistoryBinding(RelativeLayout rootView,
                                        RelativeLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // RelativeLayout throws ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");

        RelativeLayout layoutContainer = (RelativeLayout) rootView;

        return new ActivityWatchHistoryBinding((RelativeLayout) rootView, layoutContainer);
    }

    public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.activity_watch_history, parent, false);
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
