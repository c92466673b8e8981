/*
 * Binds the views of the root login layout to typed fields so screen code can use them directly.
 * Inflation through either inflate method, or a direct call with an existing view, ends in bind.
 * Bind checks the fourteen required children one by one and constructs the binding only when all
 * are present, throwing a NullPointerException that names the first missing id otherwise.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

import com.syvazo.taichi.views.DrawableCenterTextView;

public final class ActivityLoginRootBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it and it is never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvService;

  /**
   * Declared as the custom DrawableCenterTextView, not TextView, so the view at tv_weixin must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView tvWeixin;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so it does no checks of
   * its own.
   */
  private ActivityLoginRootBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutOther, @NonNull LinearLayout line,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTip, @NonNull TextView tvPhone,
      @NonNull TextView tvPolicy, @NonNull TextView tvPolicyInfo, @NonNull TextView tvQq,
      @NonNull TextView tvService, @NonNull DrawableCenterTextView tvWeixin) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutOther = layoutOther;
    this.line = line;
    this.llPrivacy = llPrivacy;
    this.llTip = llTip;
    this.tvPhone = tvPhone;
    this.tvPolicy = tvPolicy;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvQq = tvQq;
    this.tvService = tvService;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_login_root, parent, false);
    // With attachToParent true a null parent fails here with NullPointerException, before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order; if only iv_logo were absent, the fourth check would break
    // out with id equal to R.id.iv_logo and the later ten views would not be searched.
    missingId: {
      id = R.id.chk_provision;
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      // The result of findChildViewById is cast to the declared variable type, which is where a
      // type mismatch in the layout surfaces.
      DrawableCenterTextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityLoginRootBinding((RelativeLayout) rootView, chkProvision, ivArrow, ivClose,
          ivLogo, layoutOther, line, llPrivacy, llTip, tvPhone, tvPolicy, tvPolicyInfo, tvQq,
          tvService, tvWeixin);
    }
    // Builds the error text from the resource name of the id left by the break, giving a
    // package:type/entry form such as one ending in id/tv_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
