/*
 * Wraps the player overlay layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate method inflates R.layout.layout_dance_play_player and hands
 * the new root to bind. bind looks up each required descendant by id, stops at the first one that
 * is missing, and otherwise passes every view to the private constructor. The resulting object
 * holds final references only; it keeps no other state and does not change the views. Callers get
 * the top-level FrameLayout through getRoot, which is the same object stored in headerWrapper.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDConstraintLayout;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, directly or through inflate, so every field of a live
 * binding comes from a lookup already checked for null. The binding is a plain holder: it does not
 * listen to, refresh or release its views, and they stay owned by the hierarchy they sit in.
 */
public final class LayoutDancePlayPlayerBinding implements ViewBinding {
    /**
     * Each public field is final and assigned once in the constructor; because bind throws before
     * constructing if any lookup returns null, callers can use these views without null checks.
     */
    public final ImageView adButton;
    public final ImageView adButtonClose;
    public final RelativeLayout adButtonContainer;
    public final ProgressBar bufferProgressBar;
    public final FrameLayout containerTop;
    public final ImageView courseButton;
    public final ImageView courseButtonClose;
    public final RelativeLayout courseButtonContainer;
    public final TDConstraintLayout ctlAuto;
    public final TDTextView fitDetailBtnPlayer;
    /**
     * When built by bind this holds the same object as rootView, the whole inflated layout rather
     * than a nested child, so hiding or resizing it affects every other view in this binding.
     */
    public final FrameLayout headerWrapper;
    public final ImageView ivActive;
    public final ImageView ivBackward;
    public final ImageView ivForward;

    public final ImageView ivPlayerBack;

    public final ImageView ivPlayerClose;

    public final ImageView ivdefult;

    public final LinearLayout llFitImmersiveContainer;

    public final LinearLayout llPlayBtnContainer;

    public final TDLinearLayout llPlayerClose;

    public final ImageView menuShare;

    public final ImageView playBtnNowifi;

    public final ProgressBar playProgress;

    public final ImageView prePlayBtn;

    public final TDRelativeLayout rlTextureView;
    /**
     * Kept private and exposed only through getRoot, whose FrameLayout return type narrows the
     * View that the ViewBinding interface declares.
     */
    private final FrameLayout rootView;

    public final TDTextView tvAutoButton;

    public final TDTextView tvAutoText;

    public final TDTextView tvColumnCode;

    public final ImageView tvContinuePlay;

    public final TextView tvGoFitImmersive;

    /**
     * Private so the field set can only come from bind's checked lookups. Many parameters share
     * the ImageView type, so swapping two of them here or in bind's call still compiles but binds
     * the wrong view; the argument order in bind must follow this list exactly.
     */
    private LayoutDancePlayPlayerBinding(
            FrameLayout rootView,
            ImageView adButton,
            ImageView adButtonClose,
            RelativeLayout adButtonContainer,
            ProgressBar bufferProgressBar,
            FrameLayout containerTop,
            ImageView courseButton,
            ImageView courseButtonClose,
            RelativeLayout courseButtonContainer,
            TDConstraintLayout ctlAuto,
            TDTextView fitDetailBtnPlayer,
            FrameLayout headerWrapper,
            ImageView ivActive,
            ImageView ivBackward,
            ImageView ivForward,
            ImageView ivPlayerBack,
            ImageView ivPlayerClose,
            ImageView ivdefult,
            LinearLayout llFitImmersiveContainer,
            LinearLayout llPlayBtnContainer,
            TDLinearLayout llPlayerClose,
            ImageView menuShare,
            ImageView playBtnNowifi,
            ProgressBar playProgress,
            ImageView prePlayBtn,
            TDRelativeLayout rlTextureView,
            TDTextView tvAutoButton,
            TDTextView tvAutoText,
            TDTextView tvColumnCode,
            ImageView tvContinuePlay,
            TextView tvGoFitImmersive) {
        // Assignment order has no effect; each parameter is stored unchanged into its field of the
        // same name.
        this.rootView = rootView;
        this.adButton = adButton;
        this.adButtonClose = adButtonClose;
        this.adButtonContainer = adButtonContainer;
        this.bufferProgressBar = bufferProgressBar;
        this.containerTop = containerTop;
        this.courseButton = courseButton;
        this.courseButtonClose = courseButtonClose;
        this.courseButtonContainer = courseButtonContainer;
        this.ctlAuto = ctlAuto;
        this.fitDetailBtnPlayer = fitDetailBtnPlayer;
        this.headerWrapper = headerWrapper;
        this.ivActive = ivActive;
        this.ivBackward = ivBackward;
        this.ivForward = ivForward;
        this.ivPlayerBack = ivPlayerBack;
        this.ivPlayerClose = ivPlayerClose;
        this.ivdefult = ivdefult;
        this.llFitImmersiveContainer = llFitImmersiveContainer;
        this.llPlayBtnContainer = llPlayBtnContainer;
        this.llPlayerClose = llPlayerClose;
        this.menuShare = menuShare;
        this.playBtnNowifi = playBtnNowifi;
        this.playProgress = playProgress;
        this.prePlayBtn = prePlayBtn;
        this.rlTextureView = rlTextureView;
        this.tvAutoButton = tvAutoButton;
        this.tvAutoText = tvAutoText;
        this.tvColumnCode = tvColumnCode;
        this.tvContinuePlay = tvContinuePlay;
        this.tvGoFitImmersive = tvGoFitImmersive;
    }

