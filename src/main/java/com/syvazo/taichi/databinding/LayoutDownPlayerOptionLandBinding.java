/*
 * Gives typed access to the thirteen required children of layout_down_player_option_land, whose
 * root is a TDConstraintLayout. The inflate overloads load the layout without letting the inflater
 * attach it, optionally add it to a parent, and then pass the root to bind. bind looks up each
 * child id in field order and either returns a filled instance or throws with the first id that
 * was not found. The field set and lookup order match LayoutDownPlayerOptionPortraintBinding; only
 * the inflated layout resource differs.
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

public final class LayoutDownPlayerOptionLandBinding implements ViewBinding {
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
   * A different view from playerOverlaySeekbar, with its own id player_overlay_seekbar_ab. bind
   * requires both to be present.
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
   * Private, so bind is the single place that checks the views before an instance exists.
   */
  private LayoutDownPlayerOptionLandBinding(@NonNull TDConstraintLayout rootView,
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
   * With a null parent, the root's XML layout attributes are not turned into layout parameters.
   * The caller attaches the returned root later.
   */
  @NonNull
  public static LayoutDownPlayerOptionLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownPlayerOptionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself. With true, the inflater
    // would return the parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.layout_down_player_option_land, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownPlayerOptionLandBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // The block stops at the first null, so one error reports one id.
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

      // The root is cast only after all lookups succeed. A root of the wrong type with every id
      // present therefore throws ClassCastException, not the missing-view exception.
      return new LayoutDownPlayerOptionLandBinding((TDConstraintLayout) rootView, ivFastBackward,
          ivFastForward, ivMax, layoutSeekbar, playerOverlayLength, playerOverlaySeekbar,
          playerOverlaySeekbarAB, playerOverlayTime, playerPlay, tvAB, tvLoop, tvTeachInfo,
          tvTeachInfoPot);
    }
    // The numeric id becomes a readable name; a missing loop view, for example, gives a name
    // ending in id/tv_loop.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null for callers of a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
