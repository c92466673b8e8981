/*
 * Binds the com_header_login layout, whose RelativeLayout root is exposed through both getRoot()
 * and the header field. Its divider is an ImageView rather than a plain View line. bind casts the
 * root first, then resolves header_divider, header_public, ivback, ivfinish, title, tv_back and
 * tvfinish in order. The first missing id throws a NullPointerException carrying its resource
 * name. Nothing is looked up again after construction.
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

public final class ComHeaderLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  /**
   * 背景分割线
   */
  @NonNull
  public final ImageView headerDivider;

  /**
   * 头部父布局
   */
  @NonNull
  public final RelativeLayout headerPublic;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView headerDivider, @NonNull RelativeLayout headerPublic,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.header = header;
    this.headerDivider = headerDivider;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.title = title;
    this.tvBack = tvBack;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ComHeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.com_header_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderLoginBinding bind(@NonNull View rootView) {
    int id;
    // Here the cast runs before any lookup, so a wrong root type fails before id is assigned. id
    // is only read after a break, and every break follows an assignment.
    missingId: {
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.header_divider;
      ImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_public;
      RelativeLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      return new ComHeaderLoginBinding((RelativeLayout) rootView, header, headerDivider,
          headerPublic, ivback, ivfinish, title, tvBack, tvfinish);
    }
    // If the divider view is missing, the message names id/header_divider and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
