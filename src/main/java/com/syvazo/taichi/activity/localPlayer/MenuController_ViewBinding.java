/*
 * Binds MenuController's player overlay views from a layout. The constructor looks up each view by
 * id in source, checks its type and stores it in a field of target, and unbind later sets each of
 * those fields back to null. The constructor must run before unbind, and unbind may run only once
 * because it throws when target is already null. Each field bound in the constructor has a
 * matching null assignment in unbind, so a field added to one needs a line in the other.
 */
package com.syvazo.taichi.activity.localPlayer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.TickSeekBar;
import com.syvazo.taichi.sdk.VerticalSeekBar;
import com.syvazo.taichi.views.rangeseekbar.RangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public class MenuController_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled; it is null after unbind, and that null marks the binding
   * as cleared.
   */
  public MenuController target;

  /**
   * Every lookup is required: if an id is missing from source or its view is not of the given
   * class, ButterKnife raises an error that names the field from the quoted description. A layout
   * change that drops or retypes a view therefore fails here, not later as a null field.
   */
  public MenuController_ViewBinding(MenuController target, View source) {
    this.target = target;

    // The back control is bound as a TextView, not a button, so any view with this id that is a
    // TextView or a subclass of one is accepted.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.player_back, "field 'mBackButton'", TextView.class);
    target.mPlayPause = Utils.findRequiredViewAsType(source, R.id.player_overlay_play, "field 'mPlayPause'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.player_overlay_title, "field 'mTvTitle'", TextView.class);
    target.mSysTime = Utils.findRequiredViewAsType(source, R.id.sys_time, "field 'mSysTime'", TextView.class);
    target.mBattery = Utils.findRequiredViewAsType(source, R.id.player_overlay_battery, "field 'mBattery'", TextView.class);
    target.mBackward = Utils.findRequiredViewAsType(source, R.id.player_overlay_backward, "field 'mBackward'", ImageButton.class);
    target.mForward = Utils.findRequiredViewAsType(source, R.id.player_overlay_forward, "field 'mForward'", ImageButton.class);
    target.mLlPreviousVideo = Utils.findRequiredViewAsType(source, R.id.ll_previous_video, "field 'mLlPreviousVideo'", LinearLayout.class);
    target.mLlNextVideo = Utils.findRequiredViewAsType(source, R.id.ll_next_video, "field 'mLlNextVideo'", LinearLayout.class);
    target.mTvMirror = Utils.findRequiredViewAsType(source, R.id.player_overlay_tv_miror, "field 'mTvMirror'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.mTvSlower = Utils.findRequiredViewAsType(source, R.id.player_overlay_tv_slower, "field 'mTvSlower'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.mTvAB = Utils.findRequiredViewAsType(source, R.id.player_overlay_ab, "field 'mTvAB'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.mIvMax = Utils.findRequiredViewAsType(source, R.id.player_overlay_fullscreen, "field 'mIvMax'", ImageView.class);
    target.mTvTeachInfo = Utils.findRequiredViewAsType(source, R.id.player_overlay_teach_info, "field 'mTvTeachInfo'", TextView.class);
    target.mTvTeachInfoPot = Utils.findRequiredViewAsType(source, R.id.player_overlay_teach_info_pot, "field 'mTvTeachInfoPot'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.player_overlay_time, "field 'mTime'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.player_overlay_duration, "field 'mInfo'", TextView.class);
    target.tv_crop_clip = Utils.findRequiredViewAsType(source, R.id.tv_crop_clip, "field 'tv_crop_clip'", TextView.class);
    // layout_thumbnail takes the LinearLayout whose id is tv_thumb_overlay, so the id and the
    // field name do not share a prefix.
    target.layout_thumbnail = Utils.findRequiredViewAsType(source, R.id.tv_thumb_overlay, "field 'layout_thumbnail'", LinearLayout.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tv_cur_duration = Utils.findRequiredViewAsType(source, R.id.tv_cur_duration, "field 'tv_cur_duration'", TextView.class);
    target.mLength = Utils.findRequiredViewAsType(source, R.id.player_overlay_length, "field 'mLength'", TextView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.player_overlay_seekbar, "field 'mSeekbar'", TickSeekBar.class);
    target.mSeekbarAB = Utils.findRequiredViewAsType(source, R.id.ab_seekbar, "field 'mSeekbarAB'", RangeSeekBar.class);
    // This bar's type, VerticalSeekBar, comes from the sdk package, unlike the other custom
    // widgets, which come from views.
    target.audio_overlay_seekbar = Utils.findRequiredViewAsType(source, R.id.audio_overlay_seekbar, "field 'audio_overlay_seekbar'", VerticalSeekBar.class);
    target.audio_value_text = Utils.findRequiredViewAsType(source, R.id.audio_value_text, "field 'audio_value_text'", TextView.class);
    target.mIvFastBackward = Utils.findRequiredViewAsType(source, R.id.player_overlay_iv_fast_backward, "field 'mIvFastBackward'", ImageView.class);
    target.mIvFastForward = Utils.findRequiredViewAsType(source, R.id.player_overlay_iv_fast_forward, "field 'mIvFastForward'", ImageView.class);
    // These two use findRequiredView without a type check and stay plain View fields, so only
    // their presence in source is checked.
    target.mOverlayHeader = Utils.findRequiredView(source, R.id.player_overlay_header, "field 'mOverlayHeader'");
    target.mOverlayOption = Utils.findRequiredView(source, R.id.player_overlay_option, "field 'mOverlayOption'");
    // mOverlayProgress is bound from the id player_overlay_menu as a ConstraintLayout, so look it
    // up by that id when editing the layout.
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.player_overlay_menu, "field 'mOverlayProgress'", ConstraintLayout.class);
    target.mIvProjection = Utils.findRequiredViewAsType(source, R.id.player_overlay_projection, "field 'mIvProjection'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.mIvMenuCover = Utils.findRequiredViewAsType(source, R.id.iv_menu_cover, "field 'mIvMenuCover'", ImageView.class);
    target.mTvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'mTvLoop'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.mTvDownHd = Utils.findRequiredViewAsType(source, R.id.tv_down_hd, "field 'mTvDownHd'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    target.tvVipRemind = Utils.findRequiredViewAsType(source, R.id.tv_vip_remind, "field 'tvVipRemind'", com.syvazo.taichi.views.tdwidget.TDTextView.class);
    // tv_feedback is also kept as a plain View with no type check.
    target.tv_feedback = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback'");
  }

  /**
   * Copies target to a local, then nulls this.target first, so a second call throws
   * IllegalStateException; it then clears each field so target no longer holds the overlay views.
   */
  @Override
  public void unbind() {
    MenuController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, one line each, which makes a missing
    // pair easy to spot.
    target.mBackButton = null;
    target.mPlayPause = null;
    target.mTvTitle = null;
    target.mSysTime = null;
    target.mBattery = null;
    target.mBackward = null;
    target.mForward = null;
    target.mLlPreviousVideo = null;
    target.mLlNextVideo = null;
    target.mTvMirror = null;
    target.mTvSlower = null;
    target.mTvAB = null;
    target.mIvMax = null;
    target.mTvTeachInfo = null;
    target.mTvTeachInfoPot = null;
    target.mTime = null;
    target.mInfo = null;
    target.tv_crop_clip = null;
    target.layout_thumbnail = null;
    target.iv_thumbnail = null;
    target.tv_cur_duration = null;
    target.mLength = null;
    target.mSeekbar = null;
    target.mSeekbarAB = null;
    target.audio_overlay_seekbar = null;
    target.audio_value_text = null;
    target.mIvFastBackward = null;
    target.mIvFastForward = null;
    target.mOverlayHeader = null;
    target.mOverlayOption = null;
    target.mOverlayProgress = null;
    target.mIvProjection = null;
    target.mIvMenuCover = null;
    target.mTvLoop = null;
    target.mTvDownHd = null;
    target.tvVipRemind = null;
    target.tv_feedback = null;
  }
}
