/*
 * Wraps the item_mine_common layout, keeping a typed, final reference to each named child so
 * callers need no findViewById or casts. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id under that root and constructs the binding only
 * when all of them are present. bind can also be used on a view inflated elsewhere, and a binding
 * always refers to the views of one tree, fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ItemMineCommonBinding implements ViewBinding {
  /**
   * Same object as rlCommonItem, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TDFrameLayout flItemDot;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final RelativeLayout rlCommonItem;

  @NonNull
  public final TDTextView tvItemCircleDot;

  @NonNull
  public final TextView tvItemDot;

  @NonNull
  public final TextView tvItemDot2;

  @NonNull
  public final TDTextView tvItemMessageDot;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMineCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TDFrameLayout flItemDot, @NonNull ImageView ivItemPic,
      @NonNull RelativeLayout rlCommonItem, @NonNull TDTextView tvItemCircleDot,
      @NonNull TextView tvItemDot, @NonNull TextView tvItemDot2,
      @NonNull TDTextView tvItemMessageDot, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.flItemDot = flItemDot;
    this.ivItemPic = ivItemPic;
    this.rlCommonItem = rlCommonItem;
    this.tvItemCircleDot = tvItemCircleDot;
    this.tvItemDot = tvItemDot;
    this.tvItemDot2 = tvItemDot2;
    this.tvItemMessageDot = tvItemMessageDot;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it; attaching is left to
    // addView below, which keeps that step under attachToParent's control.
    View root = inflater.inflate(R.layout.item_mine_common, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // Ids are tried in order and id holds the last one tried, so a break leaves it naming the
    // first missing view: if fl_item_dot is found but iv_item_pic is not, the message names
    // iv_item_pic and the later ids are never searched.
    missingId: {
      id = R.id.fl_item_dot;
      TDFrameLayout flItemDot = ViewBindings.findChildViewById(rootView, id);
      if (flItemDot == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, as findChildViewById looks only among the
      // root's descendants; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlCommonItem = (RelativeLayout) rootView;

      id = R.id.tv_item_circle_dot;
      TDTextView tvItemCircleDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleDot == null) {
        break missingId;
      }

      id = R.id.tv_item_dot;
      TextView tvItemDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDot == null) {
        break missingId;
      }

      id = R.id.tv_item_dot2;
      TextView tvItemDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDot2 == null) {
        break missingId;
      }

      id = R.id.tv_item_message_dot;
      TDTextView tvItemMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageDot == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemMineCommonBinding((RelativeLayout) rootView, flItemDot, ivItemPic,
          rlCommonItem, tvItemCircleDot, tvItemDot, tvItemDot2, tvItemMessageDot, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
