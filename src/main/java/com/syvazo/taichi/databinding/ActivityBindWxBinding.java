/*
 * Binds a layout with a RelativeLayout root and six required children: three image views, two text
 * views and an inner LinearLayout with the id window. inflate builds the tree and calls bind. bind
 * looks the children up in a fixed order and returns a binding holding them, or throws naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ActivityBindWxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout window;

  private ActivityBindWxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBind, @NonNull ImageView tvClose, @NonNull TextView tvSkip,
      @NonNull TextView tvTips, @NonNull LinearLayout window) {
    this.rootView = rootView;
    this.image = image;
    this.ivBind = ivBind;
    this.tvClose = tvClose;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. addView is reached only when attachToParent is
   * true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id pointing
    // at the missing view.
    missingId: {
      id = com.syvazo.taichi.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is bound as an ImageView, so the element with that id in the layout must be an
      // ImageView for the typed lookup to hold.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      return new ActivityBindWxBinding((RelativeLayout) rootView, image, ivBind, tvClose, tvSkip,
          tvTips, window);
    }
    // The failing id is resolved to its resource name for the message. If image is absent, the
    // later views are never looked up and only image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
