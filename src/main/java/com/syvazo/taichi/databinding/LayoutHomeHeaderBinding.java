/*
 * Inflates layout_home_header and holds its root plus an HIndicator and a RecyclerView found
 * beneath it. bind looks up the two children in order, hIndicator then headerRecycler, and builds
 * the binding only if both exist. headerRoot is the root view itself, exposed under a second name.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.mine.HIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HIndicator hIndicator;

  @NonNull
  public final RecyclerView headerRecycler;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout headerRoot;

  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HIndicator hIndicator, @NonNull RecyclerView headerRecycler,
      @NonNull ConstraintLayout headerRoot) {
    this.rootView = rootView;
    this.hIndicator = hIndicator;
    this.headerRecycler = headerRecycler;
    this.headerRoot = headerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hIndicator;
      HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, not the root itself, so the
      // root is taken by casting rather than by lookup. id is not updated for it.
      ConstraintLayout headerRoot = (ConstraintLayout) rootView;

      // rootView and headerRoot are the same ConstraintLayout here. The earlier cast would already
      // have thrown ClassCastException for any other root type.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, hIndicator, headerRecycler,
          headerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
