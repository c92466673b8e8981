/*
 * Binds a filter layout with a ConstraintLayout root. The root holds three chip groups, three
 * horizontal scroll views, three category text views, a FrameLayout, a LinearLayout, a
 * RecyclerView and an included title bar. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up thirteen children by id in a fixed order and wraps the title
 * bar in its own binding. It then returns the filled binding, or throws naming the first missing
 * id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.google.android.material.chip.ChipGroup;

public final class ActivityCourseFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout only after every
   * lookup has succeeded, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final ChipGroup chipGroup2;

  @NonNull
  public final ChipGroup chipGroup3;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final HorizontalScrollView scroll1;

  @NonNull
  public final HorizontalScrollView scroll2;

  @NonNull
  public final HorizontalScrollView scroll3;

  /**
   * Holds a binding for the included title layout, not a view; its root and children are reached
   * through that binding.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  private ActivityCourseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup1, @NonNull ChipGroup chipGroup2, @NonNull ChipGroup chipGroup3,
      @NonNull FrameLayout flTag, @NonNull LinearLayout llCategory,
      @NonNull RecyclerView rvCourses, @NonNull HorizontalScrollView scroll1,
      @NonNull HorizontalScrollView scroll2, @NonNull HorizontalScrollView scroll3,
      @NonNull LayoutCommonTitleBinding titleBar, @NonNull TextView tvCategory1,
      @NonNull TextView tvCategory2, @NonNull TextView tvCategory3) {
    this.rootView = rootView;
    this.chipGroup1 = chipGroup1;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.flTag = flTag;
    this.llCategory = llCategory;
    this.rvCourses = rvCourses;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.scroll3 = scroll3;
    this.titleBar = titleBar;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates with no parent and no attach, so the root receives no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, letting parent only provide layout params. addView
   * is then called by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for every failed lookup. id is set before each search,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.chip_group1;
      ChipGroup chipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup1 == null) {
        break missingId;
      }

      id = R.id.chip_group2;
      ChipGroup chipGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup2 == null) {
        break missingId;
      }

      id = R.id.chip_group3;
      ChipGroup chipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup3 == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.scroll1;
      HorizontalScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      HorizontalScrollView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.scroll3;
      HorizontalScrollView scroll3 = ViewBindings.findChildViewById(rootView, id);
      if (scroll3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_category1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_category2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tv_category3;
      TextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every public field is non-null as
      // annotated.
      return new ActivityCourseFilterBinding((ConstraintLayout) rootView, chipGroup1, chipGroup2,
          chipGroup3, flTag, llCategory, rvCourses, scroll1, scroll2, scroll3, binding_titleBar,
          tvCategory1, tvCategory2, tvCategory3);
    }
    // Builds the message from the id's resource name. For example, if scroll2 and tv_category1 are
    // both missing, the lookups stop at scroll2 and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
