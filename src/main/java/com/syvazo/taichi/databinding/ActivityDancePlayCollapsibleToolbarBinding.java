/*
 * Binds the activity_dance_play_collapsible_toolbar layout, whose root is itself a
 * CollapsibleToolbar, to typed fields. inflate inflates the layout and defers to bind. bind
 * searches for four children by id, reuses the root as vAppbarChild, searches for v_mask, and only
 * then builds the binding. A missing child ends bind with a NullPointerException naming its id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.taichi.R;
import com.syvazo.taichi.player.views.CollapsibleToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDancePlayCollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvPlay;

  /**
   * Refers to the same object as rootView, since both come from casting the view given to bind.
   */
  @NonNull
  public final CollapsibleToolbar vAppbarChild;

  @NonNull
  public final View vMask;

  private ActivityDancePlayCollapsibleToolbarBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull TextView tvPlay, @NonNull CollapsibleToolbar vAppbarChild, @NonNull View vMask) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.tvPlay = tvPlay;
    this.vAppbarChild = vAppbarChild;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CollapsibleToolbar root that bind casts;
    // any attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dance_play_collapsible_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Guideline is a ConstraintLayout helper view, yet it is required here like any other child.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // Not searched like the others, because the lookup examines only the root's descendants and
      // never the root itself. This cast runs before the v_mask lookup, so a root of another type
      // fails here with ClassCastException even when v_mask is also missing.
      CollapsibleToolbar vAppbarChild = (CollapsibleToolbar) rootView;

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new ActivityDancePlayCollapsibleToolbarBinding((CollapsibleToolbar) rootView, guideline,
          ivBack, ivPlay, tvPlay, vAppbarChild, vMask);
    }
    // For example, if iv_play were absent, id would still hold R.id.iv_play here, and neither the
    // tv_play lookup nor the root cast would run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
