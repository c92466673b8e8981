/*
 * Binds the com_header layout, whose RelativeLayout root doubles as the header field, so getRoot()
 * and header are the same view. bind looks up bottom_line first, then takes the root as header
 * without an id lookup. It then resolves header_public, ivback, ivfinish, tv_back, tv_title and
 * tvfinish. The first one missing ends binding with a NullPointerException naming its resource.
 * Fields are final, and each holds the one view found for its id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 背景分割线
   */
  @NonNull
  public final View bottomLine;

  /**
   * No lookup backs this field: bind assigns the root itself, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * 头部父布局
   */
  @NonNull
  public final LinearLayout headerPublic;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  @NonNull
  public final TextView tvBack;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout header, @NonNull LinearLayout headerPublic,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the header and not the parent. A given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.com_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Cast instead of lookup, placed between lookups. It throws ClassCastException if the root
      // is not a RelativeLayout, and it never sets id.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.header_public;
      LinearLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
      if (headerPublic == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object.
      return new ComHeaderBinding((RelativeLayout) rootView, bottomLine, header, headerPublic,
          ivback, ivfinish, tvBack, tvTitle, tvfinish);
    }
    // id still holds the failing lookup, for example R.id.ivfinish if only that view is absent,
    // and getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
