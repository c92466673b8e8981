/*
 * Gives typed, non-null access to the views of the activity_dance_play layout. A caller either
 * inflates the layout through one of the inflate overloads or passes an already inflated root to
 * bind. Both paths end in bind, which finds each required child by id and hands them all to the
 * private constructor. An instance is built only after every lookup succeeds, so every public
 * field is set and points into the one view tree whose root getRoot returns. A missing id ends
 * bind with a NullPointerException naming that id, and a root that is not a CoordinatorLayout ends
 * it with a ClassCastException.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.NestedScrollingListView;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDancePlayBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to CoordinatorLayout; it is reached through
   * getRoot rather than through a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and never reassigned; it holds the
   * view object from the bound tree itself, so setting properties on it changes that tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TDTextView edtReply;

  @NonNull
  public final FrameLayout flContainerDacneTutorial;

  @NonNull
  public final FrameLayout flContainerPractice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivVoteTag;

  @NonNull
  public final LinearLayout layoutsend;

  @NonNull
  public final NestedScrollingListView listView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopVip;

  @NonNull
  public final TextView playerOverlayInfo;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlProjectionSearch;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TDTextView tvAnswer;

  @NonNull
  public final TextView tvBackOPPO;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TDTextView tvCommentNum1;

  @NonNull
  public final TextView tvPlayFollow;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoteBottom;

  @NonNull
  public final TDTextView tvVoteTag;

  @NonNull
  public final View vSendLine;

  @NonNull
  public final View vVoteSpace;

  private ActivityDancePlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TDTextView edtReply,
      @NonNull FrameLayout flContainerDacneTutorial, @NonNull FrameLayout flContainerPractice,
      @NonNull ImageView ivClose, @NonNull ImageView ivMoney, @NonNull ImageView ivVoteTag,
      @NonNull LinearLayout layoutsend, @NonNull NestedScrollingListView listView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopVip,
      @NonNull TextView playerOverlayInfo, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlProjectionSearch, @NonNull TextView tvAddRoom,
      @NonNull TDTextView tvAnswer, @NonNull TextView tvBackOPPO, @NonNull TextView tvCommentNum,
      @NonNull TDTextView tvCommentNum1, @NonNull TextView tvPlayFollow, @NonNull TextView tvSend,
      @NonNull TextView tvShare, @NonNull TextView tvVoteBottom, @NonNull TDTextView tvVoteTag,
      @NonNull View vSendLine, @NonNull View vVoteSpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edtReply = edtReply;
    this.flContainerDacneTutorial = flContainerDacneTutorial;
    this.flContainerPractice = flContainerPractice;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivVoteTag = ivVoteTag;
    this.layoutsend = layoutsend;
    this.listView = listView;
    this.llContainer = llContainer;
    this.llTopVip = llTopVip;
    this.playerOverlayInfo = playerOverlayInfo;
    this.rlMoney = rlMoney;
    this.rlProjectionSearch = rlProjectionSearch;
    this.tvAddRoom = tvAddRoom;
    this.tvAnswer = tvAnswer;
    this.tvBackOPPO = tvBackOPPO;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNum1 = tvCommentNum1;
    this.tvPlayFollow = tvPlayFollow;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvVoteBottom = tvVoteBottom;
    this.tvVoteTag = tvVoteTag;
    this.vSendLine = vSendLine;
    this.vVoteSpace = vVoteSpace;
  }

  /**
   * Returns the root given to bind; when built through inflate, that is the freshly inflated
   * layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root comes back detached and the inflater has
   * no container from which to build layout params for it.
   */
  @NonNull
  public static ActivityDancePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it without a check.
   */
  @NonNull
  public static ActivityDancePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself rather than parent, with layout params built from parent when one is given; that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_dance_play, parent, false);
    if (attachToParent) {
      // Attaching here by hand has the same result as letting the inflater attach, while still
      // leaving root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDancePlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block is left either by return with a finished binding or by break with id
    // holding the lookup that failed; only the break path reaches the code after the block.
    missingId: {
      // id is assigned before each lookup, so on failure it names the view that was not found
      // rather than the one before it.
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants and takes its result type from the
      // variable, so a view with this id but of another type fails with ClassCastException here
      // instead of yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edt_reply;
      TDTextView edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.fl_container_dacne_tutorial;
      FrameLayout flContainerDacneTutorial = ViewBindings.findChildViewById(rootView, id);
      if (flContainerDacneTutorial == null) {
        break missingId;
      }

      id = R.id.fl_container_practice;
      FrameLayout flContainerPractice = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPractice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.layoutsend;
      LinearLayout layoutsend = ViewBindings.findChildViewById(rootView, id);
      if (layoutsend == null) {
        break missingId;
      }

      // Declared as NestedScrollingListView, so the layout must place that class, or a subclass,
      // under list_view.
      id = R.id.list_view;
      NestedScrollingListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_vip;
      LinearLayout llTopVip = ViewBindings.findChildViewById(rootView, id);
      if (llTopVip == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      RelativeLayout rlProjectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TDTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_back_OPPO;
      TextView tvBackOPPO = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOPPO == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num1;
      TDTextView tvCommentNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum1 == null) {
        break missingId;
      }

      id = R.id.tv_play_follow;
      TextView tvPlayFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFollow == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vote_bottom;
      TextView tvVoteBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteBottom == null) {
        break missingId;
      }

      id = R.id.tv_vote_tag;
      TDTextView tvVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTag == null) {
        break missingId;
      }

      id = R.id.v_send_line;
      View vSendLine = ViewBindings.findChildViewById(rootView, id);
      if (vSendLine == null) {
        break missingId;
      }

      id = R.id.v_vote_space;
      View vVoteSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVoteSpace == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a root of the wrong type.
      return new ActivityDancePlayBinding((CoordinatorLayout) rootView, appBarLayout, edtReply,
          flContainerDacneTutorial, flContainerPractice, ivClose, ivMoney, ivVoteTag, layoutsend,
          listView, llContainer, llTopVip, playerOverlayInfo, rlMoney, rlProjectionSearch, tvAddRoom,
          tvAnswer, tvBackOPPO, tvCommentNum, tvCommentNum1, tvPlayFollow, tvSend, tvShare,
          tvVoteBottom, tvVoteTag, vSendLine, vVoteSpace);
    }
    // Worked case: if the layout lacked tv_share, the twenty-one lookups before it would succeed
    // and id would still hold R.id.tv_share at the break. getResourceName would then turn it into
    // a name of the form package:id/tv_share for the message, and no view after tv_share would be
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; with several absent, supplying one
    // can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
