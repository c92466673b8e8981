/*
 * Wraps the inflated item_taichi_experience layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Callers either use one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves every child
 * before it calls the private constructor. A returned binding therefore never holds a null view,
 * and a missing child raises an exception that names its id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaichiExperienceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * TDConstraintLayout type.
   */
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TDFrameLayout flImage;

  @NonNull
  public final RoundCornerImageView ivCourse;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final TDTextView tvTaacherBtn;

  @NonNull
  public final TextView tvTaacherDesc1;

  @NonNull
  public final TextView tvTaacherDesc2;

  @NonNull
  public final TextView tvTeacherTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemTaichiExperienceBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TDFrameLayout flImage, @NonNull RoundCornerImageView ivCourse,
      @NonNull LinearLayout llLeftContainer, @NonNull TDTextView tvTaacherBtn,
      @NonNull TextView tvTaacherDesc1, @NonNull TextView tvTaacherDesc2,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivCourse = ivCourse;
    this.llLeftContainer = llLeftContainer;
    this.tvTaacherBtn = tvTaacherBtn;
    this.tvTaacherDesc1 = tvTaacherDesc1;
    this.tvTaacherDesc2 = tvTaacherDesc2;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaichiExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's parent-dependent layout attributes,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaichiExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent only supplies layout parameters
    // here, and the add happens explicitly below, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_taichi_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaichiExperienceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the id being searched. For example, if fl_image is found but iv_course is not, the
    // message names iv_course.
    missingId: {
      id = R.id.fl_image;
      TDFrameLayout flImage = (TDFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundCornerImageView ivCourse = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ll_left_container;
      LinearLayout llLeftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.tv_taacher_btn;
      TDTextView tvTaacherBtn = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherBtn == null) {
        break missingId;
      }

      id = R.id.tv_taacher_desc1;
      TextView tvTaacherDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_taacher_desc2;
      TextView tvTaacherDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a TDConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemTaichiExperienceBinding((TDConstraintLayout) rootView, flImage, ivCourse,
          llLeftContainer, tvTaacherBtn, tvTaacherDesc1, tvTaacherDesc2, tvTeacherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
