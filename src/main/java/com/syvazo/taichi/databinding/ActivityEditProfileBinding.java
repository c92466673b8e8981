/*
 * Binds the activity_edit_profile layout to typed fields, including a nested binding for the title
 * bar. Both inflate overloads end in bind. bind looks up six ids in order, wraps the title_bar
 * view through LayoutCommonTitleBinding.bind, and constructs the binding only once every lookup
 * has succeeded. A missing id ends bind with a NullPointerException naming it, and a root that is
 * not a LinearLayout fails at the final cast.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view under iv_avatar must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlGender;

  /**
   * Nested binding built from a descendant of rootView rather than a view itself; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlGender, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TextView tvAge, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAge = rlAge;
    this.rlGender = rlGender;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned and can be cast to
    // LinearLayout in bind; attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so anything it throws stops bind before tv_age and
      // tv_gender are searched and bypasses the missing-id message.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type.
      return new ActivityEditProfileBinding((LinearLayout) rootView, ivAvatar, rlAge, rlGender,
          binding_titleBar, tvAge, tvGender);
    }
    // For example, with rl_gender absent, iv_avatar and rl_age are found, the break leaves id
    // equal to R.id.rl_gender, and the message ends with its id/rl_gender name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
