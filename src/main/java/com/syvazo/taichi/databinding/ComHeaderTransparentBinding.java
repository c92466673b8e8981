/*
 * Binds the com_header_transparent layout. It has a RelativeLayout root that doubles as header, a
 * bottom divider View, a focus EditText, and a LinearLayout holding the header content, plus back,
 * finish and title views. bind looks up bottom_line and et_focus, takes the cast root as header,
 * then resolves the remaining ids in order. The first absent one raises a NullPointerException
 * naming its resource, and a non-RelativeLayout root fails its cast. Instances come only from bind
 * and are immutable.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComHeaderTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 背景分割线
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etFocus;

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

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderTransparentBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etFocus, @NonNull RelativeLayout header,
      @NonNull LinearLayout headerPublic, @NonNull ImageView ivback, @NonNull ImageView ivfinish,
      @NonNull TextView title, @NonNull TextView tvBack, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etFocus = etFocus;
    this.header = header;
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
  public static ComHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the root then has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the header root itself; a given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.com_header_transparent, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; the cast of the root does not touch
    // id.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_focus;
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing bottom_line or et_focus is reported even when the
      // root has the wrong type.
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

      return new ComHeaderTransparentBinding((RelativeLayout) rootView, bottomLine, etFocus, header,
          headerPublic, ivback, ivfinish, title, tvBack, tvfinish);
    }
    // For example, a layout without tvfinish passes every earlier check and then reports
    // id/tvfinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
