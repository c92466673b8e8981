/*
 * Turns an inflated view_new_video_info layout into one object that holds a typed reference to
 * each view the screen code uses. Callers either call an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up 64
 * child IDs in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names that ID. Only when every lookup succeeds does it call the private constructor, which just
 * stores the references. The root FrameLayout is stored twice, as rootView and as flTinyView.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.media.view.TDNestedScrollView;
import com.syvazo.taichi.views.BoldTextView;
import com.syvazo.taichi.views.CircleImageView;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life. Because the constructor is private and bind only reaches it after all
 * lookups succeed, every public field of a returned binding is non-null.
 */
public final class ViewNewVideoInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding interface. It
   * is the same object as flTinyView, so a change made through either reference affects the same
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself rather than a child found by ID, so it cannot be missing. It is the one
   * public field bind does not look up.
   */
  @NonNull
  public final FrameLayout flTinyView;

  @NonNull
  public final ImageView ivDarenLevel;

  @NonNull
  public final ImageView ivFullVideoShade;

  @NonNull
  public final ImageView ivPlayControl;

  /**
   * Declared with the custom CircleImageView type, so the view with ID iv_tiny_avatar in the
   * layout must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivTinyAvatar;

  @NonNull
  public final ImageView ivTinyCollect;

  @NonNull
  public final ImageView ivTinyComment;

  @NonNull
  public final ImageView ivTinyDownload;

  @NonNull
  public final ImageView ivTinyFlower;

  @NonNull
  public final ImageView ivTinyMusicRight;

  @NonNull
  public final ImageView ivTinyShare;

  @NonNull
  public final ImageView ivUserMedal;

  @NonNull
  public final RoundCornerImageView ivVideoGress;

  @NonNull
  public final ImageView ivVideoShade;

  @NonNull
  public final ImageView ivVipBlockPanelClose;

  @NonNull
  public final LinearLayout llMoreBtnGuide;

  /**
   * The field type is RelativeLayout even though the other ll fields are LinearLayout. Code that
   * uses this field must treat it as a RelativeLayout, and the layout must declare a matching
   * class for this ID.
   */
  @NonNull
  public final RelativeLayout llPlayControl;

  @NonNull
  public final LinearLayout llTinyCollect;

  @NonNull
  public final LinearLayout llTinyComment;

  @NonNull
  public final LinearLayout llTinyContent;

  @NonNull
  public final LinearLayout llTinyDownload;

  @NonNull
  public final LinearLayout llTinyFlower;

  @NonNull
  public final LinearLayout llTinyLove;

  @NonNull
  public final LinearLayout llTinyMusic;

  @NonNull
  public final LinearLayout llTinyShare;

  @NonNull
  public final LinearLayout llTinyTag;

  @NonNull
  public final LinearLayout llTinyUser;

  @NonNull
  public final TDNestedScrollView nsvImmersionTitle;

  /**
   * The field type is LinearLayout despite the rl prefix. Any LayoutParams cast or child handling
   * written against it must follow this declared type.
   */
  @NonNull
  public final LinearLayout rlMediaOptsPortrait;

  @NonNull
  public final RelativeLayout rlTinyInfo;

  @NonNull
  public final RelativeLayout rlTinyOperation;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as ConstraintLayout, so children added or repositioned through it need
   * ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final TDRelativeLayout rlVideoGress;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  @NonNull
  public final RelativeLayout rlVipBlockPanel;

  @NonNull
  public final RelativeLayout rlivVideoGress;

  /**
   * Typed as the custom LongRangeSeekBar rather than the platform SeekBar used by skbTinyProgress,
   * so the two bars expose different APIs.
   */
  @NonNull
  public final LongRangeSeekBar seekbarPortraitAB;

  @NonNull
  public final SeekBar skbTinyProgress;

  @NonNull
  public final TagCloudLayout tagTinyActive;

  @NonNull
  public final TDTextView tvAddWhite;

  @NonNull
  public final TDTextView tvImmersionContract;

  @NonNull
  public final TDTextView tvImmersionExpend;

  @NonNull
  public final TextView tvImmersionTitle;

  @NonNull
  public final TDTextView tvMediaCancelAb;

  @NonNull
  public final TDTextView tvMediaMore;

  @NonNull
  public final TDTextView tvMediaProjectionPortrait;

  @NonNull
  public final TextView tvPlayCurrentduration;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TDTextView tvTinyCollect;

  @NonNull
  public final TDTextView tvTinyComment;

  @NonNull
  public final TDTextView tvTinyDownload;

  @NonNull
  public final TDTextView tvTinyFlower;

  @NonNull
  public final TDTextView tvTinyFollow;

  @NonNull
  public final TextView tvTinyMusic;

  @NonNull
  public final BoldTextView tvTinyName;

  @NonNull
  public final TDTextView tvTinyShare;

  @NonNull
  public final TDTextView tvTinyTitle;

  @NonNull
  public final TDTextView tvTinyTitle2;

  @NonNull
  public final TDTextView tvTinyVip;

  /**
   * Its resource ID is spelled tvVideoAddress in camelCase, unlike most IDs here. A rename in the
   * layout has to keep the R.id name used in bind in step.
   */
  @NonNull
  public final TextView tvVideoAddress;

  @NonNull
  public final TextView tvVideoGress;

  @NonNull
  public final TDTextView tvVipBlockPanelBtn;

  @NonNull
  public final TDTextView tvVipBlockPanelTips;

  @NonNull
  public final TextView tvVipBlockPanelTitle;

  /**
   * Takes every view as a separate positional argument. Many neighbours share a type, such as the
   * ImageView and TDTextView runs, so swapping two of them at the call in bind would still compile
   * but would wire fields to the wrong views. Keep the argument order at the call and this
   * parameter list identical.
   */
  private ViewNewVideoInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTinyView,
      @NonNull ImageView ivDarenLevel, @NonNull ImageView ivFullVideoShade,
      @NonNull ImageView ivPlayControl, @NonNull CircleImageView ivTinyAvatar,
      @NonNull ImageView ivTinyCollect, @NonNull ImageView ivTinyComment,
      @NonNull ImageView ivTinyDownload, @NonNull ImageView ivTinyFlower,
      @NonNull ImageView ivTinyMusicRight, @NonNull ImageView ivTinyShare,
      @NonNull ImageView ivUserMedal, @NonNull RoundCornerImageView ivVideoGress,
      @NonNull ImageView ivVideoShade, @NonNull ImageView ivVipBlockPanelClose,
      @NonNull LinearLayout llMoreBtnGuide, @NonNull RelativeLayout llPlayControl,
      @NonNull LinearLayout llTinyCollect, @NonNull LinearLayout llTinyComment,
      @NonNull LinearLayout llTinyContent, @NonNull LinearLayout llTinyDownload,
      @NonNull LinearLayout llTinyFlower, @NonNull LinearLayout llTinyLove,
      @NonNull LinearLayout llTinyMusic, @NonNull LinearLayout llTinyShare,
      @NonNull LinearLayout llTinyTag, @NonNull LinearLayout llTinyUser,
      @NonNull TDNestedScrollView nsvImmersionTitle, @NonNull LinearLayout rlMediaOptsPortrait,
      @NonNull RelativeLayout rlTinyInfo, @NonNull RelativeLayout rlTinyOperation,
      @NonNull RelativeLayout rlTitle, @NonNull ConstraintLayout rlUserInfo,
      @NonNull TDRelativeLayout rlVideoGress, @NonNull RelativeLayout rlVideoTitle,
      @NonNull RelativeLayout rlVipBlockPanel, @NonNull RelativeLayout rlivVideoGress,
      @NonNull LongRangeSeekBar seekbarPortraitAB, @NonNull SeekBar skbTinyProgress,
      @NonNull TagCloudLayout tagTinyActive, @NonNull TDTextView tvAddWhite,
      @NonNull TDTextView tvImmersionContract, @NonNull TDTextView tvImmersionExpend,
      @NonNull TextView tvImmersionTitle, @NonNull TDTextView tvMediaCancelAb,
      @NonNull TDTextView tvMediaMore, @NonNull TDTextView tvMediaProjectionPortrait,
      @NonNull TextView tvPlayCurrentduration, @NonNull TextView tvPlayDuration,
      @NonNull TDTextView tvTinyCollect, @NonNull TDTextView tvTinyComment,
      @NonNull TDTextView tvTinyDownload, @NonNull TDTextView tvTinyFlower,
      @NonNull TDTextView tvTinyFollow, @NonNull TextView tvTinyMusic,
      @NonNull BoldTextView tvTinyName, @NonNull TDTextView tvTinyShare,
      @NonNull TDTextView tvTinyTitle, @NonNull TDTextView tvTinyTitle2,
      @NonNull TDTextView tvTinyVip, @NonNull TextView tvVideoAddress,
      @NonNull TextView tvVideoGress, @NonNull TDTextView tvVipBlockPanelBtn,
      @NonNull TDTextView tvVipBlockPanelTips, @NonNull TextView tvVipBlockPanelTitle) {
    // Plain assignments with no checks. The non-null guarantee comes from bind having already
    // rejected any missing view.
    this.rootView = rootView;
    this.flTinyView = flTinyView;
    this.ivDarenLevel = ivDarenLevel;
    this.ivFullVideoShade = ivFullVideoShade;
    this.ivPlayControl = ivPlayControl;
    this.ivTinyAvatar = ivTinyAvatar;
    this.ivTinyCollect = ivTinyCollect;
    this.ivTinyComment = ivTinyComment;
    this.ivTinyDownload = ivTinyDownload;
    this.ivTinyFlower = ivTinyFlower;
    this.ivTinyMusicRight = ivTinyMusicRight;
    this.ivTinyShare = ivTinyShare;
    this.ivUserMedal = ivUserMedal;
    this.ivVideoGress = ivVideoGress;
    this.ivVideoShade = ivVideoShade;
    this.ivVipBlockPanelClose = ivVipBlockPanelClose;
    this.llMoreBtnGuide = llMoreBtnGuide;
    this.llPlayControl = llPlayControl;
    this.llTinyCollect = llTinyCollect;
    this.llTinyComment = llTinyComment;
    this.llTinyContent = llTinyContent;
    this.llTinyDownload = llTinyDownload;
    this.llTinyFlower = llTinyFlower;
    this.llTinyLove = llTinyLove;
    this.llTinyMusic = llTinyMusic;
    this.llTinyShare = llTinyShare;
    this.llTinyTag = llTinyTag;
    this.llTinyUser = llTinyUser;
    this.nsvImmersionTitle = nsvImmersionTitle;
    this.rlMediaOptsPortrait = rlMediaOptsPortrait;
    this.rlTinyInfo = rlTinyInfo;
    this.rlTinyOperation = rlTinyOperation;
    this.rlTitle = rlTitle;
    this.rlUserInfo = rlUserInfo;
    this.rlVideoGress = rlVideoGress;
    this.rlVideoTitle = rlVideoTitle;
    this.rlVipBlockPanel = rlVipBlockPanel;
    this.rlivVideoGress = rlivVideoGress;
    this.seekbarPortraitAB = seekbarPortraitAB;
    this.skbTinyProgress = skbTinyProgress;
    this.tagTinyActive = tagTinyActive;
    this.tvAddWhite = tvAddWhite;
    this.tvImmersionContract = tvImmersionContract;
    this.tvImmersionExpend = tvImmersionExpend;
    this.tvImmersionTitle = tvImmersionTitle;
    this.tvMediaCancelAb = tvMediaCancelAb;
    this.tvMediaMore = tvMediaMore;
    this.tvMediaProjectionPortrait = tvMediaProjectionPortrait;
    this.tvPlayCurrentduration = tvPlayCurrentduration;
    this.tvPlayDuration = tvPlayDuration;
    this.tvTinyCollect = tvTinyCollect;
    this.tvTinyComment = tvTinyComment;
    this.tvTinyDownload = tvTinyDownload;
    this.tvTinyFlower = tvTinyFlower;
    this.tvTinyFollow = tvTinyFollow;
    this.tvTinyMusic = tvTinyMusic;
    this.tvTinyName = tvTinyName;
    this.tvTinyShare = tvTinyShare;
    this.tvTinyTitle = tvTinyTitle;
    this.tvTinyTitle2 = tvTinyTitle2;
    this.tvTinyVip = tvTinyVip;
    this.tvVideoAddress = tvVideoAddress;
    this.tvVideoGress = tvVideoGress;
    this.tvVipBlockPanelBtn = tvVipBlockPanelBtn;
    this.tvVipBlockPanelTips = tvVipBlockPanelTips;
    this.tvVipBlockPanelTitle = tvVipBlockPanelTitle;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers get the root's
   * layout-specific API without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, LayoutInflater cannot build
   * LayoutParams for the layout root, so the root's layout_ width, height and margin attributes
   * are dropped until the view is added to a container.
   */
  @NonNull
  public static ViewNewVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent must be non-null, because
   * the view is then added to it directly.
   */
  @NonNull
  public static ViewNewVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams generated by that parent, but always passes
    // false for attaching. With true, LayoutInflater would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_new_video_info, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID makes bind throw here, after the view has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a FrameLayout holding every required ID. A
   * root of another class makes the cast at the top of the block throw ClassCastException before
   * any lookup.
   */
  @NonNull
  public static ViewNewVideoInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the lookup that failed is still readable
    // after a break leaves the block.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out of it, skipping the
    // constructor call and landing on the error code below. The label and the later local String
    // share a name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // The root view itself serves as flTinyView.
      FrameLayout flTinyView = (FrameLayout) rootView;

      // Lookups run in this fixed order, and only the first missing ID is reported. If
      // iv_daren_level and iv_full_video_shade were both absent, the message would name only
      // iv_daren_level, and the second would surface only after the first was restored.
      id = R.id.iv_daren_level;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this ID but of an unrelated class throws ClassCastException here
      // instead of breaking to the missing-view error.
      ImageView ivDarenLevel = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this ID. That sends control straight to
      // the exception and leaves the remaining IDs unchecked.
      if (ivDarenLevel == null) {
        break missingId;
      }

      id = R.id.iv_full_video_shade;
      ImageView ivFullVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivFullVideoShade == null) {
        break missingId;
      }

      id = R.id.iv_play_control;
      ImageView ivPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayControl == null) {
        break missingId;
      }

      id = R.id.iv_tiny_avatar;
      CircleImageView ivTinyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tiny_collect;
      ImageView ivTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyCollect == null) {
        break missingId;
      }

      id = R.id.iv_tiny_comment;
      ImageView ivTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyComment == null) {
        break missingId;
      }

      id = R.id.iv_tiny_download;
      ImageView ivTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyDownload == null) {
        break missingId;
      }

      id = R.id.iv_tiny_flower;
      ImageView ivTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyFlower == null) {
        break missingId;
      }

      id = R.id.iv_tiny_music_right;
      ImageView ivTinyMusicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyMusicRight == null) {
        break missingId;
      }

      id = R.id.iv_tiny_share;
      ImageView ivTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyShare == null) {
        break missingId;
      }

      id = R.id.iv_user_medal;
      ImageView ivUserMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMedal == null) {
        break missingId;
      }

      // This ID mixes snake_case and camelCase, and the R.id name must match the layout's spelling
      // exactly for the lookup to compile.
      id = R.id.iv_videoGress;
      RoundCornerImageView ivVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGress == null) {
        break missingId;
      }

      id = R.id.iv_video_shade;
      ImageView ivVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShade == null) {
        break missingId;
      }

      id = R.id.iv_vip_block_panel_close;
      ImageView ivVipBlockPanelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBlockPanelClose == null) {
        break missingId;
      }

      id = R.id.ll_more_btn_guide;
      LinearLayout llMoreBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBtnGuide == null) {
        break missingId;
      }

      // Found as a RelativeLayout. The layout's ll_play_control must be a RelativeLayout or a
      // subclass, or the assignment's cast fails.
      id = R.id.ll_play_control;
      RelativeLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_tiny_collect;
      LinearLayout llTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (llTinyCollect == null) {
        break missingId;
      }

      id = R.id.ll_tiny_comment;
      LinearLayout llTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (llTinyComment == null) {
        break missingId;
      }

      id = R.id.ll_tiny_content;
      LinearLayout llTinyContent = ViewBindings.findChildViewById(rootView, id);
      if (llTinyContent == null) {
        break missingId;
      }

      id = R.id.ll_tiny_download;
      LinearLayout llTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (llTinyDownload == null) {
        break missingId;
      }

      id = R.id.ll_tiny_flower;
      LinearLayout llTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (llTinyFlower == null) {
        break missingId;
      }

      id = R.id.ll_tiny_love;
      LinearLayout llTinyLove = ViewBindings.findChildViewById(rootView, id);
      if (llTinyLove == null) {
        break missingId;
      }

      id = R.id.ll_tiny_music;
      LinearLayout llTinyMusic = ViewBindings.findChildViewById(rootView, id);
      if (llTinyMusic == null) {
        break missingId;
      }

      id = R.id.ll_tiny_share;
      LinearLayout llTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (llTinyShare == null) {
        break missingId;
      }

      id = R.id.ll_tiny_tag;
      LinearLayout llTinyTag = ViewBindings.findChildViewById(rootView, id);
      if (llTinyTag == null) {
        break missingId;
      }

      id = R.id.ll_tiny_user;
      LinearLayout llTinyUser = ViewBindings.findChildViewById(rootView, id);
      if (llTinyUser == null) {
        break missingId;
      }

      id = R.id.nsv_immersion_title;
      TDNestedScrollView nsvImmersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nsvImmersionTitle == null) {
        break missingId;
      }

      // Found as a LinearLayout, matching the field type rather than the rl prefix of its ID.
      id = R.id.rl_media_opts_portrait;
      LinearLayout rlMediaOptsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaOptsPortrait == null) {
        break missingId;
      }

      id = R.id.rl_tiny_info;
      RelativeLayout rlTinyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTinyInfo == null) {
        break missingId;
      }

      id = R.id.rl_tiny_operation;
      RelativeLayout rlTinyOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlTinyOperation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      ConstraintLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_gress;
      TDRelativeLayout rlVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoGress == null) {
        break missingId;
      }

      id = R.id.rl_video_title;
      RelativeLayout rlVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_block_panel;
      RelativeLayout rlVipBlockPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVipBlockPanel == null) {
        break missingId;
      }

      id = R.id.rliv_video_gress;
      RelativeLayout rlivVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (rlivVideoGress == null) {
        break missingId;
      }

      // The lookup casts to the custom LongRangeSeekBar, so replacing that widget in the layout
      // with a platform SeekBar would make bind throw.
      id = R.id.seekbar_portrait_a_b;
      LongRangeSeekBar seekbarPortraitAB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPortraitAB == null) {
        break missingId;
      }

      id = R.id.skb_tiny_progress;
      SeekBar skbTinyProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbTinyProgress == null) {
        break missingId;
      }

      id = R.id.tag_tiny_active;
      TagCloudLayout tagTinyActive = ViewBindings.findChildViewById(rootView, id);
      if (tagTinyActive == null) {
        break missingId;
      }

      id = R.id.tv_add_white;
      TDTextView tvAddWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWhite == null) {
        break missingId;
      }

      id = R.id.tv_immersion_contract;
      TDTextView tvImmersionContract = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionContract == null) {
        break missingId;
      }

      id = R.id.tv_immersion_expend;
      TDTextView tvImmersionExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionExpend == null) {
        break missingId;
      }

      id = R.id.tv_immersion_title;
      TextView tvImmersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_cancel_ab;
      TDTextView tvMediaCancelAb = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCancelAb == null) {
        break missingId;
      }

      id = R.id.tv_media_more;
      TDTextView tvMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaMore == null) {
        break missingId;
      }

      id = R.id.tv_media_projection_portrait;
      TDTextView tvMediaProjectionPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProjectionPortrait == null) {
        break missingId;
      }

      id = R.id.tv_play_currentduration;
      TextView tvPlayCurrentduration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCurrentduration == null) {
        break missingId;
      }

      id = R.id.tv_play_duration;
      TextView tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      id = R.id.tv_tiny_collect;
      TDTextView tvTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyCollect == null) {
        break missingId;
      }

      id = R.id.tv_tiny_comment;
      TDTextView tvTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyComment == null) {
        break missingId;
      }

      id = R.id.tv_tiny_download;
      TDTextView tvTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyDownload == null) {
        break missingId;
      }

      id = R.id.tv_tiny_flower;
      TDTextView tvTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyFlower == null) {
        break missingId;
      }

      id = R.id.tv_tiny_follow;
      TDTextView tvTinyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyFollow == null) {
        break missingId;
      }

      id = R.id.tv_tiny_music;
      TextView tvTinyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyMusic == null) {
        break missingId;
      }

      id = R.id.tv_tiny_name;
      BoldTextView tvTinyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyName == null) {
        break missingId;
      }

      id = R.id.tv_tiny_share;
      TDTextView tvTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyShare == null) {
        break missingId;
      }

      id = R.id.tv_tiny_title;
      TDTextView tvTinyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyTitle == null) {
        break missingId;
      }

      id = R.id.tv_tiny_title2;
      TDTextView tvTinyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tiny_vip;
      TDTextView tvTinyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyVip == null) {
        break missingId;
      }

      // The only ID in this method written wholly in camelCase. Its R.id name comes straight from
      // the layout's android:id.
      id = R.id.tvVideoAddress;
      TextView tvVideoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAddress == null) {
        break missingId;
      }

      id = R.id.tv_video_gress;
      TextView tvVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGress == null) {
        break missingId;
      }

      id = R.id.tv_vip_block_panel_btn;
      TDTextView tvVipBlockPanelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_block_panel_tips;
      TDTextView tvVipBlockPanelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelTips == null) {
        break missingId;
      }

      // The last of the 64 lookups. Reaching the constructor call below proves all of them
      // returned non-null.
      id = R.id.tv_vip_block_panel_title;
      TextView tvVipBlockPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as flTinyView, so both
      // constructor slots receive the same instance.
      return new ViewNewVideoInfoBinding((FrameLayout) rootView, flTinyView, ivDarenLevel,
          ivFullVideoShade, ivPlayControl, ivTinyAvatar, ivTinyCollect, ivTinyComment,
          ivTinyDownload, ivTinyFlower, ivTinyMusicRight, ivTinyShare, ivUserMedal, ivVideoGress,
          ivVideoShade, ivVipBlockPanelClose, llMoreBtnGuide, llPlayControl, llTinyCollect,
          llTinyComment, llTinyContent, llTinyDownload, llTinyFlower, llTinyLove, llTinyMusic,
          llTinyShare, llTinyTag, llTinyUser, nsvImmersionTitle, rlMediaOptsPortrait, rlTinyInfo,
          rlTinyOperation, rlTitle, rlUserInfo, rlVideoGress, rlVideoTitle, rlVipBlockPanel,
          rlivVideoGress, seekbarPortraitAB, skbTinyProgress, tagTinyActive, tvAddWhite,
          tvImmersionContract, tvImmersionExpend, tvImmersionTitle, tvMediaCancelAb, tvMediaMore,
          tvMediaProjectionPortrait, tvPlayCurrentduration, tvPlayDuration, tvTinyCollect,
          tvTinyComment, tvTinyDownload, tvTinyFlower, tvTinyFollow, tvTinyMusic, tvTinyName,
          tvTinyShare, tvTinyTitle, tvTinyTitle2, tvTinyVip, tvVideoAddress, tvVideoGress,
          tvVipBlockPanelBtn, tvVipBlockPanelTips, tvVipBlockPanelTitle);
    }
    // Reached only through a break, so id holds the ID of the first view that was not found.
    // getResourceName throws Resources.NotFoundException if that ID is not in the resource table.
    // In that case the error would not mention the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException rather than returning a binding with a null
    // field. For example, if iv_tiny_share alone were absent, the loop would break with id equal
    // to R.id.iv_tiny_share, and the message would end with that name in the package:type/entry
    // form returned by getResourceName, here id/iv_tiny_share after the package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
