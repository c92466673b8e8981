/*
 * Binds the activity_linear layout: a HealthLineChartView, three TDTextView controls and a title
 * TextView under a ConstraintLayout root. The inflate overloads hand the inflated root to bind,
 * which checks each child by id and throws naming the first absent one.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.view.HealthLineChartView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named bottomImage but typed as HealthLineChartView. The view with that id in the layout must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HealthLineChartView bottomImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvMask;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthLineChartView bottomImage, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvContent, @NonNull TDTextView tvMask, @NonNull TDTextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.main = main;
    this.tvContent = tvContent;
    this.tvMask = tvMask;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinearBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_image, tv_content, tv_mask, tv_next, then tvTitle. id is reassigned
    // before each, so after a break it holds the failing one.
    missingId: {
      id = R.id.bottom_image;
      HealthLineChartView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not found by id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TDTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The title view is looked up by its generated resource id, so it follows the layout.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLinearBinding((ConstraintLayout) rootView, bottomImage, main, tvContent,
          tvMask, tvNext, tvTitle);
    }
    // Example: if tv_mask is absent, the break occurs with id equal to R.id.tv_mask. tv_next and
    // tvTitle are never looked up, and the message names tv_mask in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
