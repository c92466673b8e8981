/*
 * Binds the view_empty_loading layout by inflating it into a required parent and then treating
 * that parent as the root. bind searches it for six children: a loading frame, a progress bar, a
 * TDTextView and three text views. The lookups run in field order and stop at the first absent id,
 * which the thrown NPE names. getRoot returns the parent passed to inflate.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmptyLoadingBinding implements ViewBinding {
  /**
   * Not cast to a layout class, so any view that holds the six ids can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TDTextView tvEmptyBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNotData;

  private ViewEmptyLoadingBinding(@NonNull View rootView, @NonNull FrameLayout flLoading,
      @NonNull ProgressBar progressBar, @NonNull TDTextView tvEmptyBtn, @NonNull TextView tvError,
      @NonNull TextView tvLoading, @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.progressBar = progressBar;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent must be non-null here. The two-argument inflate attaches the layout's views to it,
    // and bind then searches parent.
    inflater.inflate(R.layout.view_empty_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      // Typed TDTextView, so a plain TextView under tv_empty_btn fails here with
      // ClassCastException rather than being reported as missing.
      TDTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      return new ViewEmptyLoadingBinding(rootView, flLoading, progressBar, tvEmptyBtn, tvError,
          tvLoading, tvNotData);
    }
    // Example: if fl_loading and progress_bar are found but tv_empty_btn is not, id is
    // R.id.tv_empty_btn and the message ends with that resource name. tv_error, tv_loading and
    // tv_not_data are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
