/*
 * Binds the dance_play_land_share_dialog layout: a TDConstraintLayout root holding four TDTextView
 * buttons, a cancel text view, a divider and a title. inflate builds the tree and passes it to
 * bind. bind resolves the six children and the title in order and builds one immutable binding.
 * The root is exposed twice, as getRoot() and as the root field. Any missing child makes bind
 * throw a NullPointerException that names it.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DancePlayLandShareDialogBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TDTextView btn1;

  @NonNull
  public final TDTextView btn2;

  @NonNull
  public final TDTextView btn3;

  @NonNull
  public final TDTextView btn4;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView and as the result of getRoot(); bind fills it by casting the root,
   * not by a lookup.
   */
  @NonNull
  public final TDConstraintLayout root;

  @NonNull
  public final TDTextView vTitle;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private DancePlayLandShareDialogBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TDTextView btn1, @NonNull TDTextView btn2, @NonNull TDTextView btn3,
      @NonNull TDTextView btn4, @NonNull TextView cancel, @NonNull View divider,
      @NonNull TDConstraintLayout root, @NonNull TDTextView vTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.cancel = cancel;
    this.divider = divider;
    this.root = root;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DancePlayLandShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the dialog root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DancePlayLandShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is just the inflated view and is separate from the root field.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dance_play_land_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DancePlayLandShareDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Buttons are checked first, in number order, and the first missing one is reported.
      id = R.id.btn1;
      TDTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TDTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TDTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TDTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Fully qualified, but it resolves to the same R class as the import.
      id = com.syvazo.taichi.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root field is set by
      // casting. A root of the wrong type throws a ClassCastException here, before v_title is
      // checked.
      TDConstraintLayout root = (TDConstraintLayout) rootView;

      id = R.id.v_title;
      TDTextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The second cast of the same root gives rootView, which is the same instance as root.
      return new DancePlayLandShareDialogBinding((TDConstraintLayout) rootView, btn1, btn2, btn3,
          btn4, cancel, divider, root, vTitle);
    }
    // The resource name of the failed id, such as com.syvazo.taichi:id/cancel, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
