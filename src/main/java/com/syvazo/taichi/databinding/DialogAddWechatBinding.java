/*
 * Binds a two-button dialog layout whose root is a FrameLayout. inflate builds the tree and hands
 * it to bind. bind checks the cancel and confirm children in that order and stores them in an
 * immutable object, or throws a NullPointerException naming the missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TDTextView btnCancel;

  @NonNull
  public final TDTextView btnConfirm;

  /**
   * Private; bind is the only caller.
   */
  private DialogAddWechatBinding(@NonNull FrameLayout rootView, @NonNull TDTextView btnCancel,
      @NonNull TDTextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater. parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.dialog_add_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWechatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cancel is checked before confirm, so it is the id reported if both are missing.
      id = R.id.btn_cancel;
      TDTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TDTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with a ClassCastException here.
      return new DialogAddWechatBinding((FrameLayout) rootView, btnCancel, btnConfirm);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
