/*
 * Binds a layout whose TDFrameLayout root holds a TDLinearLayout and five TDTextView entries,
 * tvSlow1 to tvSlow5. bind takes the root itself as flMenuSlowRight, then finds the linear layout
 * and the five text views in that order. The first one absent stops the search and is named in the
 * thrown exception. inflate builds the tree unattached and optionally adds it to a parent before
 * binding.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class PopupwindowDanceplaySlowBinding implements ViewBinding {
  @NonNull
  private final TDFrameLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final TDFrameLayout flMenuSlowRight;

  @NonNull
  public final TDLinearLayout llMenuRight;

  @NonNull
  public final TDTextView tvSlow1;

  @NonNull
  public final TDTextView tvSlow2;

  @NonNull
  public final TDTextView tvSlow3;

  @NonNull
  public final TDTextView tvSlow4;

  @NonNull
  public final TDTextView tvSlow5;

  private PopupwindowDanceplaySlowBinding(@NonNull TDFrameLayout rootView,
      @NonNull TDFrameLayout flMenuSlowRight, @NonNull TDLinearLayout llMenuRight,
      @NonNull TDTextView tvSlow1, @NonNull TDTextView tvSlow2, @NonNull TDTextView tvSlow3,
      @NonNull TDTextView tvSlow4, @NonNull TDTextView tvSlow5) {
    this.rootView = rootView;
    this.flMenuSlowRight = flMenuSlowRight;
    this.llMenuRight = llMenuRight;
    this.tvSlow1 = tvSlow1;
    this.tvSlow2 = tvSlow2;
    this.tvSlow3 = tvSlow3;
    this.tvSlow4 = tvSlow4;
    this.tvSlow5 = tvSlow5;
  }

  @Override
  @NonNull
  public TDFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_danceplay_slow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // every child exists.
      TDFrameLayout flMenuSlowRight = (TDFrameLayout) rootView;

      id = R.id.ll_menu_right;
      TDLinearLayout llMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRight == null) {
        break missingId;
      }

      // The five entries are checked in order from tv_slow1 to tv_slow5. If only tv_slow4 is
      // missing, the first three succeed, id ends as R.id.tv_slow4, and tv_slow5 is never looked
      // up.
      id = R.id.tv_slow1;
      TDTextView tvSlow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow1 == null) {
        break missingId;
      }

      id = R.id.tv_slow2;
      TDTextView tvSlow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow2 == null) {
        break missingId;
      }

      id = R.id.tv_slow3;
      TDTextView tvSlow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow3 == null) {
        break missingId;
      }

      id = R.id.tv_slow4;
      TDTextView tvSlow4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow4 == null) {
        break missingId;
      }

      id = R.id.tv_slow5;
      TDTextView tvSlow5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow5 == null) {
        break missingId;
      }

      // The root is cast again for rootView; the cast at the top of the block has already shown
      // that this cast succeeds.
      return new PopupwindowDanceplaySlowBinding((TDFrameLayout) rootView, flMenuSlowRight,
          llMenuRight, tvSlow1, tvSlow2, tvSlow3, tvSlow4, tvSlow5);
    }
    // id still holds the failed lookup's ID, which is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
