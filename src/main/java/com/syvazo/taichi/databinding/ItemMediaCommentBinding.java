/*
 * Binds the item_media_comment layout to twenty-six typed fields plus the root. Each inflate
 * overload inflates the layout detached, optionally adds it to the parent, and calls bind. bind
 * looks up twenty-five children by ID in a fixed order, including an included small-level layout
 * that gets its own nested binding. The first missing ID ends the lookups and causes a
 * NullPointerException naming that ID. One field, rlCommentRoot, is not looked up at all: it is
 * the root view itself, so it and rootView are the same object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;

public final class ItemMediaCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rlCommentRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView ivItemAvatar;

  public final ImageView ivItemAvatarMask;

  public final ImageView ivItemGoodMedal;

  public final ImageView ivItemJinghua;

  public final ImageView ivItemUserMedal;

  public final ImageView ivMenuComment;

  public final ImageView ivUserOwer;

  public final ImageView ivUserVip;

  /**
   * Built by LayoutSmallLevelBinding.bind on the child found under layout_small_level, so the
   * level views are reached through this nested binding.
   */
  public final LayoutSmallLevelBinding layoutSmallLevel;

  public final LinearLayout llItemZan;

  public final LinearLayout llNocomment;

  public final TDLinearLayout llReply;

  public final RelativeLayout rlComment;

  /**
   * Points at the root view rather than a child, so changes made through it act on the whole item.
   */
  public final RelativeLayout rlCommentRoot;

  public final RelativeLayout rlInteraction;

  public final RelativeLayout rlItemJinghua;

  public final TableLayout tlItemLayoutname;

  public final TextView tvIpAddress;

  public final TextView tvItemDesc;

  public final TextView tvItemName;

  public final TextView tvItemRedesc;

  public final TextView tvItemTime;

  public final TextView tvItemZan;

  public final TextView tvReply;

  public final TextView tvrotate;

  public final View vItemLine;

  /**
   * Called only from bind, after every lookup has succeeded, so all arguments are non-null.
   */
  private ItemMediaCommentBinding(RelativeLayout rootView, ImageView ivItemAvatar,
      ImageView ivItemAvatarMask, ImageView ivItemGoodMedal, ImageView ivItemJinghua,
      ImageView ivItemUserMedal, ImageView ivMenuComment, ImageView ivUserOwer,
      ImageView ivUserVip, LayoutSmallLevelBinding layoutSmallLevel, LinearLayout llItemZan,
      LinearLayout llNocomment, TDLinearLayout llReply, RelativeLayout rlComment,
      RelativeLayout rlCommentRoot, RelativeLayout rlInteraction, RelativeLayout rlItemJinghua,
      TableLayout tlItemLayoutname, TextView tvIpAddress, TextView tvItemDesc, TextView tvItemName,
      TextView tvItemRedesc, TextView tvItemTime, TextView tvItemZan, TextView tvReply,
      TextView tvrotate, View vItemLine) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.ivItemAvatarMask = ivItemAvatarMask;
    this.ivItemGoodMedal = ivItemGoodMedal;
    this.ivItemJinghua = ivItemJinghua;
    this.ivItemUserMedal = ivItemUserMedal;
    this.ivMenuComment = ivMenuComment;
    this.ivUserOwer = ivUserOwer;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.llItemZan = llItemZan;
    this.llNocomment = llNocomment;
    this.llReply = llReply;
    this.rlComment = rlComment;
    this.rlCommentRoot = rlCommentRoot;
    this.rlInteraction = rlInteraction;
    this.rlItemJinghua = rlItemJinghua;
    this.tlItemLayoutname = tlItemLayoutname;
    this.tvIpAddress = tvIpAddress;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemRedesc = tvItemRedesc;
    this.tvItemTime = tvItemTime;
    this.tvItemZan = tvItemZan;
    this.tvReply = tvReply;
    this.tvrotate = tvrotate;
    this.vItemLine = vItemLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMediaCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMediaCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the comment root; manual
    // attaching follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaCommentBinding bind(View rootView) {
    // Records each ID before its lookup, so the throw after the block reports the one that failed.
    int id;
    // Any break skips the return and falls through to the error path; only a full run of all
    // lookups builds the binding.
    missingId: {
      id = R.id.iv_item_avatar;
      ImageView ivItemAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_avatar_mask;
      ImageView ivItemAvatarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatarMask == null) {
        break missingId;
      }

      id = R.id.iv_item_good_medal;
      ImageView ivItemGoodMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodMedal == null) {
        break missingId;
      }

      id = R.id.iv_item_jinghua;
      ImageView ivItemJinghua = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemJinghua == null) {
        break missingId;
      }

      id = R.id.iv_item_user_medal;
      ImageView ivItemUserMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserMedal == null) {
        break missingId;
      }

      id = R.id.iv_menu_comment;
      ImageView ivMenuComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuComment == null) {
        break missingId;
      }

      id = R.id.iv_user_ower;
      ImageView ivUserOwer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserOwer == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.layout_small_level;
      // Fetched as a plain View because only its nested binding is kept; that nested bind can
      // throw for its own missing children before the later lookups run.
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      // Binding happens at once, inside the chain, so a fault in the included layout is reported
      // before any later ID here is checked.
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.ll_item_zan;
      LinearLayout llItemZan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemZan == null) {
        break missingId;
      }

      id = R.id.ll_nocomment;
      LinearLayout llNocomment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNocomment == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      TDLinearLayout llReply = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // Taken from the root, so it needs no lookup or null check; the cast requires a
      // RelativeLayout root, the same as the cast in the return below.
      RelativeLayout rlCommentRoot = (RelativeLayout) rootView;

      id = R.id.rl_interaction;
      RelativeLayout rlInteraction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInteraction == null) {
        break missingId;
      }

      id = R.id.rl_item_jinghua;
      RelativeLayout rlItemJinghua = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemJinghua == null) {
        break missingId;
      }

      id = R.id.tl_item_layoutname;
      TableLayout tlItemLayoutname = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlItemLayoutname == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_redesc;
      TextView tvItemRedesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedesc == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_zan;
      TextView tvItemZan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemZan == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The field tvrotate is bound to the tv_rotate_reply ID, so a missing view is reported under
      // that resource name.
      id = R.id.tv_rotate_reply;
      TextView tvrotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      // Kept as a plain View with no cast, so any widget type under v_item_line is accepted.
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several neighbouring
      // parameters share a type, so a swap would still compile and would bind the wrong view.
      return new ItemMediaCommentBinding((RelativeLayout) rootView, ivItemAvatar, ivItemAvatarMask,
          ivItemGoodMedal, ivItemJinghua, ivItemUserMedal, ivMenuComment, ivUserOwer, ivUserVip,
          binding_layoutSmallLevel, llItemZan, llNocomment, llReply, rlComment, rlCommentRoot,
          rlInteraction, rlItemJinghua, tlItemLayoutname, tvIpAddress, tvItemDesc, tvItemName,
          tvItemRedesc, tvItemTime, tvItemZan, tvReply, tvrotate, vItemLine);
    }
    // For example, if ll_reply is missing, the chain stops there with id equal to R.id.ll_reply,
    // and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
