/*
 * Holds direct references to the header views of the com_header_wd layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child, casts the root and stores everything in one immutable instance.
 * Each call either creates a fresh tree or wraps the tree it was given, so instances share no
 * state. If a required child is missing, bind throws instead of returning a partly filled object.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComHeaderWdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerPublic;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMessageNew;

  @NonNull
  public final TextView tvfinish;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ComHeaderWdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull RelativeLayout headerPublic, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvMessageNew, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivBottomLine = ivBottomLine;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.title = title;
    this.tvBack = tvBack;
    this.tvMessageNew = tvMessageNew;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderWdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.com_header_wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderWdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root also serves as the header field, so header and getRoot() return the same object.
      // ViewBindings.findChildViewById searches below the root, not the root itself, which is why
      // the root is cast here instead of looked up. A root that is not a RelativeLayout fails with
      // a ClassCastException before any child is searched.
      RelativeLayout header = (RelativeLayout) rootView;

      // Lookups run in this fixed order, so when several children are missing the error names the
      // first one, here header_public.
      id = R.id.header_public;
      RelativeLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
      if (headerPublic == null) {
        break missingId;
      }

      id = R.id.iv_bottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivfinish;
      ImageView ivfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivfinish == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class as the import.
      id = com.syvazo.taichi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_message_new;
      TextView tvMessageNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNew == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      return new ComHeaderWdBinding((RelativeLayout) rootView, header, headerPublic, ivBottomLine,
          ivback, ivfinish, title, tvBack, tvMessageNew, tvfinish);
    }
    // id still holds the last lookup tried, which is the one that failed, so the message reads
    // like "Missing required view with ID: com.syvazo.taichi:id/tv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
