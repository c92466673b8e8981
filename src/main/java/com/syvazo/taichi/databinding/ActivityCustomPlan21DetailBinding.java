/*
 * Binds a layout whose ScrollView root holds a back image and a CourseListVerticalListView.
 * inflate builds the tree and bind checks both ids in order, returning the binding or throwing a
 * NullPointerException that names the first missing one.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.fragment.views.CourseListVerticalListView;

public final class ActivityCustomPlan21DetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, the type bind casts the given view to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CourseListVerticalListView vListview;

  private ActivityCustomPlan21DetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull CourseListVerticalListView vListview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vListview = vListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPlan21DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, so parent only supplies layout params, then adds the root to
   * parent when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityCustomPlan21DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_plan21_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPlan21DetailBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id first, so a break leaves id naming the view that was not found, for
    // example vListview when only iv_back exists.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vListview;
      CourseListVerticalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // Reached only after both views were found. The cast requires the view given to bind to be a
      // ScrollView.
      return new ActivityCustomPlan21DetailBinding((ScrollView) rootView, ivBack, vListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
