/*
 * Holds typed references to the six id-bearing views of the activity_splash layout under its
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks up each id in
 * a fixed order and either returns a fully populated binding or throws, so a binding never has a
 * null field. getRoot returns the root for use as the activity content view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout flContent;

    public final ImageView ivFrontground;

    public final ImageView ivSplashLogo;

    public final LinearLayout llContainer;

    public final LinearLayout llHwLogoHolder;

    public final LinearLayout llSplashLogo;

    private ActivitySplashBinding(RelativeLayout rootView, FrameLayout flContent,
                                  ImageView ivFrontground, ImageView ivSplashLogo, LinearLayout llContainer,
                                  LinearLayout llHwLogoHolder, LinearLayout llSplashLogo) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivFrontground = ivFrontground;
        this.ivSplashLogo = ivSplashLogo;
        this.llContainer = llContainer;
        this.llHwLogoHolder = llHwLogoHolder;
        this.llSplashLogo = llSplashLogo;
    }

    public static ActivitySplashBinding bind(@NonNull View rootView) {

        // id always holds the id of the lookup in progress, so when a lookup returns null and the
        // block is left, it names the view that was absent. Lookups stop at the first miss, and
        // later ids are not checked.
        int id;
        missingId: {
            id = R.id.fl_content;
            // A view found under this id but of another class makes the cast throw
            // ClassCastException before the null check is reached.
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_frontground;
            ImageView ivFrontground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFrontground == null) {
                break missingId;
            }

            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_hw_logo_holder;
            LinearLayout llHwLogoHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llHwLogoHolder == null) {
                break missingId;
            }

            id = R.id.ll_splash_logo;
            LinearLayout llSplashLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSplashLogo == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, flContent, ivFrontground,
                    ivSplashLogo, llContainer, llHwLogoHolder, llSplashLogo);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name such as one ending in id/fl_content rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that parent only supplies layout params, then adds
        // the view itself; when attachToParent is true, parent must not be null or addView throws.
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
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
