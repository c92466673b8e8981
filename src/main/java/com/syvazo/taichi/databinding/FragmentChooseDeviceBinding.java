/*
 * Binds fragment_choose_device, whose root is a LinearLayout, to a reference to its single
 * ListView. inflate builds the tree, and bind looks up lv_devices, throwing a NullPointerException
 * with the resource name if that view is absent.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class FragmentChooseDeviceBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDevices;

  private FragmentChooseDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDevices) {
    this.rootView = rootView;
    this.lvDevices = lvDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_device, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the view is attached before bind runs, so it stays
      // attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.lv_devices;
      ListView lvDevices = ViewBindings.findChildViewById(rootView, id);
      if (lvDevices == null) {
        break missingId;
      }

      return new FragmentChooseDeviceBinding((LinearLayout) rootView, lvDevices);
    }
    // id still holds lv_devices here, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
