/*
 * Wraps the simplified home layout, whose root is a ConstraintLayout, and keeps typed references
 * to a header LinearLayout, a search ImageView, the ivToMain TDTextView, a SmartPullableLayout and
 * a RecyclerView. Both inflate overloads funnel into bind. bind looks up the five views under the
 * root in declaration order and builds the binding only when all are present. Otherwise it raises
 * a NullPointerException naming the first id it could not find.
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

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.handmark.pulltorefresh.library.smartpull.SmartPullableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flHeader;

  @NonNull
  public final ImageView ivSearch;

  /**
   * bind casts the view with id ivToMain to TDTextView, so the layout must use that class or a
   * subclass for it.
   */
  @NonNull
  public final TDTextView ivToMain;

  @NonNull
  public final SmartPullableLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flHeader, @NonNull ImageView ivSearch, @NonNull TDTextView ivToMain,
      @NonNull SmartPullableLayout pullLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivSearch = ivSearch;
    this.ivToMain = ivToMain;
    this.pullLayout = pullLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup skips the return and goes to the message below. For example, a layout
    // without pull_layout stops after three successful lookups and reports pull_layout, without
    // searching recyclerView.
    missingId: {
      id = R.id.fl_header;
      LinearLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivToMain;
      TDTextView ivToMain = ViewBindings.findChildViewById(rootView, id);
      if (ivToMain == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      SmartPullableLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong class only shows up after
      // every child has been found.
      return new FragmentHomeSimpleBinding((ConstraintLayout) rootView, flHeader, ivSearch, ivToMain,
          pullLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
