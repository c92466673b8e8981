/*
 * Binds the item_watch_down layout, whose root is a RelativeLayout, giving callers typed fields
 * for its play frame, images, action texts, title and watch-time text. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id in field order. It either returns a binding with all fields set
 * or throws a NullPointerException naming the first id it could not find. The rlItemRoot field is
 * the root itself rather than a looked-up child.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public final class ItemWatchDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  /**
   * bind casts the iv_image_view child to RatioImageView, so a plain ImageView under that id in
   * this layout would throw ClassCastException.
   */
  @NonNull
  public final RatioImageView ivImageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWatchSelect;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final RelativeLayout layoutItem;

  /**
   * Holds the root view itself, so it is the same object as rootView and as the value getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvDeleteFav;

  @NonNull
  public final TextView tvItemCollect;

  @NonNull
  public final TextView tvItemDownload;

  @NonNull
  public final TDTextView tvWatchTime;

  @NonNull
  public final TDTextView tvtitle;

  /**
   * Plain View, so any view class with id v_watch satisfies the lookup.
   */
  @NonNull
  public final View vWatch;

  /**
   * The argument order mirrors the field order and must match the call at the end of bind. Several
   * parameters share the TextView, ImageView or RelativeLayout types, so a swapped argument still
   * compiles.
   */
  private ItemWatchDownBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull RatioImageView ivImageView, @NonNull ImageView ivPlay, @NonNull ImageView ivVip,
      @NonNull ImageView ivWatchSelect, @NonNull RelativeLayout layoutImg,
      @NonNull RelativeLayout layoutItem, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvDeleteFav, @NonNull TextView tvItemCollect,
      @NonNull TextView tvItemDownload, @NonNull TDTextView tvWatchTime,
      @NonNull TDTextView tvtitle, @NonNull View vWatch) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivImageView = ivImageView;
    this.ivPlay = ivPlay;
    this.ivVip = ivVip;
    this.ivWatchSelect = ivWatchSelect;
    this.layoutImg = layoutImg;
    this.layoutItem = layoutItem;
    this.rlItemRoot = rlItemRoot;
    this.tvDeleteFav = tvDeleteFav;
    this.tvItemCollect = tvItemCollect;
    this.tvItemDownload = tvItemDownload;
    this.tvWatchTime = tvWatchTime;
    this.tvtitle = tvtitle;
    this.vWatch = vWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only lends layout parameters here. Attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchDownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any lookup that returns null breaks out of this block with id left at that lookup's id. For
    // example, with fl_play present and iv_image_view absent, the error names iv_image_view and
    // later ids are never searched.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_image_view;
      RatioImageView ivImageView = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_watch_select;
      ImageView ivWatchSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchSelect == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since the child lookups do not
      // consider the root itself. Its cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_delete_fav;
      TextView tvDeleteFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFav == null) {
        break missingId;
      }

      id = R.id.tv_item_collect;
      TextView tvItemCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCollect == null) {
        break missingId;
      }

      id = R.id.tv_item_download;
      TextView tvItemDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDownload == null) {
        break missingId;
      }

      id = R.id.tv_watch_time;
      TDTextView tvWatchTime = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTime == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TDTextView tvtitle = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.v_watch;
      View vWatch = ViewBindings.findChildViewById(rootView, id);
      if (vWatch == null) {
        break missingId;
      }

      return new ItemWatchDownBinding((RelativeLayout) rootView, flPlay, ivImageView, ivPlay, ivVip,
          ivWatchSelect, layoutImg, layoutItem, rlItemRoot, tvDeleteFav, tvItemCollect,
          tvItemDownload, tvWatchTime, tvtitle, vWatch);
    }
    // Converts the failing numeric id into its resource name so the thrown message reads by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
