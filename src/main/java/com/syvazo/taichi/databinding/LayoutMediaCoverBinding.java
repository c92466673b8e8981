/*
 * Binds the views of the layout_media_cover layout to typed, final fields so callers reach them
 * without repeated lookups. The two inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by ID in a fixed order, stops at
 * the first one it cannot find and throws, and otherwise hands every view to the private
 * constructor. The root must be an RCRatioFrameLayout and is stored twice, as rootView for getRoot
 * and as flCover. Instances only hold references and do no further work once created.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.VideoTextureView;
import com.syvazo.taichi.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the layout. Each field is set once in the constructor and never
 * changes, and none is null, because bind constructs an instance only after every lookup has
 * succeeded.
 */
public final class LayoutMediaCoverBinding implements ViewBinding {
  /**
   * The root of the view tree, returned by getRoot; it is the same object as the public field
   * flCover.
   */
  @NonNull
  private final RCRatioFrameLayout rootView;

  @NonNull
  public final TDConstraintLayout ctlCoverTag;

  @NonNull
  public final TDConstraintLayout ctlCoverTagActive;

  @NonNull
  public final TDConstraintLayout ctlCoverTagMusic;

  @NonNull
  public final TDConstraintLayout ctlCoverVip;

  /**
   * Not found by ID lookup: bind fills it by casting the root view, so it is the same instance as
   * rootView and getRoot().
   */
  @NonNull
  public final RCRatioFrameLayout flCover;

  @NonNull
  public final FrameLayout flCoverPlay;

  @NonNull
  public final FrameLayout flCoverRank;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBottomGradient;

  @NonNull
  public final ImageView ivCoverGradient;

  @NonNull
  public final ImageView ivCoverHot;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivCoverTag;

  @NonNull
  public final ImageView ivCoverVip;

  @NonNull
  public final ImageView ivHotSongTag;

  @NonNull
  public final ImageView ivIconTag;

  @NonNull
  public final LinearLayout llCoverHits;

  @NonNull
  public final LinearLayout llHomeTag;

  @NonNull
  public final TDLinearLayout llTopicTag;

  @NonNull
  public final ProgressBar previewLoading;

  @NonNull
  public final ImageView previewMute;

  @NonNull
  public final TagCloudLayout tagHomeLayout;

  @NonNull
  public final TDTextView tvCoverActive;

  @NonNull
  public final TDTextView tvCoverActiveTitle;

  @NonNull
  public final TDTextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverDurationNew;

  @NonNull
  public final TDTextView tvCoverHits;

  @NonNull
  public final TextView tvCoverHitsNew;

  @NonNull
  public final TDTextView tvCoverName;

  @NonNull
  public final TDTextView tvCoverRank;

  @NonNull
  public final TDTextView tvCoverTag;

  @NonNull
  public final TDTextView tvCoverTitle;

  @NonNull
  public final TextView tvCoverTitle2;

  @NonNull
  public final TDTextView tvCoverVip;

  @NonNull
  public final TDTextView tvSeriesCourseVip;

  @NonNull
  public final TDTextView tvTagView;

  @NonNull
  public final TextView tvTopicTagName;

  @NonNull
  public final TDTextView tvVideoRank;

  @NonNull
  public final TDTextView tvVideoTag;

  /**
   * Declared as plain View, so bind accepts a view of any class carrying this ID; the typed
   * fields, by contrast, need a view of their declared class.
   */
  @NonNull
  public final View vBottomAnchor;

  @NonNull
  public final View vBottomSplit;

  /**
   * Required like every other field, so a layout without v_media makes bind throw instead of
   * leaving this null.
   */
  @NonNull
  public final VideoTextureView vMedia;

  @NonNull
  public final View vTopAnchor;

