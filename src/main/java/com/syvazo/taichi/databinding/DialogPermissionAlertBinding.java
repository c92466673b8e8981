/*
 * Binds the dialog_permission_alert layout: an ImageView, two TDTextViews and a TextView inside a
 * TDLinearLayout root, which is also published as llRoot. inflate creates the view tree and calls
 * bind. bind resolves the children by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it returns a holder whose fields are all set.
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
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogPermissionAlertBinding implements ViewBinding {
    @NonNull
    private final TDLinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TDLinearLayout llRoot;

    @NonNull
    public final TDTextView tvDeny;

    @NonNull
    public final TDTextView tvGrant;

    @NonNull
    public final TextView tvMessage;

    private DialogPermissionAlertBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TDLinearLayout llRoot, @NonNull TDTextView tvDeny, @NonNull TDTextView tvGrant,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvDeny = tvDeny;
        this.tvGrant = tvGrant;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public TDLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root; the branch below does, and then requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_permission_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before every lookup, so after a break it identifies the missing view. If
        // tv_grant is absent, the message names tv_grant and tv_message is never searched.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // A cast, not a search, so this step cannot break out. A root of another type throws
            // ClassCastException.
            TDLinearLayout llRoot = (TDLinearLayout) rootView;

            id = R.id.tv_deny;
            TDTextView tvDeny = ViewBindings.findChildViewById(rootView, id);
            if (tvDeny == null) {
                break missingId;
            }

            id = R.id.tv_grant;
            TDTextView tvGrant = ViewBindings.findChildViewById(rootView, id);
            if (tvGrant == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new DialogPermissionAlertBinding((TDLinearLayout) rootView, ivImg, llRoot,
                    tvDeny, tvGrant, tvMessage);
        }
        // Only a break reaches here; id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
