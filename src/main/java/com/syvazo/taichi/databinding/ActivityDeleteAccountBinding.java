/*
 * Binds the activity_delete_account layout, including a title bar that has its own binding class.
 * inflate defers to bind, which looks ids up in a fixed order and then constructs the binding, or
 * throws a NullPointerException naming the first missing id. The title bar is found as a plain
 * View and converted by LayoutCommonTitleBinding.bind before the last lookup runs.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDTextView btnDelete;

  /**
   * Holds a nested binding rather than a view, built in bind from the descendant found under
   * title_bar.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TDTextView btnDelete, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TDTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed only as View because it is handed to the nested binding's bind rather than stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_content is searched, so anything this call throws leaves bind uncaught and
      // never becomes the missing-id message below.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnDelete, binding_titleBar,
          tvContent);
    }
    // For example, with btn_delete absent, id still holds R.id.btn_delete and title_bar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
