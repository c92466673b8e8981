/*
 * Binds the header_choose_device_no_device layout, a RelativeLayout root with one text line. The
 * root is also exposed as rlNoDevice, so only tv_line_1 needs a lookup. bind either returns a
 * binding holding both references or throws a NullPointerException naming the missing id.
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

public final class HeaderChooseDeviceNoDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoDevice;

  @NonNull
  public final TextView tvLine1;

  private HeaderChooseDeviceNoDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoDevice, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.rlNoDevice = rlNoDevice;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the RelativeLayout root
    // itself.
    View root = inflater.inflate(R.layout.header_choose_device_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // rlNoDevice is the root cast directly, so no lookup or null check is done. A root of
      // another type fails here with ClassCastException, before any id is assigned.
      RelativeLayout rlNoDevice = (RelativeLayout) rootView;

      id = R.id.tv_line_1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      // rootView and rlNoDevice are the same object, so getRoot and rlNoDevice return the same
      // view.
      return new HeaderChooseDeviceNoDeviceBinding((RelativeLayout) rootView, rlNoDevice, tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
