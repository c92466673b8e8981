/*
 * Wraps the views of the activity_login_by_code layout in typed, final fields, including a nested
 * LayoutCommonTitleBinding for the view under R.id.title_bar. inflate builds the tree, optionally
 * adds it to a parent, and hands the root to bind. bind checks fifteen ids in a fixed order and
 * binds the title bar when it reaches it. Only after every check passes does it build the binding
 * around the root cast to RelativeLayout. A missing id aborts binding with a NullPointerException
 * naming that id's resource.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TDTextView, like tvgetCode. A view of another type under R.id.btnLogin makes the
   * assignment in bind throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TDTextView btnLogin;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final EditText edtAutoCode;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * A nested binding, not a view, built from the view under R.id.title_bar. That layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacyInfo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TDTextView tvgetCode;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null.
   */
  private ActivityLoginByCodeBinding(@NonNull RelativeLayout rootView, @NonNull TDTextView btnLogin,
      @NonNull CheckBox chkProvision, @NonNull EditText edtAutoCode, @NonNull EditText edtphone,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout llLoginCountry,
      @NonNull LinearLayout llPrivacy, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginCountry, @NonNull TextView tvLoginInfo,
      @NonNull TextView tvPolicy, @NonNull TextView tvPrivacyInfo, @NonNull TextView tvService,
      @NonNull TDTextView tvgetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkProvision = chkProvision;
    this.edtAutoCode = edtAutoCode;
    this.edtphone = edtphone;
    this.layoutEdit = layoutEdit;
    this.llLoginCountry = llLoginCountry;
    this.llPrivacy = llPrivacy;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginInfo = tvLoginInfo;
    this.tvPolicy = tvPolicy;
    this.tvPrivacyInfo = tvPrivacyInfo;
    this.tvService = tvService;
    this.tvgetCode = tvgetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent is used only for LayoutParams. When attachToParent
    // is true, parent must not be null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so the root is already in the parent if a required view turns
    // out to be missing.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id left on the id
    // that failed.
    missingId: {
      id = R.id.btnLogin;
      TDTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_provision;
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.edtAutoCode;
      EditText edtAutoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCode == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.llLoginCountry;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, since it is passed to the nested binding rather than stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything LayoutCommonTitleBinding.bind throws is raised
      // ahead of a missing tvLogin or any later view.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginCountry;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyInfo;
      TextView tvPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvgetCode;
      TDTextView tvgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetCode == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has passed. A different root type
      // fails here with a ClassCastException.
      return new ActivityLoginByCodeBinding((RelativeLayout) rootView, btnLogin, chkProvision,
          edtAutoCode, edtphone, layoutEdit, llLoginCountry, llPrivacy, binding_titleBar, tvLogin,
          tvLoginCountry, tvLoginInfo, tvPolicy, tvPrivacyInfo, tvService, tvgetCode);
    }
    // For example, if every id through llPrivacy is found but title_bar is not, id is
    // R.id.title_bar and the message ends with id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
