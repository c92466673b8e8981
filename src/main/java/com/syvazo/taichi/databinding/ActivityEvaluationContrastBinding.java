/*
 * Binds the activity_evaluation_contrast layout: two images, a content view of the project's
 * TDTextView type and a title, under a ConstraintLayout root that is also exposed as main. inflate
 * creates the tree and delegates to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully found set reaches the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ActivityEvaluationContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView imTip;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityEvaluationContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView imTip, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.imTip = imTip;
    this.main = main;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens by addView only when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationContrastBinding bind(@NonNull View rootView) {
    int id;
    // An unresolved id breaks out of this block with id set to that view, so the error names it;
    // lookups after it are not tried.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.im_tip;
      ImageView imTip = ViewBindings.findChildViewById(rootView, id);
      if (imTip == null) {
        break missingId;
      }

      // main aliases the root; a root of another type throws ClassCastException before tv_content
      // is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      // The result is cast to TDTextView on assignment, so a view with this id that is not a
      // TDTextView throws ClassCastException rather than the missing-view error.
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Title view id of this layout, distinct from R.id.tv_title
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEvaluationContrastBinding((ConstraintLayout) rootView, bottomImage, imTip,
          main, tvContent, tvTitle);
    }
    // Turns the saved int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
