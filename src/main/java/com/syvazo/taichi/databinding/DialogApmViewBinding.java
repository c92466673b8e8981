/*
 * Binds the dialog_apm_view layout, a FrameLayout root holding a ProgressBar and a content
 * TextView, to typed fields. inflate builds the tree and hands its root to bind. bind resolves
 * both children in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class DialogApmViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pvProgress;

  @NonNull
  public final TextView tvContent;

  private DialogApmViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pvProgress,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.pvProgress = pvProgress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApmViewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being resolved, so after a break it names the view that was
    // missing. For example, if both children are absent, the message names pv_progress, since that
    // lookup runs first.
    int id;
    missingId: {
      id = R.id.pv_progress;
      ProgressBar pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root that is not a
      // FrameLayout shows up as a ClassCastException rather than as a missing-ID error.
      return new DialogApmViewBinding((FrameLayout) rootView, pvProgress, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
