/*
 * Holds the views of the include_course_video_top layout: a ConstraintLayout root with a tag
 * RecyclerView, TextView and TDTextView labels, and a TDLinearLayout. The inflate overloads build
 * the tree and pass it to bind. bind finds each child by ID in a fixed sequence and stops at the
 * first one absent. Only after every lookup succeeds does it create the holder. The holder has no
 * state beyond these final view references, so callers can use any field as soon as bind returns.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class IncludeCourseVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout discountPriceLayout;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TDTextView tvRealPrice;

  @NonNull
  public final TDTextView tvRegister;

  @NonNull
  public final TDTextView tvTimeSpan;

  private IncludeCourseVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDLinearLayout discountPriceLayout, @NonNull RecyclerView rvTags,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDiscount, @NonNull TextView tvPrice,
      @NonNull TDTextView tvRealPrice, @NonNull TDTextView tvRegister,
      @NonNull TDTextView tvTimeSpan) {
    this.rootView = rootView;
    this.discountPriceLayout = discountPriceLayout;
    this.rvTags = rvTags;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRegister = tvRegister;
    this.tvTimeSpan = tvTimeSpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with null and false, so its root comes back unattached
   * and without layout params derived from a parent.
   */
  @NonNull
  public static IncludeCourseVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_course_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseVideoTopBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view whose search
    // just failed. For example, if rv_tags is absent, tv_course_title and the later IDs are never
    // searched, and the message names rv_tags.
    int id;
    missingId: {
      id = R.id.discount_price_layout;
      TDLinearLayout discountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TDTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TDTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_time_span;
      TDTextView tvTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpan == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout. A tree with another root
      // type gets through every lookup and then fails here with a ClassCastException.
      return new IncludeCourseVideoTopBinding((ConstraintLayout) rootView, discountPriceLayout,
          rvTags, tvCourseTitle, tvDiscount, tvPrice, tvRealPrice, tvRegister, tvTimeSpan);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // shows which view is absent instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
