/*
 * Binds the fragment_question layout to final fields: a background image, a guideline, left and
 * right TDTextViews and one title TextView under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind checks each id in order and throws a NullPointerException naming the
 * first that is absent. The root is also exposed as main.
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
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as the private root, filled by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind's checks.
   */
  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the layout root; parent contributes LayoutParams only.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so the break carries the failing id out to the message.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      TDTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TDTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The id here is spelled tvTitle; a layout that names its title view any other way fails at
      // this step.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as main.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, bgImage, guideline, main,
          tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
