/*
 * Binds the item_mine_banner layout. That layout is an RCRatioFrameLayout root holding one
 * required ImageView. inflate creates the detached layout and calls bind, which checks for
 * iv_mine_banner and throws a NullPointerException naming it if it is absent. The root is exposed
 * twice, through getRoot and as rcMineBanner, and both refer to the same view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

public final class ItemMineBannerBinding implements ViewBinding {
    private final RCRatioFrameLayout rootView;

    /**
     * The only child that bind looks up; its absence is the only way bind fails with a
     * NullPointerException.
     */
    public final ImageView ivMineBanner;

    /**
     * banner 容器
     */
    public final RCRatioFrameLayout rcMineBanner;

    private ItemMineBannerBinding(RCRatioFrameLayout rootView, ImageView ivMineBanner,
            RCRatioFrameLayout rcMineBanner) {
        this.rootView = rootView;
        this.ivMineBanner = ivMineBanner;
        this.rcMineBanner = rcMineBanner;
    }

    @Override
    public RCRatioFrameLayout getRoot() {
        return rootView;
    }

    public static ItemMineBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineBannerBinding bind(View rootView) {
        // Looked up directly by ID, and the same ID is reused in the error message when the lookup
        // returns null.
        ImageView ivMineBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mine_banner);
        if (ivMineBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.iv_mine_banner)));
        }

        // Needs no null check because it is the view that was passed in; the cast requires the
        // layout's top element to be an RCRatioFrameLayout.
        RCRatioFrameLayout rcMineBanner = (RCRatioFrameLayout) rootView;

        // The root is passed twice on purpose, once as the private root field and once as the
        // public rcMineBanner field.
        return new ItemMineBannerBinding((RCRatioFrameLayout) rootView, ivMineBanner, rcMineBanner);
    }
}
