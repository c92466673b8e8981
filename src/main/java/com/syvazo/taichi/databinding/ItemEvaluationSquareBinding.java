/*
 * Inflates item_evaluation_square and binds a FrameLayout container and a DynamicHeightImageView
 * cover under a ConstraintLayout root. inflate hands the new root to bind, which finds
 * flContainer, then iv_cover. It builds the binding only when both exist and otherwise throws a
 * NullPointerException that names the missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.widget.DynamicHeightImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluationSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the camel-case id flContainer, so the failure message for it ends in id/flContainer.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DynamicHeightImageView ivCover;

  private ItemEvaluationSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull DynamicHeightImageView ivCover) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is this item's root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_evaluation_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationSquareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      DynamicHeightImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemEvaluationSquareBinding((ConstraintLayout) rootView, flContainer, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If flContainer is present but iv_cover is not, id holds R.id.iv_cover and the message ends
    // in id/iv_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
