/*
 * Holds the views of the home_item_short_video layout: a FrameLayout root with a TopCropImageView
 * cover and an ImageView play icon. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds both children by
 * ID and only then calls the private constructor, so a returned binding never holds a null view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.TopCropImageView;

public final class HomeItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  private HomeItemShortVideoBinding(@NonNull FrameLayout rootView, @NonNull TopCropImageView ivCover,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params. Attaching
    // is done by hand below, because an inflate that attaches would return parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.home_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      TopCropImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      // If iv_cover is found but iv_play is not, the second break runs with id set to
      // R.id.iv_play, and the message names that view.
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new HomeItemShortVideoBinding((FrameLayout) rootView, ivCover, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
