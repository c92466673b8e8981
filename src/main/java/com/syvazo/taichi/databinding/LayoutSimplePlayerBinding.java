/*
 * Binds the simple player layout, whose content is inflated directly into a parent the caller
 * supplies. inflate therefore requires a parent, lets the inflater attach the content to it, and
 * binds against that parent. As a result, getRoot returns the container that was passed in. bind
 * searches below whatever root it is given for thirteen views in a fixed order. It throws, naming
 * the first ID it cannot find, before any binding object exists.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.VideoTextureView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import java.util.Objects;

public final class LayoutSimplePlayerBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, because it is whatever was passed to bind; after
   * inflate, that is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ProgressBar bufferProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ProgressBar playBufferProgress;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final ImageView playScreenSizeBtn;

  @NonNull
  public final RelativeLayout playerBottomLayout;

  @NonNull
  public final SeekBar skbProgress;

  @NonNull
  public final TDTextView tvVideoMax;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final VideoTextureView videoTextureView;

  private LayoutSimplePlayerBinding(@NonNull View rootView, @NonNull ImageView btnPlay,
      @NonNull ProgressBar bufferProgressBar, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayCenter, @NonNull ProgressBar playBufferProgress,
      @NonNull TextView playDuration, @NonNull ImageView playScreenSizeBtn,
      @NonNull RelativeLayout playerBottomLayout, @NonNull SeekBar skbProgress,
      @NonNull TDTextView tvVideoMax, @NonNull TextView videoDuration,
      @NonNull VideoTextureView videoTextureView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.bufferProgressBar = bufferProgressBar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlayCenter = ivPlayCenter;
    this.playBufferProgress = playBufferProgress;
    this.playDuration = playDuration;
    this.playScreenSizeBtn = playScreenSizeBtn;
    this.playerBottomLayout = playerBottomLayout;
    this.skbProgress = skbProgress;
    this.tvVideoMax = tvVideoMax;
    this.videoDuration = videoDuration;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message "parent" before any inflation,
    // because the content is added straight into the parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. Its return value is not used,
    // because the views are found again from parent.
    inflater.inflate(R.layout.layout_simple_player, parent);
    // Binds the parent, so the lookups search everything below the container, not only the newly
    // inflated content.
    return bind(parent);
  }

  @NonNull
  public static LayoutSimplePlayerBinding bind(@NonNull View rootView) {
    // No cast is made on the root, so any View is accepted and a missing ID is the only failure
    // bind can raise.
    int id;
    missingId: {
      id = R.id.btn_play;
      // First of thirteen lookups; each null leaves id on that view's ID and jumps past the
      // return.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.bufferProgressBar;
      ProgressBar bufferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_center;
      ImageView ivPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.play_buffer_progress;
      ProgressBar playBufferProgress = ViewBindings.findChildViewById(rootView, id);
      if (playBufferProgress == null) {
        break missingId;
      }

      id = R.id.play_duration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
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

      id = R.id.skb_progress;
      SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_max;
      TDTextView tvVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMax == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      VideoTextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast.
      return new LayoutSimplePlayerBinding(rootView, btnPlay, bufferProgressBar, ivBack, ivCover,
          ivPlayCenter, playBufferProgress, playDuration, playScreenSizeBtn, playerBottomLayout,
          skbProgress, tvVideoMax, videoDuration, videoTextureView);
    }
    // For example, if every view except tv_video_max is present, the lookups stop there, id is
    // R.id.tv_video_max, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
