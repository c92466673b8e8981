/*
 * Inflates layout_main_bottom and keeps typed references to its ConstraintLayout root, two
 * TDTextView children and a HomeBottomView child. Either inflate overload inflates the resource
 * and hands the root to bind. bind finds the three children by id in field order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.HomeBottomView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDTextView hbRedNum;

  @NonNull
  public final TDTextView hbRedPoint;

  @NonNull
  public final HomeBottomView hbvTitle;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutMainBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TDTextView hbRedNum,
      @NonNull TDTextView hbRedPoint, @NonNull HomeBottomView hbvTitle) {
    this.rootView = rootView;
    this.hbRedNum = hbRedNum;
    this.hbRedPoint = hbRedPoint;
    this.hbvTitle = hbvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the view. The explicit addView then attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hb_red_num;
      TDTextView hbRedNum = ViewBindings.findChildViewById(rootView, id);
      if (hbRedNum == null) {
        break missingId;
      }

      id = R.id.hb_red_point;
      TDTextView hbRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (hbRedPoint == null) {
        break missingId;
      }

      id = R.id.hbv_title;
      HomeBottomView hbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hbvTitle == null) {
        break missingId;
      }

      // All three lookups passed; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new LayoutMainBottomBinding((ConstraintLayout) rootView, hbRedNum, hbRedPoint,
          hbvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
