/*
 * Binds the activity_evaluation_congratulations layout, the four-child form of the congratulations
 * screen without tv_num and tv_title2. inflate creates the tree from that layout resource and
 * hands the root to bind. bind requires each child to be present and the root to be a
 * ConstraintLayout, and only then calls the private constructor. Any failed lookup ends in a
 * NullPointerException that names the resource id, so callers never receive a partly filled
 * binding.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.evaluation.views.CelebrationView;

public final class ActivityEvaluationCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CelebrationView celebrationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvTitle;

  private ActivityEvaluationCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CelebrationView celebrationView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout main, @NonNull ImageView topImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.celebrationView = celebrationView;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the root; the addView below does the attaching, and a null parent with a true flag
    // throws there.
    View root = inflater.inflate(R.layout.activity_evaluation_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed check breaks here, and id still holds the value assigned just
    // before that lookup, which the code after the block reports.
    missingId: {
      id = R.id.celebrationView;
      CelebrationView celebrationView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Same object as rootView; a non-ConstraintLayout root throws ClassCastException here, once
      // the first two lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEvaluationCongratulationsBinding((ConstraintLayout) rootView,
          celebrationView, guideline, main, topImage, tvTitle);
    }
    // Reached only through a break, so id is always one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
