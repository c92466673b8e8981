/*
 * Binds the video play layout, a FrameLayout root with an animation frame, a fragment container
 * and three image views, to typed fields. Inflation and direct binding both go through bind, which
 * checks the five required children in a fixed order. It builds the binding only if all five are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewVideoPlayBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to FrameLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImmersionAnim;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivImmersionHand;

  @NonNull
  public final ImageView ivImmersionPlay;

  @NonNull
  public final ImageView ivImmersionPlay1;

  /**
   * Called only by bind, once all five lookups have returned views.
   */
  private ActivityNewVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImmersionAnim, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivImmersionHand, @NonNull ImageView ivImmersionPlay,
      @NonNull ImageView ivImmersionPlay1) {
    this.rootView = rootView;
    this.flImmersionAnim = flImmersionAnim;
    this.fragmentContainer = fragmentContainer;
    this.ivImmersionHand = ivImmersionHand;
    this.ivImmersionPlay = ivImmersionPlay;
    this.ivImmersionPlay1 = ivImmersionPlay1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_new_video_play, parent, false);
    // Attaching happens here instead. With a null parent and attachToParent true, this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if fl_immersion_anim and fragment_container exist but iv_immersion_hand does
    // not, the block is left with id equal to R.id.iv_immersion_hand and the two play images are
    // never searched.
    missingId: {
      id = R.id.fl_immersion_anim;
      FrameLayout flImmersionAnim = ViewBindings.findChildViewById(rootView, id);
      if (flImmersionAnim == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_immersion_hand;
      ImageView ivImmersionHand = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionHand == null) {
        break missingId;
      }

      id = R.id.iv_immersion_play;
      ImageView ivImmersionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionPlay == null) {
        break missingId;
      }

      id = R.id.iv_immersion_play1;
      ImageView ivImmersionPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionPlay1 == null) {
        break missingId;
      }

      // Reached only after all lookups pass. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new ActivityNewVideoPlayBinding((FrameLayout) rootView, flImmersionAnim,
          fragmentContainer, ivImmersionHand, ivImmersionPlay, ivImmersionPlay1);
    }
    // Only the first missing view is named, since bind stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
