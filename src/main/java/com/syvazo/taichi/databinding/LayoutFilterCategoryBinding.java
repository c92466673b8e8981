/*
 * Binds layout_filter_category, whose LinearLayout root must contain a ChipGroup and a TextView,
 * and exposes both as fields. inflate loads the layout detached, optionally adds it to the parent,
 * and hands it to bind. bind checks chipGroup first, then tv_filterTitle, and throws naming
 * whichever is missing first.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView tvFilterTitle;

  private LayoutFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, and the caller attaches the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns this layout's root, not the parent, for bind to search.
    // The manual add below then requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.tv_filterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast fails if the root is not a
      // LinearLayout.
      return new LayoutFilterCategoryBinding((LinearLayout) rootView, chipGroup, tvFilterTitle);
    }
    // For example, a layout without the chip group produces a name ending in id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
