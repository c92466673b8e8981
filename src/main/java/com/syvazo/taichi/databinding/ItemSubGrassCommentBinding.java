/*
 * Wraps the item_sub_grass_comment layout, giving typed access to its avatar and VIP images, a
 * comment picture, a CardView, the author, name, reply, time and description text views, and a
 * nested LayoutSmallLevelBinding for the layout_small_level child. inflate builds the tree and
 * passes its root to bind. bind resolves the children in declaration order and constructs the
 * binding only if every lookup succeeds. The RelativeLayout root serves both as rootView and as
 * relaCommentView, while rlCommentView is a separate ConstraintLayout found below it.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.DynamicImageView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Use the static functions to create a new view holder from xml.
 */
public final class ItemSubGrassCommentBinding implements ViewBinding {
  /**
   * Shares its object with relaCommentView; both come from the same cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicImageView ivCommentPic;

  @NonNull
  public final ImageView ivSubAvatar;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Holds a binding, not a view: bind wraps the layout_small_level child with
   * LayoutSmallLevelBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutSmallLevelBinding layoutSmallLevel;

  @NonNull
  public final CardView llCommentPic;

  @NonNull
  public final RelativeLayout relaCommentView;

  @NonNull
  public final ConstraintLayout rlCommentView;

  @NonNull
  public final TDTextView tvSubCommentAuthor;

  @NonNull
  public final TDTextView tvSubCommentName;

  @NonNull
  public final TextView tvSubCommentReply;

  @NonNull
  public final TextView tvSubCommentTime;

  @NonNull
  public final TextView tvSubDesc;

  private ItemSubGrassCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicImageView ivCommentPic, @NonNull ImageView ivSubAvatar,
      @NonNull ImageView ivUserVip, @NonNull LayoutSmallLevelBinding layoutSmallLevel,
      @NonNull CardView llCommentPic, @NonNull RelativeLayout relaCommentView,
      @NonNull ConstraintLayout rlCommentView, @NonNull TDTextView tvSubCommentAuthor,
      @NonNull TDTextView tvSubCommentName, @NonNull TextView tvSubCommentReply,
      @NonNull TextView tvSubCommentTime, @NonNull TextView tvSubDesc) {
    this.rootView = rootView;
    this.ivCommentPic = ivCommentPic;
    this.ivSubAvatar = ivSubAvatar;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.llCommentPic = llCommentPic;
    this.relaCommentView = relaCommentView;
    this.rlCommentView = rlCommentView;
    this.tvSubCommentAuthor = tvSubCommentAuthor;
    this.tvSubCommentName = tvSubCommentName;
    this.tvSubCommentReply = tvSubCommentReply;
    this.tvSubCommentTime = tvSubCommentTime;
    this.tvSubDesc = tvSubDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubGrassCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubGrassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation; the view is added to it afterwards
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sub_grass_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubGrassCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing child; e.g. with
    // tv_sub_comment_name absent, the author view is found, the name lookup fails, and reply, time
    // and desc are never searched.
    missingId: {
      id = R.id.iv_comment_pic;
      DynamicImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_sub_avatar;
      ImageView ivSubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.layout_small_level;
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      // Any exception from this nested bind ends this method before the later children are
      // searched.
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.ll_comment_pic;
      CardView llCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPic == null) {
        break missingId;
      }

      // Not searched for, since findChildViewById checks only below the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relaCommentView = (RelativeLayout) rootView;

      id = R.id.rl_comment_view;
      ConstraintLayout rlCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment_author;
      TDTextView tvSubCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentAuthor == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment_name;
      TDTextView tvSubCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentName == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment_reply;
      TextView tvSubCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment_time;
      TextView tvSubCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_desc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the nested binding is passed in
      // place of the raw layout_small_level view.
      return new ItemSubGrassCommentBinding((RelativeLayout) rootView, ivCommentPic, ivSubAvatar,
          ivUserVip, binding_layoutSmallLevel, llCommentPic, relaCommentView, rlCommentView,
          tvSubCommentAuthor, tvSubCommentName, tvSubCommentReply, tvSubCommentTime, tvSubDesc);
    }
    // The id is mapped to its resource name only here, after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