  /**
   * Private, so bind is the only way to get an instance. Parameters come in the same order as the
   * field declarations and are stored as given, with no checks of their own, because bind has
   * already rejected any null.
   */
  private LayoutMediaCoverBinding(@NonNull RCRatioFrameLayout rootView,
      @NonNull TDConstraintLayout ctlCoverTag, @NonNull TDConstraintLayout ctlCoverTagActive,
      @NonNull TDConstraintLayout ctlCoverTagMusic, @NonNull TDConstraintLayout ctlCoverVip,
      @NonNull RCRatioFrameLayout flCover, @NonNull FrameLayout flCoverPlay,
      @NonNull FrameLayout flCoverRank, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverBottomGradient, @NonNull ImageView ivCoverGradient,
      @NonNull ImageView ivCoverHot, @NonNull ImageView ivCoverPlay,
      @NonNull ImageView ivCoverTag, @NonNull ImageView ivCoverVip,
      @NonNull ImageView ivHotSongTag, @NonNull ImageView ivIconTag,
      @NonNull LinearLayout llCoverHits, @NonNull LinearLayout llHomeTag,
      @NonNull TDLinearLayout llTopicTag, @NonNull ProgressBar previewLoading,
      @NonNull ImageView previewMute, @NonNull TagCloudLayout tagHomeLayout,
      @NonNull TDTextView tvCoverActive, @NonNull TDTextView tvCoverActiveTitle,
      @NonNull TDTextView tvCoverDuration, @NonNull TextView tvCoverDurationNew,
      @NonNull TDTextView tvCoverHits, @NonNull TextView tvCoverHitsNew,
      @NonNull TDTextView tvCoverName, @NonNull TDTextView tvCoverRank,
      @NonNull TDTextView tvCoverTag, @NonNull TDTextView tvCoverTitle,
      @NonNull TextView tvCoverTitle2, @NonNull TDTextView tvCoverVip,
      @NonNull TDTextView tvSeriesCourseVip, @NonNull TDTextView tvTagView,
      @NonNull TextView tvTopicTagName, @NonNull TDTextView tvVideoRank,
      @NonNull TDTextView tvVideoTag, @NonNull View vBottomAnchor, @NonNull View vBottomSplit,
      @NonNull VideoTextureView vMedia, @NonNull View vTopAnchor) {
    this.rootView = rootView;
    this.ctlCoverTag = ctlCoverTag;
    this.ctlCoverTagActive = ctlCoverTagActive;
    this.ctlCoverTagMusic = ctlCoverTagMusic;
    this.ctlCoverVip = ctlCoverVip;
    this.flCover = flCover;
    this.flCoverPlay = flCoverPlay;
    this.flCoverRank = flCoverRank;
    this.ivCover = ivCover;
    this.ivCoverBottomGradient = ivCoverBottomGradient;
    this.ivCoverGradient = ivCoverGradient;
    this.ivCoverHot = ivCoverHot;
    this.ivCoverPlay = ivCoverPlay;
    this.ivCoverTag = ivCoverTag;
    this.ivCoverVip = ivCoverVip;
    this.ivHotSongTag = ivHotSongTag;
    this.ivIconTag = ivIconTag;
    this.llCoverHits = llCoverHits;
    this.llHomeTag = llHomeTag;
    this.llTopicTag = llTopicTag;
    this.previewLoading = previewLoading;
    this.previewMute = previewMute;
    this.tagHomeLayout = tagHomeLayout;
    this.tvCoverActive = tvCoverActive;
    this.tvCoverActiveTitle = tvCoverActiveTitle;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverDurationNew = tvCoverDurationNew;
    this.tvCoverHits = tvCoverHits;
    this.tvCoverHitsNew = tvCoverHitsNew;
    this.tvCoverName = tvCoverName;
    this.tvCoverRank = tvCoverRank;
    this.tvCoverTag = tvCoverTag;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCoverTitle2 = tvCoverTitle2;
    this.tvCoverVip = tvCoverVip;
    this.tvSeriesCourseVip = tvSeriesCourseVip;
    this.tvTagView = tvTagView;
    this.tvTopicTagName = tvTopicTagName;
    this.tvVideoRank = tvVideoRank;
    this.tvVideoTag = tvVideoTag;
    this.vBottomAnchor = vBottomAnchor;
    this.vBottomSplit = vBottomSplit;
    this.vMedia = vMedia;
    this.vTopAnchor = vTopAnchor;
  }

  @Override
  @NonNull
  public RCRatioFrameLayout getRoot() {
    // Returns the view given to bind; for a binding made by inflate that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no parent to build layout params for
    // the root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root and not the parent. Passing parent still lets the inflater give the root layout
    // params that fit that parent.
    View root = inflater.inflate(R.layout.layout_media_cover, parent, false);
    // Attachment is done here by hand after inflation; when attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMediaCoverBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a lookup fails and the block is left, id still
    // holds the ID of the view that was missing.
    int id;
    // Labelled block that gives all failures one exit: each lookup that returns null breaks out to
    // the error code below, and only the path on which all 42 lookups succeed returns. Lookups run
    // in a fixed order, so when several views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.ctl_cover_tag;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this ID but of another class throws ClassCastException here rather
      // than producing null.
      TDConstraintLayout ctlCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTag == null) {
        break missingId;
      }

