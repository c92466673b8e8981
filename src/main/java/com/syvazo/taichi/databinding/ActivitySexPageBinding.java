/*
 * Binds the views of the activity_sex_page layout, whose root is a ConstraintLayout, into typed
 * fields. inflate builds the layout and, only on request, adds it to a parent before passing the
 * root to bind. bind checks each required child ID in order, throws on the first one missing, and
 * otherwise builds the binding from the found views. No included layouts are involved, so every
 * field is a plain view found under the root.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Created only through bind, since the constructor is private. Each view field is non-null once an
 * instance exists.
 */
public final class ActivitySexPageBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot returns. bind casts the supplied root to this type.
   */
  private final ConstraintLayout rootView;

  public final TDTextView btnSkip;

  public final ImageView ivFemale;

  public final ImageView ivFemaleCheck;

  public final ImageView ivMale;

  public final ImageView ivMaleCheck;

  public final ConstraintLayout layoutFemale;

  public final ConstraintLayout layoutMale;

  public final TextView textview;

  public final TextView textview2;

  public final TextView tvFemale;

  public final TextView tvMale;

  private ActivitySexPageBinding(ConstraintLayout rootView, TDTextView btnSkip,
      ImageView ivFemale, ImageView ivFemaleCheck, ImageView ivMale,
      ImageView ivMaleCheck, ConstraintLayout layoutFemale,
      ConstraintLayout layoutMale, TextView textview,
      TextView textview2, TextView tvFemale, TextView tvMale) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivFemale = ivFemale;
    this.ivFemaleCheck = ivFemaleCheck;
    this.ivMale = ivMale;
    this.ivMaleCheck = ivMaleCheck;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.textview = textview;
    this.textview2 = textview2;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySexPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySexPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and handled below, because inflate with attachment true would
    // return the parent rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_sex_page, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySexPageBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw at the end. id keeps the failing ID,
    // so the first missing view in check order is the one reported.
    missingId: {
      id = R.id.btnSkip;
      TDTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_female_check;
      ImageView ivFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleCheck == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_male_check;
      ImageView ivMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleCheck == null) {
        break missingId;
      }

      id = R.id.layout_female;
      ConstraintLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      ConstraintLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySexPageBinding((ConstraintLayout) rootView, btnSkip, ivFemale,
          ivFemaleCheck, ivMale, ivMaleCheck, layoutFemale, layoutMale, textview, textview2,
          tvFemale, tvMale);
    }
    // Example: if iv_male_check is missing, id still equals R.id.iv_male_check, and the message
    // names com.syvazo.taichi:id/iv_male_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
