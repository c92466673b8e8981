/*
 * Binds the dialog_general layout, a RelativeLayout root with a title bar, a close icon, content
 * text, three text buttons and a middle divider view, to typed fields. Both inflate overloads
 * create the tree and call bind. bind resolves eight children in a fixed order, returning the
 * binding only when all exist. The first missing ID is reported by resource name in a
 * NullPointerException.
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

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butnCancel;

  @NonNull
  public final TextView butnConfirm;

  @NonNull
  public final TextView butnConfirm1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View middleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogGeneralBinding(@NonNull RelativeLayout rootView, @NonNull TextView butnCancel,
      @NonNull TextView butnConfirm, @NonNull TextView butnConfirm1, @NonNull ImageView close,
      @NonNull View middleView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butnCancel = butnCancel;
    this.butnConfirm = butnConfirm;
    this.butnConfirm1 = butnConfirm1;
    this.close = close;
    this.middleView = middleView;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView below throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // id stores the ID under lookup before each search, so the exit after the labeled block
    // reports the exact view that was absent. If butn_confirm1 and close are both missing, the
    // message names butn_confirm1.
    int id;
    missingId: {
      id = R.id.butn_cancel;
      TextView butnCancel = ViewBindings.findChildViewById(rootView, id);
      if (butnCancel == null) {
        break missingId;
      }

      id = R.id.butn_confirm;
      TextView butnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butnConfirm == null) {
        break missingId;
      }

      id = R.id.butn_confirm1;
      TextView butnConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (butnConfirm1 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.middle_view;
      // Declared as plain View, so the class of this child is not constrained; only its presence
      // is checked.
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title is found by lookup, so it must be a descendant of the root, not the root itself,
      // and must be a RelativeLayout or ClassCastException is thrown here.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The IDs tvContent and tvTitle use camel case in the resources, so renaming them in the
      // layout breaks these lookups.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all eight children are found.
      return new DialogGeneralBinding((RelativeLayout) rootView, butnCancel, butnConfirm,
          butnConfirm1, close, middleView, rlTitle, tvContent, tvTitle);
    }
    // Reached only by a break; id holds the missing view's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
