/*
 * Binds the item_video_recommend layout, exposing twenty-seven public view fields plus the root
 * through typed final fields. Callers inflate through either overload or pass an existing root to
 * bind, and both paths reach the private constructor only through bind. bind looks up each child
 * id in field order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. A returned binding therefore has every field non-null. One field,
 * llRootContainer, is not looked up at all; it is the root view itself.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoRecommendBinding implements ViewBinding {
  /**
   * After bind this is the same object as llRootContainer, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivFollowCommentLeft;

  @NonNull
  public final ImageView ivFollowPlayLeft;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivmaskbg;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout llFollowBleft;

  @NonNull
  public final LinearLayout llItemBaseView;

  /**
   * Not a child view: bind assigns the root itself here, so it is always the same instance getRoot
   * returns and needs no lookup.
   */
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final RelativeLayout rlAdPlace;

  @NonNull
  public final RelativeLayout rlRecommendVideo;

  @NonNull
  public final TextView tvAction;

  /**
   * Typed as TDTextView rather than TextView. bind casts to this type, so the layout must use that
   * class for tv_content1.
   */
  @NonNull
  public final TDTextView tvContent1;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TDTextView tvCoverVip;

  @NonNull
  public final TDTextView tvFitnessTag;

  @NonNull
  public final TextView tvFollowCommentLeft;

  @NonNull
  public final TextView tvFollowPlayLeft;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TDTextView tvVideoRank;

  @NonNull
  public final TDTextView tvVideoTag;

  /**
   * Typed as plain View, so bind accepts whatever view class carries v_top without a cast.
   */
  @NonNull
  public final View vTop;

  /**
   * Takes the views in field order, and this list must stay in step with the call at the end of
   * bind. Many parameters share a type, so a swapped pair would still compile but wire the wrong
   * view.
   */
  private ItemVideoRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivCover1, @NonNull ImageView ivFollowCommentLeft,
      @NonNull ImageView ivFollowPlayLeft, @NonNull ImageView ivImageView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivmaskbg, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout llFollowBleft, @NonNull LinearLayout llItemBaseView,
      @NonNull LinearLayout llRootContainer, @NonNull RelativeLayout rlAdPlace,
      @NonNull RelativeLayout rlRecommendVideo, @NonNull TextView tvAction,
      @NonNull TDTextView tvContent1, @NonNull TextView tvCourseInfo,
      @NonNull TDTextView tvCoverVip, @NonNull TDTextView tvFitnessTag,
      @NonNull TextView tvFollowCommentLeft, @NonNull TextView tvFollowPlayLeft,
      @NonNull TextView tvPlayNum, @NonNull TextView tvPlayTag, @NonNull TextView tvTag1,
      @NonNull TextView tvTitleTag, @NonNull TDTextView tvVideoRank,
      @NonNull TDTextView tvVideoTag, @NonNull View vTop) {
    // Each field is assigned once here and is final, so the references cannot be replaced after
    // binding, though the views themselves stay mutable.
    this.rootView = rootView;
    this.ivAdLogo = ivAdLogo;
    this.ivCover1 = ivCover1;
    this.ivFollowCommentLeft = ivFollowCommentLeft;
    this.ivFollowPlayLeft = ivFollowPlayLeft;
    this.ivImageView = ivImageView;
    this.ivPlay = ivPlay;
    this.ivmaskbg = ivmaskbg;
    this.layoutImage = layoutImage;
    this.llFollowBleft = llFollowBleft;
    this.llItemBaseView = llItemBaseView;
    this.llRootContainer = llRootContainer;
    this.rlAdPlace = rlAdPlace;
    this.rlRecommendVideo = rlRecommendVideo;
    this.tvAction = tvAction;
    this.tvContent1 = tvContent1;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCoverVip = tvCoverVip;
    this.tvFitnessTag = tvFitnessTag;
    this.tvFollowCommentLeft = tvFollowCommentLeft;
    this.tvFollowPlayLeft = tvFollowPlayLeft;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayTag = tvPlayTag;
    this.tvTag1 = tvTag1;
    this.tvTitleTag = tvTitleTag;
    this.tvVideoRank = tvVideoRank;
    this.tvVideoTag = tvVideoTag;
    this.vTop = vTop;
  }

  /**
   * Returns the root with its concrete LinearLayout type, where the ViewBinding interface declares
   * only View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added explicitly, so
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order and the first failure wins. If iv_ad_logo and iv_cover1 exist but
    // iv_follow_comment_left does not, id still holds that third id when the block is left, and
    // the message names it.
    missingId: {
      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_follow_comment_left;
      ImageView ivFollowCommentLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowCommentLeft == null) {
        break missingId;
      }

      id = R.id.iv_follow_play_left;
      ImageView ivFollowPlayLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowPlayLeft == null) {
        break missingId;
      }

      id = R.id.iv_image_view;
      ImageView ivImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivmaskbg;
      ImageView ivmaskbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivmaskbg == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.ll_follow_bleft;
      LinearLayout llFollowBleft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollowBleft == null) {
        break missingId;
      }

      id = R.id.ll_item_base_view;
      LinearLayout llItemBaseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemBaseView == null) {
        break missingId;
      }

      // The root is taken as is instead of searched for, because the child lookups only cover
      // views under the root. This cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout llRootContainer = (LinearLayout) rootView;

      id = R.id.rl_ad_place;
      RelativeLayout rlAdPlace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAdPlace == null) {
        break missingId;
      }

      id = R.id.rl_recommend_video;
      RelativeLayout rlRecommendVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendVideo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TDTextView tvContent1 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_cover_vip;
      TDTextView tvCoverVip = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverVip == null) {
        break missingId;
      }

      id = R.id.tv_fitness_tag;
      TDTextView tvFitnessTag = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_comment_left;
      TextView tvFollowCommentLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCommentLeft == null) {
        break missingId;
      }

      id = R.id.tv_follow_play_left;
      TextView tvFollowPlayLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPlayLeft == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_tag;
      TextView tvPlayTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTag == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_video_rank;
      TDTextView tvVideoRank = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRank == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TDTextView tvVideoTag = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.v_top;
      // There is no cast here, so this id cannot cause a ClassCastException; only its absence
      // fails.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and llRootContainer is passed separately, so
      // both end up as the same LinearLayout.
      return new ItemVideoRecommendBinding((LinearLayout) rootView, ivAdLogo, ivCover1,
          ivFollowCommentLeft, ivFollowPlayLeft, ivImageView, ivPlay, ivmaskbg, layoutImage,
          llFollowBleft, llItemBaseView, llRootContainer, rlAdPlace, rlRecommendVideo, tvAction,
          tvContent1, tvCourseInfo, tvCoverVip, tvFitnessTag, tvFollowCommentLeft, tvFollowPlayLeft,
          tvPlayNum, tvPlayTag, tvTag1, tvTitleTag, tvVideoRank, tvVideoTag, vTop);
    }
    // Reached only through a break. getResourceName expands id into its full resource name, so the
    // message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
