/*
 * Binds fragment_body_type to typed references, among them a ViewPager2 and an IndicatorView
 * alongside the body-fat text views. inflate creates the tree from the layout resource, and bind
 * resolves the eight children by id in a fixed order before the private constructor stores them in
 * final fields. If any lookup yields null, bind throws a NullPointerException naming that id and
 * returns no binding.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.IndicatorView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class FragmentBodyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; held as a ConstraintLayout because bind casts the incoming view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TDLinearLayout llBodyFatInfo;

  @NonNull
  public final TextView tvBodyFatDesc;

  @NonNull
  public final TextView tvBodyFatInfo;

  @NonNull
  public final TextView tvBodyFatRange;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull TDLinearLayout llBodyFatInfo,
      @NonNull TextView tvBodyFatDesc, @NonNull TextView tvBodyFatInfo,
      @NonNull TextView tvBodyFatRange, @NonNull TDTextView tvNext, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBodyFatInfo = llBodyFatInfo;
    this.tvBodyFatDesc = tvBodyFatDesc;
    this.tvBodyFatInfo = tvBodyFatInfo;
    this.tvBodyFatRange = tvBodyFatRange;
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
  public static FragmentBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no parent supplies layout params and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment as two steps, so
    // the parent still supplies layout params even when nothing is attached.
    View root = inflater.inflate(R.layout.fragment_body_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so if both indicator and viewPager are absent the exception
      // names indicator, the first one tried.
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_body_fat_info;
      TDLinearLayout llBodyFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBodyFatInfo == null) {
        break missingId;
      }

      id = R.id.tvBodyFatDesc;
      TextView tvBodyFatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatDesc == null) {
        break missingId;
      }

      id = R.id.tvBodyFatInfo;
      TextView tvBodyFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatInfo == null) {
        break missingId;
      }

      id = R.id.tvBodyFatRange;
      TextView tvBodyFatRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatRange == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBodyTypeBinding((ConstraintLayout) rootView, indicator, llBodyFatInfo,
          tvBodyFatDesc, tvBodyFatInfo, tvBodyFatRange, tvNext, tvTitle, viewPager);
    }
    // Only reached through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
