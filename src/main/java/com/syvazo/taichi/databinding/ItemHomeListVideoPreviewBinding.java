/*
 * Binds the home list video preview item layout's child views to typed fields, including the media
 * wrapper view and the text views for course, follow and time. inflate inflates the layout
 * detached, optionally adds the root to a parent, and passes the root to bind. bind can also be
 * called on a root that already exists. bind resolves each required child by ID in a fixed order,
 * and the first one not found aborts with an exception naming its ID. rlVideoRoot is the root
 * itself, so it is never searched for.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.player.views.HomeMediaWrapperView;
import com.syvazo.taichi.views.CircleImageView;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioRelativeLayout;

/**
 * Immutable after construction. Only bind calls the private constructor, after every lookup has
 * succeeded.
 */
public final class ItemHomeListVideoPreviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot. rlVideoRoot refers to the same object.
     */
    @NonNull
    private final RCRatioRelativeLayout rootView;

    @NonNull
    public final CircleImageView ivHomeHeader;

    @NonNull
    public final ImageView ivHomeVip;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout llVideoBottom;

    @NonNull
    public final HomeMediaWrapperView mediaWrapperView;

    @NonNull
    public final RelativeLayout rlCoursesInfo;

    @NonNull
    public final RelativeLayout rlHomeHeader;

    @NonNull
    public final RelativeLayout rlItemName;

    @NonNull
    public final RCRatioRelativeLayout rlVideoRoot;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseSize;

    @NonNull
    public final TDTextView tvFollow;

    @NonNull
    public final TDTextView tvHomeName;

    @NonNull
    public final TextView tvItemLook;

    @NonNull
    public final TextView tvItemTag;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as a plain View, so any view type carrying this ID satisfies the lookup without a
     * narrowing cast.
     */
    @NonNull
    public final View vTop;

    private ItemHomeListVideoPreviewBinding(@NonNull RCRatioRelativeLayout rootView,
            @NonNull CircleImageView ivHomeHeader, @NonNull ImageView ivHomeVip,
            @NonNull ImageView ivRight, @NonNull RelativeLayout llVideoBottom,
            @NonNull HomeMediaWrapperView mediaWrapperView, @NonNull RelativeLayout rlCoursesInfo,
            @NonNull RelativeLayout rlHomeHeader, @NonNull RelativeLayout rlItemName,
            @NonNull RCRatioRelativeLayout rlVideoRoot, @NonNull TextView tvCourseName,
            @NonNull TextView tvCourseSize, @NonNull TDTextView tvFollow,
            @NonNull TDTextView tvHomeName, @NonNull TextView tvItemLook,
            @NonNull TextView tvItemTag, @NonNull TextView tvTime, @NonNull View vTop) {
        this.rootView = rootView;
        this.ivHomeHeader = ivHomeHeader;
        this.ivHomeVip = ivHomeVip;
        this.ivRight = ivRight;
        this.llVideoBottom = llVideoBottom;
        this.mediaWrapperView = mediaWrapperView;
        this.rlCoursesInfo = rlCoursesInfo;
        this.rlHomeHeader = rlHomeHeader;
        this.rlItemName = rlItemName;
        this.rlVideoRoot = rlVideoRoot;
        this.tvCourseName = tvCourseName;
        this.tvCourseSize = tvCourseSize;
        this.tvFollow = tvFollow;
        this.tvHomeName = tvHomeName;
        this.tvItemLook = tvItemLook;
        this.tvItemTag = tvItemTag;
        this.tvTime = tvTime;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public RCRatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout params can be resolved against it.
        // Attachment is done separately so that inflate returns the root that bind needs, not the
        // parent.
        View root = inflater.inflate(R.layout.item_home_list_video_preview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListVideoPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the search, so when a view is missing, the break
        // carries that exact ID to the message. For example, if tv_follow is missing, id is
        // R.id.tv_follow and the lookups after it never run.
        missingId: {
            id = R.id.iv_home_header;
            CircleImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeHeader == null) {
                break missingId;
            }

            id = R.id.iv_home_vip;
            ImageView ivHomeVip = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeVip == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_video_bottom;
            RelativeLayout llVideoBottom = ViewBindings.findChildViewById(rootView, id);
            if (llVideoBottom == null) {
                break missingId;
            }

            id = R.id.media_wrapper_view;
            // The result is assigned to HomeMediaWrapperView, so a view of another class under
            // this ID causes a ClassCastException rather than a null.
            HomeMediaWrapperView mediaWrapperView = ViewBindings.findChildViewById(rootView, id);
            if (mediaWrapperView == null) {
                break missingId;
            }

            id = R.id.rl_courses_info;
            RelativeLayout rlCoursesInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlCoursesInfo == null) {
                break missingId;
            }

            id = R.id.rl_home_header;
            RelativeLayout rlHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeHeader == null) {
                break missingId;
            }

            id = R.id.rl_item_name;
            RelativeLayout rlItemName = ViewBindings.findChildViewById(rootView, id);
            if (rlItemName == null) {
                break missingId;
            }

            // No lookup is made for rlVideoRoot; it is the root cast to RCRatioRelativeLayout. A
            // root of another type fails here with a ClassCastException.
            RCRatioRelativeLayout rlVideoRoot = (RCRatioRelativeLayout) rootView;

            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_size;
            TextView tvCourseSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseSize == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TDTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_home_name;
            TDTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tv_item_look;
            TextView tvItemLook = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLook == null) {
                break missingId;
            }

            id = R.id.tv_item_tag;
            TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Last lookup in the chain. Reaching the return below means all sixteen looked-up
            // views were found.
            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the private root and once as the
            // public rlVideoRoot.
            return new ItemHomeListVideoPreviewBinding((RCRatioRelativeLayout) rootView,
                    ivHomeHeader, ivHomeVip, ivRight, llVideoBottom, mediaWrapperView,
                    rlCoursesInfo, rlHomeHeader, rlItemName, rlVideoRoot, tvCourseName,
                    tvCourseSize, tvFollow, tvHomeName, tvItemLook, tvItemTag, tvTime, vTop);
        }
        // Only reached through a break. The message uses the resource name of the ID stored at the
        // step that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
