/*
 * Binds the activity_image_text layout: a ConstraintLayout root with a background image, an
 * overlay back button, two content images, two scroll containers, a Guideline, an included top bar
 * and four text controls. The inflate overloads produce a root and pass it to bind, which finds
 * each child by id in order. It stops on the first absent one with a NullPointerException naming
 * it. The included top bar is bound through ActivityTaichiTopbarBinding, so topBarInclude exposes
 * that nested binding rather than a view.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton btnBackOverlay;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ImageView contentImgFull;

  @NonNull
  public final NestedScrollView fullScroll;

  @NonNull
  public final Guideline guideline;

  /**
   * The root itself, not a looked-up child, and the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the platform ScrollView, unlike fullScroll, which is a NestedScrollView. The declared
   * type must match the view class in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView normalScroll;

  /**
   * Nested binding for the included top bar; its child views are reached through it.
   */
  @NonNull
  public final ActivityTaichiTopbarBinding topBarInclude;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageButton btnBackOverlay, @NonNull ImageView contentImg,
      @NonNull ImageView contentImgFull, @NonNull NestedScrollView fullScroll,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull ScrollView normalScroll,
      @NonNull ActivityTaichiTopbarBinding topBarInclude, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvNext, @NonNull TDTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnBackOverlay = btnBackOverlay;
    this.contentImg = contentImg;
    this.contentImgFull = contentImgFull;
    this.fullScroll = fullScroll;
    this.guideline = guideline;
    this.main = main;
    this.normalScroll = normalScroll;
    this.topBarInclude = topBarInclude;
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
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout params to
    // that parent without adding it. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Twelve id lookups run in field order. main is taken from the root without a lookup.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_back_overlay;
      ImageButton btnBackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOverlay == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.content_img_full;
      ImageView contentImgFull = ViewBindings.findChildViewById(rootView, id);
      if (contentImgFull == null) {
        break missingId;
      }

      id = R.id.full_scroll;
      NestedScrollView fullScroll = ViewBindings.findChildViewById(rootView, id);
      if (fullScroll == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.normal_scroll;
      ScrollView normalScroll = ViewBindings.findChildViewById(rootView, id);
      if (normalScroll == null) {
        break missingId;
      }

      id = R.id.top_bar_include;
      // Fetched as a plain View so only the include's presence is checked before the nested
      // binding is built from it.
      View topBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (topBarInclude == null) {
        break missingId;
      }
      // The nested binding resolves the top bar's own children. This class keeps only that
      // binding, not the include's root view.
      ActivityTaichiTopbarBinding binding_topBarInclude = ActivityTaichiTopbarBinding.bind(topBarInclude);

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

      return new ActivityImageTextBinding((ConstraintLayout) rootView, bgImage, btnBackOverlay,
          contentImg, contentImgFull, fullScroll, guideline, main, normalScroll,
          binding_topBarInclude, tvLeft, tvNext, tvRight, tvTitle);
    }
    // Example: with every view present except tv_right, the break leaves id at R.id.tv_right, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
