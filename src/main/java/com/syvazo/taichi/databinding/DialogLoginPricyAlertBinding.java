/*
 * Wraps the dialog_login_pricy_alert layout, whose LinearLayout root holds an ImageView ivClose
 * and three TDTextViews. Both inflate overloads end in bind. bind resolves the four children by ID
 * in a fixed order and either builds the holder with all of them or throws a NullPointerException
 * naming the first ID not found. The fields are final and set once, so a holder refers to the
 * views of a single inflated tree.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogLoginPricyAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TDTextView tvLoginAgree;

    @NonNull
    public final TDTextView tvPricyDes;

    @NonNull
    public final TDTextView tvText;

    private DialogLoginPricyAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TDTextView tvLoginAgree, @NonNull TDTextView tvPricyDes,
            @NonNull TDTextView tvText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvLoginAgree = tvLoginAgree;
        this.tvPricyDes = tvPricyDes;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginPricyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginPricyAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards only when attachToParent is true,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_login_pricy_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginPricyAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a failed lookup the break skips the constructor, and id still holds the ID just
        // searched. For example, it holds R.id.tv_pricy_des when only that view is absent.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_login_agree;
            // The generic lookup result is cast to TDTextView on assignment. A view of another
            // class under this ID throws ClassCastException rather than breaking out.
            TDTextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAgree == null) {
                break missingId;
            }

            id = R.id.tv_pricy_des;
            TDTextView tvPricyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPricyDes == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TDTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new DialogLoginPricyAlertBinding((LinearLayout) rootView, ivClose, tvLoginAgree,
                    tvPricyDes, tvText);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
