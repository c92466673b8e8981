/*
 * Holds the views of the include_share_to_friends layout: a LinearLayout root with a poster row, a
 * download entry, a TDTextView tvNew and several share entries. bind looks up eight children by ID
 * in the order the fields are declared and fails at the first one missing. The inflate overloads
 * only inflate the layout and delegate to bind. Callers then reach each entry through its public
 * final field, which bind has already checked for null.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class IncludeShareToFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoster;

  /**
   * Despite the tv prefix, tvDownload and the share fields below are typed LinearLayout. Text and
   * icons therefore have to be set on their children, not on these fields.
   */
  @NonNull
  public final LinearLayout tvDownload;

  @NonNull
  public final TDTextView tvNew;

  @NonNull
  public final LinearLayout tvQQZone;

  @NonNull
  public final LinearLayout tvShareWeibo;

  @NonNull
  public final LinearLayout tvShareWeixin;

  @NonNull
  public final LinearLayout tvShareWeixinQuan;

  @NonNull
  public final LinearLayout tvShareqq;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every argument it
   * receives has already been null-checked there.
   */
  private IncludeShareToFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPoster, @NonNull LinearLayout tvDownload, @NonNull TDTextView tvNew,
      @NonNull LinearLayout tvQQZone, @NonNull LinearLayout tvShareWeibo,
      @NonNull LinearLayout tvShareWeixin, @NonNull LinearLayout tvShareWeixinQuan,
      @NonNull LinearLayout tvShareqq) {
    this.rootView = rootView;
    this.llPoster = llPoster;
    this.tvDownload = tvDownload;
    this.tvNew = tvNew;
    this.tvQQZone = tvQQZone;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinQuan = tvShareWeixinQuan;
    this.tvShareqq = tvShareqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_share_to_friends, parent, false);
    // When attachToParent is true, parent is dereferenced here. Callers must therefore pass a
    // non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareToFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_poster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.tv_download;
      LinearLayout tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TDTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.tv_QQZone and the message reads package:id/tv_QQZone,
      // even though the four lookups before it succeeded.
      id = R.id.tv_QQZone;
      LinearLayout tvQQZone = ViewBindings.findChildViewById(rootView, id);
      if (tvQQZone == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      LinearLayout tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      LinearLayout tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_quan;
      LinearLayout tvShareWeixinQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinQuan == null) {
        break missingId;
      }

      id = R.id.tv_shareqq;
      LinearLayout tvShareqq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareqq == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child has been found, so a wrong root
      // type is detected last.
      return new IncludeShareToFriendsBinding((LinearLayout) rootView, llPoster, tvDownload, tvNew,
          tvQQZone, tvShareWeibo, tvShareWeixin, tvShareWeixinQuan, tvShareqq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
