/*
 * Binds the retention-alert layout: a FrameLayout root around a background image, a close icon, an
 * inner TDRelativeLayout, a message text and a receive button. inflate produces the root view and
 * hands it to bind. bind resolves the five children in a fixed order and builds the holder only
 * when none is missing, otherwise throwing with the resource name of the first absent id.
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
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRetentionAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child found by rl_root; getRoot() returns the enclosing FrameLayout, not this view.
   */
  @NonNull
  public final TDRelativeLayout rlRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TDTextView tvReceive;

  private DialogRetentionAlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TDRelativeLayout rlRoot, @NonNull TextView tvMessage,
      @NonNull TDTextView tvReceive) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlRoot = rlRoot;
    this.tvMessage = tvMessage;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetentionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case. With attachToParent true, parent must be
    // non-null, because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.dialog_retention_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a break leaves id equal to the id that was
      // not found.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_root;
      TDRelativeLayout rlRoot = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TDTextView tvReceive = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new DialogRetentionAlertBinding((FrameLayout) rootView, ivBg, ivClose, rlRoot,
          tvMessage, tvReceive);
    }
    // For example, if iv_bg and iv_close are found but rl_root is not, this reports rl_root and
    // never checks tv_message or tv_receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
