/*
 * Wraps a layout whose root is itself a SimplePlayerView, so there are no child views to look up.
 * bind checks the root for null, casts it, and stores the same object as both rootView and
 * playerView, so getRoot() and playerView always refer to one view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.SimplePlayerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMediaPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final SimplePlayerView rootView;

  @NonNull
  public final SimplePlayerView playerView;

  private FragmentMediaPlayerVideoBinding(@NonNull SimplePlayerView rootView,
      @NonNull SimplePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public SimplePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding bind(@NonNull View rootView) {
    // Without a child lookup to fail first, a null root is rejected here, with the parameter name
    // as the whole message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place: the player is the root, so a root of any other class throws
    // ClassCastException at this cast.
    SimplePlayerView playerView = (SimplePlayerView) rootView;
    return new FragmentMediaPlayerVideoBinding((SimplePlayerView) rootView, playerView);
  }
}
