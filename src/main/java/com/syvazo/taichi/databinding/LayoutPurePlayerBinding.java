/*
 * Binds the pure player layout. inflate builds the view tree without attaching it, then bind
 * resolves each required child by ID and wraps the results in one object with final fields. One
 * member is itself a binding: the view found for the included progress layout is handed to
 * LayoutPlayerProgressNewAbBinding.bind and stored as that nested object. A missing view ends the
 * lookups at once and raises a NullPointerException naming its ID. The root must also be a
 * FrameLayout, because it is cast and stored both as rootView and as headerWrapper.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.VideoTextureView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class LayoutPurePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView TextViewCountdownTips;

  @NonNull
  public final ProgressBar bufferProgressBar;

  @NonNull
  public final FrameLayout headerWrapper;

  /**
   * Holds a nested binding rather than a plain view; bind builds it from the root of the included
   * layout.
   */
  @NonNull
  public final LayoutPlayerProgressNewAbBinding includePlayerProgress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar playBufferProgress;

  @NonNull
  public final TDTextView tvColumnCode;

  @NonNull
  public final VideoTextureView videoTextureView;

  private LayoutPurePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView TextViewCountdownTips, @NonNull ProgressBar bufferProgressBar,
      @NonNull FrameLayout headerWrapper,
      @NonNull LayoutPlayerProgressNewAbBinding includePlayerProgress, @NonNull ImageView ivCover,
      @NonNull ProgressBar playBufferProgress, @NonNull TDTextView tvColumnCode,
      @NonNull VideoTextureView videoTextureView) {
    this.rootView = rootView;
    this.TextViewCountdownTips = TextViewCountdownTips;
    this.bufferProgressBar = bufferProgressBar;
    this.headerWrapper = headerWrapper;
    this.includePlayerProgress = includePlayerProgress;
    this.ivCover = ivCover;
    this.playBufferProgress = playBufferProgress;
    this.tvColumnCode = tvColumnCode;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's own root, which bind
    // expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_pure_player, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Only a run in which every lookup succeeds reaches the return inside this block; any null
    // breaks out with id still set to the failed ID.
    missingId: {
      id = R.id.TextViewCountdownTips;
      TextView TextViewCountdownTips = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCountdownTips == null) {
        break missingId;
      }

      id = R.id.bufferProgressBar;
      ProgressBar bufferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferProgressBar == null) {
        break missingId;
      }

      // The root itself, cast rather than found, so headerWrapper and getRoot() return the same
      // object, and a root of another type throws ClassCastException here.
      FrameLayout headerWrapper = (FrameLayout) rootView;

      id = R.id.include_player_progress;
      // Looked up as a plain View, because the included layout's own views are resolved by the
      // nested binding.
      View includePlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerProgress == null) {
        break missingId;
      }
      // Runs before the iv_cover lookup, so anything thrown from the nested bind comes out ahead
      // of the checks on the views below it.
      LayoutPlayerProgressNewAbBinding binding_includePlayerProgress = LayoutPlayerProgressNewAbBinding.bind(includePlayerProgress);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.play_buffer_progress;
      ProgressBar playBufferProgress = ViewBindings.findChildViewById(rootView, id);
      if (playBufferProgress == null) {
        break missingId;
      }

      id = R.id.tv_column_code;
      TDTextView tvColumnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnCode == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      VideoTextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view.
      return new LayoutPurePlayerBinding((FrameLayout) rootView, TextViewCountdownTips,
          bufferProgressBar, headerWrapper, binding_includePlayerProgress, ivCover,
          playBufferProgress, tvColumnCode, videoTextureView);
    }
    // id is the ID whose lookup returned null. For example, if video_texture_view is missing after
    // all the others were found, the message names video_texture_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
