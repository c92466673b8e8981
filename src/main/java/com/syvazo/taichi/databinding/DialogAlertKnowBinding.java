/*
 * Wraps the inflated dialog_alert_know layout and keeps typed references to its message text and
 * ok button, so callers skip repeated view lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind either returns a finished binding or throws, naming the first
 * required ID it could not find. The root itself serves as both getRoot and llRoot.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class DialogAlertKnowBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final TDLinearLayout llRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TDTextView tvOk;

  private DialogAlertKnowBinding(@NonNull TDLinearLayout rootView,
      @NonNull TDLinearLayout llRoot, @NonNull TextView tvMessage, @NonNull TDTextView tvOk) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // attach step stays here. Passing attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alert_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertKnowBinding bind(@NonNull View rootView) {
    // The root is the llRoot view, so it is taken by cast rather than by lookup, because the child
    // search only looks below the root. A root of another type throws ClassCastException here,
    // before any child is checked.
    TDLinearLayout llRoot = (TDLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TDTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAlertKnowBinding((TDLinearLayout) rootView, llRoot, tvMessage, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
