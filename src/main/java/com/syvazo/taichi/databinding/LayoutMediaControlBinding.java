/*
 * Inflates layout_media_control and holds typed references to its FrameLayout root and nine child
 * views: four ImageViews, three TextViews, a RelativeLayout and a SeekBar. bind looks up the nine
 * children one by one in the order the fields are declared, stopping at the first absent id and
 * throwing a NullPointerException that names it. flControl is not looked up; it is the root itself
 * cast to FrameLayout. Only a complete set reaches the private constructor, so every public field
 * is non-null in any instance.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView currentPosition;

  /**
   * Same object as rootView and as getRoot's result, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final ImageView ivGradientControl;

  @NonNull
  public final ImageView playScreenSizeBtn;

  @NonNull
  public final RelativeLayout playerBottomLayout;

  @NonNull
  public final ImageView prePlayBtn;

  @NonNull
  public final SeekBar skbProgress;

  @NonNull
  public final TextView tvTitleControl;

  @NonNull
  public final TextView videoDuration;

  /**
   * Argument order must match bind's call exactly. Several parameters share a type, so swapping
   * two ImageViews or two TextViews would still compile but bind the wrong views.
   */
  private LayoutMediaControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull TextView currentPosition, @NonNull FrameLayout flControl,
      @NonNull ImageView ivGradientControl, @NonNull ImageView playScreenSizeBtn,
      @NonNull RelativeLayout playerBottomLayout, @NonNull ImageView prePlayBtn,
      @NonNull SeekBar skbProgress, @NonNull TextView tvTitleControl,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.currentPosition = currentPosition;
    this.flControl = flControl;
    this.ivGradientControl = ivGradientControl;
    this.playScreenSizeBtn = playScreenSizeBtn;
    this.playerBottomLayout = playerBottomLayout;
    this.prePlayBtn = prePlayBtn;
    this.skbProgress = skbProgress;
    this.tvTitleControl = tvTitleControl;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater itself is told not to attach, so
    // the view is added only in the next step.
    View root = inflater.inflate(R.layout.layout_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControlBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.current_position;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentPosition == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById searches below the
      // root, not the root itself. id keeps its previous value, current_position, since no lookup
      // happens here.
      FrameLayout flControl = (FrameLayout) rootView;

      // Lookups run in a fixed order, so when several ids are absent the error names the earliest.
      // For example, with both iv_gradient_control and video_duration absent, the break happens
      // here and the message names iv_gradient_control.
      id = R.id.iv_gradient_control;
      ImageView ivGradientControl = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientControl == null) {
        break missingId;
      }

      id = R.id.play_screen_size_btn;
      ImageView playScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playScreenSizeBtn == null) {
        break missingId;
      }

      id = R.id.player_bottom_layout;
      RelativeLayout playerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomLayout == null) {
        break missingId;
      }

      id = R.id.pre_play_btn;
      ImageView prePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (prePlayBtn == null) {
        break missingId;
      }

      id = R.id.skb_progress;
      SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title_control;
      TextView tvTitleControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControl == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The FrameLayout cast matches the one already
      // made for flControl, so it cannot fail at this point.
      return new LayoutMediaControlBinding((FrameLayout) rootView, btnPlay, currentPosition,
          flControl, ivGradientControl, playScreenSizeBtn, playerBottomLayout, prePlayBtn,
          skbProgress, tvTitleControl, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
