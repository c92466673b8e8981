/*
 * Wraps the item_plan21_course_one_day_card layout, a LinearLayout root with an inner LinearLayout
 * and a day TextView. inflate builds the tree and calls bind, which finds both children by id and
 * fails with the missing id if either is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ItemPlan21CourseOneDayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCourseOneDay;

  @NonNull
  public final TextView tvCourseDay;

  private ItemPlan21CourseOneDayCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourseOneDay, @NonNull TextView tvCourseDay) {
    this.rootView = rootView;
    this.llCourseOneDay = llCourseOneDay;
    this.tvCourseDay = tvCourseDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlan21CourseOneDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlan21CourseOneDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plan21_course_one_day_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlan21CourseOneDayCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // If ll_course_one_day is missing, tv_course_day is never searched and the message names
    // ll_course_one_day.
    missingId: {
      id = R.id.ll_course_one_day;
      LinearLayout llCourseOneDay = ViewBindings.findChildViewById(rootView, id);
      if (llCourseOneDay == null) {
        break missingId;
      }

      id = R.id.tv_course_day;
      TextView tvCourseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout; another type throws
      // ClassCastException here.
      return new ItemPlan21CourseOneDayCardBinding((LinearLayout) rootView, llCourseOneDay,
          tvCourseDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
