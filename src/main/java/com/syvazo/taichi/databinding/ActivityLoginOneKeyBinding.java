/*
 * Exposes the views of the activity_login_one_key layout through typed, final fields, with the
 * view under R.id.title_bar wrapped in a nested LayoutCommonTitleBinding. inflate builds the tree,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up nine ids in a
 * fixed order and stops at the first one missing, throwing a NullPointerException with that id's
 * resource name. Otherwise it constructs the binding around the root cast to ConstraintLayout.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginOneKeyBinding implements ViewBinding {
  /**
   * Unlike the other login bindings, the root here is a ConstraintLayout. bind's cast requires the
   * layout's root to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * A nested binding rather than a view, wrapping the view found under R.id.title_bar.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TDTextView tvOther;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TDTextView tvSubmit;

  /**
   * Reached only from bind, after all nine lookups, including the nested title bar bind, have
   * succeeded.
   */
  private ActivityLoginOneKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull FrameLayout flCheck, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPrivacy, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TDTextView tvOther, @NonNull TextView tvPhoneNum, @NonNull TextView tvPolicyInfo,
      @NonNull TDTextView tvSubmit) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.flCheck = flCheck;
    this.llBottom = llBottom;
    this.llPrivacy = llPrivacy;
    this.titleBar = titleBar;
    this.tvOther = tvOther;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and the explicit addView attaches.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id still holding the failing id. Otherwise
    // the block exits only through its return.
    missingId: {
      id = R.id.chk_provision;
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvOther and the later lookups, so an exception from
      // LayoutCommonTitleBinding.bind is raised ahead of any later missing view.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tvOther;
      TDTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvPolicyInfo;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TDTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all lookups have passed. Any other root type
      // fails here with a ClassCastException.
      return new ActivityLoginOneKeyBinding((ConstraintLayout) rootView, chkProvision, flCheck,
          llBottom, llPrivacy, binding_titleBar, tvOther, tvPhoneNum, tvPolicyInfo, tvSubmit);
    }
    // For example, if chk_provision and flCheck are found but llBottom is not, id is R.id.llBottom
    // and the message ends with id/llBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
