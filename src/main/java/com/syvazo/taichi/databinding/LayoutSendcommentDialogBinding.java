/*
 * Binds a small dialog layout whose LinearLayout root holds one required text view. inflate builds
 * the tree, and bind checks that single child, throwing if it is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class LayoutSendcommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvDialogTips;

  private LayoutSendcommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogRoot, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.llDialogRoot = llDialogRoot;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendcommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendcommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. A true attachToParent adds the root to parent afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_sendcomment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendcommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as llDialogRoot, cast instead of found, so a root of another type fails
      // with ClassCastException. llDialogRoot and getRoot() return the same object.
      LinearLayout llDialogRoot = (LinearLayout) rootView;

      // This is the only lookup, so tv_dialog_tips is the only ID the exception below can name.
      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      return new LayoutSendcommentDialogBinding((LinearLayout) rootView, llDialogRoot,
          tvDialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
