/*
 * Binds the activity_fragment_container layout, whose only exposed view is its RelativeLayout
 * root. bind looks up no children, so it cannot fail on a missing id. It fails on a null root, or
 * with ClassCastException on a root of another type.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMore;

  private ActivityFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMore) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutMore is the root itself, so layoutMore, rootView and getRoot all refer to one object.
    RelativeLayout layoutMore = (RelativeLayout) rootView;

    return new ActivityFragmentContainerBinding((RelativeLayout) rootView, layoutMore);
  }
}
