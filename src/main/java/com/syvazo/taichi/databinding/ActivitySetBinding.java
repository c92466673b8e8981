/*
 * Holds typed references to the views of the activity_set layout, so callers need no findViewById
 * calls. A binding is made either by inflate, which inflates the layout and attaches it to a
 * parent only on request, or by calling bind on a root that is already inflated. Both routes end
 * in bind. bind looks up each required child ID in a fixed order, wraps the included header in its
 * own binding, and throws as soon as one ID is not found. The root must be a LinearLayout, because
 * bind casts it and also exposes it as llSet.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;

/**
 * Instances come only from bind, because the constructor is private. Once bind returns, each view
 * field is non-null, since every lookup is checked before construction.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and llSet holds the same object.
   */
  private final LinearLayout rootView;

  public final CheckBox cbNotification;

  public final CheckBox cbTeenMode;

  /**
   * A binding for the included header layout rather than a plain view, so the header's children
   * are reached through this object.
   */
  public final ComHeaderBinding header;

  public final TDLinearLayout layoutClear;

  public final TDLinearLayout layoutNotification;

  public final TDLinearLayout layoutResetHttp;

  public final TDLinearLayout layoutSdkList;

  public final TDLinearLayout layoutTeenMode;

  public final TDLinearLayout layoutThirdInfo;

  public final TDLinearLayout layoutUpdate;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it is the same instance
   * that getRoot returns.
   */
  public final LinearLayout llSet;

  public final TDRelativeLayout rlAccount;

  public final TDRelativeLayout rlAgreement;

  public final TDRelativeLayout rlLogout;

  public final TDRelativeLayout rlPermission;

  public final TDRelativeLayout rlWithdrawAgreement;

  public final TextView tvAccount;

  public final TextView tvAgreement;

  public final TextView tvCache;

  public final TextView tvLogout;

  public final TextView tvPermission;

  public final TextView tvVersion;

  public final TextView tvWithdrawAgreement;

  /**
   * Only stores the arguments. All lookups and null checks have already happened in bind before
   * this constructor is called.
   */
  private ActivitySetBinding(LinearLayout rootView, CheckBox cbNotification,
      CheckBox cbTeenMode, ComHeaderBinding header,
      TDLinearLayout layoutClear, TDLinearLayout layoutNotification,
      TDLinearLayout layoutResetHttp, TDLinearLayout layoutSdkList,
      TDLinearLayout layoutTeenMode, TDLinearLayout layoutThirdInfo,
      TDLinearLayout layoutUpdate, LinearLayout llSet,
      TDRelativeLayout rlAccount, TDRelativeLayout rlAgreement,
      TDRelativeLayout rlLogout, TDRelativeLayout rlPermission,
      TDRelativeLayout rlWithdrawAgreement, TextView tvAccount,
      TextView tvAgreement, TextView tvCache, TextView tvLogout,
      TextView tvPermission, TextView tvVersion,
      TextView tvWithdrawAgreement) {
    this.rootView = rootView;
    this.cbNotification = cbNotification;
    this.cbTeenMode = cbTeenMode;
    this.header = header;
    this.layoutClear = layoutClear;
    this.layoutNotification = layoutNotification;
    this.layoutResetHttp = layoutResetHttp;
    this.layoutSdkList = layoutSdkList;
    this.layoutTeenMode = layoutTeenMode;
    this.layoutThirdInfo = layoutThirdInfo;
    this.layoutUpdate = layoutUpdate;
    this.llSet = llSet;
    this.rlAccount = rlAccount;
    this.rlAgreement = rlAgreement;
    this.rlLogout = rlLogout;
    this.rlPermission = rlPermission;
    this.rlWithdrawAgreement = rlWithdrawAgreement;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvPermission = tvPermission;
    this.tvVersion = tvVersion;
    this.tvWithdrawAgreement = tvWithdrawAgreement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places getRoot() itself, for example by
   * passing it to setContentView.
   */
  public static ActivitySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below. Inflating with attachment set would
    // return the parent rather than the new root, and bind needs the root. Passing parent still
    // lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every ID checked below. Otherwise it ends
   * in a ClassCastException or a NullPointerException.
   */
  public static ActivitySetBinding bind(View rootView) {
    // Holds the ID currently being checked, so that after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw at the end. Lookups run in a fixed order, so when several views are missing,
    // only the first one in that order is reported.
    missingId: {
      id = R.id.cb_notification;
      CheckBox cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.cb_teen_mode;
      CheckBox cbTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (cbTeenMode == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header is an included layout. Its children are then
      // bound by ComHeaderBinding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ComHeaderBinding headerBinding = ComHeaderBinding.bind(header);

      id = R.id.layout_clear;
      TDLinearLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      TDLinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_reset_http;
      TDLinearLayout layoutResetHttp = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetHttp == null) {
        break missingId;
      }

      id = R.id.layout_sdk_list;
      TDLinearLayout layoutSdkList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdkList == null) {
        break missingId;
      }

      id = R.id.layout_teen_mode;
      TDLinearLayout layoutTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenMode == null) {
        break missingId;
      }

      id = R.id.layout_third_info;
      TDLinearLayout layoutThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdInfo == null) {
        break missingId;
      }

      id = R.id.layout_update;
      TDLinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llSet = (LinearLayout) rootView;

      id = R.id.rl_account;
      TDRelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      TDRelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      TDRelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      TDRelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_agreement;
      TDRelativeLayout rlWithdrawAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawAgreement == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_agreement;
      TextView tvWithdrawAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is passed twice, once as the root
      // and once as llSet.
      return new ActivitySetBinding((LinearLayout) rootView, cbNotification, cbTeenMode,
          headerBinding, layoutClear, layoutNotification, layoutResetHttp, layoutSdkList,
          layoutTeenMode, layoutThirdInfo, layoutUpdate, llSet, rlAccount, rlAgreement, rlLogout,
          rlPermission, rlWithdrawAgreement, tvAccount, tvAgreement, tvCache, tvLogout,
          tvPermission, tvVersion, tvWithdrawAgreement);
    }
    // Example: if tv_cache is absent, id still equals R.id.tv_cache, and getResourceName turns it
    // into the com.syvazo.taichi:id/tv_cache form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
