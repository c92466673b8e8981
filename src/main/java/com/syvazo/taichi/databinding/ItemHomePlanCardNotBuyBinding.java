/*
 * Binds the views of the item_home_plan_card_not_buy layout to typed final fields, and it works
 * the same way as the purchased-card binding. Both inflate overloads inflate the layout detached
 * and then call bind. bind looks up twelve required children in a fixed order, casts each to its
 * widget type, and wraps the nested empty-card layout in its own binding. If any child is missing,
 * bind stops at that child and throws a NullPointerException naming its resource ID. Unlike the
 * purchased card, this layout also carries a plan name, a plan description and a course-info
 * container.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ItemHomePlanCardNotBuyBinding implements ViewBinding {
    /**
     * Same object as the view given to bind; getRoot returns it.
     */
    private final TDRelativeLayout rootView;

    public final TDRelativeLayout cardCourse;

    /**
     * Wraps the included layout found under empty_card_course; its children are reached through
     * this binding, not through this class.
     */
    public final ItemHomePlanCardCourseEmptyBinding emptyCardCourse;

    /**
     * Typed as TDRelativeLayout; bind casts the view found under fl_course_info to that type, so a
     * different widget there fails with ClassCastException.
     */
    public final TDRelativeLayout flCourseInfo;

    /**
     * 开始学习
     */
    public final TDFrameLayout flStartLearn;

    public final ImageView ivCustomPlanCover;

    public final ImageView ivPlayButton;

    public final TDTextView tvCourseDay;

    /**
     * 课程时长
     */
    public final TDTextView tvCourseDuration;

    /**
     * 课程名称
     */
    public final TDTextView tvCourseName;

    public final TDTextView tvPlanDesc;

    public final TDTextView tvPlanName;

    /**
     * 开始学习
     */
    public final TDTextView tvStartLearn;

    /**
     * Private so that instances come only from bind, which passes non-null views for every
     * argument.
     */
    private ItemHomePlanCardNotBuyBinding(TDRelativeLayout rootView, TDRelativeLayout cardCourse,
                                          ItemHomePlanCardCourseEmptyBinding emptyCardCourse,
                                          TDRelativeLayout flCourseInfo, TDFrameLayout flStartLearn,
                                          ImageView ivCustomPlanCover, ImageView ivPlayButton,
                                          TDTextView tvCourseDay, TDTextView tvCourseDuration,
                                          TDTextView tvCourseName, TDTextView tvPlanDesc,
                                          TDTextView tvPlanName, TDTextView tvStartLearn) {
        this.rootView = rootView;
        this.cardCourse = cardCourse;
        this.emptyCardCourse = emptyCardCourse;
        this.flCourseInfo = flCourseInfo;
        this.flStartLearn = flStartLearn;
        this.ivCustomPlanCover = ivCustomPlanCover;
        this.ivPlayButton = ivPlayButton;
        this.tvCourseDay = tvCourseDay;
        this.tvCourseDuration = tvCourseDuration;
        this.tvCourseName = tvCourseName;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanName = tvPlanName;
        this.tvStartLearn = tvStartLearn;
    }

    @Override
    public TDRelativeLayout getRoot() {
        return rootView;
    }

    public static ItemHomePlanCardNotBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomePlanCardNotBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned even when a parent is
        // given; the parent is used only for layout params until addView runs.
        View root = inflater.inflate(R.layout.item_home_plan_card_not_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomePlanCardNotBuyBinding bind(View rootView) {
        // Tracks the current lookup so that the error path after the labeled block can report
        // which ID failed.
        int id;
        // A break from any check jumps past the return to the throw below, so the lookups are
        // all-or-nothing.
        missingId: {
            id = R.id.card_course;
            TDRelativeLayout cardCourse = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardCourse == null) {
                break missingId;
            }

            id = R.id.empty_card_course;
            // Kept as a plain View because only its nested binding is stored; that binding's bind
            // may throw on its own missing children before the remaining lookups run.
            View emptyCardCourse = ViewBindings.findChildViewById(rootView, id);
            if (emptyCardCourse == null) {
                break missingId;
            }
            ItemHomePlanCardCourseEmptyBinding binding_emptyCardCourse = ItemHomePlanCardCourseEmptyBinding.bind(emptyCardCourse);

            // The order of these checks sets which ID is reported when several are missing: the
            // first one in this sequence wins.
            id = R.id.fl_course_info;
            TDRelativeLayout flCourseInfo = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCourseInfo == null) {
                break missingId;
            }

            id = R.id.fl_start_learn;
            TDFrameLayout flStartLearn = (TDFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStartLearn == null) {
                break missingId;
            }

            id = R.id.iv_custom_plan_cover;
            ImageView ivCustomPlanCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCustomPlanCover == null) {
                break missingId;
            }

            id = R.id.iv_play_button;
            ImageView ivPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayButton == null) {
                break missingId;
            }

            id = R.id.tv_course_day;
            TDTextView tvCourseDay = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDay == null) {
                break missingId;
            }

            id = R.id.tv_course_duration;
            TDTextView tvCourseDuration = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDuration == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TDTextView tvCourseName = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_plan_desc;
            TDTextView tvPlanDesc = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDesc == null) {
                break missingId;
            }

            id = R.id.tv_plan_name;
            TDTextView tvPlanName = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tv_start_learn;
            TDTextView tvStartLearn = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartLearn == null) {
                break missingId;
            }

            // The root cast requires a TDRelativeLayout at the top of the layout.
            return new ItemHomePlanCardNotBuyBinding((TDRelativeLayout) rootView, cardCourse,
                    binding_emptyCardCourse, flCourseInfo, flStartLearn, ivCustomPlanCover,
                    ivPlayButton, tvCourseDay, tvCourseDuration, tvCourseName, tvPlanDesc,
                    tvPlanName, tvStartLearn);
        }
        // Example: with tv_plan_desc missing, the loop breaks with id equal to R.id.tv_plan_desc,
        // and getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
