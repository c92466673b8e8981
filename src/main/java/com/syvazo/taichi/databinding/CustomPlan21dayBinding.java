/*
 * Binds the custom_plan_21day layout: a ConstraintLayout root with an arrow image, two
 * LinearLayouts, a progress bar, two RecyclerViews and two text views. Both inflate overloads
 * build the tree and hand it to bind. bind resolves the eight children one by one in a fixed
 * order. Only when all are present does it build the immutable binding through the private
 * constructor. The first absent child stops the search, and a NullPointerException reports its
 * resource name, so no caller ever holds a binding with a null field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPlan21dayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlanArrow;

  @NonNull
  public final LinearLayout llPlanProgress;

  @NonNull
  public final LinearLayout llPlanTitle;

  @NonNull
  public final ProgressBar pbPlanProgress;

  @NonNull
  public final RecyclerView rvPlanCalendar;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as RecyclerView, the same as rvPlanCalendar.
   */
  @NonNull
  public final RecyclerView vpPlanCard;

  /**
   * Private; bind passes in views it has already null-checked.
   */
  private CustomPlan21dayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlanArrow, @NonNull LinearLayout llPlanProgress,
      @NonNull LinearLayout llPlanTitle, @NonNull ProgressBar pbPlanProgress,
      @NonNull RecyclerView rvPlanCalendar, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvProgress, @NonNull RecyclerView vpPlanCard) {
    this.rootView = rootView;
    this.ivPlanArrow = ivPlanArrow;
    this.llPlanProgress = llPlanProgress;
    this.llPlanTitle = llPlanTitle;
    this.pbPlanProgress = pbPlanProgress;
    this.rvPlanCalendar = rvPlanCalendar;
    this.tvPlanTitle = tvPlanTitle;
    this.tvProgress = tvProgress;
    this.vpPlanCard = vpPlanCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlan21dayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlan21dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done below, so bind receives the layout root itself. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_plan_21day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlan21dayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one child is missing;
      // iv_plan_arrow comes first.
      id = R.id.iv_plan_arrow;
      ImageView ivPlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanArrow == null) {
        break missingId;
      }

      id = R.id.ll_plan_progress;
      LinearLayout llPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPlanProgress == null) {
        break missingId;
      }

      id = R.id.ll_plan_title;
      LinearLayout llPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTitle == null) {
        break missingId;
      }

      id = R.id.pb_plan_progress;
      ProgressBar pbPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPlanProgress == null) {
        break missingId;
      }

      // Both RecyclerViews are found the same way; this one is fourth from the end of the
      // sequence.
      id = R.id.rv_plan_calendar;
      RecyclerView rvPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanCalendar == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all eight children exist.
      id = R.id.vp_plan_card;
      RecyclerView vpPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (vpPlanCard == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type fails with a
      // ClassCastException after every lookup has passed.
      return new CustomPlan21dayBinding((ConstraintLayout) rootView, ivPlanArrow, llPlanProgress,
          llPlanTitle, pbPlanProgress, rvPlanCalendar, tvPlanTitle, tvProgress, vpPlanCard);
    }
    // id holds the failed lookup, for example vp_plan_card, and its full resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
