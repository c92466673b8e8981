/*
 * Inflates item_empty_video and binds seven views: six are found by id among the root's
 * descendants, and rlItemContainer is the LinearLayout root itself. inflate creates the tree and
 * hands the root to bind, which walks iv_guess, line_top, rl_guess, tv_guess, tv_no_data and
 * tv_no_des in order and throws naming the first id not found. getRoot and rlItemContainer
 * therefore return the same object.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RelativeLayout rlGuess;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rlItemContainer;

  @NonNull
  public final TDTextView tvGuess;

  /**
   * Declared as ImageView, so the view with id tv_no_data must be an ImageView or bind fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvNoDes;

  private ItemEmptyVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuess,
      @NonNull View lineTop, @NonNull RelativeLayout rlGuess,
      @NonNull LinearLayout rlItemContainer, @NonNull TDTextView tvGuess,
      @NonNull ImageView tvNoData, @NonNull TextView tvNoDes) {
    this.rootView = rootView;
    this.ivGuess = ivGuess;
    this.lineTop = lineTop;
    this.rlGuess = rlGuess;
    this.rlItemContainer = rlItemContainer;
    this.tvGuess = tvGuess;
    this.tvNoData = tvNoData;
    this.tvNoDes = tvNoDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_guess;
      ImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rl_guess;
      RelativeLayout rlGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlGuess == null) {
        break missingId;
      }

      // No id is set here because this view cannot be missing: it is the root that was passed in.
      // id still names rl_guess until the next lookup overwrites it. If the root is not a
      // LinearLayout, this cast throws ClassCastException before tv_guess is looked up.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      id = R.id.tv_guess;
      TDTextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_des;
      TextView tvNoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDes == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast as rootView and once already cast as
      // rlItemContainer.
      return new ItemEmptyVideoBinding((LinearLayout) rootView, ivGuess, lineTop, rlGuess,
          rlItemContainer, tvGuess, tvNoData, tvNoDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
