/*
 * Binds the view_age_picker layout by inflating it straight into a caller's parent and treating
 * that parent as the root. For that reason there is no parentless inflate, and getRoot returns the
 * parent rather than a view of the layout. bind only has to find recycler_view_age.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAgePickerBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate, this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewAge;

  private ViewAgePickerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewAge) {
    this.rootView = rootView;
    this.recyclerViewAge = recyclerViewAge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind runs on parent
    // rather than on the returned view.
    inflater.inflate(R.layout.view_age_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_age;
      RecyclerView recyclerViewAge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAge == null) {
        break missingId;
      }

      return new ViewAgePickerBinding(rootView, recyclerViewAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
