/*
 * Holds typed references to the views of the activity_webview layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads lead into bind. bind resolves each
 * required child id in a fixed order and then builds the instance through the private constructor.
 * If an id is absent, binding stops with a NullPointerException that names that id's resource. A
 * root that is not a FrameLayout fails on the cast. The fields are final and set once, so a
 * binding reflects one inflated tree for its whole life.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout rlProjectionSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TDTextView tvPay;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  /**
   * Typed as the SDK WebView imported above, not android.webkit.WebView. The view under
   * R.id.webView must be an instance of this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull ImageView finish, @NonNull FrameLayout flBottom, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullBack, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlHeader, @NonNull FrameLayout rlProjectionSearch,
      @NonNull TextView title, @NonNull LinearLayout titleContainer, @NonNull TDTextView tvPay,
      @NonNull View vHeader, @NonNull View vLine, @NonNull WebView webView,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.ivFullBack = ivFullBack;
    this.progressBar1 = progressBar1;
    this.rlHeader = rlHeader;
    this.rlProjectionSearch = rlProjectionSearch;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvPay = tvPay;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container builds LayoutParams from the root's layout
    // attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the parent can build
    // LayoutParams for the root. The returned view is then the layout's own root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. When a lookup fails, the break leaves it at that id,
    // so the message below names the first missing view.
    int id;
    // Labeled block: each break jumps past the return to the error path. Reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.back;
      // Lookups run in this order, so if both back and title were absent, only back would be
      // reported.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_back;
      ImageView ivFullBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBack == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      FrameLayout rlProjectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TDTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not updated. A root of another type throws
      // ClassCastException here, before the constructor runs.
      FrameLayout webviewContainer = (FrameLayout) rootView;

      return new ActivityWebviewBinding((FrameLayout) rootView, back, finish, flBottom, ivClose,
          ivFullBack, progressBar1, rlHeader, rlProjectionSearch, title, titleContainer, tvPay,
          vHeader, vLine, webView, webviewContainer);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing back
    // view yields a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails at bind time instead of leaving a
    // null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
