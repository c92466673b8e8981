/*
 * Wraps the home screen layout, whose root is a ScrollView, and keeps typed references to twelve
 * views found beneath it so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind looks up each view by id in a fixed order and builds the binding only once all twelve are
 * found. If one is absent, its id is turned into a resource name and reported in a
 * NullPointerException. Every field is final and is set once by the private constructor, which
 * only bind calls, so a binding never changes after it is created.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.fragment.views.CourseListVerticalListView;
import com.syvazo.taichi.views.DateRowView;
import com.syvazo.taichi.views.InterceptFrameLayout;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soulwolf.widget.ratiolayout.widget.RatioFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DateRowView dateV;

  @NonNull
  public final InterceptFrameLayout flCustomPlan21dayView;

  @NonNull
  public final RoundCornerImageView ivCourse;

  @NonNull
  public final RoundCornerImageView ivTeacher;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatioFrameLayout tdflPic;

  @NonNull
  public final RatioFrameLayout tdflTeacherPic;

  @NonNull
  public final TDTextView tvShortVideo;

  @NonNull
  public final TDTextView tvTeachInfo;

  @NonNull
  public final TDTextView tvTopInfo;

  @NonNull
  public final CourseListVerticalListView vFreeSevenCourse;

  @NonNull
  public final CourseListVerticalListView vListview;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * nothing is checked again here.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull DateRowView dateV,
      @NonNull InterceptFrameLayout flCustomPlan21dayView, @NonNull RoundCornerImageView ivCourse,
      @NonNull RoundCornerImageView ivTeacher, @NonNull RecyclerView recyclerView,
      @NonNull RatioFrameLayout tdflPic, @NonNull RatioFrameLayout tdflTeacherPic,
      @NonNull TDTextView tvShortVideo, @NonNull TDTextView tvTeachInfo,
      @NonNull TDTextView tvTopInfo, @NonNull CourseListVerticalListView vFreeSevenCourse,
      @NonNull CourseListVerticalListView vListview) {
    this.rootView = rootView;
    this.dateV = dateV;
    this.flCustomPlan21dayView = flCustomPlan21dayView;
    this.ivCourse = ivCourse;
    this.ivTeacher = ivTeacher;
    this.recyclerView = recyclerView;
    this.tdflPic = tdflPic;
    this.tdflTeacherPic = tdflTeacherPic;
    this.tvShortVideo = tvShortVideo;
    this.tvTeachInfo = tvTeachInfo;
    this.tvTopInfo = tvTopInfo;
    this.vFreeSevenCourse = vFreeSevenCourse;
    this.vListview = vListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the XML are dropped and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it while attaching is done by hand below; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break reports the view that failed. For
    // example, if date_v is found but fl_customPlan21day_view is not, the second step breaks and
    // the ten later ids are never searched.
    missingId: {
      id = R.id.date_v;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // assigned type, so a view with the right id but a different class fails with
      // ClassCastException rather than a missing-id error.
      DateRowView dateV = ViewBindings.findChildViewById(rootView, id);
      if (dateV == null) {
        break missingId;
      }

      id = R.id.fl_customPlan21day_view;
      InterceptFrameLayout flCustomPlan21dayView = ViewBindings.findChildViewById(rootView, id);
      if (flCustomPlan21dayView == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundCornerImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      RoundCornerImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tdfl_pic;
      RatioFrameLayout tdflPic = ViewBindings.findChildViewById(rootView, id);
      if (tdflPic == null) {
        break missingId;
      }

      id = R.id.tdfl_teacher_pic;
      RatioFrameLayout tdflTeacherPic = ViewBindings.findChildViewById(rootView, id);
      if (tdflTeacherPic == null) {
        break missingId;
      }

      id = R.id.tv_short_video;
      TDTextView tvShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_teach_info;
      TDTextView tvTeachInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TDTextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.v_free_seven_course;
      CourseListVerticalListView vFreeSevenCourse = ViewBindings.findChildViewById(rootView, id);
      if (vFreeSevenCourse == null) {
        break missingId;
      }

      id = R.id.v_listview;
      CourseListVerticalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all twelve lookups succeed, and a root of another
      // class throws ClassCastException here.
      return new FragmentHomeBinding((ScrollView) rootView, dateV, flCustomPlan21dayView, ivCourse,
          ivTeacher, recyclerView, tdflPic, tdflTeacherPic, tvShortVideo, tvTeachInfo, tvTopInfo,
          vFreeSevenCourse, vListview);
    }
    // Reached only through a break. The numeric id becomes its package:type/name resource name for
    // the message, and the exception is a NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
