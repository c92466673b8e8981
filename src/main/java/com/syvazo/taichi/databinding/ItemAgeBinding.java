/*
 * Holds the views of the item_age layout: a LinearLayout root with two TextViews, textAge and
 * textUnit. The inflate overloads build the tree and pass it to bind. bind checks text_age first
 * and then text_unit, and throws a NullPointerException naming the first ID it does not find.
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

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textUnit;

  private ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView textAge,
      @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.textAge = textAge;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it supplies only layout params here. Attaching is left to the
    // addView call, so the returned binding always wraps this layout's own root.
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a tree that has text_unit but no text_age stops here with id set to
      // R.id.text_age, and text_unit is never searched.
      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new ItemAgeBinding((LinearLayout) rootView, textAge, textUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
