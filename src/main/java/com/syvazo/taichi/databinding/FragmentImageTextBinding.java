/*
 * Wraps an image-and-text page layout with a ConstraintLayout root. It references two ImageViews,
 * a Guideline, three TDTextViews, a title TextView, and the root a second time as main. bind looks
 * up seven children by id and takes main from the root by a cast. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find.
 * getRoot() and main return the same object.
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

public final class FragmentImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView contentImg;

  /**
   * A Guideline is a View, so it is found by the same id lookup as the visible children.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same reference as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private FragmentImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView contentImg, @NonNull Guideline guideline,
      @NonNull ConstraintLayout main, @NonNull TDTextView tvLeft, @NonNull TDTextView tvNext,
      @NonNull TDTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.contentImg = contentImg;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so any attaching happens in the branch below; that branch needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both content_img and tv_next absent, the break at content_img reports only that id.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // main is the root itself, obtained by a cast because findChildViewById does not return the
      // root. This cast runs before tv_left is searched, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later views are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // com.syvazo.taichi.R is the same class as the imported R, so these fully qualified ids
      // resolve exactly like the unqualified ones.
      id = com.syvazo.taichi.R.id.tv_left;
      TDTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.tv_right;
      TDTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the root argument and main refer to one object.
      return new FragmentImageTextBinding((ConstraintLayout) rootView, bgImage, contentImg,
          guideline, main, tvLeft, tvNext, tvRight, tvTitle);
    }
    // The numeric id is turned into its package:type/name resource name to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
