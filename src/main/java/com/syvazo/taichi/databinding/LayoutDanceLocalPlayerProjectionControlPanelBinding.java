/*
 * Binds the player control panel layout, rooted in a RelativeLayout, to typed fields: a seek bar,
 * text views, buttons, a recycler view and a nested bottom-option binding. inflate creates the
 * panel without attaching it, can add it to parent, and passes the root to bind. bind looks up
 * each required id in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. When all are found, it builds the binding in one constructor call. Callers then
 * read the public final fields, and no lookup is repeated.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.sdk.VerticalSeekBar;
import com.syvazo.taichi.views.recyclerview.TDRecyclerView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once and
 * never reassigned.
 */
public final class LayoutDanceLocalPlayerProjectionControlPanelBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, after the cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type matters: findChildViewById casts to the type of the receiving variable. So
   * if the view under this id is not a VerticalSeekBar, bind fails with ClassCastException and not
   * with the missing-id error.
   */
  @NonNull
  public final VerticalSeekBar audioOverlaySeekbar;

  @NonNull
  public final TextView audioValueText;

  /**
   * This field holds a nested binding, not a view. bind finds the fullscreen_player_bottom_layout
   * view and passes it to LayoutDownPlayerOptionLandBinding.bind, and the views inside are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutDownPlayerOptionLandBinding fullscreenPlayerBottomLayout;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGiftFullscreenSwitch;

  @NonNull
  public final ImageView ivMenuCover;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TDLinearLayout layoutThumbnail;

  @NonNull
  public final LinearLayout llLocalNext;

  @NonNull
  public final LinearLayout llLocalPrevious;

  @NonNull
  public final LinearLayout optionOverlay;

  @NonNull
  public final ImageButton playerOverlayBackward;

  @NonNull
  public final TextView playerOverlayBattery;

  @NonNull
  public final ImageButton playerOverlayForward;

  @NonNull
  public final LinearLayout playerOverlayHeader;

  @NonNull
  public final TextView playerOverlayInfo;

  @NonNull
  public final TextView playerOverlaySystime;

  @NonNull
  public final TextView playerOverlayTitle;

  /**
   * The field is declared as TDRecyclerView, so the view under recycler_view must be of that class
   * or a subclass of it.
   */
  @NonNull
  public final TDRecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  /**
   * Some fields here are TDTextView and others are plain TextView. The declared type sets which
   * class the layout must use for each id, so changing a widget class in the layout means changing
   * the field and its local variable in bind to match.
   */
  @NonNull
  public final TDTextView tvCropClip;

  @NonNull
  public final TextView tvCurDuration;

  @NonNull
  public final TDTextView tvDownHd;

  @NonNull
  public final TDTextView tvFeedback;

  @NonNull
  public final TDTextView tvMirror;

  @NonNull
  public final TDTextView tvProjection;

  @NonNull
  public final TDTextView tvVipRemind;

  @NonNull
  public final TDTextView tvslower;

  /**
   * The field is typed only as View, so any view class under v_space_abloop satisfies bind.
   */
  @NonNull
  public final View vSpaceAbloop;

  /**
   * Takes only views that bind has already found and checked for null. Many parameters share a
   * type, so swapping two TextView or TDTextView arguments in bind's return statement would still
   * compile and would silently mix up fields. Keep that argument order matched to this list.
   */
  private LayoutDanceLocalPlayerProjectionControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar audioOverlaySeekbar, @NonNull TextView audioValueText,
      @NonNull LayoutDownPlayerOptionLandBinding fullscreenPlayerBottomLayout,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGiftFullscreenSwitch,
      @NonNull ImageView ivMenuCover, @NonNull ImageView ivThumbnail,
      @NonNull TDLinearLayout layoutThumbnail, @NonNull LinearLayout llLocalNext,
      @NonNull LinearLayout llLocalPrevious, @NonNull LinearLayout optionOverlay,
      @NonNull ImageButton playerOverlayBackward, @NonNull TextView playerOverlayBattery,
      @NonNull ImageButton playerOverlayForward, @NonNull LinearLayout playerOverlayHeader,
      @NonNull TextView playerOverlayInfo, @NonNull TextView playerOverlaySystime,
      @NonNull TextView playerOverlayTitle, @NonNull TDRecyclerView recyclerView,
      @NonNull TextView tvBack, @NonNull TDTextView tvCropClip, @NonNull TextView tvCurDuration,
      @NonNull TDTextView tvDownHd, @NonNull TDTextView tvFeedback, @NonNull TDTextView tvMirror,
      @NonNull TDTextView tvProjection, @NonNull TDTextView tvVipRemind,
      @NonNull TDTextView tvslower, @NonNull View vSpaceAbloop) {
    this.rootView = rootView;
    this.audioOverlaySeekbar = audioOverlaySeekbar;
    this.audioValueText = audioValueText;
    this.fullscreenPlayerBottomLayout = fullscreenPlayerBottomLayout;
    this.ivFollow = ivFollow;
    this.ivGiftFullscreenSwitch = ivGiftFullscreenSwitch;
    this.ivMenuCover = ivMenuCover;
    this.ivThumbnail = ivThumbnail;
    this.layoutThumbnail = layoutThumbnail;
    this.llLocalNext = llLocalNext;
    this.llLocalPrevious = llLocalPrevious;
    this.optionOverlay = optionOverlay;
    this.playerOverlayBackward = playerOverlayBackward;
    this.playerOverlayBattery = playerOverlayBattery;
    this.playerOverlayForward = playerOverlayForward;
    this.playerOverlayHeader = playerOverlayHeader;
    this.playerOverlayInfo = playerOverlayInfo;
    this.playerOverlaySystime = playerOverlaySystime;
    this.playerOverlayTitle = playerOverlayTitle;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvCropClip = tvCropClip;
    this.tvCurDuration = tvCurDuration;
    this.tvDownHd = tvDownHd;
    this.tvFeedback = tvFeedback;
    this.tvMirror = tvMirror;
    this.tvProjection = tvProjection;
    this.tvVipRemind = tvVipRemind;
    this.tvslower = tvslower;
    this.vSpaceAbloop = vSpaceAbloop;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use the root's layout API
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach, and parent, when given, only supplies layout
    // params for the root. If attachToParent is true and parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dance_local_player_projection_control_panel, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind fails, the root is left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which one
    // was missing.
    int id;
    // Each lookup below follows one pattern: set id, search rootView's descendants, and break out
    // on null. The order decides which id is reported. For example, if both iv_follow and tv_back
    // are absent, iv_follow is checked first and is the one named in the exception.
    missingId: {
      id = R.id.audio_overlay_seekbar;
      VerticalSeekBar audioOverlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioOverlaySeekbar == null) {
        break missingId;
      }

      id = R.id.audio_value_text;
      TextView audioValueText = ViewBindings.findChildViewById(rootView, id);
      if (audioValueText == null) {
        break missingId;
      }

      id = R.id.fullscreen_player_bottom_layout;
      // This view is found as a plain View, because its typed access comes from the nested binding
      // built just below.
      View fullscreenPlayerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerBottomLayout == null) {
        break missingId;
      }
      // The nested bind sits outside the null-check pattern, so any exception it throws leaves
      // this method directly and skips the missing-id message. It runs before iv_follow and the
      // later ids are checked.
      LayoutDownPlayerOptionLandBinding binding_fullscreenPlayerBottomLayout = LayoutDownPlayerOptionLandBinding.bind(fullscreenPlayerBottomLayout);

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gift_fullscreen_switch;
      ImageView ivGiftFullscreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFullscreenSwitch == null) {
        break missingId;
      }

      id = R.id.iv_menu_cover;
      ImageView ivMenuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCover == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_thumbnail;
      TDLinearLayout layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_local_next;
      LinearLayout llLocalNext = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNext == null) {
        break missingId;
      }

      id = R.id.ll_local_previous;
      LinearLayout llLocalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llLocalPrevious == null) {
        break missingId;
      }

      id = R.id.option_overlay;
      LinearLayout optionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionOverlay == null) {
        break missingId;
      }

      id = R.id.player_overlay_backward;
      ImageButton playerOverlayBackward = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayBackward == null) {
        break missingId;
      }

      id = R.id.player_overlay_battery;
      TextView playerOverlayBattery = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayBattery == null) {
        break missingId;
      }

      id = R.id.player_overlay_forward;
      ImageButton playerOverlayForward = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayForward == null) {
        break missingId;
      }

      id = R.id.player_overlay_header;
      LinearLayout playerOverlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayHeader == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.player_overlay_systime;
      TextView playerOverlaySystime = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySystime == null) {
        break missingId;
      }

      id = R.id.player_overlay_title;
      TextView playerOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      TDRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_crop_clip;
      TDTextView tvCropClip = ViewBindings.findChildViewById(rootView, id);
      if (tvCropClip == null) {
        break missingId;
      }

      id = R.id.tv_cur_duration;
      TextView tvCurDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDuration == null) {
        break missingId;
      }

      id = R.id.tv_down_hd;
      TDTextView tvDownHd = ViewBindings.findChildViewById(rootView, id);
      if (tvDownHd == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TDTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // This layout id is camel case, tvMirror, unlike its snake-case neighbours, so a rename in
      // the layout must use that exact form here.
      id = R.id.tvMirror;
      TDTextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_projection;
      TDTextView tvProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvProjection == null) {
        break missingId;
      }

      id = R.id.tv_vip_remind;
      TDTextView tvVipRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemind == null) {
        break missingId;
      }

      // This id is tvslower, all lower case, and must match the layout exactly.
      id = R.id.tvslower;
      TDTextView tvslower = ViewBindings.findChildViewById(rootView, id);
      if (tvslower == null) {
        break missingId;
      }

      id = R.id.v_space_abloop;
      View vSpaceAbloop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceAbloop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if bind
      // was given a root that is not a RelativeLayout, even though all the children were found.
      return new LayoutDanceLocalPlayerProjectionControlPanelBinding((RelativeLayout) rootView,
          audioOverlaySeekbar, audioValueText, binding_fullscreenPlayerBottomLayout, ivFollow,
          ivGiftFullscreenSwitch, ivMenuCover, ivThumbnail, layoutThumbnail, llLocalNext,
          llLocalPrevious, optionOverlay, playerOverlayBackward, playerOverlayBattery,
          playerOverlayForward, playerOverlayHeader, playerOverlayInfo, playerOverlaySystime,
          playerOverlayTitle, recyclerView, tvBack, tvCropClip, tvCurDuration, tvDownHd, tvFeedback,
          tvMirror, tvProjection, tvVipRemind, tvslower, vSpaceAbloop);
    }
    // Turns the last id tried into "package:id/entry" form. For example, when tv_vip_remind is the
    // first absent view, the message ends in ":id/tv_vip_remind". A missing view shows up as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
