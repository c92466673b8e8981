/*
 * Binds the fragment_question2 layout to final fields: a background image, a guideline, two
 * TDTextViews and two title TextViews under a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind checks each id in order and stops at the first missing one with a
 * NullPointerException naming it. The root appears twice, as rootView and as main.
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

public final class FragmentQuestion2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Guideline guideline;

  /**
   * The root itself under another name; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind with every view already checked.
   */
  private FragmentQuestion2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvRight, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_question2, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestion2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: bg_image, guideline, tv_left, tv_right, tv_title_1, tv_title_2;
    // the first null leaves the block with id set to that view.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline comes from the ConstraintLayout library and is found by id like any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps guideline's value here and is next set to tv_left.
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

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentQuestion2Binding((ConstraintLayout) rootView, bgImage, guideline, main,
          tvLeft, tvRight, tvTitle1, tvTitle2);
    }
    // With only tv_title_2 missing, this yields a name in the form package:id/tv_title_2, and the
    // exception reads the prefix followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
