/*
 * Gives typed access to the views of the activity_login layout, including a nested binding for the
 * view under R.id.header. The one-argument inflate delegates to the three-argument one, which adds
 * the root to a parent only on request and then calls bind. bind looks up twenty-two ids in a
 * fixed order and wraps the header view in ComHeaderTransparentBinding along the way. Only after
 * every lookup succeeds does it construct the binding around the root cast to RelativeLayout. The
 * first missing id stops the process and is reported by its resource name in a
 * NullPointerException.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind, cast to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final EditText edtpsd;

  /**
   * Unlike the other fields this is a binding, not a view. It wraps the view found under
   * R.id.header, so the header's inner views are reached through this object.
   */
  @NonNull
  public final ComHeaderTransparentBinding header;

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

  /**
   * Typed RelativeLayout, while llLoginCountry, llPrivacy and llTip are LinearLayout. The view
   * under R.id.ll_password must match this type, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Typed RelativeLayout here, so the view under R.id.rlTopBackground in this layout must be of
   * that type.
   */
  @NonNull
  public final RelativeLayout rlTopBackground;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvforget;

  /**
   * Called only from bind, once every lookup, including the nested header bind, has produced a
   * non-null result.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkProvision,
      @NonNull EditText edtphone, @NonNull EditText edtpsd, @NonNull ComHeaderTransparentBinding header,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLoginClear,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout line,
      @NonNull LinearLayout llLoginCountry, @NonNull RelativeLayout llPassword,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTip, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTopBackground, @NonNull TextView tvLoginCountry,
      @NonNull TextView tvPolicy, @NonNull TextView tvPolicyInfo, @NonNull TextView tvQq,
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
    this.tvLoginCountry = tvLoginCountry;
    this.tvPolicy = tvPolicy;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvQq = tvQq;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvWeixin = tvWeixin;
    this.tvforget = tvforget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Layout attributes on the root then get no
    // LayoutParams from a container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the attach is done by the explicit addView. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view is only detected once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed.
    // Success leaves the block only through the return at its end.
    missingId: {
      id = R.id.chk_provision;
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
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever
      // ComHeaderTransparentBinding.bind throws therefore surfaces ahead of any missing view later
      // in this list.
      ComHeaderTransparentBinding binding_header = ComHeaderTransparentBinding.bind(header);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLoginClear;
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

      id = R.id.llLoginCountry;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlTopBackground;
      RelativeLayout rlTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.tvLoginCountry;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyInfo;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvforget;
      TextView tvforget = ViewBindings.findChildViewById(rootView, id);
      if (tvforget == null) {
        break missingId;
      }

      // Reached only when all twenty-two ids were found. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, chkProvision, edtphone, edtpsd,
          binding_header, ivArrow, ivLoginClear, layoutOther, line, llLoginCountry, llPassword,
          llPrivacy, llTip, rlPhone, rlTopBackground, tvLoginCountry, tvPolicy, tvPolicyInfo, tvQq,
          tvService, tvSubmit, tvWeixin, tvforget);
    }
    // getResourceName turns the failing id into its full resource name. For example, if
    // chk_provision is found but edtphone is not, id is R.id.edtphone and the message ends with
    // id/edtphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