    /**
     * Resolves each required child of view by id, nesting one null check per lookup so the
     * constructor runs only when all twenty-nine lookups succeed. The search covers descendants of
     * view only, so the ids must sit inside this layout's hierarchy.
     */
    public static LayoutDancePlayPlayerBinding bind(View view) {
        // i always holds the id currently being looked up and is set before each lookup, so when a
        // lookup fails the message names that id. For example, if ad_button and ad_button_close
        // are found but ad_button_container is not, i is R.id.ad_button_container when the
        // exception is built, and no later ids are looked up.
        int i = R.id.ad_button;
        // Each result is cast to the field's type; a view that exists under the right id but has a
        // different class fails here with ClassCastException instead of the missing-view message.
        ImageView adButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_button);
        if (adButton != null) {
            i = R.id.ad_button_close;
            ImageView adButtonClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_button_close);
            if (adButtonClose != null) {
                i = R.id.ad_button_container;
                RelativeLayout adButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_button_container);
                if (adButtonContainer != null) {
                    i = R.id.buffer_progress_bar;
                    ProgressBar bufferProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.buffer_progress_bar);
                    if (bufferProgressBar != null) {
                        i = R.id.container_top;
                        FrameLayout containerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_top);
                        if (containerTop != null) {
                            i = R.id.course_button;
                            ImageView courseButton = (ImageView) ViewBindings.findChildViewById(view, R.id.course_button);
                            if (courseButton != null) {
                                i = R.id.course_button_close;
                                ImageView courseButtonClose = (ImageView) ViewBindings.findChildViewById(view, R.id.course_button_close);
                                if (courseButtonClose != null) {
                                    i = R.id.course_button_container;
                                    RelativeLayout courseButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.course_button_container);
                                    if (courseButtonContainer != null) {
                                        i = R.id.ctl_auto;
                                        TDConstraintLayout ctlAuto = (TDConstraintLayout) ViewBindings.findChildViewById(view, R.id.ctl_auto);
                                        if (ctlAuto != null) {
                                            i = R.id.fit_detail_btn_player;
                                            TDTextView fitDetailBtnPlayer = (TDTextView) ViewBindings.findChildViewById(view, R.id.fit_detail_btn_player);
                                            if (fitDetailBtnPlayer != null) {
                                                // The header wrapper is the root view itself
                                                FrameLayout headerWrapper = (FrameLayout) view;
                                                // headerWrapper is taken from view before this
                                                // lookup and is never null-checked; the cast
                                                // requires that the view passed to bind be a
                                                // FrameLayout, otherwise bind fails with
                                                // ClassCastException even if every id is present.
                                                i = R.id.iv_active;
                                                ImageView ivActive = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_active);
                                                if (ivActive != null) {
                                                    i = R.id.iv_backward;
                                                    ImageView ivBackward = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_backward);
                                                    if (ivBackward != null) {
                                                        i = R.id.iv_forward;
                                                        ImageView ivForward = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_forward);
                                                        if (ivForward != null) {
                                                            i = R.id.iv_player_back;
                                                            ImageView ivPlayerBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_player_back);
                                                            if (ivPlayerBack != null) {
                                                                i = R.id.iv_player_close;
                                                                ImageView ivPlayerClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_player_close);
                                                                if (ivPlayerClose != null) {
                                                                    i = R.id.ivdefult;
                                                                    ImageView ivdefult = (ImageView) ViewBindings.findChildViewById(view, R.id.ivdefult);
                                                                    if (ivdefult != null) {
                                                                        i = R.id.ll_fit_immersive_container;
                                                                        LinearLayout llFitImmersiveContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fit_immersive_container);
                                                                        if (llFitImmersiveContainer != null) {
                                                                            i = R.id.ll_play_btn_container;
                                                                            LinearLayout llPlayBtnContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_play_btn_container);
                                                                            if (llPlayBtnContainer != null) {
                                                                                i = R.id.ll_player_close;
                                                                                // This and the other TD-prefixed fields are cast to
                                                                                // the project's own widget classes, so the layout
                                                                                // must declare those classes for these ids, not the
                                                                                // plain Android ones.
                                                                                TDLinearLayout llPlayerClose = (TDLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_player_close);
                                                                                if (llPlayerClose != null) {
                                                                                    i = R.id.menu_share;
                                                                                    ImageView menuShare = (ImageView) ViewBindings.findChildViewById(view, R.id.menu_share);
                                                                                    if (menuShare != null) {
                                                                                        i = R.id.play_btn_nowifi;
                                                                                        ImageView playBtnNowifi = (ImageView) ViewBindings.findChildViewById(view, R.id.play_btn_nowifi);
                                                                                        if (playBtnNowifi != null) {
                                                                                            i = R.id.playProgress;
                                                                                            ProgressBar playProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.playProgress);
                                                                                            if (playProgress != null) {
                                                                                                // The field is named prePlayBtn but the resource id
                                                                                                // is preplaybtn, so a search for the field name will
                                                                                                // not find the id in the layout.
                                                                                                i = R.id.preplaybtn;
                                                                                                ImageView prePlayBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.preplaybtn);
                                                                                                if (prePlayBtn != null) {
                                                                                                    i = R.id.rl_texture_view;
                                                                                                    // The surface container is looked up like any other
                                                                                                    // view; this binding does not create or attach any
                                                                                                    // rendering surface inside it.
                                                                                                    TDRelativeLayout rlTextureView = (TDRelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_texture_view);
                                                                                                    if (rlTextureView != null) {
                                                                                                        i = R.id.tv_auto_button;
                                                                                                        TDTextView tvAutoButton = (TDTextView) ViewBindings.findChildViewById(view, R.id.tv_auto_button);
                                                                                                        if (tvAutoButton != null) {
                                                                                                            i = R.id.tv_auto_text;
                                                                                                            TDTextView tvAutoText = (TDTextView) ViewBindings.findChildViewById(view, R.id.tv_auto_text);
                                                                                                            if (tvAutoText != null) {
                                                                                                                i = R.id.tv_column_code;
                                                                                                                TDTextView tvColumnCode = (TDTextView) ViewBindings.findChildViewById(view, R.id.tv_column_code);
                                                                                                                if (tvColumnCode != null) {
                                                                                                                    i = R.id.tv_continue_play;
                                                                                                                    ImageView tvContinuePlay = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_continue_play);
                                                                                                                    if (tvContinuePlay != null) {
                                                                                                                        i = R.id.tv_go_fit_immersive;
                                                                                                                        TextView tvGoFitImmersive = (TextView) ViewBindings.findChildViewById(view, R.id.tv_go_fit_immersive);
                                                                                                                        if (tvGoFitImmersive != null) {
                                                                                                                            // headerWrapper is passed twice, once as the
                                                                                                                            // constructor's rootView and once as the
                                                                                                                            // headerWrapper field, which is why getRoot and
                                                                                                                            // headerWrapper return the same object.
                                                                                                                            return new LayoutDancePlayPlayerBinding(headerWrapper, adButton, adButtonClose, adButtonContainer, bufferProgressBar, containerTop, courseButton, courseButtonClose, courseButtonContainer, ctlAuto, fitDetailBtnPlayer, headerWrapper, ivActive, ivBackward, ivForward, ivPlayerBack, ivPlayerClose, ivdefult, llFitImmersiveContainer, llPlayBtnContainer, llPlayerClose, menuShare, playBtnNowifi, playProgress, prePlayBtn, rlTextureView, tvAutoButton, tvAutoText, tvColumnCode, tvContinuePlay, tvGoFitImmersive);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the int id
        // kept in i into its readable resource name so the failure identifies the layout element
        // that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * turned into LayoutParams; callers adding the root to a container themselves must supply
     * parameters or accept defaults.
     */
    public static LayoutDancePlayPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater with attachToRoot false so it is used only to build
     * LayoutParams for the root; attaching is done separately below. When attachToParent is true,
     * viewGroup must be non-null.
     */
    public static LayoutDancePlayPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Each call inflates a fresh view tree, so two bindings never share views even when built
        // from the same inflater and parent.
        View root = layoutInflater.inflate(R.layout.layout_dance_play_player, viewGroup, false);
        if (attachToParent) {
            // addView appends the root after the parent's existing children. This happens before
            // bind, but bind searches only inside root, so being attached does not change which
            // views it finds.
            viewGroup.addView(root);
        }
        // Any missing-id or wrong-type failure in bind propagates out of inflate unchanged.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout bind received, the same instance as the public headerWrapper
        // field.
        return this.rootView;
    }
}
