/*
 * Binds the dialog_custom_layout layout, a ConstraintLayout root holding top and bottom images, a
 * TDLinearLayout container, a title, an AlignTextView content view, a TDTextView confirm and a
 * FrameLayout bottom area, to typed fields. Both inflate overloads delegate to bind. bind resolves
 * seven children in a fixed order and returns the binding only if all are found. Otherwise it
 * throws a NullPointerException with the first missing ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.AlignTextView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TDLinearLayout liContainer;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vBottom;

  private DialogCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivTop, @NonNull TDLinearLayout liContainer,
      @NonNull TDTextView tvConfirm, @NonNull AlignTextView tvContent, @NonNull TextView tvTitle,
      @NonNull FrameLayout vBottom) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.liContainer = liContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes layout params, and addView below
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // The labeled block collects all failed lookups into one exit, and id keeps the ID of the
    // lookup that failed. If iv_top is missing but iv_bottom exists, the message names iv_top.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view with this ID must be an AlignTextView; a plain TextView there throws
      // ClassCastException at this assignment rather than being reported as missing.
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // This ID is spelled vBottom in the resources, unlike the underscore style of the others, so
      // any layout change must keep that exact name.
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogCustomLayoutBinding((ConstraintLayout) rootView, ivBottom, ivTop,
          liContainer, tvConfirm, tvContent, tvTitle, vBottom);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
