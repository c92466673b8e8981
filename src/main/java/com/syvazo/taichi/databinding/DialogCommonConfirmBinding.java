/*
 * Binds the dialog_common_confirm layout, a RelativeLayout with a title, a content text and two
 * TDTextView buttons, to typed fields. Both inflate overloads end in bind, which resolves the four
 * children in order: cancel, confirm, content, title. It builds the binding only when all are
 * present and otherwise throws, naming the first missing ID.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TDTextView btnCancel;

  @NonNull
  public final TDTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TDTextView btnCancel, @NonNull TDTextView btnConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the optional attach below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it set to the missing view's ID. If
    // btn_cancel is absent, the error names btn_cancel, even though later IDs were never checked.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The assignment fixes the expected class; a view with this ID that is not a TDTextView
      // throws ClassCastException rather than counting as missing.
      TDTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TDTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a non-RelativeLayout root
      // fails here with ClassCastException.
      return new DialogCommonConfirmBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          tvContent, tvTitle);
    }
    // Only reached by a break from the labeled block, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
