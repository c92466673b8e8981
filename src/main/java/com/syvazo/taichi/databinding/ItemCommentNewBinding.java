/*
 * Holds the views of the item_comment_new layout: a RelativeLayout root with avatar images, name
 * and time labels, a CardView, reply and interaction rows, a RecyclerView for sub-comments,
 * divider Views and an included small-level layout. bind tries thirty-three child IDs in sequence
 * and stops at the first one not found. Only then does it construct the holder, so a returned
 * binding has every field set. The include is wrapped in its own LayoutSmallLevelBinding, and
 * relaCommentView is the root itself, not a looked-up child. inflate builds the tree and delegates
 * to bind.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.DynamicImageView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, whose covariant RelativeLayout return type
   * spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarMask;

  /**
   * flReply has an fl prefix but is typed TDLinearLayout.
   */
  @NonNull
  public final TDLinearLayout flReply;

  /**
   * If the view with ID iv_comment_pic is not a DynamicImageView, the implicit cast in the generic
   * lookup fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DynamicImageView ivCommentPic;

  @NonNull
  public final ImageView ivJinghua;

  @NonNull
  public final ImageView ivLabel1;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivMenuComment;

  /**
   * ivUserOwer is a TDTextView, not an image view, despite its prefix, so it takes text rather
   * than a drawable.
   */
  @NonNull
  public final TDTextView ivUserOwer;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Unlike the other fields, this one holds a nested binding built from the included view, not a
   * view itself.
   */
  @NonNull
  public final LayoutSmallLevelBinding layoutSmallLevel;

  @NonNull
  public final TableLayout layoutname;

  /**
   * line, lineBottom and lineBottom2 are plain View instances, so only generic View operations
   * such as visibility apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final LinearLayout llBottomLabel;

  @NonNull
  public final LinearLayout llCommentNum;

  /**
   * llCommentPic is typed CardView even though its name has an ll prefix.
   */
  @NonNull
  public final CardView llCommentPic;

  @NonNull
  public final LinearLayout llNocomment;

  /**
   * relaCommentView and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relaCommentView;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final RelativeLayout rlInteraction;

  @NonNull
  public final RelativeLayout rlJinghua;

  /**
   * bind only finds this list, so its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvSubComment;

  @NonNull
  public final TDTextView tvCommentName;

  @NonNull
  public final TextView tvCommentUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvcommentnum;

  @NonNull
  public final TextView tvrotate;

  @NonNull
  public final View vCommentBottomLine;

  @NonNull
  public final View vCommentLine;

  /**
   * Takes the root plus thirty-four members in field order. Only bind calls it, and only after
   * every lookup has succeeded.
   */
  private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarMask, @NonNull TDLinearLayout flReply,
      @NonNull DynamicImageView ivCommentPic, @NonNull ImageView ivJinghua,
      @NonNull ImageView ivLabel1, @NonNull ImageView ivLabel2, @NonNull ImageView ivMenuComment,
      @NonNull TDTextView ivUserOwer, @NonNull ImageView ivUserVip,
      @NonNull LayoutSmallLevelBinding layoutSmallLevel, @NonNull TableLayout layoutname,
      @NonNull View line, @NonNull View lineBottom, @NonNull View lineBottom2,
      @NonNull LinearLayout llBottomLabel, @NonNull LinearLayout llCommentNum,
      @NonNull CardView llCommentPic, @NonNull LinearLayout llNocomment,
      @NonNull RelativeLayout relaCommentView, @NonNull RelativeLayout rlCommentView,
      @NonNull RelativeLayout rlInteraction, @NonNull RelativeLayout rlJinghua,
      @NonNull RecyclerView rvSubComment, @NonNull TDTextView tvCommentName,
      @NonNull TextView tvCommentUnit, @NonNull TextView tvDesc, @NonNull TextView tvIpAddress,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvcommentnum,
      @NonNull TextView tvrotate, @NonNull View vCommentBottomLine, @NonNull View vCommentLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarMask = avatarMask;
    this.flReply = flReply;
    this.ivCommentPic = ivCommentPic;
    this.ivJinghua = ivJinghua;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.ivMenuComment = ivMenuComment;
    this.ivUserOwer = ivUserOwer;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.layoutname = layoutname;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineBottom2 = lineBottom2;
    this.llBottomLabel = llBottomLabel;
    this.llCommentNum = llCommentNum;
    this.llCommentPic = llCommentPic;
    this.llNocomment = llNocomment;
    this.relaCommentView = relaCommentView;
    this.rlCommentView = rlCommentView;
    this.rlInteraction = rlInteraction;
    this.rlJinghua = rlJinghua;
    this.rvSubComment = rvSubComment;
    this.tvCommentName = tvCommentName;
    this.tvCommentUnit = tvCommentUnit;
    this.tvDesc = tvDesc;
    this.tvIpAddress = tvIpAddress;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvcommentnum = tvcommentnum;
    this.tvrotate = tvrotate;
    this.vCommentBottomLine = vCommentBottomLine;
    this.vCommentLine = vCommentLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The manual addView below keeps the return
    // value as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it names the view whose search just
    // failed. The error path after the block reads it.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_mask;
      ImageView avatarMask = ViewBindings.findChildViewById(rootView, id);
      if (avatarMask == null) {
        break missingId;
      }

      id = R.id.fl_reply;
      TDLinearLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      DynamicImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_jinghua;
      ImageView ivJinghua = ViewBindings.findChildViewById(rootView, id);
      if (ivJinghua == null) {
        break missingId;
      }

      id = R.id.iv_label1;
      ImageView ivLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.iv_label2;
      ImageView ivLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.iv_menu_comment;
      ImageView ivMenuComment = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuComment == null) {
        break missingId;
      }

      id = R.id.iv_user_ower;
      TDTextView ivUserOwer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOwer == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      // The included layout's root is found by its include ID like any other child. It is then
      // handed to LayoutSmallLevelBinding.bind before the next lookup, so an exception from that
      // call propagates before layoutname and the later IDs are checked.
      id = R.id.layout_small_level;
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.layoutname;
      TableLayout layoutname = ViewBindings.findChildViewById(rootView, id);
      if (layoutname == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_bottom2;
      View lineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_label;
      LinearLayout llBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLabel == null) {
        break missingId;
      }

      id = R.id.ll_comment_num;
      LinearLayout llCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.ll_comment_pic;
      CardView llCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPic == null) {
        break missingId;
      }

      id = R.id.ll_nocomment;
      LinearLayout llNocomment = ViewBindings.findChildViewById(rootView, id);
      if (llNocomment == null) {
        break missingId;
      }

      // The root doubles as relaCommentView. It is cast instead of searched because
      // findChildViewById looks only among descendants. id is still R.id.ll_nocomment at this
      // point, which never matters, because the cast cannot yield a null that would need
      // reporting.
      RelativeLayout relaCommentView = (RelativeLayout) rootView;

      // Example: if rl_comment_view is the only ID absent, the nineteen lookups before it succeed
      // and id becomes R.id.rl_comment_view. The break then skips the remaining thirteen lookups,
      // and the message names rl_comment_view.
      id = R.id.rl_comment_view;
      RelativeLayout rlCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.rl_interaction;
      RelativeLayout rlInteraction = ViewBindings.findChildViewById(rootView, id);
      if (rlInteraction == null) {
        break missingId;
      }

      id = R.id.rl_jinghua;
      RelativeLayout rlJinghua = ViewBindings.findChildViewById(rootView, id);
      if (rlJinghua == null) {
        break missingId;
      }

      id = R.id.rv_sub_comment;
      RecyclerView rvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (rvSubComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TDTextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_unit;
      TextView tvCommentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // IDs are tried in ascending character order of their names, e.g. tv_time before
      // tvcommentnum. When several views are absent, the message therefore names the first one in
      // that order.
      id = R.id.tvcommentnum;
      TextView tvcommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentnum == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The holder is built with the nested binding in
      // place of the raw included view, and the cast root is passed both as rootView and as
      // relaCommentView.
      return new ItemCommentNewBinding((RelativeLayout) rootView, avatar, avatarMask, flReply,
          ivCommentPic, ivJinghua, ivLabel1, ivLabel2, ivMenuComment, ivUserOwer, ivUserVip,
          binding_layoutSmallLevel, layoutname, line, lineBottom, lineBottom2, llBottomLabel,
          llCommentNum, llCommentPic, llNocomment, relaCommentView, rlCommentView, rlInteraction,
          rlJinghua, rvSubComment, tvCommentName, tvCommentUnit, tvDesc, tvIpAddress, tvReply,
          tvTime, tvcommentnum, tvrotate, vCommentBottomLine, vCommentLine);
    }
    // This line is reached only through a break. getResourceName uses the root's Resources to map
    // id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
