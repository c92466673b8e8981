/*
 * Binds the course video layout, which has a FrameLayout root. The root holds an EmptyLoadingView,
 * an inner FrameLayout, two included layouts exposed as nested bindings, two image views, a
 * TDLinearLayout, a NestedScrollView, two RecyclerViews and a TDTextView. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up each child in a fixed order and
 * returns the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.EmptyLoadingView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ActivityCourseVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLoadingView elvEmptyLoading;

  @NonNull
  public final FrameLayout flNativePlayer;

  /**
   * Holds the binding of the included top layout rather than its root view. bind builds it from
   * the view found under include_course_info.
   */
  @NonNull
  public final IncludeCourseVideoTopBinding includeCourseInfo;

  /**
   * Also a nested binding, created by LayoutPurePlayerBinding.bind from the view with id
   * include_player.
   */
  @NonNull
  public final LayoutPurePlayerBinding includePlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConentImg;

  @NonNull
  public final TDLinearLayout llCourseVideoInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TDTextView tvBuyCourse;

  private ActivityCourseVideoBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLoadingView elvEmptyLoading, @NonNull FrameLayout flNativePlayer,
      @NonNull IncludeCourseVideoTopBinding includeCourseInfo,
      @NonNull LayoutPurePlayerBinding includePlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivConentImg, @NonNull TDLinearLayout llCourseVideoInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCourseList, @NonNull TDTextView tvBuyCourse) {
    this.rootView = rootView;
    this.elvEmptyLoading = elvEmptyLoading;
    this.flNativePlayer = flNativePlayer;
    this.includeCourseInfo = includeCourseInfo;
    this.includePlayer = includePlayer;
    this.ivBack = ivBack;
    this.ivConentImg = ivConentImg;
    this.llCourseVideoInfo = llCourseVideoInfo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvCourseList = rvCourseList;
    this.tvBuyCourse = tvBuyCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout params, with attach false. The root is added to
   * parent only when attachToParent is true, so a null parent is allowed only when it is false.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets any break jump to the shared failure code with id still
    // naming the missing view.
    missingId: {
      id = R.id.elv_empty_loading;
      EmptyLoadingView elvEmptyLoading = ViewBindings.findChildViewById(rootView, id);
      if (elvEmptyLoading == null) {
        break missingId;
      }

      id = R.id.fl_native_player;
      FrameLayout flNativePlayer = ViewBindings.findChildViewById(rootView, id);
      if (flNativePlayer == null) {
        break missingId;
      }

      id = R.id.include_course_info;
      View includeCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCourseInfo == null) {
        break missingId;
      }
      // Each included layout is turned into its binding right after its view is found, before any
      // of the later lookups run.
      IncludeCourseVideoTopBinding binding_includeCourseInfo = IncludeCourseVideoTopBinding.bind(includeCourseInfo);

      id = R.id.include_player;
      View includePlayer = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer == null) {
        break missingId;
      }
      LayoutPurePlayerBinding binding_includePlayer = LayoutPurePlayerBinding.bind(includePlayer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_conent_img;
      ImageView ivConentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivConentImg == null) {
        break missingId;
      }

      id = R.id.ll_course_video_info;
      TDLinearLayout llCourseVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideoInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCourseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_buy_course;
      TDTextView tvBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      // Only reached once all eleven lookups have succeeded. The cast to FrameLayout requires the
      // root passed to bind to be a FrameLayout.
      return new ActivityCourseVideoBinding((FrameLayout) rootView, elvEmptyLoading, flNativePlayer,
          binding_includeCourseInfo, binding_includePlayer, ivBack, ivConentImg, llCourseVideoInfo,
          nestedScrollView, recyclerView, rvCourseList, tvBuyCourse);
    }
    // The id's resource name goes into the message. With iv_back and tv_buy_course both absent,
    // only iv_back is reported, because searching stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
