/*
 * Holds references to the receive-alert dialog's views: a close icon, a message text and a receive
 * button, with the root itself exposed again as llRoot. Both inflate overloads end in bind. bind
 * looks the children up in a fixed order and throws on the first one that is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceiveAlertBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TDLinearLayout llRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TDTextView tvReceive;

  private DialogReceiveAlertBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TDLinearLayout llRoot, @NonNull TextView tvMessage,
      @NonNull TDTextView tvReceive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogReceiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the addView below then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_receive_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llRoot is not looked up by id. It is the root itself, so llRoot and getRoot() return the
      // same object, and a root that is not a TDLinearLayout throws ClassCastException here.
      TDLinearLayout llRoot = (TDLinearLayout) rootView;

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

      return new DialogReceiveAlertBinding((TDLinearLayout) rootView, ivClose, llRoot, tvMessage,
          tvReceive);
    }
    // id holds whichever lookup failed. For example, with iv_close and tv_message present but
    // tv_receive absent, the message names tv_receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
