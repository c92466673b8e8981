/*
 * Wraps the view_contact_tip layout, a FrameLayout root with one child found by id. bind casts the
 * root before its labeled block. It then looks up tj_btn_add and either returns the binding or
 * throws an NPE naming that id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewContactTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the top of bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed as a plain View, so this lookup has no cast that can fail, and callers get only View
   * methods.
   */
  @NonNull
  public final View tjBtnAdd;

  private ViewContactTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull View tjBtnAdd) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tjBtnAdd = tjBtnAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactTipBinding bind(@NonNull View rootView) {
    // This cast is outside the labeled block, so a root that is not a FrameLayout throws
    // ClassCastException before any lookup runs.
    FrameLayout flRoot = (FrameLayout) rootView;

    // Holds the id of the view being looked up, so that on a break the message can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.tj_btn_add;
      View tjBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tjBtnAdd == null) {
        break missingId;
      }

      return new ViewContactTipBinding((FrameLayout) rootView, flRoot, tjBtnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
