/*
 * Wraps the view_new_video_feed layout: a FrameLayout root holding image views, a seek bar, a
 * progress bar, text views and several containers. Both inflate overloads end in bind. bind finds
 * seventeen children by id in field order and casts the root once for flVideoRoot and once for the
 * constructor. The first absent id stops the lookups and is named in a thrown NPE, so a binding is
 * only ever built with all eighteen fields set.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNewVideoFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under fl_play_finish, the first lookup in bind, so a layout missing it has that id
   * reported before any other.
   */
  @NonNull
  public final FrameLayout flPlayFinish;

  /**
   * Same object as rootView and getRoot, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flVideoRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMediaRepeatNew;

  @NonNull
  public final ImageView ivPbBackground;

  @NonNull
  public final ImageView ivTinyBack;

  @NonNull
  public final ImageView ivVideoDapingPlay;

  @NonNull
  public final ImageView ivVideoMax;

  @NonNull
  public final ImageView ivVideoPlayFeed;

  /**
   * Typed ProgressBar, while sbVideoSkbProgressFeed below is a SeekBar. A view of the wrong class
   * under either id makes bind fail with ClassCastException.
   */
  @NonNull
  public final ProgressBar pbTinyPlay;

  @NonNull
  public final TextView playerOverlayInfo;

  /**
   * Declared FrameLayout, so bind needs the view under rl_video_bottom_feed to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlVideoBottomFeed;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final SeekBar sbVideoSkbProgressFeed;

  /**
   * Declared RelativeLayout, so the view under texture_view must be a RelativeLayout for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout textureView;

  @NonNull
  public final TDTextView tvVideoCurrentPositionFeed;

  @NonNull
  public final TDTextView tvVideoDurationFeed;

  @NonNull
  public final TDTextView tvVideoMax;

  /**
   * Takes every view already resolved. The constructor is private, so instances come only from
   * bind, which passes a value for each field only after its lookup or cast has succeeded.
   */
  private ViewNewVideoFeedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlayFinish, @NonNull FrameLayout flVideoRoot,
      @NonNull ImageView ivCover, @NonNull ImageView ivMediaRepeatNew,
      @NonNull ImageView ivPbBackground, @NonNull ImageView ivTinyBack,
      @NonNull ImageView ivVideoDapingPlay, @NonNull ImageView ivVideoMax,
      @NonNull ImageView ivVideoPlayFeed, @NonNull ProgressBar pbTinyPlay,
      @NonNull TextView playerOverlayInfo, @NonNull FrameLayout rlVideoBottomFeed,
      @NonNull RelativeLayout rlVideoContainer, @NonNull SeekBar sbVideoSkbProgressFeed,
      @NonNull RelativeLayout textureView, @NonNull TDTextView tvVideoCurrentPositionFeed,
      @NonNull TDTextView tvVideoDurationFeed, @NonNull TDTextView tvVideoMax) {
    this.rootView = rootView;
    this.flPlayFinish = flPlayFinish;
    this.flVideoRoot = flVideoRoot;
    this.ivCover = ivCover;
    this.ivMediaRepeatNew = ivMediaRepeatNew;
    this.ivPbBackground = ivPbBackground;
    this.ivTinyBack = ivTinyBack;
    this.ivVideoDapingPlay = ivVideoDapingPlay;
    this.ivVideoMax = ivVideoMax;
    this.ivVideoPlayFeed = ivVideoPlayFeed;
    this.pbTinyPlay = pbTinyPlay;
    this.playerOverlayInfo = playerOverlayInfo;
    this.rlVideoBottomFeed = rlVideoBottomFeed;
    this.rlVideoContainer = rlVideoContainer;
    this.sbVideoSkbProgressFeed = sbVideoSkbProgressFeed;
    this.textureView = textureView;
    this.tvVideoCurrentPositionFeed = tvVideoCurrentPositionFeed;
    this.tvVideoDurationFeed = tvVideoDurationFeed;
    this.tvVideoMax = tvVideoMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies layout params only. With attachToParent true, the
    // root is added after inflation, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.view_new_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewVideoFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_play_finish;
      FrameLayout flPlayFinish = ViewBindings.findChildViewById(rootView, id);
      if (flPlayFinish == null) {
        break missingId;
      }

      // The root cast falls after the fl_play_finish lookup. A missing fl_play_finish is reported
      // by name even when the root is not a FrameLayout, while a wrong root type with that child
      // present throws ClassCastException here.
      FrameLayout flVideoRoot = (FrameLayout) rootView;

      id = R.id.iv_cover;
      // Each lookup sets id first, so on a break id holds the one that failed. For example, with
      // fl_play_finish found and iv_cover absent, the message names iv_cover and the remaining
      // fifteen ids are never checked.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_new;
      ImageView ivMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.iv_pb_background;
      ImageView ivPbBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPbBackground == null) {
        break missingId;
      }

      id = R.id.iv_tiny_back;
      ImageView ivTinyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyBack == null) {
        break missingId;
      }

      id = R.id.iv_video_daping_play;
      ImageView ivVideoDapingPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDapingPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_max;
      ImageView ivVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMax == null) {
        break missingId;
      }

      id = R.id.iv_video_play_feed;
      ImageView ivVideoPlayFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayFeed == null) {
        break missingId;
      }

      id = R.id.pb_tiny_play;
      // As with every lookup here, a view of another class under this id throws ClassCastException
      // on assignment rather than being reported as missing.
      ProgressBar pbTinyPlay = ViewBindings.findChildViewById(rootView, id);
      if (pbTinyPlay == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_bottom_feed;
      FrameLayout rlVideoBottomFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBottomFeed == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.sb_video_skb_progress_feed;
      SeekBar sbVideoSkbProgressFeed = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoSkbProgressFeed == null) {
        break missingId;
      }

      id = R.id.texture_view;
      RelativeLayout textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_video_current_position_feed;
      TDTextView tvVideoCurrentPositionFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrentPositionFeed == null) {
        break missingId;
      }

      id = R.id.tv_video_duration_feed;
      TDTextView tvVideoDurationFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDurationFeed == null) {
        break missingId;
      }

      id = R.id.tv_video_max;
      TDTextView tvVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMax == null) {
        break missingId;
      }

      // All seventeen lookups succeeded by this point. rootView is cast again for the constructor,
      // giving the same object as flVideoRoot.
      return new ViewNewVideoFeedBinding((FrameLayout) rootView, flPlayFinish, flVideoRoot,
          ivCover, ivMediaRepeatNew, ivPbBackground, ivTinyBack, ivVideoDapingPlay, ivVideoMax,
          ivVideoPlayFeed, pbTinyPlay, playerOverlayInfo, rlVideoBottomFeed, rlVideoContainer,
          sbVideoSkbProgressFeed, textureView, tvVideoCurrentPositionFeed, tvVideoDurationFeed,
          tvVideoMax);
    }
    // getResourceName turns the numeric id of the failed lookup into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
