/*
 * Binds the retain-dialog layout, whose FrameLayout root holds a background image, an inner
 * TDFrameLayout, close and receive buttons, and a countdown text. Callers go through inflate or
 * bind. bind checks each required child in a fixed order and either returns a fully populated
 * holder with final fields or throws, naming the first missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRetain1AlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * A child found by ll_root, distinct from the FrameLayout returned by getRoot().
   */
  @NonNull
  public final TDFrameLayout llRoot;

  @NonNull
  public final TDTextView tvClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TDTextView tvReceive;

  private DialogRetain1AlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TDFrameLayout llRoot, @NonNull TDTextView tvClose, @NonNull TextView tvCountdown,
      @NonNull TDTextView tvReceive) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
    this.tvCountdown = tvCountdown;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetain1AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetain1AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout parameters. Attaching is done
    // separately below, which lets a null parent work when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_retain1_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetain1AlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. iv_bg is
      // checked first, so a layout missing both iv_bg and tv_close reports iv_bg.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_root;
      TDFrameLayout llRoot = (TDFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TDTextView tvClose = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TDTextView tvReceive = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new DialogRetain1AlertBinding((FrameLayout) rootView, ivBg, llRoot, tvClose,
          tvCountdown, tvReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
