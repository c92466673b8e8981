/*
 * Wraps the view_inner_perm layout, a FrameLayout root holding a LinearLayout, a text view and a
 * BoldTextView. Both inflate overloads end in bind. bind casts the root first, then finds ll_desc,
 * tv_desc and tv_name in that order, and throws an NPE naming the first one missing.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInnerPermBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot, from the cast at the top of bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as BoldTextView, so the view under tv_name must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BoldTextView tvName;

  private ViewInnerPermBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llDesc, @NonNull TextView tvDesc, @NonNull BoldTextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching happens below when asked, and it throws
    // if parent is null.
    View root = inflater.inflate(R.layout.view_inner_perm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerPermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast is inside the block but before the lookups, so a wrong root type throws
      // ClassCastException before any id is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts yield the same object.
      return new ViewInnerPermBinding((FrameLayout) rootView, flRoot, llDesc, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
