/*
 * Binds the fragment_age layout to typed references. An inflate call builds the view tree from the
 * layout resource, then bind looks up each required child by id and hands them all to the private
 * constructor, so a finished object always holds every view. A missing child stops bind with a
 * NullPointerException that names the resource, instead of leaving a null field.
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

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.evaluation.views.AgePickerView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class FragmentAgeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind casts the supplied view to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final TDLinearLayout llMetabolism;

  @NonNull
  public final TextView tvMetabolism;

  @NonNull
  public final TextView tvMetabolismInfo;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull TDLinearLayout llMetabolism,
      @NonNull TextView tvMetabolism, @NonNull TextView tvMetabolismInfo,
      @NonNull TDTextView tvNext, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.llMetabolism = llMetabolism;
    this.tvMetabolism = tvMetabolism;
    this.tvMetabolismInfo = tvMetabolismInfo;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // tree stays detached; any attaching is done next, by hand.
    View root = inflater.inflate(R.layout.fragment_age, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names
      // agePickerView's id first, then ll_metabolism, and so on.
      id = R.id.agePickerView;
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.ll_metabolism;
      TDLinearLayout llMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (llMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolism;
      TextView tvMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolismInfo;
      TextView tvMetabolismInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolismInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAgeBinding((ConstraintLayout) rootView, agePickerView, llMetabolism,
          tvMetabolism, tvMetabolismInfo, tvNext, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
