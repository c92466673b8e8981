/*
 * Holds the views of the item_choose_device layout: a RelativeLayout root with a name TextView and
 * a selection TextView. bind looks up item_name and tv_selected by ID. The root is exposed twice,
 * through getRoot and as rlRoot. inflate only builds the tree and delegates to bind.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ItemChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * rlRoot is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSelected;

  private ItemChooseDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.rlRoot = rlRoot;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only
      // descendants and would not find an ID set on the root itself. No id is assigned for this
      // step, so it can never be the view reported as missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ItemChooseDeviceBinding((RelativeLayout) rootView, itemName, rlRoot, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
