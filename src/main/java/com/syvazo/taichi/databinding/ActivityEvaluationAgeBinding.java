/*
 * Binds the activity_evaluation_age layout, whose root is a ConstraintLayout, to typed fields.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up seven children by id in a fixed order and stops at the first one not
 * found. Only when all are found does it cast the root and call the private constructor, so an
 * instance never holds a null field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.evaluation.views.AgePickerView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AgePickerView, so the view under this id must be that class or a subclass; a view
   * of any other type fails in bind with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final TDLinearLayout llMetabolism;

  @NonNull
  public final TextView tvMetabolism;

  @NonNull
  public final TextView tvMetabolismInfo;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded; the arguments must arrive in the same
   * order as the fields.
   */
  private ActivityEvaluationAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull TDLinearLayout llMetabolism,
      @NonNull TextView tvMetabolism, @NonNull TextView tvMetabolismInfo,
      @NonNull TDTextView tvNext, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.llMetabolism = llMetabolism;
    this.tvMetabolism = tvMetabolism;
    this.tvMetabolismInfo = tvMetabolismInfo;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEvaluationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_evaluation_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAgeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The resource id is matched exactly as written; renaming it in the layout without renaming
      // it here makes this lookup fail.
      id = R.id.agePickerView;
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.ll_metabolism;
      TDLinearLayout llMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (llMetabolism == null) {
        break missingId;
      }

      id = R.id.tv_metabolism;
      TextView tvMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolism == null) {
        break missingId;
      }

      id = R.id.tv_metabolism_info;
      TextView tvMetabolismInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolismInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // Declared as TDTextView, so the view under tv_next must be of that class for this
      // assignment to succeed.
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children are found before the root is cast to ConstraintLayout, so missing-child
      // errors take precedence over a wrong root type.
      return new ActivityEvaluationAgeBinding((ConstraintLayout) rootView, agePickerView,
          llMetabolism, tvMetabolism, tvMetabolismInfo, tvNext, tvSubtitle, tvTitle);
    }
    // If both tv_subtitle and tv_title were missing, only tv_subtitle would be named, since the
    // block is left at the first failed lookup and id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
