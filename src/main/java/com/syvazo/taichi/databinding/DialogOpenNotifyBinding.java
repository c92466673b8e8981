/*
 * Binds the dialog_open_notify layout, whose FrameLayout root is kept both as the private rootView
 * and the public flRoot. bind takes the root by cast, then finds the close ImageView and three
 * TextViews by ID. It builds the holder only if all four are present. inflate only expands the
 * layout, optionally adds it to a parent, and delegates to bind.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class DialogOpenNotifyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivOpenClose;

    @NonNull
    public final TextView tvOpenDes;

    @NonNull
    public final TextView tvOpenTitle;

    @NonNull
    public final TextView tvTongzhiSet;

    private DialogOpenNotifyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivOpenClose, @NonNull TextView tvOpenDes,
            @NonNull TextView tvOpenTitle, @NonNull TextView tvTongzhiSet) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivOpenClose = ivOpenClose;
        this.tvOpenDes = tvOpenDes;
        this.tvOpenTitle = tvOpenTitle;
        this.tvTongzhiSet = tvTongzhiSet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_open_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenNotifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Cast before any lookup and outside the break checks. A root that is not a
            // FrameLayout fails with ClassCastException rather than the missing-view exception.
            FrameLayout flRoot = (FrameLayout) rootView;

            // From here on, each ID is stored in id before its search, so a break reports the view
            // that was not found. For example, it reports tv_open_title if the two views before it
            // were present.
            id = R.id.iv_open_close;
            ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenClose == null) {
                break missingId;
            }

            id = R.id.tv_open_des;
            TextView tvOpenDes = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDes == null) {
                break missingId;
            }

            id = R.id.tv_open_title;
            TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTitle == null) {
                break missingId;
            }

            id = R.id.tv_tongzhi_set;
            TextView tvTongzhiSet = ViewBindings.findChildViewById(rootView, id);
            if (tvTongzhiSet == null) {
                break missingId;
            }

            return new DialogOpenNotifyBinding((FrameLayout) rootView, flRoot, ivOpenClose,
                    tvOpenDes, tvOpenTitle, tvTongzhiSet);
        }
        // Only a break reaches this point; the resource name of id then goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
