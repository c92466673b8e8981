/*
 * Binds the views of the layout_player_progress_new_ab layout to typed fields. The inflate
 * overloads inflate that layout and pass the root to bind, which resolves each required child by
 * id in field order. bind then either builds the binding through the private constructor or throws
 * a NullPointerException naming the first missing id. The root must be a RelativeLayout and is
 * exposed twice, through getRoot and as layoutPlayerProgressRootNew. The layout holds two parallel
 * control sets, one with normal-prefixed ids and one without, plus the LongRangeSeekBar seekbarAb,
 * and bind requires all of them.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Instances come only from bind; every field is final, so a binding always points at the views of
 * one inflated layout.
 */
public final class LayoutPlayerProgressNewAbBinding implements ViewBinding {

    /**
     * Same instance as layoutPlayerProgressRootNew; kept private and returned through getRoot.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView btnPlay;
    @androidx.annotation.NonNull
    public final FrameLayout flDuration;
    /**
     * Typed as the project's TDRelativeLayout, so the view under fullscreen_playerBottomLayout
     * must be that class or a subclass, not a plain RelativeLayout.
     */
    @androidx.annotation.NonNull
    public final TDRelativeLayout fullscreenPlayerBottomLayout;
    @androidx.annotation.NonNull
    public final ImageView ivFastBackward;
    @androidx.annotation.NonNull
    public final ImageView ivFastForward;
    @androidx.annotation.NonNull
    public final ImageView ivMinDefine1;
    @androidx.annotation.NonNull
    public final ImageView ivMinDefine2;
    @androidx.annotation.NonNull
    public final ImageView ivMinMirror;
    @androidx.annotation.NonNull
    public final ImageView ivMinProjection;
    /**
     * Held as a TextView while the neighbouring fields are ImageView. bind accepts a TextView or
     * subclass under iv_min_slow and throws a ClassCastException if an ImageView sits there.
     */
    @androidx.annotation.NonNull
    public final TextView ivMinSlow;
    /**
     * Not looked up: bind takes the root itself for this field.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout layoutPlayerProgressRootNew;
    @androidx.annotation.NonNull
    public final LinearLayout llProgressBar;
    @androidx.annotation.NonNull
    public final ImageView normalBtnPlay;
    @androidx.annotation.NonNull
    public final TextView normalPlayDuration;
    @androidx.annotation.NonNull
    public final ImageView normalPlayScreenSizeBtn;
    /**
     * normalSkbProgress and skbProgress are separate views with separate ids, both plain SeekBar;
     * bind fails if either is absent.
     */
    @androidx.annotation.NonNull
    public final SeekBar normalSkbProgress;
    @androidx.annotation.NonNull
    public final TextView normalVideoDuration;
    @androidx.annotation.NonNull
    public final TextView playDuration;
    @androidx.annotation.NonNull
    public final TextView playerOverlayInfo;
    @androidx.annotation.NonNull
    public final ImageView prePlayBtn;
    @androidx.annotation.NonNull
    public final RelativeLayout rlMinDefine;
    @androidx.annotation.NonNull
    public final RelativeLayout rlMinOpts;
    @androidx.annotation.NonNull
    public final RelativeLayout rlNormalBottomLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlPlayerBottomController;
    @androidx.annotation.NonNull
    public final LongRangeSeekBar seekbarAb;
    @androidx.annotation.NonNull
    public final SeekBar skbProgress;
    @androidx.annotation.NonNull
    public final TDTextView tvAb;
    @androidx.annotation.NonNull
    public final TextView videoDuration;

