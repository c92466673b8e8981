/*
 * Binds the views of the layout_media_finish_land layout to final fields. The steps match the
 * other binding: inflate builds the tree and passes its root to bind, which resolves each required
 * child by ID in a fixed order and either constructs the binding or throws, naming the first view
 * it could not find. The root must be a FrameLayout and is stored both as rootView and as
 * flMediaFinishNew.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the private constructor, and bind constructs only after all
 * lookups succeed, so none is null.
 */
public final class LayoutMediaFinishLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by ID lookup.
   */
  @NonNull
  public final FrameLayout flMediaFinishNew;

  @NonNull
  public final ImageView ivMediaFinish;

  @NonNull
  public final ImageView ivMediaRepeatNew;

  @NonNull
  public final ImageView ivMediaRepeatNext;

  @NonNull
  public final ImageView ivMediaWx;

  @NonNull
  public final LinearLayout llMediaFinish;

  @NonNull
  public final LinearLayout llMediaRepeat;

  @NonNull
  public final RelativeLayout rlMediaMoreNew;

  @NonNull
  public final RelativeLayout rlMediaRepeatNew;

  @NonNull
  public final RelativeLayout rlMediaRepeatNext;

  @NonNull
  public final RelativeLayout rlMediaShare;

  /**
   * Typed as BoldTextView, so the view with this ID must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView tvMediaFinishShareWxNew;

  @NonNull
  public final TextView tvMediaRepeatNext;

  @NonNull
  public final BoldTextView tvMediaTitle;

  @NonNull
  public final TextView tvReplay;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View vMiddleRepeatView;

  /**
   * Called only from bind; arguments are stored as given, in field declaration order.
   */
  private LayoutMediaFinishLandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMediaFinishNew, @NonNull ImageView ivMediaFinish,
      @NonNull ImageView ivMediaRepeatNew, @NonNull ImageView ivMediaRepeatNext,
      @NonNull ImageView ivMediaWx, @NonNull LinearLayout llMediaFinish,
      @NonNull LinearLayout llMediaRepeat, @NonNull RelativeLayout rlMediaMoreNew,
      @NonNull RelativeLayout rlMediaRepeatNew, @NonNull RelativeLayout rlMediaRepeatNext,
      @NonNull RelativeLayout rlMediaShare, @NonNull BoldTextView tvMediaFinishShareWxNew,
      @NonNull TextView tvMediaRepeatNext, @NonNull BoldTextView tvMediaTitle,
      @NonNull TextView tvReplay, @NonNull View vMiddleRepeatView) {
    this.rootView = rootView;
    this.flMediaFinishNew = flMediaFinishNew;
    this.ivMediaFinish = ivMediaFinish;
    this.ivMediaRepeatNew = ivMediaRepeatNew;
    this.ivMediaRepeatNext = ivMediaRepeatNext;
    this.ivMediaWx = ivMediaWx;
    this.llMediaFinish = llMediaFinish;
    this.llMediaRepeat = llMediaRepeat;
    this.rlMediaMoreNew = rlMediaMoreNew;
    this.rlMediaRepeatNew = rlMediaRepeatNew;
    this.rlMediaRepeatNext = rlMediaRepeatNext;
    this.rlMediaShare = rlMediaShare;
    this.tvMediaFinishShareWxNew = tvMediaFinishShareWxNew;
    this.tvMediaRepeatNext = tvMediaRepeatNext;
    this.tvMediaTitle = tvMediaTitle;
    this.tvReplay = tvReplay;
    this.vMiddleRepeatView = vMiddleRepeatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFinishLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFinishLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent is passed only
    // so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.layout_media_finish_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFinishLandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // here, ahead of any missing-view check.
      FrameLayout flMediaFinishNew = (FrameLayout) rootView;

      // Each lookup stores its ID in id first, so a break leaves id holding the missing view's ID;
      // the order of the lookups decides which view is reported when several are absent.
      id = R.id.iv_media_finish;
      ImageView ivMediaFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFinish == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_new;
      ImageView ivMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_next;
      ImageView ivMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.iv_media_wx;
      ImageView ivMediaWx = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaWx == null) {
        break missingId;
      }

      id = R.id.ll_media_finish;
      LinearLayout llMediaFinish = ViewBindings.findChildViewById(rootView, id);
      if (llMediaFinish == null) {
        break missingId;
      }

      id = R.id.ll_media_repeat;
      LinearLayout llMediaRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llMediaRepeat == null) {
        break missingId;
      }

      id = R.id.rl_media_more_new;
      RelativeLayout rlMediaMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaMoreNew == null) {
        break missingId;
      }

      id = R.id.rl_media_repeat_new;
      RelativeLayout rlMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.rl_media_repeat_next;
      RelativeLayout rlMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.rl_media_share;
      RelativeLayout rlMediaShare = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaShare == null) {
        break missingId;
      }

      id = R.id.tv_media_finish_share_wx_new;
      BoldTextView tvMediaFinishShareWxNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaFinishShareWxNew == null) {
        break missingId;
      }

      id = R.id.tv_media_repeat_next;
      TextView tvMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      BoldTextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.v_middle_repeat_view;
      View vMiddleRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleRepeatView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is passed twice, as rootView and
      // as flMediaFinishNew.
      return new LayoutMediaFinishLandBinding((FrameLayout) rootView, flMediaFinishNew,
          ivMediaFinish, ivMediaRepeatNew, ivMediaRepeatNext, ivMediaWx, llMediaFinish,
          llMediaRepeat, rlMediaMoreNew, rlMediaRepeatNew, rlMediaRepeatNext, rlMediaShare,
          tvMediaFinishShareWxNew, tvMediaRepeatNext, tvMediaTitle, tvReplay, vMiddleRepeatView);
    }
    // Reached only through a break. getResourceName turns id into a name such as
    // package:id/tv_replay for the message, and throws Resources.NotFoundException if the current
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