      id = R.id.ctl_cover_tag_active;
      TDConstraintLayout ctlCoverTagActive = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTagActive == null) {
        break missingId;
      }

      id = R.id.ctl_cover_tag_music;
      TDConstraintLayout ctlCoverTagMusic = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTagMusic == null) {
        break missingId;
      }

      id = R.id.ctl_cover_vip;
      TDConstraintLayout ctlCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverVip == null) {
        break missingId;
      }

      // Taken from the root by cast and not by lookup, because findChildViewById searches only the
      // root's children, so no id is set and no null check is made. The cast throws
      // ClassCastException if the root is not an RCRatioFrameLayout, and it runs only after the
      // four lookups above, so a missing one of those is reported first.
      RCRatioFrameLayout flCover = (RCRatioFrameLayout) rootView;

      id = R.id.fl_cover_play;
      FrameLayout flCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (flCoverPlay == null) {
        break missingId;
      }

      id = R.id.fl_cover_rank;
      FrameLayout flCoverRank = ViewBindings.findChildViewById(rootView, id);
      if (flCoverRank == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bottom_gradient;
      ImageView ivCoverBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottomGradient == null) {
        break missingId;
      }

      id = R.id.iv_cover_gradient;
      ImageView ivCoverGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGradient == null) {
        break missingId;
      }

      id = R.id.iv_cover_hot;
      ImageView ivCoverHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHot == null) {
        break missingId;
      }

      id = R.id.iv_cover_play;
      ImageView ivCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover_tag;
      ImageView ivCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTag == null) {
        break missingId;
      }

      id = R.id.iv_cover_vip;
      ImageView ivCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVip == null) {
        break missingId;
      }

      // This lookup uses an R.id constant, so it follows the generated resource table when the
      // layout's IDs change.
      id = R.id.ivHotSongTag;
      ImageView ivHotSongTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSongTag == null) {
        break missingId;
      }

      id = R.id.iv_icon_tag;
      ImageView ivIconTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTag == null) {
        break missingId;
      }

      id = R.id.ll_cover_hits;
      LinearLayout llCoverHits = ViewBindings.findChildViewById(rootView, id);
      if (llCoverHits == null) {
        break missingId;
      }

      id = R.id.ll_home_tag;
      LinearLayout llHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTag == null) {
        break missingId;
      }

      id = R.id.ll_topic_tag;
      TDLinearLayout llTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTag == null) {
        break missingId;
      }

      id = R.id.previewLoading;
      ProgressBar previewLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewLoading == null) {
        break missingId;
      }

      id = R.id.previewMute;
      ImageView previewMute = ViewBindings.findChildViewById(rootView, id);
      if (previewMute == null) {
        break missingId;
      }

      id = R.id.tag_home_layout;
      TagCloudLayout tagHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cover_active;
      TDTextView tvCoverActive = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverActive == null) {
        break missingId;
      }

      id = R.id.tv_cover_active_title;
      TDTextView tvCoverActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TDTextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration_new;
      TextView tvCoverDurationNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDurationNew == null) {
        break missingId;
      }

      id = R.id.tv_cover_hits;
      TDTextView tvCoverHits = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHits == null) {
        break missingId;
      }

      id = R.id.tv_cover_hits_new;
      TextView tvCoverHitsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHitsNew == null) {
        break missingId;
      }

      id = R.id.tv_cover_name;
      TDTextView tvCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tv_cover_rank;
      TDTextView tvCoverRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverRank == null) {
        break missingId;
      }

      id = R.id.tv_cover_tag;
      TDTextView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TDTextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_title2;
      TextView tvCoverTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cover_vip;
      TDTextView tvCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverVip == null) {
        break missingId;
      }

      id = R.id.tv_series_course_vip;
      TDTextView tvSeriesCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCourseVip == null) {
        break missingId;
      }

      id = R.id.tv_tag_view;
      TDTextView tvTagView = ViewBindings.findChildViewById(rootView, id);
      if (tvTagView == null) {
        break missingId;
      }

      id = R.id.tv_topic_tag_name;
      TextView tvTopicTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTagName == null) {
        break missingId;
      }

      id = R.id.tv_video_rank;
      TDTextView tvVideoRank = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRank == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TDTextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_anchor;
      View vBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vBottomAnchor == null) {
        break missingId;
      }

      id = R.id.v_bottom_split;
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      id = R.id.v_media;
      VideoTextureView vMedia = ViewBindings.findChildViewById(rootView, id);
      if (vMedia == null) {
        break missingId;
      }

      // Last of the lookups; getting past its check is the only route to the return below.
      id = R.id.v_top_anchor;
      View vTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vTopAnchor == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter and is also passed as flCover, so both fields hold the same object.
      return new LayoutMediaCoverBinding((RCRatioFrameLayout) rootView, ctlCoverTag,
          ctlCoverTagActive, ctlCoverTagMusic, ctlCoverVip, flCover, flCoverPlay, flCoverRank,
          ivCover, ivCoverBottomGradient, ivCoverGradient, ivCoverHot, ivCoverPlay, ivCoverTag,
          ivCoverVip, ivHotSongTag, ivIconTag, llCoverHits, llHomeTag, llTopicTag, previewLoading,
          previewMute, tagHomeLayout, tvCoverActive, tvCoverActiveTitle, tvCoverDuration,
          tvCoverDurationNew, tvCoverHits, tvCoverHitsNew, tvCoverName, tvCoverRank, tvCoverTag,
          tvCoverTitle, tvCoverTitle2, tvCoverVip, tvSeriesCourseVip, tvTagView, tvTopicTagName,
          tvVideoRank, tvVideoTag, vBottomAnchor, vBottomSplit, vMedia, vTopAnchor);
    }
    // This line is reached only through a break, which happens after a lookup found nothing.
    // getResourceName turns the ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_cover is absent, id still equals R.id.iv_cover, its name comes back in the
    // form package:id/iv_cover, and the message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
