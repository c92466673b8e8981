/*
 * Wraps the inflated layout_dance_player_projection_control_panel hierarchy and exposes fourteen
 * views as final fields, so callers use them without their own lookups. Either inflate overload
 * loads the layout and passes the new root to bind. bind finds each required child by id in a
 * fixed order, then either builds the instance or throws on the first child that is absent. The
 * root must be a RelativeLayout, because bind casts it twice: once for rootView and once for
 * rlProjectionControlPanel. Every field is set once in the constructor and points into the
 * hierarchy that owns the root.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutDancePlayerProjectionControlPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayScreenSizeBtn;

  @NonNull
  public final ImageView ivProjectionPlay;

  @NonNull
  public final RelativeLayout rlBottomController;

  /**
   * Not looked up by id: bind fills this with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlProjectionControlPanel;

  @NonNull
  public final SeekBar sbSkbProgress;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvProjectionDevice;

  @NonNull
  public final TextView tvProjectionDeviceName;

  @NonNull
  public final TDTextView tvProjectionExit;

  @NonNull
  public final TDTextView tvProjectionHd;

  @NonNull
  public final TextView tvProjectionReplay;

  @NonNull
  public final TDTextView tvProjectionSlow;

  @NonNull
  public final TextView tvProjectionTips;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Private, so instances only come from bind, which has already confirmed that every view
   * argument is non-null.
   */
  private LayoutDancePlayerProjectionControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayScreenSizeBtn, @NonNull ImageView ivProjectionPlay,
      @NonNull RelativeLayout rlBottomController, @NonNull RelativeLayout rlProjectionControlPanel,
      @NonNull SeekBar sbSkbProgress, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvProjectionDevice, @NonNull TextView tvProjectionDeviceName,
      @NonNull TDTextView tvProjectionExit, @NonNull TDTextView tvProjectionHd,
      @NonNull TextView tvProjectionReplay, @NonNull TDTextView tvProjectionSlow,
      @NonNull TextView tvProjectionTips, @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivPlayScreenSizeBtn = ivPlayScreenSizeBtn;
    this.ivProjectionPlay = ivProjectionPlay;
    this.rlBottomController = rlBottomController;
    this.rlProjectionControlPanel = rlProjectionControlPanel;
    this.sbSkbProgress = sbSkbProgress;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvProjectionDevice = tvProjectionDevice;
    this.tvProjectionDeviceName = tvProjectionDeviceName;
    this.tvProjectionExit = tvProjectionExit;
    this.tvProjectionHd = tvProjectionHd;
    this.tvProjectionReplay = tvProjectionReplay;
    this.tvProjectionSlow = tvProjectionSlow;
    this.tvProjectionTips = tvProjectionTips;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root have nothing to build
   * them from and are dropped. The returned root is detached, and the caller must add it
   * somewhere.
   */
  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false because with true LayoutInflater returns the parent instead of
    // the new root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root's layout parameters be created for that parent type.
    View root = inflater.inflate(R.layout.layout_dance_player_projection_control_panel, parent, false);
    // Adding the root by hand keeps it as the value handed to bind. A true attachToParent
    // therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that was not found.
    // Only the first missing view is reported, because later ids are never looked up.
    missingId: {
      id = R.id.iv_playScreenSizeBtn;
      ImageView ivPlayScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayScreenSizeBtn == null) {
        break missingId;
      }

      id = R.id.iv_projectionPlay;
      ImageView ivProjectionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionPlay == null) {
        break missingId;
      }

      id = R.id.rl_bottomController;
      RelativeLayout rlBottomController = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomController == null) {
        break missingId;
      }

      // Taken by casting the root, not by an id search, so there is no null check and id keeps its
      // previous value. A root of any other type throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlProjectionControlPanel = (RelativeLayout) rootView;

      id = R.id.sb_skb_progress;
      SeekBar sbSkbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbSkbProgress == null) {
        break missingId;
      }

      id = R.id.tv_currentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_projection_device;
      TextView tvProjectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDevice == null) {
        break missingId;
      }

      id = R.id.tv_projection_deviceName;
      TextView tvProjectionDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_projection_exit;
      TDTextView tvProjectionExit = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionExit == null) {
        break missingId;
      }

      id = R.id.tv_projection_hd;
      TDTextView tvProjectionHd = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionHd == null) {
        break missingId;
      }

      id = R.id.tv_projection_replay;
      TextView tvProjectionReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionReplay == null) {
        break missingId;
      }

      id = R.id.tv_projection_slow;
      TDTextView tvProjectionSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionSlow == null) {
        break missingId;
      }

      id = R.id.tv_projection_tips;
      TextView tvProjectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTips == null) {
        break missingId;
      }

      id = R.id.tv_videoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayoutDancePlayerProjectionControlPanelBinding((RelativeLayout) rootView,
          ivPlayScreenSizeBtn, ivProjectionPlay, rlBottomController, rlProjectionControlPanel,
          sbSkbProgress, tvCurrentPosition, tvProjectionDevice, tvProjectionDeviceName,
          tvProjectionExit, tvProjectionHd, tvProjectionReplay, tvProjectionSlow,
          tvProjectionTips, tvVideoDuration);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing seek bar
    // yields a name ending in id/sb_skb_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required id fail at bind time, instead of leaving a
    // null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
