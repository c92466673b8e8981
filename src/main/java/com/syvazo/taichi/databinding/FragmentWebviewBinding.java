/*
 * Binds the fragment_webview layout: a progress bar, an included header, a title row with its
 * text, and a placeholder view under a LinearLayout root. bind looks up each child in order. The
 * included header is wrapped in its own binding, so callers reach its views through layoutHeader.
 * One field, rlFgWeb, is the root itself rather than a looked-up child. The first lookup that
 * fails ends binding with a NullPointerException naming that id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fragmentProgressBar;

  /**
   * Holds a nested binding for the included header layout rather than a plain view.
   */
  @NonNull
  public final ComHeaderLoginBinding layoutHeader;

  @NonNull
  public final LinearLayout llWebTitle;

  @NonNull
  public final LinearLayout rlFgWeb;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Typed only as View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View viewPlaceholder;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fragmentProgressBar, @NonNull ComHeaderLoginBinding layoutHeader,
      @NonNull LinearLayout llWebTitle, @NonNull LinearLayout rlFgWeb,
      @NonNull TextView tvWebTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.fragmentProgressBar = fragmentProgressBar;
    this.layoutHeader = layoutHeader;
    this.llWebTitle = llWebTitle;
    this.rlFgWeb = rlFgWeb;
    this.tvWebTitle = tvWebTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fragmentProgressBar;
      ProgressBar fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Only the included layout's root is found here; it is wrapped below.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view is passed to ComHeaderLoginBinding.bind, and the result is what the field
      // stores. Anything that call throws propagates out of this method directly, without going
      // through the missing-id message below.
      ComHeaderLoginBinding binding_layoutHeader = ComHeaderLoginBinding.bind(layoutHeader);

      id = R.id.llWebTitle;
      LinearLayout llWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWebTitle == null) {
        break missingId;
      }

      // rlFgWeb is the root itself, so no lookup, null check or update of id is needed. rlFgWeb
      // and getRoot return the same object.
      LinearLayout rlFgWeb = (LinearLayout) rootView;

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentWebviewBinding((LinearLayout) rootView, fragmentProgressBar,
          binding_layoutHeader, llWebTitle, rlFgWeb, tvWebTitle, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
