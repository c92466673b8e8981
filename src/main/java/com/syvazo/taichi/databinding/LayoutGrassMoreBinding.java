/*
 * Inflates the layout_grass_more resource and holds typed references to its ConstraintLayout root
 * and four child views: two ImageViews and two TextViews. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and passes them to the private constructor, so a
 * binding exists only when every view was found. A missing id stops the search and throws a
 * NullPointerException naming that id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGrassMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrassMore;

  @NonNull
  public final ImageView ivGrassPack;

  @NonNull
  public final TextView tvGrassMore;

  @NonNull
  public final TextView tvGrassPack;

  private LayoutGrassMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrassMore,
      @NonNull ImageView ivGrassPack, @NonNull TextView tvGrassMore,
      @NonNull TextView tvGrassPack) {
    // The fields are final and set once, so a binding stays tied to the view tree it was built
    // from.
    this.rootView = rootView;
    this.ivGrassMore = ivGrassMore;
    this.ivGrassPack = ivGrassPack;
    this.tvGrassMore = tvGrassMore;
    this.tvGrassPack = tvGrassPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrassMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. attachToParent true therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_grass_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrassMoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_grass_more;
      ImageView ivGrassMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGrassMore == null) {
        break missingId;
      }

      id = R.id.iv_grass_pack;
      ImageView ivGrassPack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrassPack == null) {
        break missingId;
      }

      id = R.id.tv_grass_more;
      TextView tvGrassMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGrassMore == null) {
        break missingId;
      }

      id = R.id.tv_grass_pack;
      TextView tvGrassPack = ViewBindings.findChildViewById(rootView, id);
      if (tvGrassPack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGrassMoreBinding((ConstraintLayout) rootView, ivGrassMore, ivGrassPack,
          tvGrassMore, tvGrassPack);
    }
    // For example, if tv_grass_more is absent, the break leaves id at that value and the message
    // ends in id/tv_grass_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
