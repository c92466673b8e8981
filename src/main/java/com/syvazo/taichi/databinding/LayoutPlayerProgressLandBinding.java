/*
 * Holds typed references to the views of the layout_player_progress_land layout so callers can
 * reach its image buttons, text views, seek bars and spacer views without their own id lookups.
 * Both inflate overloads build the view tree from that layout and then pass its root to bind,
 * which is also usable alone on a root that was inflated elsewhere. bind resolves every child by
 * id under the root and either builds one instance holding them all or throws when any is absent.
 * The instance keeps no other state; its fields are final and point into that single view tree.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

import com.syvazo.taichi.views.TickSeekBar;
import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutPlayerProgressLandBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and containerV refers to the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAb;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Not a separate child: bind casts the root itself into this field, so changing containerV's
   * visibility, padding or constraints affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout containerV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDanceCollect;

  @NonNull
  public final ImageView ivDanceDown;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMinDefine1;

  @NonNull
  public final ImageView ivMinDefine2;

  @NonNull
  public final ImageView ivMinMirror;

  @NonNull
  public final ImageView ivMinProjection;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivVideoTeach;

  @NonNull
  public final LinearLayout llDanceCollect;

  @NonNull
  public final LinearLayout llDanceDown;

  @NonNull
  public final LinearLayout llNextView;

  @NonNull
  public final LinearLayout llPrevView;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TDTextView playScreenSizeBtn;

  /**
   * Declared as LongRangeSeekBar, so the view with id player_overlay_seekbar_a_b must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  @NonNull
  public final TickSeekBar skbProgress;

  /**
   * Typed only as View, so any view class under this id satisfies bind; callers get no
   * type-specific methods here.
   */
  @NonNull
  public final View spaceFakeBack;

  @NonNull
  public final View spaceOp;

  @NonNull
  public final View spaceProgress;

  @NonNull
  public final TextView tvDanceCollect;

  @NonNull
  public final TextView tvDanceDown;

  @NonNull
  public final TDTextView tvMinSlow;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TDTextView tvSwitcheDefine;

  @NonNull
  public final TDTextView tvTitle;

  @NonNull
  public final TextView tvVideoTeachMessagePot;

  /**
   * Typed as TextView despite its v prefix; the view under v_duration_divider must be a TextView
   * or subclass.
   */
  @NonNull
  public final TextView vDurationDivider;

  @NonNull
  public final View vSpaceRight;

  @NonNull
  public final TextView videoDuration;

  private LayoutPlayerProgressLandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAb,
      @NonNull ImageView btnPlay, @NonNull ConstraintLayout containerV,
      @NonNull Guideline guideline, @NonNull ImageView ivDanceCollect,
      @NonNull ImageView ivDanceDown, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivMinDefine1, @NonNull ImageView ivMinDefine2,
      @NonNull ImageView ivMinMirror, @NonNull ImageView ivMinProjection,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull ImageView ivVideoTeach,
      @NonNull LinearLayout llDanceCollect, @NonNull LinearLayout llDanceDown,
      @NonNull LinearLayout llNextView, @NonNull LinearLayout llPrevView,
      @NonNull TextView playDuration, @NonNull TDTextView playScreenSizeBtn,
      @NonNull LongRangeSeekBar playerOverlaySeekbarAB, @NonNull TickSeekBar skbProgress,
      @NonNull View spaceFakeBack, @NonNull View spaceOp, @NonNull View spaceProgress,
      @NonNull TextView tvDanceCollect, @NonNull TextView tvDanceDown,
      @NonNull TDTextView tvMinSlow, @NonNull TextView tvNext, @NonNull TextView tvPrev,
      @NonNull TDTextView tvSwitcheDefine, @NonNull TDTextView tvTitle,
      @NonNull TextView tvVideoTeachMessagePot, @NonNull TextView vDurationDivider,
      @NonNull View vSpaceRight, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
    this.guideline = guideline;
    this.ivDanceCollect = ivDanceCollect;
    this.ivDanceDown = ivDanceDown;
    this.ivFeedback = ivFeedback;
    this.ivMinDefine1 = ivMinDefine1;
    this.ivMinDefine2 = ivMinDefine2;
    this.ivMinMirror = ivMinMirror;
    this.ivMinProjection = ivMinProjection;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivVideoTeach = ivVideoTeach;
    this.llDanceCollect = llDanceCollect;
    this.llDanceDown = llDanceDown;
    this.llNextView = llNextView;
    this.llPrevView = llPrevView;
    this.playDuration = playDuration;
    this.playScreenSizeBtn = playScreenSizeBtn;
    this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
    this.skbProgress = skbProgress;
    this.spaceFakeBack = spaceFakeBack;
    this.spaceOp = spaceOp;
    this.spaceProgress = spaceProgress;
    this.tvDanceCollect = tvDanceCollect;
    this.tvDanceDown = tvDanceDown;
    this.tvMinSlow = tvMinSlow;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvSwitcheDefine = tvSwitcheDefine;
    this.tvTitle = tvTitle;
    this.tvVideoTeachMessagePot = tvVideoTeachMessagePot;
    this.vDurationDivider = vDurationDivider;
    this.vSpaceRight = vSpaceRight;
    this.videoDuration = videoDuration;
  }

  /**
   * Meets the ViewBinding contract; the value is the same ConstraintLayout as containerV.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's own layout_ attributes are not turned
   * into LayoutParams, so the caller must supply params when adding the returned root to a
   * container.
   */
  @NonNull
  public static LayoutPlayerProgressLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerProgressLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it, while attachToRoot false
    // makes the call return the layout root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.layout_player_progress_land, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerProgressLandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the search
    // and its id is reported in the exception below.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error code below;
    // only a run where every lookup succeeds reaches the constructor call.
    missingId: {
      // Lookups follow the field order. Example: if iv_feedback is absent, btn_ab through
      // iv_dance_down are found first, id is then set to R.id.iv_feedback, its lookup yields null,
      // and that id is the one reported.
      id = R.id.btn_ab;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Here the root is cast rather than searched; if the root is not a ConstraintLayout this
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_dance_collect;
      ImageView ivDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivDanceCollect == null) {
        break missingId;
      }

      id = R.id.iv_dance_down;
      ImageView ivDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDanceDown == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_min_define_1;
      ImageView ivMinDefine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2;
      ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2 == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror;
      ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirror == null) {
        break missingId;
      }

      id = R.id.iv_min_projection;
      ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivMinProjection == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_video_teach;
      ImageView ivVideoTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTeach == null) {
        break missingId;
      }

      id = R.id.ll_dance_collect;
      LinearLayout llDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (llDanceCollect == null) {
        break missingId;
      }

      id = R.id.ll_dance_down;
      LinearLayout llDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (llDanceDown == null) {
        break missingId;
      }

      id = R.id.ll_next_view;
      LinearLayout llNextView = ViewBindings.findChildViewById(rootView, id);
      if (llNextView == null) {
        break missingId;
      }

      id = R.id.ll_prev_view;
      LinearLayout llPrevView = ViewBindings.findChildViewById(rootView, id);
      if (llPrevView == null) {
        break missingId;
      }

      id = R.id.play_duration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.play_screen_size_btn;
      TDTextView playScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playScreenSizeBtn == null) {
        break missingId;
      }

      // The only LongRangeSeekBar in the layout; a plain SeekBar under this id would fail the
      // implicit cast.
      id = R.id.player_overlay_seekbar_a_b;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      id = R.id.skb_progress;
      // skb_progress must be a TickSeekBar, kept separate from the LongRangeSeekBar above.
      TickSeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.space_fake_back;
      View spaceFakeBack = ViewBindings.findChildViewById(rootView, id);
      if (spaceFakeBack == null) {
        break missingId;
      }

      id = R.id.space_op;
      View spaceOp = ViewBindings.findChildViewById(rootView, id);
      if (spaceOp == null) {
        break missingId;
      }

      id = R.id.space_progress;
      View spaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (spaceProgress == null) {
        break missingId;
      }

      id = R.id.tv_dance_collect;
      TextView tvDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceCollect == null) {
        break missingId;
      }

      id = R.id.tv_dance_down;
      TextView tvDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceDown == null) {
        break missingId;
      }

      id = R.id.tv_min_slow;
      TDTextView tvMinSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSlow == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // The id keeps the spelling switche; the resource name and field must match it exactly for
      // the lookup to find the view.
      id = R.id.tv_switche_define;
      TDTextView tvSwitcheDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcheDefine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_teach_message_pot;
      TextView tvVideoTeachMessagePot = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTeachMessagePot == null) {
        break missingId;
      }

      id = R.id.v_duration_divider;
      TextView vDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDurationDivider == null) {
        break missingId;
      }

      id = R.id.v_space_right;
      View vSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceRight == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null; the root is cast a second time and passed both
      // as rootView and as containerV, so the two fields hold one object.
      return new LayoutPlayerProgressLandBinding((ConstraintLayout) rootView, btnAb, btnPlay,
          containerV, guideline, ivDanceCollect, ivDanceDown, ivFeedback, ivMinDefine1,
          ivMinDefine2, ivMinMirror, ivMinProjection, ivNext, ivPrev, ivVideoTeach, llDanceCollect,
          llDanceDown, llNextView, llPrevView, playDuration, playScreenSizeBtn,
          playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp, spaceProgress,
          tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine, tvTitle,
          tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
    }
    // id still holds the last id tried, which is the one whose lookup failed. getResourceName
    // gives the full name in package:type/entry form, so for the iv_feedback example the message
    // ends with :id/iv_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. No
    // partial binding is returned; the views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
