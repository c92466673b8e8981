/*
 * Binds the activity_evaluation_welcome layout: three images, a Guideline and two title texts
 * inside a ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and fails on the first one missing. Otherwise it returns an instance whose
 * getRoot and main both refer to the root.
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

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the leading capital of the ImageViewTitle id it is bound from.
   */
  @NonNull
  public final ImageView ImageViewTitle;

  @NonNull
  public final ImageView bottomImage;

  /**
   * A Guideline is a view in the hierarchy, so it is found and required like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityEvaluationWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewTitle, @NonNull ImageView bottomImage,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull ImageView topImage,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ImageViewTitle = ImageViewTitle;
    this.bottomImage = bottomImage;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageViewTitle;
      ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTitle == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // main is the cast root and uses no id, so it never causes the missing-view exception. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // This is the same R class as the import, written out in full, and the lookup behaves like
      // the rest.
      id = com.syvazo.taichi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityEvaluationWelcomeBinding((ConstraintLayout) rootView, ImageViewTitle,
          bottomImage, guideline, main, topImage, tvTitle, tvTitle2);
    }
    // Reached only through a break, when id names the absent view. For example, it is
    // R.id.top_image if that was the first one missing, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
