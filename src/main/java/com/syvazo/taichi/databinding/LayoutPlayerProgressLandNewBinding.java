/*
 * Holds typed references to the views of one inflated player-controls layout, so callers reach
 * each child through a field instead of a lookup by id. Both inflate overloads create the layout
 * from R.layout.layout_player_progress_land_new and hand the root to bind, which finds every
 * required child under it and only then calls the private constructor. A binding therefore exists
 * only when every child lookup succeeded, and each field is fixed for the binding's lifetime. If a
 * child is absent, bind stops at that child and throws with its resource name, so no binding is
 * returned.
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
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutPlayerProgressLandNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAb;

  @NonNull
  public final ImageView btnPlay;

  /**
   * The same object as rootView: bind fills it by casting the root itself rather than by an id
   * lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout containerV;

  @NonNull
  public final TDFrameLayout flMenuRight;

  /**
   * A ConstraintLayout guideline found by R.id.guideline; it is a child of the root like the other
   * fields, not the root itself.
   */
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
  public final ImageView ivMinDefine1Panel;

  @NonNull
  public final ImageView ivMinDefine2;

  @NonNull
  public final ImageView ivMinDefine2Panel;

  @NonNull
  public final ImageView ivMinMirror;

  @NonNull
  public final ImageView ivMinMirrorPanel;

  @NonNull
  public final ImageView ivMinProjection;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOpShare;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivVideoTeach;

  /**
   * Found by R.id.ll_dance_collect; it is looked up separately from ivDanceCollect and
   * tvDanceCollect, so each of the three fields refers to its own view.
   */
  @NonNull
  public final LinearLayout llDanceCollect;

  @NonNull
  public final LinearLayout llDanceDown;

  @NonNull
  public final TDLinearLayout llMenuRight;

  @NonNull
  public final LinearLayout llNextView;

  @NonNull
  public final LinearLayout llPrevView;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TDTextView playScreenSizeBtn;

  /**
   * Found by R.id.player_overlay_seekbar_a_b and typed as the app's LongRangeSeekBar; bind accepts
   * the view only under that id, and the field takes the class declared here.
   */
  @NonNull
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  /**
   * The progress bar, typed as the app's TickSeekBar; it is a different view from
   * playerOverlaySeekbarAB, and both are required.
   */
  @NonNull
  public final TickSeekBar skbProgress;

  /**
   * Typed only as View, so callers get just the base View API here without a cast; the same holds
   * for spaceOp, spaceProgress and vSpaceRight.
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
   * Typed as TextView even though its id is R.id.v_duration_divider, so text methods can be called
   * on it directly.
   */
  @NonNull
  public final TextView vDurationDivider;

  @NonNull
  public final View vSpaceRight;

  @NonNull
  public final TextView videoDuration;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the argument order must match the call at the end of bind exactly, since many parameters share
   * a type and a swap would still compile.
   */
  private LayoutPlayerProgressLandNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAb, @NonNull ImageView btnPlay,
      @NonNull ConstraintLayout containerV, @NonNull TDFrameLayout flMenuRight,
      @NonNull Guideline guideline, @NonNull ImageView ivDanceCollect,
      @NonNull ImageView ivDanceDown, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivMinDefine1, @NonNull ImageView ivMinDefine1Panel,
      @NonNull ImageView ivMinDefine2, @NonNull ImageView ivMinDefine2Panel,
      @NonNull ImageView ivMinMirror, @NonNull ImageView ivMinMirrorPanel,
      @NonNull ImageView ivMinProjection, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivOpShare, @NonNull ImageView ivPrev, @NonNull ImageView ivVideoTeach,
      @NonNull LinearLayout llDanceCollect, @NonNull LinearLayout llDanceDown,
      @NonNull TDLinearLayout llMenuRight, @NonNull LinearLayout llNextView,
      @NonNull LinearLayout llPrevView, @NonNull TextView playDuration,
      @NonNull TDTextView playScreenSizeBtn, @NonNull LongRangeSeekBar playerOverlaySeekbarAB,
      @NonNull TickSeekBar skbProgress, @NonNull View spaceFakeBack, @NonNull View spaceOp,
      @NonNull View spaceProgress, @NonNull TextView tvDanceCollect, @NonNull TextView tvDanceDown,
      @NonNull TDTextView tvMinSlow, @NonNull TextView tvNext, @NonNull TextView tvPrev,
      @NonNull TDTextView tvSwitcheDefine, @NonNull TDTextView tvTitle,
      @NonNull TextView tvVideoTeachMessagePot, @NonNull TextView vDurationDivider,
      @NonNull View vSpaceRight, @NonNull TextView videoDuration) {
    // Plain assignments with no further checks; the non-null guarantee rests on bind having
    // rejected every missing view before this point.
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
    this.flMenuRight = flMenuRight;
    this.guideline = guideline;
    this.ivDanceCollect = ivDanceCollect;
    this.ivDanceDown = ivDanceDown;
    this.ivFeedback = ivFeedback;
    this.ivMinDefine1 = ivMinDefine1;
    this.ivMinDefine1Panel = ivMinDefine1Panel;
    this.ivMinDefine2 = ivMinDefine2;
    this.ivMinDefine2Panel = ivMinDefine2Panel;
    this.ivMinMirror = ivMinMirror;
    this.ivMinMirrorPanel = ivMinMirrorPanel;
    this.ivMinProjection = ivMinProjection;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivOpShare = ivOpShare;
    this.ivPrev = ivPrev;
    this.ivVideoTeach = ivVideoTeach;
    this.llDanceCollect = llDanceCollect;
    this.llDanceDown = llDanceDown;
    this.llMenuRight = llMenuRight;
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
   * Returns the root stored at construction; it is the same view as containerV.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutPlayerProgressLandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutPlayerProgressLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach; a non-null parent
    // still supplies layout parameters for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_player_progress_land_new, parent, false);
    // Adding the root here, after inflation and before binding, places it as the parent's last
    // child; bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks a required id; in that case the root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and builds a binding only if each one is found, so a
   * caller gets either a complete binding or an exception, never a partly filled one.
   */
  @NonNull
  public static LayoutPlayerProgressLandNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // Labeled block: each "break missingId" jumps past the return to the throw at the end, which
    // keeps a single failure path for all the lookups.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the lookup
      // that failed, for example R.id.btn_play when btn_ab is found but btn_play is not.
      id = R.id.btn_ab;
      // ViewBindings.findChildViewById returns null when the view is absent; it searches below the
      // root, so the root's own id does not count as a match.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a ConstraintLayout this throws ClassCastException
      // instead of the missing-view error, and it happens only after btn_ab and btn_play were
      // found.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      // The generic lookup returns whatever type is assigned, so a view with this id but a
      // different class fails with ClassCastException here rather than with a null result.
      id = R.id.fl_menu_right;
      TDFrameLayout flMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (flMenuRight == null) {
        break missingId;
      }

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

      id = R.id.iv_min_define_1_panel;
      ImageView ivMinDefine1Panel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1Panel == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2;
      ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2_panel;
      ImageView ivMinDefine2Panel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2Panel == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror;
      ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirror == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror_panel;
      ImageView ivMinMirrorPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirrorPanel == null) {
        break missingId;
      }

      id = R.id.iv_min_projection;
      ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivMinProjection == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_op_share;
      ImageView ivOpShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOpShare == null) {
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

      // The field is typed as the app's TDLinearLayout, not plain LinearLayout, so the view under
      // R.id.ll_menu_right must be that class or a subclass.
      id = R.id.ll_menu_right;
      TDLinearLayout llMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRight == null) {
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

      // Same stop-on-first-missing rule as every other lookup: a layout without this seek bar
      // fails here even when every later view is present.
      id = R.id.player_overlay_seekbar_a_b;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      id = R.id.skb_progress;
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

      // Assigned to a TextView, so the view under this id must be a TextView or a subclass for the
      // assignment's cast to succeed.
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

      // Last lookup: reaching the line after this check means every required child was non-null.
      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerV, so both fields refer to
      // the same view.
      return new LayoutPlayerProgressLandNewBinding((ConstraintLayout) rootView, btnAb, btnPlay,
          containerV, flMenuRight, guideline, ivDanceCollect, ivDanceDown, ivFeedback,
          ivMinDefine1, ivMinDefine1Panel, ivMinDefine2, ivMinDefine2Panel, ivMinMirror,
          ivMinMirrorPanel, ivMinProjection, ivMore, ivNext, ivOpShare, ivPrev, ivVideoTeach,
          llDanceCollect, llDanceDown, llMenuRight, llNextView, llPrevView, playDuration,
          playScreenSizeBtn, playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp,
          spaceProgress, tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine,
          tvTitle, tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
    }
    // Reached only through a break; id holds the failed id, and getResourceName turns it into a
    // readable name of the form package:id/entry, such as one ending in id/btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message is the fixed prefix
    // followed by that resource name, so the failing id can be read from the message directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
