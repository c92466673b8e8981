/*
 * Binds the device-choice footer layout, a LinearLayout root holding one research text view. Both
 * inflate overloads pass the new root to bind. bind finds that single child or throws, naming its
 * id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResearch;

  private FooterChooseDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResearch) {
    this.rootView = rootView;
    this.tvResearch = tvResearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the footer is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent only lends layout parameters, and it must be non-null when
    // attachToParent is true because the root is added to it below.
    View root = inflater.inflate(R.layout.footer_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChooseDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tvResearch;
      TextView tvResearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FooterChooseDeviceBinding((LinearLayout) rootView, tvResearch);
    }
    // With only one lookup, a failure here always reports tvResearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
