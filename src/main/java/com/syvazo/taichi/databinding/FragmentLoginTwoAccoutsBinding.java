/*
 * Wraps a layout with a LinearLayout root. It gives typed references to two CircleImageViews, two
 * TextViews, two BoldTextViews and a close ImageView. bind searches in the order avatar 1, avatar
 * 2, close, days 1, days 2, name 1, name 2. When several views are missing, the one reported is
 * the earliest in that order. The binding is built only after all seven are found, and the root is
 * cast to LinearLayout last.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.BoldTextView;
import com.syvazo.taichi.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginTwoAccoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numeric suffix follows the ids: ivAvatar1, tvDays1 and tvName1 come from the _1 ids, and
   * the matching fields ending in 2 come from the _2 ids.
   */
  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDays1;

  @NonNull
  public final TextView tvDays2;

  @NonNull
  public final BoldTextView tvName1;

  @NonNull
  public final BoldTextView tvName2;

  private FragmentLoginTwoAccoutsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull ImageView ivClose, @NonNull TextView tvDays1, @NonNull TextView tvDays2,
      @NonNull BoldTextView tvName1, @NonNull BoldTextView tvName2) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivClose = ivClose;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and any attaching is done by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_two_accouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the constructor. For example, with both tv_days_1 and tv_name_2 absent, the
    // search stops at tv_days_1, and that id is the one reported.
    missingId: {
      id = R.id.iv_avatar_1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_days_1;
      TextView tvDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDays1 == null) {
        break missingId;
      }

      id = R.id.tv_days_2;
      TextView tvDays2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDays2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      BoldTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      BoldTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed; a root of another class
      // throws ClassCastException.
      return new FragmentLoginTwoAccoutsBinding((LinearLayout) rootView, ivAvatar1, ivAvatar2,
          ivClose, tvDays1, tvDays2, tvName1, tvName2);
    }
    // The numeric id is turned into its resource name for the message, and the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
