/*
 * Holds typed references to the views of the activity_evaluation_result layout: five content
 * images, a BMI image and two BMI texts, two linear containers, two titles and four TDTextView
 * controls. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind finds every required child by id before it builds the instance, so
 * each child field comes from a lookup that was checked for null. The first absent view stops the
 * lookups and throws an exception.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the same object into the public field main, so both
   * refer to what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final ImageView contentImg2;

  @NonNull
  public final ImageView contentImg3;

  @NonNull
  public final ImageView contentImg4;

  @NonNull
  public final ImageView contentImg5;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBmi1;

  @NonNull
  public final TextView tvBmi2;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ActivityEvaluationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImg1, @NonNull ImageView contentImg2,
      @NonNull ImageView contentImg3, @NonNull ImageView contentImg4,
      @NonNull ImageView contentImg5, @NonNull ImageView ivBmi, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWeight, @NonNull ConstraintLayout main, @NonNull TextView tvBmi1,
      @NonNull TextView tvBmi2, @NonNull TDTextView tvContent, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvNext, @NonNull TDTextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.contentImg1 = contentImg1;
    this.contentImg2 = contentImg2;
    this.contentImg3 = contentImg3;
    this.contentImg4 = contentImg4;
    this.contentImg5 = contentImg5;
    this.ivBmi = ivBmi;
    this.llTitle = llTitle;
    this.llWeight = llWeight;
    this.main = main;
    this.tvBmi1 = tvBmi1;
    this.tvBmi2 = tvBmi2;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_evaluation_result, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can happen after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. Reaching the return means all sixteen
    // looked-up children were found.
    missingId: {
      id = R.id.content_img_1;
      ImageView contentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg1 == null) {
        break missingId;
      }

      id = R.id.content_img_2;
      ImageView contentImg2 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg2 == null) {
        break missingId;
      }

      id = R.id.content_img_3;
      ImageView contentImg3 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg3 == null) {
        break missingId;
      }

      id = R.id.content_img_4;
      ImageView contentImg4 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg4 == null) {
        break missingId;
      }

      id = R.id.content_img_5;
      ImageView contentImg5 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg5 == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_bmi1;
      TextView tvBmi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi1 == null) {
        break missingId;
      }

      id = R.id.tv_bmi2;
      TextView tvBmi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // com.syvazo.taichi.R is the same class as the imported R, so this is an ordinary lookup.
      id = com.syvazo.taichi.R.id.tv_left;
      TDTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.tv_right;
      TDTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ActivityEvaluationResultBinding((ConstraintLayout) rootView, contentImg1,
          contentImg2, contentImg3, contentImg4, contentImg5, ivBmi, llTitle, llWeight, main,
          tvBmi1, tvBmi2, tvContent, tvLeft, tvNext, tvRight, tvTitle, tvTitle1);
    }
    // Example: if every earlier view is present but tv_bmi2 is absent, the break leaves id at
    // R.id.tv_bmi2. getResourceName turns it into its full package:type/entry name, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
