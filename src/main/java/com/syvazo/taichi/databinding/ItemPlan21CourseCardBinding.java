/*
 * Wraps the item_plan21_course_card layout: a TDLinearLayout root holding a card container, two
 * images and three text views. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves all six children by id and throws if any is absent, so every public field is
 * non-null once a binding exists.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;

public final class ItemPlan21CourseCardBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up; bind casts the passed view to TDLinearLayout,
   * so binding a view of another type throws ClassCastException.
   */
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final RelativeLayout cardRootContainer;

  @NonNull
  public final ImageView ivCourseCharacters;

  @NonNull
  public final ImageView ivCourseLearnStatus;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemPlan21CourseCardBinding(@NonNull TDLinearLayout rootView,
      @NonNull RelativeLayout cardRootContainer, @NonNull ImageView ivCourseCharacters,
      @NonNull ImageView ivCourseLearnStatus, @NonNull TextView tvCourseDuration,
      @NonNull TextView tvCourseStartTime, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.cardRootContainer = cardRootContainer;
    this.ivCourseCharacters = ivCourseCharacters;
    this.ivCourseLearnStatus = ivCourseLearnStatus;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlan21CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes, and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlan21CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for it, while
    // the actual addView stays conditional below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_plan21_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlan21CourseCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // Lookup order matches declaration order, and id is reassigned before each search, so after a
    // break it holds the first absent id; e.g. a missing tv_course_duration is reported even if
    // tv_course_title is also missing.
    missingId: {
      id = R.id.card_root_container;
      RelativeLayout cardRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardRootContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_characters;
      ImageView ivCourseCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCharacters == null) {
        break missingId;
      }

      id = R.id.iv_course_learn_status;
      ImageView ivCourseLearnStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseLearnStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_start_time;
      TextView tvCourseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemPlan21CourseCardBinding((TDLinearLayout) rootView, cardRootContainer,
          ivCourseCharacters, ivCourseLearnStatus, tvCourseDuration, tvCourseStartTime,
          tvCourseTitle);
    }
    // The id is resolved to its resource name only on the failure path, then wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
