/*
 * Holds the view tree of the fragment_mine layout, whose root is a ConstraintLayout, and exposes
 * that root and fifteen views inside it as final fields, so callers need no id lookups. Either
 * inflate overload creates the tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks the views up in a fixed order, stops at the first one that is
 * absent and throws with that view's resource name. An instance therefore exists only when every
 * required view was found. All fields are set once in the private constructor and never
 * reassigned.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.CircleImageView;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same object as rlFragRoot; it is kept private and reached through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundCornerImageView ivCourseCover;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final TDRelativeLayout rlAboutUs;

  @NonNull
  public final TDRelativeLayout rlCourseInfo;

  @NonNull
  public final TDRelativeLayout rlFeedback;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rlFragRoot;

  @NonNull
  public final TDRelativeLayout rlKfPhone;

  @NonNull
  public final TDRelativeLayout rlSettings;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TDTextView tvCourseTitle;

  @NonNull
  public final TextView tvMyCourses;

  @NonNull
  public final TDTextView tvNoCourse;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling this.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundCornerImageView ivCourseCover, @NonNull LinearLayout llBindWx,
      @NonNull TDRelativeLayout rlAboutUs, @NonNull TDRelativeLayout rlCourseInfo,
      @NonNull TDRelativeLayout rlFeedback, @NonNull ConstraintLayout rlFragRoot,
      @NonNull TDRelativeLayout rlKfPhone, @NonNull TDRelativeLayout rlSettings,
      @NonNull TextView tvCourseDate, @NonNull TextView tvCourseStatus,
      @NonNull TDTextView tvCourseTitle, @NonNull TextView tvMyCourses,
      @NonNull TDTextView tvNoCourse, @NonNull TextView tvProfileInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCourseCover = ivCourseCover;
    this.llBindWx = llBindWx;
    this.rlAboutUs = rlAboutUs;
    this.rlCourseInfo = rlCourseInfo;
    this.rlFeedback = rlFeedback;
    this.rlFragRoot = rlFragRoot;
    this.rlKfPhone = rlKfPhone;
    this.rlSettings = rlSettings;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTitle = tvCourseTitle;
    this.tvMyCourses = tvMyCourses;
    this.tvNoCourse = tvNoCourse;
    this.tvProfileInfo = tvProfileInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree built by inflate or passed to bind, ready to hand back from the fragment's
    // view-creation step.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is attached
    // nowhere; the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind
    // needs for its casts; a non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches fragment_mine; the root must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that failed; if
    // iv_course_cover and tv_username are both absent, only iv_course_cover is reported because it
    // is checked first.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view below rootView has the id; the result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // instead of the missing-view error.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RoundCornerImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = ViewBindings.findChildViewById(rootView, id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      TDRelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_course_info;
      TDRelativeLayout rlCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseInfo == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      TDRelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // No id is set for this step, so if a later lookup fails, id names that later view and not
      // this one.
      ConstraintLayout rlFragRoot = (ConstraintLayout) rootView;

      id = R.id.rl_kf_phone;
      TDRelativeLayout rlKfPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlKfPhone == null) {
        break missingId;
      }

      id = R.id.rl_settings;
      TDRelativeLayout rlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TDTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_courses;
      TextView tvMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourses == null) {
        break missingId;
      }

      id = R.id.tv_no_course;
      TDTextView tvNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourse == null) {
        break missingId;
      }

      id = R.id.tv_profile_info;
      TextView tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as rlFragRoot.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, ivCourseCover, llBindWx,
          rlAboutUs, rlCourseInfo, rlFeedback, rlFragRoot, rlKfPhone, rlSettings, tvCourseDate,
          tvCourseStatus, tvCourseTitle, tvMyCourses, tvNoCourse, tvProfileInfo, tvUsername);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/avatar, so
    // the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the message is the fixed
    // prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
