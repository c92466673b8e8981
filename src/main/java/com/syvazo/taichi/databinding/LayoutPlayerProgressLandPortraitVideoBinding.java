/*
 * Binds the views of the layout_player_progress_land_portrait_video layout to typed fields, so
 * callers reach each control without their own id lookups. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each required child by resource id in a fixed
 * order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout
 * and is stored twice: as the private root returned by getRoot and as the public containerV field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

import com.syvazo.taichi.views.TickSeekBar;
import com.syvazo.taichi.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding always points at the views of one inflated layout.
 */
public final class LayoutPlayerProgressLandPortraitVideoBinding implements ViewBinding {

    /**
     * The inflated root itself. bind casts the root to ConstraintLayout before storing it, so a
     * layout with another root class fails with a ClassCastException inside bind rather than
     * later.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView btnAb;
    @androidx.annotation.NonNull
    public final ImageView btnPlay;
    /**
     * Same object as rootView, not a child: bind assigns it by casting the root instead of
     * searching for it, so no id lookup can fail for this field.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout containerV;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ImageView ivDanceCollect;
    @androidx.annotation.NonNull
    public final ImageView ivDanceDown;
    @androidx.annotation.NonNull
    public final ImageView ivMinDefine1;
    @androidx.annotation.NonNull
    public final ImageView ivMinDefine2;
    @androidx.annotation.NonNull
    public final ImageView ivMinMirror;
    @androidx.annotation.NonNull
    public final ImageView ivMinProjection;
    @androidx.annotation.NonNull
    public final ImageView ivNext;
    @androidx.annotation.NonNull
    public final ImageView ivPrev;
    @androidx.annotation.NonNull
    public final ImageView ivVideoTeach;
    @androidx.annotation.NonNull
    public final LinearLayout llDanceCollect;
    @androidx.annotation.NonNull
    public final LinearLayout llDanceDown;
    @androidx.annotation.NonNull
    public final LinearLayout llNextView;
    @androidx.annotation.NonNull
    public final LinearLayout llPrevView;
    @androidx.annotation.NonNull
    public final TextView playDuration;
    @androidx.annotation.NonNull
    public final TDTextView playScreenSizeBtn;
    @androidx.annotation.NonNull
    public final LongRangeSeekBar playerOverlaySeekbarAB;
    @androidx.annotation.NonNull
    public final TickSeekBar skbProgress;
    @androidx.annotation.NonNull
    public final View spaceFakeBack;
    @androidx.annotation.NonNull
    public final View spaceOp;
    @androidx.annotation.NonNull
    public final View spaceProgress;
    @androidx.annotation.NonNull
    public final TextView tvDanceCollect;
    @androidx.annotation.NonNull
    public final TextView tvDanceDown;
    /**
     * Held as the project's TDTextView type, unlike the plain TextView fields tvNext and tvPrev,
     * so the layout must declare this view with that class or a subclass for bind to succeed.
     */
    @androidx.annotation.NonNull
    public final TDTextView tvMinSlow;
    @androidx.annotation.NonNull
    public final TextView tvNext;
    @androidx.annotation.NonNull
    public final TextView tvPrev;
    @androidx.annotation.NonNull
    public final TDTextView tvSwitcheDefine;
    @androidx.annotation.NonNull
    public final TDTextView tvTitle;
    @androidx.annotation.NonNull
    public final TextView tvVideoTeachMessagePot;
    /**
     * Held as a TextView, while vSpaceRight is a plain View. The view under v_duration_divider
     * must therefore be a TextView or subclass, or the assignment in bind throws a
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TextView vDurationDivider;
    @androidx.annotation.NonNull
    public final View vSpaceRight;
    @androidx.annotation.NonNull
    public final TextView videoDuration;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
     * parameters share a type, so the argument order in bind must match this list exactly; a swap
     * would still compile but put views in the wrong fields.
     */
    private LayoutPlayerProgressLandPortraitVideoBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView btnAb, @androidx.annotation.NonNull ImageView btnPlay,
            @androidx.annotation.NonNull ConstraintLayout containerV, @androidx.annotation.NonNull Guideline guideline,
            @androidx.annotation.NonNull ImageView ivDanceCollect, @androidx.annotation.NonNull ImageView ivDanceDown,
            @androidx.annotation.NonNull ImageView ivMinDefine1,
            @androidx.annotation.NonNull ImageView ivMinDefine2,
            @androidx.annotation.NonNull ImageView ivMinMirror,
            @androidx.annotation.NonNull ImageView ivMinProjection, @androidx.annotation.NonNull ImageView ivNext,
            @androidx.annotation.NonNull ImageView ivPrev, @androidx.annotation.NonNull ImageView ivVideoTeach,
            @androidx.annotation.NonNull LinearLayout llDanceCollect,
            @androidx.annotation.NonNull LinearLayout llDanceDown,
            @androidx.annotation.NonNull LinearLayout llNextView,
            @androidx.annotation.NonNull LinearLayout llPrevView, @androidx.annotation.NonNull TextView playDuration,
            @androidx.annotation.NonNull TDTextView playScreenSizeBtn,
            @androidx.annotation.NonNull LongRangeSeekBar playerOverlaySeekbarAB,
            @androidx.annotation.NonNull TickSeekBar skbProgress, @androidx.annotation.NonNull View spaceFakeBack,
            @androidx.annotation.NonNull View spaceOp, @androidx.annotation.NonNull View spaceProgress,
            @androidx.annotation.NonNull TextView tvDanceCollect,
            @androidx.annotation.NonNull TextView tvDanceDown, @androidx.annotation.NonNull TDTextView tvMinSlow,
            @androidx.annotation.NonNull TextView tvNext, @androidx.annotation.NonNull TextView tvPrev,
            @androidx.annotation.NonNull TDTextView tvSwitcheDefine, @androidx.annotation.NonNull TDTextView tvTitle,
            @androidx.annotation.NonNull TextView tvVideoTeachMessagePot,
            @androidx.annotation.NonNull TextView vDurationDivider, @androidx.annotation.NonNull View vSpaceRight,
            @androidx.annotation.NonNull TextView videoDuration) {
        this.rootView = rootView;
        this.btnAb = btnAb;
        this.btnPlay = btnPlay;
        this.containerV = containerV;
        this.guideline = guideline;
        this.ivDanceCollect = ivDanceCollect;
        this.ivDanceDown = ivDanceDown;
        this.ivMinDefine1 = ivMinDefine1;
        this.ivMinDefine2 = ivMinDefine2;
        this.ivMinMirror = ivMinMirror;
        this.ivMinProjection = ivMinProjection;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivVideoTeach = ivVideoTeach;
        this.llDanceCollect = llDanceCollect;
        this.llDanceDown = llDanceDown;
        this.llNextView = llNextView;
        this.llPrevView = llPrevView;
        this.playDuration = playDuration;
        this.playScreenSizeBtn = playScreenSizeBtn;
        this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
        this.skbProgress = skbProgress;
        this.spaceFakeBack = spaceFakeBack;
        this.spaceOp = spaceOp;
        this.spaceProgress = spaceProgress;
        this.tvDanceCollect = tvDanceCollect;
        this.tvDanceDown = tvDanceDown;
        this.tvMinSlow = tvMinSlow;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        this.tvSwitcheDefine = tvSwitcheDefine;
        this.tvTitle = tvTitle;
        this.tvVideoTeachMessagePot = tvVideoTeachMessagePot;
        this.vDurationDivider = vDurationDivider;
        this.vSpaceRight = vSpaceRight;
        this.videoDuration = videoDuration;
    }

    /**
     * Returns the same ConstraintLayout instance that containerV holds; this is the view to place
     * in a hierarchy when inflate was called without attaching.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The layout_ attributes on the layout's root then
     * have no parent to be resolved against, and the returned root is not attached to anything.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressLandPortraitVideoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. When attachToParent is false, parent may be null and is only handed to the
     * inflater.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressLandPortraitVideoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params of the
        // parent's type from the root's layout_ attributes without adding the view yet; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.layout_player_progress_land_portrait_video, parent, false);
        if (attachToParent) {
            // The one-argument addView appends root as the last child and keeps the layout params
            // made during inflation.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root and throws if the layout lacks a required id;
        // when attachToParent is true, root is already in parent at this point.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as that view is a ConstraintLayout whose
     * descendants carry every required id with matching view types. Lookups run in field order and
     * stop at the first failure. When several ids are missing, only the first one in that order is
     * reported, and no binding is returned.
     */
    @androidx.annotation.NonNull
    public static LayoutPlayerProgressLandPortraitVideoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed, which the error path below needs to name it.
        int id;
        // Each break missingId leaves this block and falls through to the error path; reaching the
        // return at the end of the block means every lookup found a view.
        missingId: {
            // id is assigned before each lookup, never after. This keeps it pointing at the
            // failing id when the null check breaks out.
            id = R.id.btn_ab;
            // findChildViewById returns null when no view under the root has this id. Its result
            // is cast to the declared type, so a view of another class under this id throws a
            // ClassCastException instead of producing null.
            ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
            if (btnAb == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            // The root is taken as containerV directly, with no lookup. If the root is not a
            // ConstraintLayout, this cast throws a ClassCastException, which is not turned into
            // the missing-id message below.
            ConstraintLayout containerV = (ConstraintLayout) rootView;

            // Example: a layout that has btn_ab and btnPlay but no guideline passes the first two
            // checks and breaks here, with id still equal to the guideline id. bind then throws
            // with a message ending in :id/guideline.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_dance_collect;
            ImageView ivDanceCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivDanceCollect == null) {
                break missingId;
            }

            id = R.id.iv_dance_down;
            ImageView ivDanceDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDanceDown == null) {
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

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_prev;
            ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
            if (ivPrev == null) {
                break missingId;
            }

            id = R.id.iv_video_teach;
            ImageView ivVideoTeach = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoTeach == null) {
                break missingId;
            }

            id = R.id.ll_dance_collect;
            LinearLayout llDanceCollect = ViewBindings.findChildViewById(rootView, id);
            if (llDanceCollect == null) {
                break missingId;
            }

            id = R.id.ll_dance_down;
            LinearLayout llDanceDown = ViewBindings.findChildViewById(rootView, id);
            if (llDanceDown == null) {
                break missingId;
            }

            id = R.id.ll_next_view;
            LinearLayout llNextView = ViewBindings.findChildViewById(rootView, id);
            if (llNextView == null) {
                break missingId;
            }

            id = R.id.ll_prev_view;
            LinearLayout llPrevView = ViewBindings.findChildViewById(rootView, id);
            if (llPrevView == null) {
                break missingId;
            }

            id = R.id.playDuration;
            TextView playDuration = ViewBindings.findChildViewById(rootView, id);
            if (playDuration == null) {
                break missingId;
            }

            id = R.id.playScreenSizeBtn;
            TDTextView playScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
            if (playScreenSizeBtn == null) {
                break missingId;
            }

            id = R.id.player_overlay_seekbarAB;
            LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
            if (playerOverlaySeekbarAB == null) {
                break missingId;
            }

            id = R.id.skbProgress;
            // Only a TickSeekBar or subclass is accepted under skbProgress in this layout.
            TickSeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
            if (skbProgress == null) {
                break missingId;
            }

            id = R.id.space_fake_back;
            // The space_ views and vSpaceRight are held as plain View, so any view class is
            // accepted under those ids; only their presence is checked.
            View spaceFakeBack = ViewBindings.findChildViewById(rootView, id);
            if (spaceFakeBack == null) {
                break missingId;
            }

            id = R.id.space_op;
            View spaceOp = ViewBindings.findChildViewById(rootView, id);
            if (spaceOp == null) {
                break missingId;
            }

            id = R.id.space_progress;
            View spaceProgress = ViewBindings.findChildViewById(rootView, id);
            if (spaceProgress == null) {
                break missingId;
            }

            id = R.id.tv_dance_collect;
            TextView tvDanceCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvDanceCollect == null) {
                break missingId;
            }

            id = R.id.tv_dance_down;
            TextView tvDanceDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDanceDown == null) {
                break missingId;
            }

            id = R.id.tv_min_slow;
            TDTextView tvMinSlow = ViewBindings.findChildViewById(rootView, id);
            if (tvMinSlow == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_prev;
            TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
            if (tvPrev == null) {
                break missingId;
            }

            id = R.id.tv_switche_define;
            TDTextView tvSwitcheDefine = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitcheDefine == null) {
                break missingId;
            }

            // Any layout inflated here must define a view with that resource id.
            id = R.id.tv_title;
            TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_teach_message_pot;
            TextView tvVideoTeachMessagePot = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTeachMessagePot == null) {
                break missingId;
            }

            id = R.id.v_duration_divider;
            TextView vDurationDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDurationDivider == null) {
                break missingId;
            }

            id = R.id.v_space_right;
            View vSpaceRight = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceRight == null) {
                break missingId;
            }

            id = R.id.videoDuration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field. This cannot fail, because the same
            // cast already succeeded for containerV, so getRoot and containerV return one object.
            return new LayoutPlayerProgressLandPortraitVideoBinding((ConstraintLayout) rootView, btnAb, btnPlay,
                    containerV, guideline, ivDanceCollect, ivDanceDown, ivMinDefine1, ivMinDefine2, ivMinMirror,
                    ivMinProjection, ivNext, ivPrev, ivVideoTeach, llDanceCollect, llDanceDown, llNextView, llPrevView,
                    playDuration, playScreenSizeBtn, playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp,
                    spaceProgress, tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine, tvTitle,
                    tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
        }
        // getResourceName turns the failing integer id into its full name, of the form
        // package:type/entry, for the error message. It throws Resources.NotFoundException itself
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of inflate and bind never receive a partly
        // bound object: a binding exists only when every required view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
