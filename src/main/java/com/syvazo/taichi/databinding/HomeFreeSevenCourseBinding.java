/*
 * Binds the home_free_seven_course layout: a lock image, a content block and its container, day
 * and info text, and a submit button, under a TDLinearLayout root. Callers inflate through either
 * inflate method or pass an existing root to bind. bind resolves the six children in a fixed order
 * into final fields. The first one missing aborts binding with a NullPointerException that names
 * its id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class HomeFreeSevenCourseBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TDLinearLayout llContent;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TDTextView tvDay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TDTextView tvSubmit;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private HomeFreeSevenCourseBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull TDLinearLayout llContent, @NonNull LinearLayout llContentContainer,
      @NonNull TDTextView tvDay, @NonNull TextView tvInfo, @NonNull TDTextView tvSubmit) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llContent = llContent;
    this.llContentContainer = llContentContainer;
    this.tvDay = tvDay;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFreeSevenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeSevenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.home_free_seven_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeSevenCourseBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if iv_lock and ll_content exist but
      // ll_content_container does not, the block exits with id equal to R.id.ll_content_container,
      // and the later ids are not searched.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TDLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TDTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // This id is tvInfo, while the other ids here use underscores.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TDTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All six children are non-null at this point. The cast throws ClassCastException if the
      // layout's top view is not a TDLinearLayout.
      return new HomeFreeSevenCourseBinding((TDLinearLayout) rootView, ivLock, llContent,
          llContentContainer, tvDay, tvInfo, tvSubmit);
    }
    // id names the first view not found; getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
