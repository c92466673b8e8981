/*
 * Gives typed access to the thirteen required children of layout_down_player_option_portraint, a
 * layout rooted at a TDConstraintLayout. inflate loads that layout detached, optionally adds it to
 * the given parent, and forwards the root to bind. bind searches for each child id in turn and
 * returns an instance only if all are found; otherwise it throws, naming the first absent id. The
 * fields, ids and lookup order are the same as in LayoutDownPlayerOptionLandBinding, so code
 * written against one can use the other, given only a different layout resource.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.TickSeekBar;
import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutDownPlayerOptionPortraintBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final ImageView ivFastBackward;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final FrameLayout layoutSeekbar;

  @NonNull
  public final TextView playerOverlayLength;

  @NonNull
  public final TickSeekBar playerOverlaySeekbar;

  /**
   * Looked up by its own id, player_overlay_seekbar_ab, separately from playerOverlaySeekbar. A
   * layout lacking either one fails bind.
   */
  @NonNull
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  @NonNull
  public final TextView playerOverlayTime;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final TDTextView tvAB;

  @NonNull
  public final TDTextView tvLoop;

  @NonNull
  public final TDTextView tvTeachInfo;

  @NonNull
  public final TDTextView tvTeachInfoPot;

  /**
   * Reachable only from bind, after each view has passed its null check.
   */
  private LayoutDownPlayerOptionPortraintBinding(@NonNull TDConstraintLayout rootView,
      @NonNull ImageView ivFastBackward, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivMax, @NonNull FrameLayout layoutSeekbar,
      @NonNull TextView playerOverlayLength, @NonNull TickSeekBar playerOverlaySeekbar,
      @NonNull LongRangeSeekBar playerOverlaySeekbarAB, @NonNull TextView playerOverlayTime,
      @NonNull ImageView playerPlay, @NonNull TDTextView tvAB, @NonNull TDTextView tvLoop,
      @NonNull TDTextView tvTeachInfo, @NonNull TDTextView tvTeachInfoPot) {
    this.rootView = rootView;
    this.ivFastBackward = ivFastBackward;
    this.ivFastForward = ivFastForward;
    this.ivMax = ivMax;
    this.layoutSeekbar = layoutSeekbar;
    this.playerOverlayLength = playerOverlayLength;
    this.playerOverlaySeekbar = playerOverlaySeekbar;
    this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
    this.playerOverlayTime = playerOverlayTime;
    this.playerPlay = playerPlay;
    this.tvAB = tvAB;
    this.tvLoop = tvLoop;
    this.tvTeachInfo = tvTeachInfo;
    this.tvTeachInfoPot = tvTeachInfoPot;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's XML layout attributes are discarded, and the root comes
   * back unattached.
   */
  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that the inflater returns the new root rather than the
    // parent. bind relies on receiving that root.
    View root = inflater.inflate(R.layout.layout_down_player_option_portraint, parent, false);
    // The manual add replaces the inflater's own attach. It needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Because id is set just before each search, its value on leaving the block is the missing
    // view's id. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.iv_fastBackward;
      ImageView ivFastBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastBackward == null) {
        break missingId;
      }

      id = R.id.iv_fastForward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = ViewBindings.findChildViewById(rootView, id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.layoutSeekbar;
      FrameLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.player_overlay_length;
      TextView playerOverlayLength = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayLength == null) {
        break missingId;
      }

      id = R.id.player_overlay_seekbar;
      TickSeekBar playerOverlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbar == null) {
        break missingId;
      }

      id = R.id.player_overlay_seekbar_ab;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      id = R.id.player_overlay_time;
      TextView playerOverlayTime = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayTime == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerPlay == null) {
        break missingId;
      }

      id = R.id.tv_AB;
      TDTextView tvAB = ViewBindings.findChildViewById(rootView, id);
      if (tvAB == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TDTextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_teachInfo;
      TDTextView tvTeachInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfo == null) {
        break missingId;
      }

      id = R.id.tv_teachInfoPot;
      TDTextView tvTeachInfoPot = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfoPot == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a TDConstraintLayout fails with
      // ClassCastException even when all children exist.
      return new LayoutDownPlayerOptionPortraintBinding((TDConstraintLayout) rootView,
          ivFastBackward, ivFastForward, ivMax, layoutSeekbar, playerOverlayLength,
          playerOverlaySeekbar, playerOverlaySeekbarAB, playerOverlayTime, playerPlay, tvAB, tvLoop,
          tvTeachInfo, tvTeachInfoPot);
    }
    // Converts the numeric id into its resource name. For example, a missing teach-info view gives
    // a name ending in id/tv_teachInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time guarantees that no binding with a null view field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
