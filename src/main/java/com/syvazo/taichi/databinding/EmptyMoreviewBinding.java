/*
 * Binds the empty "more" layout, exposing a jump text and a rotate text under a LinearLayout root.
 * Both inflate overloads pass the new root to bind. bind finds the two children in order and
 * throws, naming the first missing one, if either is absent.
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

public final class EmptyMoreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvrotate;

  private EmptyMoreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvrotate) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvrotate = tvrotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMoreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMoreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.empty_moreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMoreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvJump is checked before tvrotate, so a layout missing both reports tvJump.
      id = R.id.tvJump;
      TextView tvJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new EmptyMoreviewBinding((LinearLayout) rootView, tvJump, tvrotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
