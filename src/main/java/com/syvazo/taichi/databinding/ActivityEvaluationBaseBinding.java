/*
 * Binds the activity_evaluation_base layout, whose root is a ConstraintLayout, to five typed child
 * views. inflate inflates the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only after all
 * are found. The first id not found is named in a NullPointerException, and no binding is
 * returned.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TDTextView btnSkip;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the AndroidX ViewPager2, so the layout must place that class under view_pager for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityEvaluationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TDTextView btnSkip, @NonNull TDFrameLayout flTop,
      @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.flTop = flTop;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityEvaluationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts, not parent;
    // attaching follows through addView.
    View root = inflater.inflate(R.layout.activity_evaluation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TDTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Typed as the framework ProgressBar, so the view under progress_bar must be that class or a
      // subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after the five lookups succeed, so a missing child is reported ahead
      // of a root of another type.
      return new ActivityEvaluationBaseBinding((ConstraintLayout) rootView, btnBack, btnSkip,
          flTop, progressBar, viewPager);
    }
    // For example, with fl_top missing, btn_back and btn_skip are found, id still holds
    // R.id.fl_top, and progress_bar and view_pager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
