/*
 * Binds the activity_evaluation_pages layout, which has an indicator LinearLayout, a next-button
 * TDTextView, a title and a ViewPager2 under a ConstraintLayout root. inflate creates the view
 * tree and bind resolves the four children in a fixed order before building the instance. The root
 * is exposed only through getRoot, because there is no main field. If any child is absent, a
 * NullPointerException names its resource id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ActivityEvaluationPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityEvaluationPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull TDTextView tvNext,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached whatever the flag says, then attaches with addView when asked; a null
    // parent together with true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_evaluation_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationPagesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order; the first null result breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a non-ConstraintLayout root then
      // fails with ClassCastException.
      return new ActivityEvaluationPagesBinding((ConstraintLayout) rootView, indicatorContainer,
          tvNext, tvTitle, viewPager);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
