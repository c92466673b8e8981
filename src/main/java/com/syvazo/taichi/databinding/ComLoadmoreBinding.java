/*
 * Collects the root and six child views of the com_loadmore layout into one immutable object.
 * inflate builds the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind looks up each required child in a fixed order and throws a NullPointerException naming the
 * first absent id, so callers never receive a binding with a null field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComLoadmoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final ImageView ivphoto;

  @NonNull
  public final LinearLayout llSpaceEmpty;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLoadingMore;

  @NonNull
  public final TextView tvempty;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ComLoadmoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull ImageView ivphoto, @NonNull LinearLayout llSpaceEmpty,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvLoadingMore, @NonNull TextView tvempty) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.ivphoto = ivphoto;
    this.llSpaceEmpty = llSpaceEmpty;
    this.progressBar1 = progressBar1;
    this.rlRoot = rlRoot;
    this.tvLoadingMore = tvLoadingMore;
    this.tvempty = tvempty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the value returned by inflate is
    // the layout's root rather than the parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.com_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLoadmoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first missing id in this order is the one reported.
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.ivphoto;
      ImageView ivphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivphoto == null) {
        break missingId;
      }

      id = R.id.ll_space_empty;
      LinearLayout llSpaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // rlRoot is the root itself, not a child, so there is no lookup or null check. Because this
      // cast sits between lookups, a root of the wrong type fails with a ClassCastException only
      // after the first four children are found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_loadingMore;
      TextView tvLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMore == null) {
        break missingId;
      }

      id = R.id.tvempty;
      TextView tvempty = ViewBindings.findChildViewById(rootView, id);
      if (tvempty == null) {
        break missingId;
      }

      // The root is cast a second time here, so rlRoot and getRoot() refer to the same view.
      return new ComLoadmoreBinding((RelativeLayout) rootView, btnNo, ivphoto, llSpaceEmpty,
          progressBar1, rlRoot, tvLoadingMore, tvempty);
    }
    // The resource name of the failed id, for example com.syvazo.taichi:id/tvempty, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
