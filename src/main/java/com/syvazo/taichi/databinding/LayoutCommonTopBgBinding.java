/*
 * Adds the common top background layout into a container the caller already has and exposes its
 * two image views through a binding. The inflate method attaches the layout's children directly to
 * parent and then binds that same parent, so getRoot returns the caller's container and not a new
 * view. The bind method needs both views or it throws.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class LayoutCommonTopBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopIcon;

  private LayoutCommonTopBgBinding(@NonNull View rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopIcon) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivTopIcon = ivTopIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTopBgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the missing resource id. The
    // code after the block turns that id into a name.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      return new LayoutCommonTopBgBinding(rootView, ivTopBg, ivTopIcon);
    }
    // This runs only after a failed lookup. getResourceName gives a "package:id/entry" string, so
    // when only the icon is absent the message ends in ":id/iv_top_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommonTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because this layout can only be added to an
    // existing container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which is why parent itself is the root handed
    // to bind.
    inflater.inflate(R.layout.layout_common_top_bg, parent);
    return bind(parent);
  }
}
