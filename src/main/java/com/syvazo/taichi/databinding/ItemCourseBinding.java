/*
 * Inflates the item_course layout and binds its image view and title text to final fields, with a
 * LinearLayout root returned by getRoot. Both inflate overloads inflate without attaching and hand
 * the root to bind, which looks up iv_course, then tv_title, and throws naming the first id it
 * cannot find.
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
import com.syvazo.widget.DynamicHeightSetRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicHeightSetRoundImageView ivCourse;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicHeightSetRoundImageView ivCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately so bind gets the
    // item's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is iv_course, then tv_title, so if both are absent the message names iv_course.
    missingId: {
      id = R.id.iv_course;
      DynamicHeightSetRoundImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemCourseBinding((LinearLayout) rootView, ivCourse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
