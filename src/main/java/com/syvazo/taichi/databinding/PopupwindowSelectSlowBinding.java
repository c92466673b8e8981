/*
 * Wraps the popupwindow_select_slow layout so callers get its root and three text views as typed
 * fields instead of looking them up by id. Both inflate overloads end in bind. bind casts the root
 * to TDLinearLayout, then finds tv_rate_1, tv_rate_2 and tv_rate_old in that order, and throws an
 * NPE naming the first one that is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowSelectSlowBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Same object as rootView and getRoot, because bind fills it from a cast of the root rather than
   * from a lookup by id.
   */
  @NonNull
  public final TDLinearLayout llSlowSelect;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRateOld;

  private PopupwindowSelectSlowBinding(@NonNull TDLinearLayout rootView,
      @NonNull TDLinearLayout llSlowSelect, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvRateOld) {
    this.rootView = rootView;
    this.llSlowSelect = llSlowSelect;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRateOld = tvRateOld;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectSlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectSlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // so attaching is done by hand below. If attachToParent is true and parent is null,
    // parent.addView throws.
    View root = inflater.inflate(R.layout.popupwindow_select_slow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectSlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-id message.
      TDLinearLayout llSlowSelect = (TDLinearLayout) rootView;

      id = R.id.tv_rate_1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_old;
      TextView tvRateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOld == null) {
        break missingId;
      }

      return new PopupwindowSelectSlowBinding((TDLinearLayout) rootView, llSlowSelect, tvRate1,
          tvRate2, tvRateOld);
    }
    // Reached only through a break, so id holds the first absent view. For example, if tv_rate_1
    // is found but tv_rate_2 is not, id is R.id.tv_rate_2 and tv_rate_old is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
