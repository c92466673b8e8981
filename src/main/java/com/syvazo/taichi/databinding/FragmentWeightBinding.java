/*
 * Binds the fragment_weight layout: a BMI scale and BMI row with status and value text, a weight
 * row, a weight picker, a title and a next button, all under a ConstraintLayout root. Both inflate
 * methods end in bind, which finds the nine children in a fixed order and keeps them in final
 * fields. The binding is therefore complete or never created. A missing child triggers a
 * NullPointerException whose message carries the resource name of the first id not found.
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
import com.syvazo.taichi.activity.evaluation.views.BmiScaleView;
import com.syvazo.taichi.activity.evaluation.views.WeightPickerView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmiScaleView bmiScaleView;

  @NonNull
  public final TDLinearLayout llBmi;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBmiStatus;

  @NonNull
  public final TDTextView tvBmiValue;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WeightPickerView weightPickerView;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmiScaleView bmiScaleView, @NonNull TDLinearLayout llBmi,
      @NonNull LinearLayout llWeight, @NonNull TextView tvBmiStatus,
      @NonNull TDTextView tvBmiValue, @NonNull TDTextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight, @NonNull WeightPickerView weightPickerView) {
    this.rootView = rootView;
    this.bmiScaleView = bmiScaleView;
    this.llBmi = llBmi;
    this.llWeight = llWeight;
    this.tvBmiStatus = tvBmiStatus;
    this.tvBmiValue = tvBmiValue;
    this.tvNext = tvNext;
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
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it always returns the ConstraintLayout root;
    // adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so it names the failing view on exit. For example, if
      // bmiScaleView, llBmi and llWeight exist but tvBmiStatus does not, the block is left with id
      // equal to R.id.tvBmiStatus, and tvBmiValue onward are not searched.
      id = R.id.bmiScaleView;
      BmiScaleView bmiScaleView = ViewBindings.findChildViewById(rootView, id);
      if (bmiScaleView == null) {
        break missingId;
      }

      id = R.id.llBmi;
      TDLinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvBmiStatus;
      TextView tvBmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiStatus == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TDTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      // The layout ids for the next button and the title are tv_next and tv_title, while the field
      // names are camel case.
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

      // All nine children are non-null here. The cast throws ClassCastException if the top view is
      // not a ConstraintLayout.
      return new FragmentWeightBinding((ConstraintLayout) rootView, bmiScaleView, llBmi, llWeight,
          tvBmiStatus, tvBmiValue, tvNext, tvTitle, tvWeight, weightPickerView);
    }
    // getResourceName maps the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
