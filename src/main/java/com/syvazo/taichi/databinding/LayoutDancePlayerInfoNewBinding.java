/*
 * Gives typed access to every ID-bearing child of the layout_dance_player_info_new layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind looks up all 65 child IDs under
 * the root in a fixed order. If every lookup succeeds, it passes the views to the private
 * constructor, which stores them in final fields. If any lookup fails, bind instead throws a
 * NullPointerException naming the first ID that was not found. The only way to get an instance is
 * through inflate or bind. After that, the references never change, so the instance can be kept as
 * long as its view tree.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutDancePlayerInfoNewBinding implements ViewBinding {
  /**
   * Holds the inflated layout root itself, not a view found by ID; it is the one view bind never
   * looks up, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field from here down holds the child found under one layout ID and is
   * assigned exactly once, in the constructor. None can be null on a built binding, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final ConstraintLayout cstUserInfoContainer;

  @NonNull
  public final FrameLayout flTitleSwitch;

  /**
   * Declared as a LinearLayout, so bind needs a LinearLayout, or a subclass of it, under
   * fl_vip_switch; any other widget type there fails the cast when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout flVipSwitch;

  /**
   * The three Guideline fields are invisible ConstraintLayout helpers, yet bind requires them like
   * any other view: removing one from the layout makes bind throw even though nothing on screen
   * depends on the reference.
   */
  @NonNull
  public final Guideline guidelineCollect;

  @NonNull
  public final Guideline guidelineDown;

  @NonNull
  public final Guideline guidelineLove;

  @NonNull
  public final ImageView ivAdAnimationOne;

  @NonNull
  public final ImageView ivAdAnimationTow;

  @NonNull
  public final ImageView ivPlayerCollect;

  @NonNull
  public final ImageView ivPlayerDown;

  @NonNull
  public final ImageView ivPlayerLove;

  /**
   * Typed as TDTextView rather than ImageView, unlike most of its neighbours; code reaching this
   * field gets TextView-style APIs, and the layout must keep a TDTextView under iv_player_report
   * for bind to succeed.
   */
  @NonNull
  public final TDTextView ivPlayerReport;

  @NonNull
  public final ImageView ivPlayerShareNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTipArrow;

  @NonNull
  public final ImageView ivTitleActive;

  @NonNull
  public final ImageView ivTitleSwitch;

  @NonNull
  public final ImageView ivVipSwitch;

  @NonNull
  public final LinearLayout layoutwatch;

  /**
   * Declared as a plain View, so whatever widget sits under line_add_dance satisfies bind; only
   * View methods are available without a further cast.
   */
  @NonNull
  public final View lineAddDance;

  @NonNull
  public final ConstraintLayout llCollect;

  @NonNull
  public final ConstraintLayout llDown;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ConstraintLayout llLove;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final LinearLayout llSongTitle;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final RelativeLayout rlHeaderPublic;

  @NonNull
  public final ConstraintLayout rlPlayerInfo;

  @NonNull
  public final TDConstraintLayout rlSaleRank;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTagsContainer2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipCourse;

  @NonNull
  public final TDLinearLayout saleRank1;

  @NonNull
  public final ImageView saleRank3;

  @NonNull
  public final TDTextView shareTitle;

  /**
   * This field and tlUserNameNew are both TableLayouts found under separate IDs; bind requires
   * both to be present, so neither can be dropped from the layout without bind failing.
   */
  @NonNull
  public final TableLayout tlUserName;

  @NonNull
  public final TableLayout tlUserNameNew;

  @NonNull
  public final TDTextView tvAddDance;

  @NonNull
  public final TDTextView tvDescription;

  @NonNull
  public final TDTextView tvDownTitle;

  @NonNull
  public final TDTextView tvFav;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TDTextView tvLoveTitle;

  @NonNull
  public final TDTextView tvName;

  @NonNull
  public final TDTextView tvNameNew;

  @NonNull
  public final TDTextView tvPlayerCollect;

  @NonNull
  public final TDTextView tvPlayerDown;

  @NonNull
  public final TDTextView tvPlayerLove;

  @NonNull
  public final TDTextView tvSaleRankTitle;

  @NonNull
  public final TDTextView tvSongTitle;

  @NonNull
  public final TDTextView tvTitleFitSegment;

  @NonNull
  public final TDTextView tvTitleH5;

  @NonNull
  public final TDTextView tvUnitTitle;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TDTextView tvVipExclusive;

  @NonNull
  public final TDTextView tvVipTitle;

  @NonNull
  public final TDTextView tvVote;

  @NonNull
  public final TextView tvdgree;

  @NonNull
  public final TextView tvfavnum;

  /**
   * Declared as an ImageView even though it shares the tv prefix with the text fields around it;
   * the layout must hold an ImageView, or a subclass, under tvteam_avatar.
   */
  @NonNull
  public final ImageView tvteamAvatar;

  @NonNull
  public final TextView tvwatch;

  /**
   * Takes one argument per field, in the same order as the call in bind. Many neighbouring
   * parameters share a type (ImageView, TDTextView, RelativeLayout), so swapping two of them at
   * the call site would still compile but would wire the fields to the wrong views. Being private,
   * it is reachable only through bind.
   */
  private LayoutDancePlayerInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarBorder, @NonNull ConstraintLayout cstUserInfoContainer,
      @NonNull FrameLayout flTitleSwitch, @NonNull LinearLayout flVipSwitch,
      @NonNull Guideline guidelineCollect, @NonNull Guideline guidelineDown,
      @NonNull Guideline guidelineLove, @NonNull ImageView ivAdAnimationOne,
      @NonNull ImageView ivAdAnimationTow, @NonNull ImageView ivPlayerCollect,
      @NonNull ImageView ivPlayerDown, @NonNull ImageView ivPlayerLove,
      @NonNull TDTextView ivPlayerReport, @NonNull ImageView ivPlayerShareNew,
      @NonNull ImageView ivShare, @NonNull ImageView ivTipArrow, @NonNull ImageView ivTitleActive,
      @NonNull ImageView ivTitleSwitch, @NonNull ImageView ivVipSwitch,
      @NonNull LinearLayout layoutwatch, @NonNull View lineAddDance,
      @NonNull ConstraintLayout llCollect, @NonNull ConstraintLayout llDown,
      @NonNull LinearLayout llLevel, @NonNull ConstraintLayout llLove,
      @NonNull ConstraintLayout llShare, @NonNull LinearLayout llSongTitle, @NonNull ImageView oval,
      @NonNull RelativeLayout rlHeaderPublic, @NonNull ConstraintLayout rlPlayerInfo,
      @NonNull TDConstraintLayout rlSaleRank, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTagsContainer2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVipCourse, @NonNull TDLinearLayout saleRank1,
      @NonNull ImageView saleRank3, @NonNull TDTextView shareTitle, @NonNull TableLayout tlUserName,
      @NonNull TableLayout tlUserNameNew, @NonNull TDTextView tvAddDance,
      @NonNull TDTextView tvDescription, @NonNull TDTextView tvDownTitle,
      @NonNull TDTextView tvFav, @NonNull TextView tvFlowerNum, @NonNull TextView tvLevel,
      @NonNull TDTextView tvLoveTitle, @NonNull TDTextView tvName, @NonNull TDTextView tvNameNew,
      @NonNull TDTextView tvPlayerCollect, @NonNull TDTextView tvPlayerDown,
      @NonNull TDTextView tvPlayerLove, @NonNull TDTextView tvSaleRankTitle,
      @NonNull TDTextView tvSongTitle, @NonNull TDTextView tvTitleFitSegment,
      @NonNull TDTextView tvTitleH5, @NonNull TDTextView tvUnitTitle,
      @NonNull TextView tvVideoNum, @NonNull TDTextView tvVipExclusive,
      @NonNull TDTextView tvVipTitle, @NonNull TDTextView tvVote, @NonNull TextView tvdgree,
      @NonNull TextView tvfavnum, @NonNull ImageView tvteamAvatar, @NonNull TextView tvwatch) {
    // Assignment order has no effect here. Because every field is final, adding a view means
    // adding a field, a parameter here, a lookup in bind, and an argument in the constructor call
    // at the end of bind.
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.cstUserInfoContainer = cstUserInfoContainer;
    this.flTitleSwitch = flTitleSwitch;
    this.flVipSwitch = flVipSwitch;
    this.guidelineCollect = guidelineCollect;
    this.guidelineDown = guidelineDown;
    this.guidelineLove = guidelineLove;
    this.ivAdAnimationOne = ivAdAnimationOne;
    this.ivAdAnimationTow = ivAdAnimationTow;
    this.ivPlayerCollect = ivPlayerCollect;
    this.ivPlayerDown = ivPlayerDown;
    this.ivPlayerLove = ivPlayerLove;
    this.ivPlayerReport = ivPlayerReport;
    this.ivPlayerShareNew = ivPlayerShareNew;
    this.ivShare = ivShare;
    this.ivTipArrow = ivTipArrow;
    this.ivTitleActive = ivTitleActive;
    this.ivTitleSwitch = ivTitleSwitch;
    this.ivVipSwitch = ivVipSwitch;
    this.layoutwatch = layoutwatch;
    this.lineAddDance = lineAddDance;
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llLevel = llLevel;
    this.llLove = llLove;
    this.llShare = llShare;
    this.llSongTitle = llSongTitle;
    this.oval = oval;
    this.rlHeaderPublic = rlHeaderPublic;
    this.rlPlayerInfo = rlPlayerInfo;
    this.rlSaleRank = rlSaleRank;
    this.rlShare = rlShare;
    this.rlTagsContainer2 = rlTagsContainer2;
    this.rlTitle = rlTitle;
    this.rlVipCourse = rlVipCourse;
    this.saleRank1 = saleRank1;
    this.saleRank3 = saleRank3;
    this.shareTitle = shareTitle;
    this.tlUserName = tlUserName;
    this.tlUserNameNew = tlUserNameNew;
    this.tvAddDance = tvAddDance;
    this.tvDescription = tvDescription;
    this.tvDownTitle = tvDownTitle;
    this.tvFav = tvFav;
    this.tvFlowerNum = tvFlowerNum;
    this.tvLevel = tvLevel;
    this.tvLoveTitle = tvLoveTitle;
    this.tvName = tvName;
    this.tvNameNew = tvNameNew;
    this.tvPlayerCollect = tvPlayerCollect;
    this.tvPlayerDown = tvPlayerDown;
    this.tvPlayerLove = tvPlayerLove;
    this.tvSaleRankTitle = tvSaleRankTitle;
    this.tvSongTitle = tvSongTitle;
    this.tvTitleFitSegment = tvTitleFitSegment;
    this.tvTitleH5 = tvTitleH5;
    this.tvUnitTitle = tvUnitTitle;
    this.tvVideoNum = tvVideoNum;
    this.tvVipExclusive = tvVipExclusive;
    this.tvVipTitle = tvVipTitle;
    this.tvVote = tvVote;
    this.tvdgree = tvdgree;
    this.tvfavnum = tvfavnum;
    this.tvteamAvatar = tvteamAvatar;
    this.tvwatch = tvwatch;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayout without
   * casting; it returns the same root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it delegates with no parent and attachment off, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from the XML, so
    // the root's layout_width and layout_height only take effect once the caller adds it with its
    // own params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must not be null, since parent.addView is then called on it directly.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when the caller asked for it. With attachToRoot true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong tree and cast the parent to LinearLayout. Passing parent still lets the root get
    // layout params generated by that parent.
    View root = inflater.inflate(R.layout.layout_dance_player_info_new, parent, false);
    // Adding by hand after inflation keeps root pointing at the inflated LinearLayout, while still
    // honouring attachToParent; the view is attached before bind runs, so a failing bind leaves it
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path converges here, so a layout lacking any required ID fails at inflation
    // time rather than at a later field access.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that was already inflated, for example one inflated by a
   * framework or included in a larger layout. rootView must be the LinearLayout root of this
   * layout. Each child ID is searched for among the views under it, and all 65 must be found.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still set to that lookup's ID; normal completion of the block never happens, because
    // the last statement inside returns.
    missingId: {
      // Lookups run in a fixed order starting with this one, so when several IDs are absent, only
      // the earliest in this sequence is named in the exception; fixing it may reveal the next one
      // on the following run.
      id = R.id.avatar_border;
      ImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.cst_user_info_container;
      ConstraintLayout cstUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cstUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_switch;
      FrameLayout flTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flTitleSwitch == null) {
        break missingId;
      }

      id = R.id.fl_vip_switch;
      LinearLayout flVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flVipSwitch == null) {
        break missingId;
      }

      // Guideline lookups behave like any other: a null result, not a type, decides failure, so a
      // Guideline swapped for another view type would instead surface as a ClassCastException on
      // this assignment.
      id = R.id.guideline_collect;
      Guideline guidelineCollect = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollect == null) {
        break missingId;
      }

      id = R.id.guideline_down;
      Guideline guidelineDown = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDown == null) {
        break missingId;
      }

      id = R.id.guideline_love;
      Guideline guidelineLove = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLove == null) {
        break missingId;
      }

      id = R.id.iv_ad_animation_one;
      ImageView ivAdAnimationOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAnimationOne == null) {
        break missingId;
      }

      id = R.id.iv_ad_animation_tow;
      ImageView ivAdAnimationTow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAnimationTow == null) {
        break missingId;
      }

      id = R.id.iv_player_collect;
      ImageView ivPlayerCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCollect == null) {
        break missingId;
      }

      id = R.id.iv_player_down;
      ImageView ivPlayerDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerDown == null) {
        break missingId;
      }

      id = R.id.iv_player_love;
      ImageView ivPlayerLove = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLove == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment to TDTextView; a view of an unrelated type
      // under this ID throws ClassCastException here, which the missing-view path does not catch.
      id = R.id.iv_player_report;
      TDTextView ivPlayerReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerReport == null) {
        break missingId;
      }

      id = R.id.iv_player_share_new;
      ImageView ivPlayerShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerShareNew == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_title_active;
      ImageView ivTitleActive = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleActive == null) {
        break missingId;
      }

      id = R.id.iv_title_switch;
      ImageView ivTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSwitch == null) {
        break missingId;
      }

      id = R.id.iv_vip_switch;
      ImageView ivVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSwitch == null) {
        break missingId;
      }

      id = R.id.layoutwatch;
      LinearLayout layoutwatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutwatch == null) {
        break missingId;
      }

      // Assigning to a plain View performs no narrowing, so this lookup can only fail by returning
      // null, never by a type mismatch.
      id = R.id.line_add_dance;
      View lineAddDance = ViewBindings.findChildViewById(rootView, id);
      if (lineAddDance == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      ConstraintLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_down;
      ConstraintLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_love;
      ConstraintLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_song_title;
      LinearLayout llSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSongTitle == null) {
        break missingId;
      }

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.rl_header_public;
      RelativeLayout rlHeaderPublic = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderPublic == null) {
        break missingId;
      }

      id = R.id.rl_player_info;
      ConstraintLayout rlPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerInfo == null) {
        break missingId;
      }

      // Requires the project's own TDConstraintLayout under rl_sale_rank; a stock ConstraintLayout
      // there would fail the cast on assignment rather than take the missing-ID path.
      id = R.id.rl_sale_rank;
      TDConstraintLayout rlSaleRank = ViewBindings.findChildViewById(rootView, id);
      if (rlSaleRank == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_tags_container_2;
      RelativeLayout rlTagsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTagsContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_course;
      RelativeLayout rlVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCourse == null) {
        break missingId;
      }

      // Same rule for sale_rank_1, which must be a TDLinearLayout; the sale_rank_3 lookup that
      // follows expects only an ImageView.
      id = R.id.sale_rank_1;
      TDLinearLayout saleRank1 = ViewBindings.findChildViewById(rootView, id);
      if (saleRank1 == null) {
        break missingId;
      }

      id = R.id.sale_rank_3;
      ImageView saleRank3 = ViewBindings.findChildViewById(rootView, id);
      if (saleRank3 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TDTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tl_user_name;
      TableLayout tlUserName = ViewBindings.findChildViewById(rootView, id);
      if (tlUserName == null) {
        break missingId;
      }

      id = R.id.tl_user_name_new;
      TableLayout tlUserNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tlUserNameNew == null) {
        break missingId;
      }

      id = R.id.tv_add_dance;
      TDTextView tvAddDance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TDTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_down_title;
      TDTextView tvDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TDTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_flower_num;
      TextView tvFlowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_love_title;
      TDTextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_new;
      TDTextView tvNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNew == null) {
        break missingId;
      }

      id = R.id.tv_player_collect;
      TDTextView tvPlayerCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCollect == null) {
        break missingId;
      }

      id = R.id.tv_player_down;
      TDTextView tvPlayerDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDown == null) {
        break missingId;
      }

      id = R.id.tv_player_love;
      TDTextView tvPlayerLove = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLove == null) {
        break missingId;
      }

      id = R.id.tv_sale_rank_title;
      TDTextView tvSaleRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TDTextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_fit_segment;
      TDTextView tvTitleFitSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFitSegment == null) {
        break missingId;
      }

      id = R.id.tv_title_h5;
      TDTextView tvTitleH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH5 == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TDTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_exclusive;
      TDTextView tvVipExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExclusive == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TDTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TDTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvdgree;
      TextView tvdgree = ViewBindings.findChildViewById(rootView, id);
      if (tvdgree == null) {
        break missingId;
      }

      id = R.id.tvfavnum;
      TextView tvfavnum = ViewBindings.findChildViewById(rootView, id);
      if (tvfavnum == null) {
        break missingId;
      }

      id = R.id.tvteam_avatar;
      ImageView tvteamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvteamAvatar == null) {
        break missingId;
      }

      // This is the last of the 65 lookups; reaching the constructor call below means every
      // earlier lookup returned a non-null view of the declared type.
      id = R.id.tvwatch;
      TextView tvwatch = ViewBindings.findChildViewById(rootView, id);
      if (tvwatch == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all child lookups succeed. A root
      // of another type therefore fails here with ClassCastException, and not with the
      // missing-view message. The argument order must match the constructor parameters exactly.
      return new LayoutDancePlayerInfoNewBinding((LinearLayout) rootView, avatarBorder,
          cstUserInfoContainer, flTitleSwitch, flVipSwitch, guidelineCollect, guidelineDown,
          guidelineLove, ivAdAnimationOne, ivAdAnimationTow, ivPlayerCollect, ivPlayerDown,
          ivPlayerLove, ivPlayerReport, ivPlayerShareNew, ivShare, ivTipArrow, ivTitleActive,
          ivTitleSwitch, ivVipSwitch, layoutwatch, lineAddDance, llCollect, llDown, llLevel,
          llLove, llShare, llSongTitle, oval, rlHeaderPublic, rlPlayerInfo, rlSaleRank, rlShare,
          rlTagsContainer2, rlTitle, rlVipCourse, saleRank1, saleRank3, shareTitle, tlUserName,
          tlUserNameNew, tvAddDance, tvDescription, tvDownTitle, tvFav, tvFlowerNum, tvLevel,
          tvLoveTitle, tvName, tvNameNew, tvPlayerCollect, tvPlayerDown, tvPlayerLove,
          tvSaleRankTitle, tvSongTitle, tvTitleFitSegment, tvTitleH5, tvUnitTitle, tvVideoNum,
          tvVipExclusive, tvVipTitle, tvVote, tvdgree, tvfavnum, tvteamAvatar, tvwatch);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName gives the full package:type/entry form, so a missing tv_vote would read as
    // com.syvazo.taichi:id/tv_vote in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking a required view must catch
    // NullPointerException; the message carries the resource name resolved just above rather than
    // the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
