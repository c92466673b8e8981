/*
 * Binds the dialog_app_install layout to typed fields: a RelativeLayout root, a button row, a
 * progress bar, a close icon, a scrolling description, several text views and a middle spacer
 * view. Both inflate overloads funnel into bind, which resolves thirteen child IDs in a fixed
 * order and returns the binding only if every one is found. The first missing ID ends the search
 * and is reported by resource name in a NullPointerException. rlRoot is the root view itself
 * rather than a looked-up child.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class DialogAppInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final ProgressBar downProgress;

  @NonNull
  public final ImageView ivAppClose;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollView svAppDes;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvAppInstall;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTipsDown;

  @NonNull
  public final View vMiddleView;

  private DialogAppInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull ProgressBar downProgress,
      @NonNull ImageView ivAppClose, @NonNull RelativeLayout rlRoot, @NonNull ScrollView svAppDes,
      @NonNull TextView tvAppDes, @NonNull TextView tvAppInstall, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNewTip,
      @NonNull TextView tvProgress, @NonNull TextView tvTipsDown, @NonNull View vMiddleView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.downProgress = downProgress;
    this.ivAppClose = ivAppClose;
    this.rlRoot = rlRoot;
    this.svAppDes = svAppDes;
    this.tvAppDes = tvAppDes;
    this.tvAppInstall = tvAppInstall;
    this.tvAppVersion = tvAppVersion;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNewTip = tvNewTip;
    this.tvProgress = tvProgress;
    this.tvTipsDown = tvTipsDown;
    this.vMiddleView = vMiddleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added to parent
    // afterwards. That call requires parent to be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppInstallBinding bind(@NonNull View rootView) {
    // The labeled block gives a single exit for every failed lookup. Each lookup first stores its
    // ID in id, so the code after the block knows exactly which view was absent.
    int id;
    missingId: {
      id = R.id.bottom_button;
      // findChildViewById takes its return type from the assignment, so a view with this ID but an
      // incompatible class throws ClassCastException here instead of breaking out as missing.
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.down_progress;
      ProgressBar downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.iv_app_close;
      ImageView ivAppClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAppClose == null) {
        break missingId;
      }

      // rlRoot is the root cast to RelativeLayout, because the lookup helper searches only below
      // the root. The cast sits between lookups, so a wrong root type is reported only after
      // bottom_button, down_progress and iv_app_close have been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sv_app_des;
      ScrollView svAppDes = ViewBindings.findChildViewById(rootView, id);
      if (svAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_install;
      TextView tvAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInstall == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_tip;
      TextView tvNewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips_down;
      TextView tvTipsDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDown == null) {
        break missingId;
      }

      id = R.id.v_middle_view;
      // Typed as plain View, so any class carrying this ID satisfies the check; only its absence
      // fails.
      View vMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleView == null) {
        break missingId;
      }

      return new DialogAppInstallBinding((RelativeLayout) rootView, bottomButton, downProgress,
          ivAppClose, rlRoot, svAppDes, tvAppDes, tvAppInstall, tvAppVersion, tvCancel, tvConfirm,
          tvNewTip, tvProgress, tvTipsDown, vMiddleView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If the ID
    // itself is unknown to these resources, a Resources.NotFoundException is thrown instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
