/*
 * Wraps a layout whose root is a single view with no children to look up, exposing that view both
 * as the root and as the image field.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final View image;

  private ActivityPermissionsBinding(@NonNull View rootView, @NonNull View image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is that the view itself is not null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the image view, with no search and no cast.
    View image = rootView;

    return new ActivityPermissionsBinding(rootView, image);
  }
}
