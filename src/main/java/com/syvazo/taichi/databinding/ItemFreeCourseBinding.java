/*
 * Binds the free-course list item layout's child views to typed fields, so callers reach each
 * child without repeating lookups. inflate builds the layout without attaching it, adds the root
 * to the parent by hand when asked, and then passes the root to bind. bind can also be called
 * directly on a root that is already inflated. bind looks up each required child by ID in a fixed
 * order, and the first one it cannot find stops the binding with an exception naming that ID.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Each field is set once in the private constructor, and only bind calls that constructor, so an
 * instance always holds a non-null view for every field.
 */
public final class ItemFreeCourseBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final TDLinearLayout rootView;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RoundCornerImageView ivRectangle;

    @NonNull
    public final TDLinearLayout llContent;

    @NonNull
    public final TDTextView tvDay;

    @NonNull
    public final TDTextView tvName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TDTextView tvWatch;

    private ItemFreeCourseBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivLock,
            @NonNull ImageView ivPlay, @NonNull RoundCornerImageView ivRectangle,
            @NonNull TDLinearLayout llContent, @NonNull TDTextView tvDay, @NonNull TDTextView tvName,
            @NonNull TextView tvTag, @NonNull TDTextView tvWatch) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.ivPlay = ivPlay;
        this.ivRectangle = ivRectangle;
        this.llContent = llContent;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public TDLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the XML layout params of the root are not resolved
        // against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root gets layout params that suit it. Attachment is
        // done by hand below, because inflating with attach set to true returns the parent instead
        // of the root that bind needs.
        View root = inflater.inflate(R.layout.item_free_course, parent, false);
        // When attachToParent is true, parent must be non-null for addView to work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCourseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that failed. For example, if iv_play is absent, id holds R.id.iv_play and the exception
        // reports its resource name.
        missingId: {
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_rectangle;
            RoundCornerImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
            if (ivRectangle == null) {
                break missingId;
            }

            id = R.id.ll_content;
            TDLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TDTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TDTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }

            // The cast means a layout whose root is not a TDLinearLayout fails with a
            // ClassCastException rather than the missing-view message.
            return new ItemFreeCourseBinding((TDLinearLayout) rootView, ivLock, ivPlay, ivRectangle,
                    llContent, tvDay, tvName, tvTag, tvWatch);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
