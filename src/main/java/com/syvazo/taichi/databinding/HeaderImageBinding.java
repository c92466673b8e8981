/*
 * Binds the header_image layout, whose root is itself the only bound view: an ImageView exposed
 * both through getRoot and as headerImage. No child lookups happen, so bind can fail only on a
 * null root or a root that is not an ImageView.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvazo.taichi.R;

public final class HeaderImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView headerImage;

  private HeaderImageBinding(@NonNull ImageView rootView, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the ImageView root is returned.
    View root = inflater.inflate(R.layout.header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderImageBinding bind(@NonNull View rootView) {
    // There are no child ids to report, so a null root gets its own NullPointerException with a
    // fixed message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerImage and the root are the same view, cast once for each field.
    ImageView headerImage = (ImageView) rootView;

    return new HeaderImageBinding((ImageView) rootView, headerImage);
  }
}
