/*
 * Gives typed access to the dialog_multiply_speed layout: five plain divider Views, six
 * AutofitTextViews and a TDLinearLayout root that is also exposed as rlRoot. inflate expands the
 * layout and hands the root to bind. bind looks up eleven child IDs one after another and, if all
 * are found, passes them with the root to the private constructor. The first ID that cannot be
 * found stops the sequence and surfaces as a NullPointerException carrying that ID's resource
 * name, so callers never receive a holder with an absent view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;

import me.grantland.widget.AutofitTextView;

public final class DialogMultiplySpeedBinding implements ViewBinding {
    @NonNull
    private final TDLinearLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final TDLinearLayout rlRoot;

    @NonNull
    public final AutofitTextView tvCancel;

    @NonNull
    public final AutofitTextView tvSpeed05;

    @NonNull
    public final AutofitTextView tvSpeed10;

    @NonNull
    public final AutofitTextView tvSpeed125;

    @NonNull
    public final AutofitTextView tvSpeed15;

    @NonNull
    public final AutofitTextView tvSpeed20;

    private DialogMultiplySpeedBinding(@NonNull TDLinearLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull View divider5, @NonNull TDLinearLayout rlRoot,
            @NonNull AutofitTextView tvCancel, @NonNull AutofitTextView tvSpeed05,
            @NonNull AutofitTextView tvSpeed10, @NonNull AutofitTextView tvSpeed125,
            @NonNull AutofitTextView tvSpeed15, @NonNull AutofitTextView tvSpeed20) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.rlRoot = rlRoot;
        this.tvCancel = tvCancel;
        this.tvSpeed05 = tvSpeed05;
        this.tvSpeed10 = tvSpeed10;
        this.tvSpeed125 = tvSpeed125;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed20 = tvSpeed20;
    }

    @Override
    @NonNull
    public TDLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMultiplySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultiplySpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here; adding it happens below.
        // attachToParent true with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.dialog_multiply_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultiplySpeedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step writes id first and breaks on null, so after a break id names the failing
        // view. With divider3 absent, the message names divider3 and the later speed views are
        // never searched.
        missingId: {
            id = R.id.divider1;
            // Each search covers the root's descendants, not the root itself, so a divider must
            // sit inside the root to be found.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            // Taken from the root by a cast between the divider and text lookups, so it cannot
            // trigger the break.
            TDLinearLayout rlRoot = (TDLinearLayout) rootView;

            id = R.id.tv_cancel;
            AutofitTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_speed_05;
            // The result is cast to AutofitTextView on assignment. A different class under
            // tv_speed_05 throws ClassCastException instead of the missing-view exception.
            AutofitTextView tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed05 == null) {
                break missingId;
            }

            id = R.id.tv_speed_10;
            AutofitTextView tvSpeed10 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed10 == null) {
                break missingId;
            }

            id = R.id.tv_speed_125;
            AutofitTextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed125 == null) {
                break missingId;
            }

            id = R.id.tv_speed_15;
            AutofitTextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed15 == null) {
                break missingId;
            }

            id = R.id.tv_speed_20;
            AutofitTextView tvSpeed20 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed20 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found views; the root is cast again to fill the
            // private rootView field.
            return new DialogMultiplySpeedBinding((TDLinearLayout) rootView, divider1, divider2,
                    divider3, divider4, divider5, rlRoot, tvCancel, tvSpeed05, tvSpeed10,
                    tvSpeed125, tvSpeed15, tvSpeed20);
        }
        // Runs only after a break, resolving id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
