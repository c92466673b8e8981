/*
 * Binds the layout_player_progress layout, a ConstraintLayout root with many child views, to typed
 * fields. Some fields use the app's own classes, such as TickSeekBar, LongRangeSeekBar and the TD
 * layouts and text views. inflate creates the view detached, adds it to a parent if asked, and
 * calls bind. bind finds each required child in a fixed order and builds the binding only after
 * all are found. The root is held twice, as the private root returned by getRoot and as the public
 * containerV field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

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

/**
 * This class is created only through bind, so an instance means every looked-up view was present
 * with a matching class. The fields are final and fixed for the life of the binding.
 */
public final class LayoutPlayerProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnAb;

  public final ImageView btnPlay;

  /**
   * This is the same object as the private root; bind fills it by casting the root and does no
   * lookup.
   */
  public final ConstraintLayout containerV;

  public final TDTextView fakeFitDetailBtnPlayer;

  public final TDFrameLayout flMenuRight;

  public final Guideline guideline;

  public final ImageView ivDanceCollect;

  public final ImageView ivDanceDown;

  public final ImageView ivFeedback;

  public final ImageView ivMinDefine1;

  public final ImageView ivMinDefine1Panel;

  public final ImageView ivMinDefine2;

  public final ImageView ivMinDefine2Panel;

  public final ImageView ivMinMirror;

  public final ImageView ivMinMirrorPanel;

  public final ImageView ivMinProjection;

  public final ImageView ivMore;

  public final ImageView ivNext;

  public final ImageView ivOpShare;

  public final ImageView ivPrev;

  public final ImageView ivVideoTeach;

  public final LinearLayout llDanceCollect;

  public final LinearLayout llDanceDown;

  public final TDLinearLayout llMenuRight;

  public final LinearLayout llNextView;

  public final LinearLayout llPrevView;

  public final TextView playDuration;

  public final TDTextView playScreenSizeBtn;

  /**
   * This field and skbProgress use the app's own seek bar classes. The layout must declare these
   * classes or their subclasses under the matching ids, or bind fails with ClassCastException.
   */
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  public final TickSeekBar skbProgress;

  /**
   * Space views are found and required like any other child, so removing one from the layout makes
   * bind throw.
   */
  public final Space spaceFakeBack;

  public final Space spaceOp;

  public final Space spaceProgress;

  public final TextView tvDanceCollect;

  public final TextView tvDanceDown;

  public final TDTextView tvMinSlow;

  public final TextView tvNext;

  public final TextView tvPrev;

  public final TDTextView tvSwitcheDefine;

  public final TDTextView tvTitle;

  public final TextView tvVideoTeachMessagePot;

  /**
   * This field is declared as a TextView, so the view under v_duration_divider must be a TextView
   * or a subclass of it.
   */
  public final TextView vDurationDivider;

  public final View vSpaceRight;

  public final TextView videoDuration;

  /**
   * The constructor only assigns; every check happens in bind. Many parameters share a type, so a
   * swapped argument would still compile and would quietly put views in the wrong fields.
   */
  private LayoutPlayerProgressBinding(ConstraintLayout rootView, ImageView btnAb, ImageView btnPlay,
      ConstraintLayout containerV, TDTextView fakeFitDetailBtnPlayer, TDFrameLayout flMenuRight,
      Guideline guideline, ImageView ivDanceCollect, ImageView ivDanceDown, ImageView ivFeedback,
      ImageView ivMinDefine1, ImageView ivMinDefine1Panel, ImageView ivMinDefine2,
      ImageView ivMinDefine2Panel, ImageView ivMinMirror, ImageView ivMinMirrorPanel,
      ImageView ivMinProjection, ImageView ivMore, ImageView ivNext, ImageView ivOpShare,
      ImageView ivPrev, ImageView ivVideoTeach, LinearLayout llDanceCollect,
      LinearLayout llDanceDown, TDLinearLayout llMenuRight, LinearLayout llNextView,
      LinearLayout llPrevView, TextView playDuration, TDTextView playScreenSizeBtn,
      LongRangeSeekBar playerOverlaySeekbarAB, TickSeekBar skbProgress, Space spaceFakeBack,
      Space spaceOp, Space spaceProgress, TextView tvDanceCollect, TextView tvDanceDown,
      TDTextView tvMinSlow, TextView tvNext, TextView tvPrev, TDTextView tvSwitcheDefine,
      TDTextView tvTitle, TextView tvVideoTeachMessagePot, TextView vDurationDivider, View vSpaceRight,
      TextView videoDuration) {
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
    this.fakeFitDetailBtnPlayer = fakeFitDetailBtnPlayer;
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

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, or the newly inflated view; this is the same
    // instance as containerV.
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no parent to build layout params from,
   * and the view stays unattached.
   */
  public static LayoutPlayerProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root, which bind casts to ConstraintLayout. A given parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_player_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerProgressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return to the error path, with id left at the value whose lookup
    // failed. The block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.btn_ab;
      // The lookup result is cast to ImageView at assignment. A view of another class under btn_ab
      // throws ClassCastException instead of the missing-view error.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // containerV is the root itself, taken by cast with no lookup or null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, after btn_ab and btn_play have
      // already been found.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      // The TD-prefixed fields need views of those app classes in the layout; a stock TextView
      // under fake_fit_detail_btn_player would fail the cast.
      id = R.id.fake_fit_detail_btn_player;
      TDTextView fakeFitDetailBtnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fakeFitDetailBtnPlayer == null) {
        break missingId;
      }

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

      // The define and mirror icons each have a separate panel id. Both ids of each pair are
      // required, so dropping either from the layout makes bind fail.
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

      // Lookups run in alphabetical order of id, not in layout order. The reported view is the
      // first absent one in that order, and every id after it goes unchecked.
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

      id = R.id.player_overlay_seekbarAB;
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
      Space spaceFakeBack = ViewBindings.findChildViewById(rootView, id);
      if (spaceFakeBack == null) {
        break missingId;
      }

      id = R.id.space_op;
      Space spaceOp = ViewBindings.findChildViewById(rootView, id);
      if (spaceOp == null) {
        break missingId;
      }

      id = R.id.space_progress;
      Space spaceProgress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_duration_divider;
      TextView vDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDurationDivider == null) {
        break missingId;
      }

      // The result is assigned to View, so no class check applies, and only a missing view can
      // fail this lookup.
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

      // rootView is passed again as the private root, so the root and containerV end up as the
      // same instance.
      return new LayoutPlayerProgressBinding((ConstraintLayout) rootView, btnAb, btnPlay,
          containerV, fakeFitDetailBtnPlayer, flMenuRight, guideline, ivDanceCollect, ivDanceDown,
          ivFeedback, ivMinDefine1, ivMinDefine1Panel, ivMinDefine2, ivMinDefine2Panel, ivMinMirror,
          ivMinMirrorPanel, ivMinProjection, ivMore, ivNext, ivOpShare, ivPrev, ivVideoTeach,
          llDanceCollect, llDanceDown, llMenuRight, llNextView, llPrevView, playDuration,
          playScreenSizeBtn, playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp,
          spaceProgress, tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine,
          tvTitle, tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
    }
    // For example, if the layout lacks skb_progress, every earlier lookup succeeds and id is left
    // at R.id.skb_progress. The message then ends in id/skb_progress, and the ids after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
