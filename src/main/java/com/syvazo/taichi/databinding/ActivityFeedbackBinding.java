/*
 * Binds the activity_feedback layout: a LinearLayout root holding a submit TDTextView, two
 * EditText fields and an included title bar. bind resolves the three direct views, then hands the
 * title bar's root view to LayoutCommonTitleBinding.bind. The title bar's inner views are reached
 * through that nested binding, stored as titleBar.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDTextView btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etPhone;

  /**
   * This is a nested binding, not a view; reach the title bar's own views through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TDTextView btnSubmit,
      @NonNull EditText etFeedback, @NonNull EditText etPhone,
      @NonNull LayoutCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syvazo.taichi.R.id.btn_submit;
      TDTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is fetched as a plain View because only its presence is checked here. Its
      // contents are bound in the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include's root is confirmed non-null. Any failure inside the nested
      // bind comes from that class, not from this block's id handling.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etFeedback, etPhone,
          binding_titleBar);
    }
    // id names the first missing of btn_submit, et_feedback, et_phone or title_bar, checked in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
