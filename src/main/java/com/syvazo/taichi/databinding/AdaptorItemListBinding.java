/*
 * Binds the adaptor_item_list layout, a ConstraintLayout root with a check image and two text
 * views, the second looked up as tv_sub_option. bind checks iv_check, tv_option and tv_sub_option
 * in that order. The first absent one aborts binding with a NullPointerException that names it.
 * The binding's fields are final, and its root is the input view cast to ConstraintLayout.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdaptorItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSubOption;

  private AdaptorItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvOption, @NonNull TextView tvSubOption) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvOption = tvOption;
    this.tvSubOption = tvSubOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that LayoutParams come from it; attachToRoot stays false. The
    // manual addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adaptor_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptorItemListBinding bind(@NonNull View rootView) {
    int id;
    // Falling through the block means all three views were found. Any break skips the constructor
    // and reaches the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_sub_option;
      TextView tvSubOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOption == null) {
        break missingId;
      }

      return new AdaptorItemListBinding((ConstraintLayout) rootView, ivCheck, tvOption,
          tvSubOption);
    }
    // For example, a layout lacking tv_sub_option passes the first two checks and gives a message
    // ending in id/tv_sub_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
