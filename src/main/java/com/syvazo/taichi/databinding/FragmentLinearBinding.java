/*
 * Wraps a ConstraintLayout layout that holds a HealthLineChartView, three TDTextViews and a title
 * TextView, and exposes the root a second time as main. bind finds the five children by id under
 * the root in a fixed order and takes main from the root by a cast. It returns the binding only
 * when all five exist. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.view.HealthLineChartView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the bottomImage view to this chart class, so the layout must declare that class for
   * the id.
   */
  @NonNull
  public final HealthLineChartView bottomImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvMask;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private FragmentLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthLineChartView bottomImage, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvContent, @NonNull TDTextView tvMask, @NonNull TDTextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.main = main;
    this.tvContent = tvContent;
    this.tvMask = tvMask;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by addView below; passing attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is recorded before its search, so a break at tv_mask, for example, reports tv_mask,
    // and tv_next and tvTitle are never looked up.
    missingId: {
      id = R.id.bottomImage;
      HealthLineChartView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // main is the root, reached by a cast because findChildViewById only searches below the
      // root. This cast runs after bottomImage is found but before the three text views are
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TDTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // main and the cast root are the same object, so getRoot() and main are interchangeable.
      return new FragmentLinearBinding((ConstraintLayout) rootView, bottomImage, main, tvContent,
          tvMask, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
