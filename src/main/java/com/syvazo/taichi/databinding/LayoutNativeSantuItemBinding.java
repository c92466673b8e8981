/*
 * Binds the views of the layout_native_santu_item layout to typed fields. inflate creates that
 * layout and passes the new view to bind, which finds each required child by id and builds the
 * binding only if every lookup succeeds. The root must be a RelativeLayout. It is held twice, as
 * the private root returned by getRoot and as the public rlStContainer field, so both refer to the
 * same object. A missing child stops binding with a NullPointerException that names the child's
 * resource id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

/**
 * Instances come only from bind through the private constructor, so every looked-up child field is
 * non-null once a binding exists.
 */
public final class LayoutNativeSantuItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout container;

  public final ImageView ivAdlogo;

  public final ImageView ivBaidulogo;

  public final ImageView ivMain1;

  public final ImageView ivMain2;

  public final ImageView ivMain3;

  public final ImageView ivStIcon;

  public final RelativeLayout rlStContainer;

  public final TextView tvBrandname;

  public final TextView tvStDesc;

  public final TextView tvStTitle;

  private LayoutNativeSantuItemBinding(RelativeLayout rootView, LinearLayout container,
      ImageView ivAdlogo, ImageView ivBaidulogo, ImageView ivMain1, ImageView ivMain2,
      ImageView ivMain3, ImageView ivStIcon, RelativeLayout rlStContainer, TextView tvBrandname,
      TextView tvStDesc, TextView tvStTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivAdlogo = ivAdlogo;
    this.ivBaidulogo = ivBaidulogo;
    this.ivMain1 = ivMain1;
    this.ivMain2 = ivMain2;
    this.ivMain3 = ivMain3;
    this.ivStIcon = ivStIcon;
    this.rlStContainer = rlStContainer;
    this.tvBrandname = tvBrandname;
    this.tvStDesc = tvStDesc;
    this.tvStTitle = tvStTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no parent to build layout params from,
   * and the view stays unattached.
   */
  public static LayoutNativeSantuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNativeSantuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root, which bind needs, and not the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_native_santu_item, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNativeSantuItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      // The lookup result takes its declared type at assignment. A view under this id that is not
      // a LinearLayout therefore fails with ClassCastException, not with the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_adlogo;
      ImageView ivAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdlogo == null) {
        break missingId;
      }

      id = R.id.iv_baidulogo;
      ImageView ivBaidulogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaidulogo == null) {
        break missingId;
      }

      id = R.id.iv_main1;
      ImageView ivMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain1 == null) {
        break missingId;
      }

      id = R.id.iv_main2;
      ImageView ivMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain2 == null) {
        break missingId;
      }

      id = R.id.iv_main3;
      ImageView ivMain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain3 == null) {
        break missingId;
      }

      id = R.id.iv_st_icon;
      ImageView ivStIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStIcon == null) {
        break missingId;
      }

      // rlStContainer is the root itself, so it comes from casting rootView and not from a lookup.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlStContainer = (RelativeLayout) rootView;

      id = R.id.tv_brandname;
      TextView tvBrandname = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandname == null) {
        break missingId;
      }

      id = R.id.tv_st_desc;
      TextView tvStDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStDesc == null) {
        break missingId;
      }

      id = R.id.tv_st_title;
      TextView tvStTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStTitle == null) {
        break missingId;
      }

      return new LayoutNativeSantuItemBinding((RelativeLayout) rootView, container, ivAdlogo,
          ivBaidulogo, ivMain1, ivMain2, ivMain3, ivStIcon, rlStContainer, tvBrandname, tvStDesc,
          tvStTitle);
    }
    // This line is reached only through a break, when id still holds the id whose lookup returned
    // null. For example, a layout without iv_main2 gives a message ending in id/iv_main2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
