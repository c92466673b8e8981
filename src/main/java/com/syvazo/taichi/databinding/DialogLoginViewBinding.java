/*
 * Binds the dialog_login_view layout to nine typed fields plus a private root. bind searches the
 * root's descendants for eight IDs in order and reuses the root itself as llTinyShare. It
 * constructs the holder only once every lookup succeeds, and reports the first absent ID in a
 * NullPointerException. The inflate overloads differ only in whether a parent is supplied and
 * whether the root is added to it. Both defer all lookups to bind, so bind can also be used on a
 * tree inflated elsewhere.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogLoginViewBinding implements ViewBinding {
    @NonNull
    private final TDRelativeLayout rootView;

    @NonNull
    public final CheckBox chkLogin;

    @NonNull
    public final ImageView ivLoginClose;

    @NonNull
    public final LinearLayout llCheckbox;

    @NonNull
    public final TDRelativeLayout llTinyShare;

    @NonNull
    public final TDTextView tvLoginOneKey;

    @NonNull
    public final TextView tvLoginOtherKey;

    @NonNull
    public final TDTextView tvLoginPhone;

    @NonNull
    public final TDTextView tvLoginTitle;

    @NonNull
    public final TextView tvUserProtocol;

    private DialogLoginViewBinding(@NonNull TDRelativeLayout rootView, @NonNull CheckBox chkLogin,
            @NonNull ImageView ivLoginClose, @NonNull LinearLayout llCheckbox,
            @NonNull TDRelativeLayout llTinyShare, @NonNull TDTextView tvLoginOneKey,
            @NonNull TextView tvLoginOtherKey, @NonNull TDTextView tvLoginPhone,
            @NonNull TDTextView tvLoginTitle, @NonNull TextView tvUserProtocol) {
        this.rootView = rootView;
        this.chkLogin = chkLogin;
        this.ivLoginClose = ivLoginClose;
        this.llCheckbox = llCheckbox;
        this.llTinyShare = llTinyShare;
        this.tvLoginOneKey = tvLoginOneKey;
        this.tvLoginOtherKey = tvLoginOtherKey;
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginTitle = tvLoginTitle;
        this.tvUserProtocol = tvUserProtocol;
    }

    @Override
    @NonNull
    public TDRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is returned free-standing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; the explicit addView below does, and only when asked,
        // so parent must not be null in that case.
        View root = inflater.inflate(R.layout.dialog_login_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order of the fields below, so the exception names the earliest
        // missing ID in that sequence. For example, chk_login is named ahead of tv_user_protocol
        // when both are absent.
        missingId: {
            id = R.id.chk_login;
            CheckBox chkLogin = ViewBindings.findChildViewById(rootView, id);
            if (chkLogin == null) {
                break missingId;
            }

            id = R.id.iv_login_close;
            ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginClose == null) {
                break missingId;
            }

            id = R.id.ll_checkbox;
            LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckbox == null) {
                break missingId;
            }

            // This field has no lookup and no break. A root that is not a TDRelativeLayout fails
            // here with ClassCastException.
            TDRelativeLayout llTinyShare = (TDRelativeLayout) rootView;

            id = R.id.tv_login_one_key;
            TDTextView tvLoginOneKey = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOneKey == null) {
                break missingId;
            }

            id = R.id.tv_login_other_key;
            // The found view is cast to TextView on assignment, so any TextView subclass carrying
            // this ID is accepted.
            TextView tvLoginOtherKey = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOtherKey == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            TDTextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_login_title;
            TDTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_protocol;
            TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProtocol == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views, which keeps every public field
            // non-null.
            return new DialogLoginViewBinding((TDRelativeLayout) rootView, chkLogin, ivLoginClose,
                    llCheckbox, llTinyShare, tvLoginOneKey, tvLoginOtherKey, tvLoginPhone,
                    tvLoginTitle, tvUserProtocol);
        }
        // Only a break lands here, so id is the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
