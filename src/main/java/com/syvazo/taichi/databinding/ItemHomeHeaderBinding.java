/*
 * Binds the home header item layout's child views to typed fields so that adapter code can fill
 * them directly. inflate inflates the layout without attaching it, optionally adds the root to the
 * given parent, and hands the root to bind. bind can also be used alone on a root that is already
 * inflated. bind resolves twelve children by ID in a fixed order and stops with an exception at
 * the first ID it cannot find. itemRoot is taken as the root itself, so a built instance holds
 * fourteen views, all non-null.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.CircleImageView;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * non-null once built.
 */
public final class ItemHomeHeaderBinding implements ViewBinding {
    /**
     * Root of the layout and the value returned by getRoot. It is the same object as itemRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TDTextView avatorCircle;

    @NonNull
    public final TDConstraintLayout container;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMarkBg;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final RelativeLayout layoutMark;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final RCRatioRelativeLayout ratioBg;

    /**
     * Typed as SVGAImageView, so the view found under this ID must be of that class, or the
     * assignment from the generic lookup fails with a ClassCastException.
     */
    @NonNull
    public final SVGAImageView shoadowAnim;

    @NonNull
    public final TDTextView tvMark;

    @NonNull
    public final TDTextView tvName;

    @NonNull
    public final TDTextView tvNum;

    private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TDTextView avatorCircle, @NonNull TDConstraintLayout container,
            @NonNull ConstraintLayout itemRoot, @NonNull CircleImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivMarkBg, @NonNull RelativeLayout layoutAvatar,
            @NonNull RelativeLayout layoutMark, @NonNull LinearLayout layoutName,
            @NonNull RCRatioRelativeLayout ratioBg, @NonNull SVGAImageView shoadowAnim,
            @NonNull TDTextView tvMark, @NonNull TDTextView tvName, @NonNull TDTextView tvNum) {
        this.rootView = rootView;
        this.avatorCircle = avatorCircle;
        this.container = container;
        this.itemRoot = itemRoot;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivMarkBg = ivMarkBg;
        this.layoutAvatar = layoutAvatar;
        this.layoutMark = layoutMark;
        this.layoutName = layoutName;
        this.ratioBg = ratioBg;
        this.shoadowAnim = shoadowAnim;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container-based layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params. Attaching is left to the step below,
        // so that inflate returns the root view that bind expects instead of the parent.
        View root = inflater.inflate(R.layout.item_home_header, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so after a break, id names the missing view. For
        // example, if layout_mark is absent, the lookups before it succeed, id is
        // R.id.layout_mark, and the exception reports that name.
        missingId: {
            id = R.id.avator_circle;
            TDTextView avatorCircle = ViewBindings.findChildViewById(rootView, id);
            if (avatorCircle == null) {
                break missingId;
            }

            id = R.id.container;
            TDConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // itemRoot is not searched for; it is the root cast to ConstraintLayout, so no null
            // check is needed and no ID is recorded for it.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_mark_bg;
            ImageView ivMarkBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkBg == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.layout_mark;
            RelativeLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
            if (layoutMark == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.ratio_bg;
            RCRatioRelativeLayout ratioBg = ViewBindings.findChildViewById(rootView, id);
            if (ratioBg == null) {
                break missingId;
            }

            // The lookup order follows the field order, which decides which ID is reported when
            // several views are missing. Only the first missing ID in this order is reported.
            id = R.id.shoadow_anim;
            SVGAImageView shoadowAnim = ViewBindings.findChildViewById(rootView, id);
            if (shoadowAnim == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            TDTextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TDTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast here as well, and it has already passed the same cast when itemRoot
            // was set.
            return new ItemHomeHeaderBinding((ConstraintLayout) rootView, avatorCircle, container,
                    itemRoot, ivAvatar, ivBg, ivMarkBg, layoutAvatar, layoutMark, layoutName,
                    ratioBg, shoadowAnim, tvMark, tvName, tvNum);
        }
        // Reached only through a break. getResourceName expands the stored ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
