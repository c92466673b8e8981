/*
 * Wraps one inflated seekbar panel layout and holds typed references to its views, so callers use
 * fields instead of repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by resource ID, stops at the first one that is absent and throws
 * an exception that names it. If every view is found, bind calls the private constructor once with
 * all of them. Every field is final and set only there, so a binding always refers to one fixed,
 * complete view tree and never to a partial one.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutPlayerSeekbarPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoScreen;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout llVideoBottomController;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final LinearLayout rlMediaOpts;

  @NonNull
  public final RelativeLayout rlVideoBottomController;

  @NonNull
  public final LongRangeSeekBar seekbarAB;

  @NonNull
  public final SeekBar skbProgress;

  @NonNull
  public final TDTextView tvMediaAb;

  @NonNull
  public final TDTextView tvMediaMirror;

  @NonNull
  public final TDTextView tvMediaProjection;

  @NonNull
  public final TDTextView tvMediaSlow;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView videoDuration;

  private LayoutPlayerSeekbarPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoScreen,
      @NonNull FrameLayout llVideoBottomController, @NonNull TextView playDuration,
      @NonNull LinearLayout rlMediaOpts, @NonNull RelativeLayout rlVideoBottomController,
      @NonNull LongRangeSeekBar seekbarAB, @NonNull SeekBar skbProgress,
      @NonNull TDTextView tvMediaAb, @NonNull TDTextView tvMediaMirror,
      @NonNull TDTextView tvMediaProjection, @NonNull TDTextView tvMediaSlow,
      @NonNull TextView tvSection, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoScreen = ivVideoScreen;
    this.llVideoBottomController = llVideoBottomController;
    this.playDuration = playDuration;
    this.rlMediaOpts = rlMediaOpts;
    this.rlVideoBottomController = rlVideoBottomController;
    this.seekbarAB = seekbarAB;
    this.skbProgress = skbProgress;
    this.tvMediaAb = tvMediaAb;
    this.tvMediaMirror = tvMediaMirror;
    this.tvMediaProjection = tvMediaProjection;
    this.tvMediaSlow = tvMediaSlow;
    this.tvSection = tvSection;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take no effect until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutPlayerSeekbarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerSeekbarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the parent only supplies
    // layout params. The inflater then returns the panel's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_player_seekbar_panel, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerSeekbarPanelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so each break leaves it set to the missing view's ID
    // for the code after the block to report.
    int id;
    // Labeled block: every lookup breaks out on null, and only a full run reaches the return
    // inside it. Falling out of the block therefore always means a view was not found.
    missingId: {
      id = R.id.iv_video_play;
      // findChildViewById searches below the root. A null result means the layout has no such
      // descendant, and every later lookup is skipped.
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_screen;
      ImageView ivVideoScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoScreen == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so a root that is not a FrameLayout
      // throws ClassCastException before any later check runs.
      FrameLayout llVideoBottomController = (FrameLayout) rootView;

      id = R.id.play_duration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.rl_media_opts;
      LinearLayout rlMediaOpts = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaOpts == null) {
        break missingId;
      }

      id = R.id.rl_video_bottom_controller;
      RelativeLayout rlVideoBottomController = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBottomController == null) {
        break missingId;
      }

      id = R.id.seekbar_a_b;
      LongRangeSeekBar seekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAB == null) {
        break missingId;
      }

      id = R.id.skb_progress;
      SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_ab;
      TDTextView tvMediaAb = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAb == null) {
        break missingId;
      }

      id = R.id.tv_media_mirror;
      TDTextView tvMediaMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaMirror == null) {
        break missingId;
      }

      id = R.id.tv_media_projection;
      TDTextView tvMediaProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProjection == null) {
        break missingId;
      }

      id = R.id.tv_media_slow;
      TDTextView tvMediaSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSlow == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llVideoBottomController
      // hold the same object.
      return new LayoutPlayerSeekbarPanelBinding((FrameLayout) rootView, ivVideoPlay, ivVideoScreen,
          llVideoBottomController, playDuration, rlMediaOpts, rlVideoBottomController, seekbarAB,
          skbProgress, tvMediaAb, tvMediaMirror, tvMediaProjection, tvMediaSlow, tvSection,
          videoDuration);
    }
    // Turns the last attempted ID into its full package:type/entry name. For example, if
    // skb_progress is absent, every lookup before it has succeeded and the message ends with its
    // qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is raised whichever view is missing, and callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
