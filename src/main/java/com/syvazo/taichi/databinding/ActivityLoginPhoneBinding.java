/*
 * Holds typed references to the views of the phone-login layout, so callers reach them without
 * their own lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated view to bind directly. Bind resolves each required child by id and only then runs the
 * private constructor. If any child is absent it throws instead of returning a partly filled
 * binding, so every binding it returns has all twenty-four child fields set. Each field is final
 * and assigned once, so a binding never changes after creation.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.views.BoldTextView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is reached through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  /**
   * Looked up by id and typed as EditText. findChildViewById returns whatever view it finds, and
   * the assignment casts it, so a layout that puts another widget type at this id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final EditText edtphone;

  @NonNull
  public final EditText edtpsd;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Typed as the custom BoldTextView, so the layout must place that class at rl_top_background or
   * bind fails on the cast.
   */
  @NonNull
  public final BoldTextView rlTopBackground;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvforget;

  /**
   * Reached only from bind after every lookup succeeded, which is why each argument can carry
   * NonNull; it stores the references and does nothing else.
   */
  private ActivityLoginPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull EditText edtphone, @NonNull EditText edtpsd,
      @NonNull FrameLayout header, @NonNull ImageView ivArrow, @NonNull ImageView ivLoginClear,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout line,
      @NonNull LinearLayout llLoginCountry, @NonNull RelativeLayout llPassword,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlPhone, @NonNull BoldTextView rlTopBackground,
      @NonNull TextView tvBack, @NonNull TextView tvLoginCountry, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyInfo, @NonNull TextView tvQq, @NonNull TextView tvRegister,
      @NonNull TextView tvService, @NonNull TextView tvSubmit, @NonNull TextView tvWeixin,
      @NonNull TextView tvforget) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.edtphone = edtphone;
    this.edtpsd = edtpsd;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivLoginClear = ivLoginClear;
    this.layoutOther = layoutOther;
    this.line = line;
    this.llLoginCountry = llLoginCountry;
    this.llPassword = llPassword;
    this.llPrivacy = llPrivacy;
    this.llTip = llTip;
    this.rlPhone = rlPhone;
    this.rlTopBackground = rlTopBackground;
    this.tvBack = tvBack;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPolicy = tvPolicy;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvQq = tvQq;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvWeixin = tvWeixin;
    this.tvforget = tvforget;
  }

  /**
   * Returns the same view object that was passed to bind, the one all fields were found beneath.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is forced
    // off. This makes inflate return the layout root itself rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must not
    // be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if chk_provision and edtphone are found but edtpsd is not, the third check
    // breaks out with id still equal to R.id.edtpsd, and header and every later view are never
    // looked up.
    missingId: {
      id = R.id.chk_provision;
      // findChildViewById searches beneath the children of rootView, so an id placed on rootView
      // itself would not be found here.
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.edtpsd;
      EditText edtpsd = ViewBindings.findChildViewById(rootView, id);
      if (edtpsd == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_login_clear;
      ImageView ivLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClear == null) {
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

      id = R.id.ll_login_country;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_background;
      BoldTextView rlTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_login_country;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvforget;
      TextView tvforget = ViewBindings.findChildViewById(rootView, id);
      if (tvforget == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLoginPhoneBinding((RelativeLayout) rootView, chkProvision, edtphone,
          edtpsd, header, ivArrow, ivLoginClear, layoutOther, line, llLoginCountry, llPassword,
          llPrivacy, llTip, rlPhone, rlTopBackground, tvBack, tvLoginCountry, tvPolicy, tvPolicyInfo,
          tvQq, tvRegister, tvService, tvSubmit, tvWeixin, tvforget);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing edtpsd yields a message ending in id/edtpsd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
