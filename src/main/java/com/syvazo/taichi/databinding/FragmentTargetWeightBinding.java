/*
 * Binds the fragment_target_weight layout: two arrow views, base and target weight rows, several
 * text views, a next button and a weight picker, all under a ConstraintLayout root. Callers
 * inflate through one of the two inflate methods, or pass an existing root to bind. bind looks up
 * the twelve children in a fixed order and stores each in a final field, so a binding either holds
 * every view or is never created. The first child that cannot be found aborts binding with a
 * NullPointerException naming that id.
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

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.evaluation.views.WeightPickerView;
import com.syvazo.taichi.views.ArrowView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class FragmentTargetWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrow1;

  @NonNull
  public final ArrowView arrow2;

  @NonNull
  public final LinearLayout llBaseWeight;

  @NonNull
  public final TDLinearLayout llTargetInfo;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBaseWeight;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTargetDesc;

  @NonNull
  public final TextView tvTargetInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WeightPickerView weightPickerView;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentTargetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowView arrow1, @NonNull ArrowView arrow2, @NonNull LinearLayout llBaseWeight,
      @NonNull TDLinearLayout llTargetInfo, @NonNull LinearLayout llWeight,
      @NonNull TextView tvBaseWeight, @NonNull TDTextView tvNext, @NonNull TextView tvTargetDesc,
      @NonNull TextView tvTargetInfo, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull WeightPickerView weightPickerView) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.llBaseWeight = llBaseWeight;
    this.llTargetInfo = llTargetInfo;
    this.llWeight = llWeight;
    this.tvBaseWeight = tvBaseWeight;
    this.tvNext = tvNext;
    this.tvTargetDesc = tvTargetDesc;
    this.tvTargetInfo = tvTargetInfo;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.weightPickerView = weightPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, which bind needs for
    // its cast; attaching, when requested, is done separately.
    View root = inflater.inflate(R.layout.fragment_target_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetWeightBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when the block is left early id names the view
      // that was missing. For example, if arrow1 through tvNext are found but tvTargetDesc is not,
      // the block exits with id equal to R.id.tvTargetDesc, and the ids after it are never
      // checked.
      id = R.id.arrow1;
      ArrowView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ArrowView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.llBaseWeight;
      LinearLayout llBaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (llBaseWeight == null) {
        break missingId;
      }

      id = R.id.llTargetInfo;
      TDLinearLayout llTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTargetInfo == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvBaseWeight;
      TextView tvBaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseWeight == null) {
        break missingId;
      }

      // The field is tvNext but the layout id looked up is tv_next, so renaming either side has to
      // keep this pair in step.
      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTargetDesc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      id = R.id.tvTargetInfo;
      TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetInfo == null) {
        break missingId;
      }

      // The id here is tv_title, not tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightPickerView;
      WeightPickerView weightPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weightPickerView == null) {
        break missingId;
      }

      // All twelve children are non-null at this point. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentTargetWeightBinding((ConstraintLayout) rootView, arrow1, arrow2,
          llBaseWeight, llTargetInfo, llWeight, tvBaseWeight, tvNext, tvTargetDesc, tvTargetInfo,
          tvTitle, tvWeight, weightPickerView);
    }
    // Converts the failing int id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
