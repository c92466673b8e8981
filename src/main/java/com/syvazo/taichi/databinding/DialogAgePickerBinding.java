/*
 * Binds the dialog_age_picker layout: a RelativeLayout root holding an AgePickerView and two
 * TDTextViews for cancel and confirm. inflate builds the tree and passes it to bind. bind checks
 * the three children in a fixed order and wraps them in one immutable binding. A missing child
 * makes bind throw a NullPointerException naming that id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.evaluation.views.AgePickerView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAgePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  /**
   * Private; only bind constructs it, with arguments that are already null-checked.
   */
  private DialogAgePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull TDTextView tvCancel,
      @NonNull TDTextView tvConfirm) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The picker is looked up first, so it is the one reported if every child is absent.
      id = R.id.age_picker_view;
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TDTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root type surfaces as a
      // ClassCastException at this point.
      return new DialogAgePickerBinding((RelativeLayout) rootView, agePickerView, tvCancel,
          tvConfirm);
    }
    // id holds the lookup that failed, for example tvConfirm, and its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
