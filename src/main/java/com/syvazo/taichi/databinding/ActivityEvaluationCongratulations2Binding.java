/*
 * Binds the activity_evaluation_congratulations2 layout to typed fields: inflate builds the view
 * tree and passes its root to bind, which looks up six required child views by id and passes them,
 * with the root, to the private constructor. The root must be a ConstraintLayout and is stored
 * twice, as rootView and as main. A missing child stops binding with a NullPointerException that
 * names its id, so any instance that is built holds all seven views.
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

public final class ActivityEvaluationCongratulations2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as main.
   */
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityEvaluationCongratulations2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CelebrationView celebrationView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout main, @NonNull ImageView topImage, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.celebrationView = celebrationView;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and adds the root afterwards, so bind sees the same tree
    // either way, and a given parent only supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_evaluation_congratulations2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id on the first
    // missing view in lookup order; a layout lacking both top_image and tv_num reports top_image.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, but only after
      // celebrationView and guideline were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityEvaluationCongratulations2Binding((ConstraintLayout) rootView,
          celebrationView, guideline, main, topImage, tvNum, tvTitle, tvTitle2);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
