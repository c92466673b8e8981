/*
 * Wraps the inflated fragment_square_grass layout so callers get typed references to its two
 * images, the publish container, the pull-to-refresh layout and the recycler list without repeated
 * lookups. Both inflate methods end in bind, and a caller holding an already inflated root can
 * call bind directly. bind resolves every child by id once and stores it in a final field, so the
 * references never change after construction. A child that cannot be found stops binding with a
 * NullPointerException naming its resource id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.handmark.pulltorefresh.library.swipe.TdSwipeRefreshLayout;

public final class FragmentSquareGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llPublishContainer;

  @NonNull
  public final TdSwipeRefreshLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSquareGrassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublish, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llPublishContainer, @NonNull TdSwipeRefreshLayout pullLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.ivRefresh = ivRefresh;
    this.llPublishContainer = llPublishContainer;
    this.pullLayout = pullLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareGrassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With attach
    // set to true the inflater would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_square_grass, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareGrassBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivPublish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llPublishContainer;
      LinearLayout llPublishContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPublishContainer == null) {
        break missingId;
      }

      id = R.id.pullLayout;
      TdSwipeRefreshLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSquareGrassBinding((ConstraintLayout) rootView, ivPublish, ivRefresh,
          llPublishContainer, pullLayout, recyclerView);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
