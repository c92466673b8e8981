/*
 * Binds the activity_taichi_topbar layout: a back ImageButton, a TDFrameLayout and a ProgressBar,
 * with the ConstraintLayout root exposed both as the root and as topBar. inflate produces the tree
 * and passes it to bind. bind checks the three child ids in order and fails on the first one that
 * is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaichiTopbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton btnBack;

    public final TDFrameLayout flTop;

    public final ProgressBar progressBar;

    /**
     * topBar refers to the same object as rootView, so changes made through either reference
     * affect one view.
     */
    public final ConstraintLayout topBar;

    private ActivityTaichiTopbarBinding(ConstraintLayout rootView, ImageButton btnBack,
                                        TDFrameLayout flTop, ProgressBar progressBar,
                                        ConstraintLayout topBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flTop = flTop;
        this.progressBar = progressBar;
        this.topBar = topBar;
    }

    public static ActivityTaichiTopbarBinding bind(@NonNull View rootView) {

        // id is set before each lookup, so when the block is left early it holds the id of the
        // absent view. Example: with progressBar absent, btnBack and fl_top resolve first and the
        // message names progressBar.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fl_top;
            TDFrameLayout flTop = (TDFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root itself becomes topBar without a lookup, so this step cannot fail on a
            // missing id. It fails only with ClassCastException when the root is not a
            // ConstraintLayout.
            ConstraintLayout topBar = (ConstraintLayout) rootView;

            return new ActivityTaichiTopbarBinding((ConstraintLayout) rootView, btnBack, flTop,
                    progressBar, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTaichiTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTaichiTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView; false leaves adding the view
        // to the caller.
        View view = inflater.inflate(R.layout.activity_taichi_topbar, parent, false);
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