    /**
     * Called only from bind, with every view already found. Several parameters share a type, so
     * the argument order in bind must match this list exactly, or views land in the wrong fields
     * without a compile error.
     */
    private LayoutPlayerProgressNewAbBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView btnPlay, @androidx.annotation.NonNull FrameLayout flDuration,
            @androidx.annotation.NonNull TDRelativeLayout fullscreenPlayerBottomLayout,
            @androidx.annotation.NonNull ImageView ivFastBackward,
            @androidx.annotation.NonNull ImageView ivFastForward,
            @androidx.annotation.NonNull ImageView ivMinDefine1,
            @androidx.annotation.NonNull ImageView ivMinDefine2,
            @androidx.annotation.NonNull ImageView ivMinMirror,
            @androidx.annotation.NonNull ImageView ivMinProjection, @androidx.annotation.NonNull TextView ivMinSlow,
            @androidx.annotation.NonNull RelativeLayout layoutPlayerProgressRootNew,
            @androidx.annotation.NonNull LinearLayout llProgressBar,
            @androidx.annotation.NonNull ImageView normalBtnPlay,
            @androidx.annotation.NonNull TextView normalPlayDuration,
            @androidx.annotation.NonNull ImageView normalPlayScreenSizeBtn,
            @androidx.annotation.NonNull SeekBar normalSkbProgress,
            @androidx.annotation.NonNull TextView normalVideoDuration,
            @androidx.annotation.NonNull TextView playDuration, @androidx.annotation.NonNull TextView playerOverlayInfo,
            @androidx.annotation.NonNull ImageView prePlayBtn,
            @androidx.annotation.NonNull RelativeLayout rlMinDefine,
            @androidx.annotation.NonNull RelativeLayout rlMinOpts,
            @androidx.annotation.NonNull RelativeLayout rlNormalBottomLayout,
            @androidx.annotation.NonNull RelativeLayout rlPlayerBottomController,
            @androidx.annotation.NonNull LongRangeSeekBar seekbarAb, @androidx.annotation.NonNull SeekBar skbProgress,
            @androidx.annotation.NonNull TDTextView tvAb, @androidx.annotation.NonNull TextView videoDuration) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.flDuration = flDuration;
        this.fullscreenPlayerBottomLayout = fullscreenPlayerBottomLayout;
        this.ivFastBackward = ivFastBackward;
        this.ivFastForward = ivFastForward;
        this.ivMinDefine1 = ivMinDefine1;
        this.ivMinDefine2 = ivMinDefine2;
        this.ivMinMirror = ivMinMirror;
        this.ivMinProjection = ivMinProjection;
        this.ivMinSlow = ivMinSlow;
        this.layoutPlayerProgressRootNew = layoutPlayerProgressRootNew;
        this.llProgressBar = llProgressBar;
        this.normalBtnPlay = normalBtnPlay;
        this.normalPlayDuration = normalPlayDuration;
        this.normalPlayScreenSizeBtn = normalPlayScreenSizeBtn;
        this.normalSkbProgress = normalSkbProgress;
        this.normalVideoDuration = normalVideoDuration;
        this.playDuration = playDuration;
        this.playerOverlayInfo = playerOverlayInfo;
        this.prePlayBtn = prePlayBtn;
        this.rlMinDefine = rlMinDefine;
        this.rlMinOpts = rlMinOpts;
        this.rlNormalBottomLayout = rlNormalBottomLayout;
        this.rlPlayerBottomController = rlPlayerBottomController;
        this.seekbarAb = seekbarAb;
        this.skbProgress = skbProgress;
        this.tvAb = tvAb;
        this.videoDuration = videoDuration;
    }

    /**
     * Returns the RelativeLayout root, the view to add to a hierarchy when inflation did not
     * attach it.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent; the root's layout_ attributes then have no parent
     * to be resolved against.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressNewAbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressNewAbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives root layout params of the parent's
        // type, while leaving the attach decision to the branch below.
        View root = inflater.inflate(R.layout.layout_player_progress_new_ab, parent, false);
        if (attachToParent) {
            // Appends root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view, but succeeds only if the view is a RelativeLayout whose descendants
     * include every required id with compatible types. The checks run in field order, and only the
     * first missing id is reported.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressNewAbBinding bind(@androidx.annotation.NonNull View rootView) {
        // Outlives the labeled block so the error path can read the id that was being looked up
        // when the block was left.
        int id;
        // Leaving this block by break means a lookup failed; completing it means the return at its
        // end ran.
        missingId: {
            // Example: if the layout lacks btnPlay, the very first check breaks out with id equal
            // to the btnPlay id, and no further ids are looked up, even if others are missing too.
            id = R.id.btnPlay;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.fl_duration;
            FrameLayout flDuration = ViewBindings.findChildViewById(rootView, id);
            if (flDuration == null) {
                break missingId;
            }

            id = R.id.fullscreen_playerBottomLayout;
            TDRelativeLayout fullscreenPlayerBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenPlayerBottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_fast_backward;
            ImageView ivFastBackward = ViewBindings.findChildViewById(rootView, id);
            if (ivFastBackward == null) {
                break missingId;
            }

            id = R.id.iv_fast_forward;
            ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
            if (ivFastForward == null) {
                break missingId;
            }

            id = R.id.iv_min_define_1;
            ImageView ivMinDefine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMinDefine1 == null) {
                break missingId;
            }

            id = R.id.iv_min_define_2;
            ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMinDefine2 == null) {
                break missingId;
            }

            id = R.id.iv_min_mirror;
            ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
            if (ivMinMirror == null) {
                break missingId;
            }

            id = R.id.iv_min_projection;
            ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
            if (ivMinProjection == null) {
                break missingId;
            }

            id = R.id.iv_min_slow;
            TextView ivMinSlow = ViewBindings.findChildViewById(rootView, id);
            if (ivMinSlow == null) {
                break missingId;
            }

            // The root is cast rather than searched, so there is no null check. A root of another
            // class throws a ClassCastException here, after the lookups above have already
            // succeeded.
            RelativeLayout layoutPlayerProgressRootNew = (RelativeLayout) rootView;

            id = R.id.ll_progress_bar;
            LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) {
                break missingId;
            }

            id = R.id.normal_btnPlay;
            ImageView normalBtnPlay = ViewBindings.findChildViewById(rootView, id);
            if (normalBtnPlay == null) {
                break missingId;
            }

            id = R.id.normal_playDuration;
            TextView normalPlayDuration = ViewBindings.findChildViewById(rootView, id);
            if (normalPlayDuration == null) {
                break missingId;
            }

            id = R.id.normal_playScreenSizeBtn;
            ImageView normalPlayScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
            if (normalPlayScreenSizeBtn == null) {
                break missingId;
            }

            id = R.id.normal_skbProgress;
            SeekBar normalSkbProgress = ViewBindings.findChildViewById(rootView, id);
            if (normalSkbProgress == null) {
                break missingId;
            }

            id = R.id.normal_videoDuration;
            TextView normalVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (normalVideoDuration == null) {
                break missingId;
            }

            id = R.id.playDuration;
            TextView playDuration = ViewBindings.findChildViewById(rootView, id);
            if (playDuration == null) {
                break missingId;
            }

            id = R.id.player_overlay_info;
            TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
            if (playerOverlayInfo == null) {
                break missingId;
            }

            id = R.id.pre_play_btn;
            ImageView prePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (prePlayBtn == null) {
                break missingId;
            }

            id = R.id.rl_min_define;
            RelativeLayout rlMinDefine = ViewBindings.findChildViewById(rootView, id);
            if (rlMinDefine == null) {
                break missingId;
            }

            id = R.id.rl_min_opts;
            RelativeLayout rlMinOpts = ViewBindings.findChildViewById(rootView, id);
            if (rlMinOpts == null) {
                break missingId;
            }

            id = R.id.rl_normal_bottom_layout;
            RelativeLayout rlNormalBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlNormalBottomLayout == null) {
                break missingId;
            }

            id = R.id.rl_player_bottom_controller;
            RelativeLayout rlPlayerBottomController = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerBottomController == null) {
                break missingId;
            }

            // seekbar_ab is checked before skbProgress and tv_ab, so a layout missing both
            // seekbar_ab and tv_ab reports only seekbar_ab.
            id = R.id.seekbar_ab;
            LongRangeSeekBar seekbarAb = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAb == null) {
                break missingId;
            }

            id = R.id.skbProgress;
            SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
            if (skbProgress == null) {
                break missingId;
            }

            id = R.id.tv_ab;
            TDTextView tvAb = ViewBindings.findChildViewById(rootView, id);
            if (tvAb == null) {
                break missingId;
            }

            id = R.id.videoDuration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            // The root is cast again for rootView; this cannot fail, because the identical cast
            // for layoutPlayerProgressRootNew already passed.
            return new LayoutPlayerProgressNewAbBinding((RelativeLayout) rootView, btnPlay, flDuration,
                    fullscreenPlayerBottomLayout, ivFastBackward, ivFastForward, ivMinDefine1, ivMinDefine2,
                    ivMinMirror, ivMinProjection, ivMinSlow, layoutPlayerProgressRootNew, llProgressBar, normalBtnPlay,
                    normalPlayDuration, normalPlayScreenSizeBtn, normalSkbProgress, normalVideoDuration, playDuration,
                    playerOverlayInfo, prePlayBtn, rlMinDefine, rlMinOpts, rlNormalBottomLayout,
                    rlPlayerBottomController, seekbarAb, skbProgress, tvAb, videoDuration);
        }
        // getResourceName gives the id's full resource name in the form package:type/entry, for
        // example ending in :id/seekbar_ab in the case above, instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so any binding that exists has every field set to a
        // real view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
