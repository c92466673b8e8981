/*
 * Inflates the video error layout, optionally attaches it to a parent, and holds its loading
 * image, its error and reload text views and its wrapper in final fields. bind looks the children
 * up one by one and throws a NullPointerException that names the first id it cannot find, so a
 * binding is only built when every view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ViewVideoErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingMedia;

  @NonNull
  public final RelativeLayout rlLoadingWrapper;

  @NonNull
  public final TextView tvPlayError;

  @NonNull
  public final TextView tvPlayReload;

  private ViewVideoErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadingMedia, @NonNull RelativeLayout rlLoadingWrapper,
      @NonNull TextView tvPlayError, @NonNull TextView tvPlayReload) {
    this.rootView = rootView;
    this.ivLoadingMedia = ivLoadingMedia;
    this.rlLoadingWrapper = rlLoadingWrapper;
    this.tvPlayError = tvPlayError;
    this.tvPlayReload = tvPlayReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand afterwards.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_loading_media;
      ImageView ivLoadingMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingMedia == null) {
        break missingId;
      }

      // The wrapper is the root view itself rather than a child found by id. The root must
      // therefore be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rlLoadingWrapper = (RelativeLayout) rootView;

      id = R.id.tv_play_error;
      TextView tvPlayError = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayError == null) {
        break missingId;
      }

      id = R.id.tv_play_reload;
      TextView tvPlayReload = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayReload == null) {
        break missingId;
      }

      return new ViewVideoErrorBinding((RelativeLayout) rootView, ivLoadingMedia,
          rlLoadingWrapper, tvPlayError, tvPlayReload);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
