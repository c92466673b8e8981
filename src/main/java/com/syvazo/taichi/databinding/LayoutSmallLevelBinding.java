/*
 * Binds a small layout with a FrameLayout root and three required descendants: an image, a
 * relative layout and a text view. inflate builds the tree unattached, optionally adds it to a
 * parent, and hands the root to bind. bind finds the three views in order and throws on the first
 * one that is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class LayoutSmallLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSmallLevel;

  @NonNull
  public final RelativeLayout rlLevelSmall;

  @NonNull
  public final TextView tvSmallLevel;

  private LayoutSmallLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSmallLevel,
      @NonNull RelativeLayout rlLevelSmall, @NonNull TextView tvSmallLevel) {
    this.rootView = rootView;
    this.ivSmallLevel = ivSmallLevel;
    this.rlLevelSmall = rlLevelSmall;
    this.tvSmallLevel = tvSmallLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_small_level, parent, false);
    // A true attachToParent requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_small_level;
      ImageView ivSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLevel == null) {
        break missingId;
      }

      // Found below the root like the other two, so this RelativeLayout is a separate view from
      // the FrameLayout root.
      id = R.id.rl_level_small;
      RelativeLayout rlLevelSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelSmall == null) {
        break missingId;
      }

      id = R.id.tv_small_level;
      TextView tvSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallLevel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // FrameLayout therefore throws ClassCastException rather than the missing-view exception.
      return new LayoutSmallLevelBinding((FrameLayout) rootView, ivSmallLevel, rlLevelSmall,
          tvSmallLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
