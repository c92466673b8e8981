/*
 * Binds the views of the item_home_plan_card_is_buy layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by ID in a fixed order and casts it to its expected widget
 * type. It also wraps the nested empty-card layout in its own binding. The first ID that cannot be
 * found aborts the whole bind with a NullPointerException that names that ID.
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
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDRelativeLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ItemHomePlanCardIsBuyBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast
     * to TDRelativeLayout.
     */
    private final TDRelativeLayout rootView;

    public final TDRelativeLayout cardCourse;

    /**
     * Built by ItemHomePlanCardCourseEmptyBinding.bind on the child found under empty_card_course,
     * so that layout's own views are reached through this field.
     */
    public final ItemHomePlanCardCourseEmptyBinding emptyCardCourse;

    /**
     * 开始学习
     */
    public final TDFrameLayout flStartLearn;

    public final ImageView ivCustomPlanCover;

    public final ImageView ivPlayButton;

    /**
     * 第几天课程
     */
    public final TDLinearLayout llCourseDay;

    public final TDRelativeLayout rlPlanInfo;

    public final TDTextView tvCourseDay;

    /**
     * 课程时长
     */
    public final TDTextView tvCourseDuration;

    /**
     * 课程名称
     */
    public final TDTextView tvCourseName;

    /**
     * 开始学习
     */
    public final TDTextView tvStartLearn;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of these fields is
     * null.
     */
    private ItemHomePlanCardIsBuyBinding(TDRelativeLayout rootView,
                                         TDRelativeLayout cardCourse,
                                         ItemHomePlanCardCourseEmptyBinding emptyCardCourse,
                                         TDFrameLayout flStartLearn,
                                         ImageView ivCustomPlanCover,
                                         ImageView ivPlayButton,
                                         TDLinearLayout llCourseDay,
                                         TDRelativeLayout rlPlanInfo,
                                         TDTextView tvCourseDay,
                                         TDTextView tvCourseDuration,
                                         TDTextView tvCourseName,
                                         TDTextView tvStartLearn) {
        this.rootView = rootView;
        this.cardCourse = cardCourse;
        this.emptyCardCourse = emptyCardCourse;
        this.flStartLearn = flStartLearn;
        this.ivCustomPlanCover = ivCustomPlanCover;
        this.ivPlayButton = ivPlayButton;
        this.llCourseDay = llCourseDay;
        this.rlPlanInfo = rlPlanInfo;
        this.tvCourseDay = tvCourseDay;
        this.tvCourseDuration = tvCourseDuration;
        this.tvCourseName = tvCourseName;
        this.tvStartLearn = tvStartLearn;
    }

    @Override
    public TDRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    public static ItemHomePlanCardIsBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomePlanCardIsBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Always passes false here so the returned view is the layout root itself, not the parent;
        // attaching is then done by hand. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.item_home_plan_card_is_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomePlanCardIsBuyBinding bind(View rootView) {
        // Holds the ID being looked up at each step, so after a break it names exactly the view
        // that was missing.
        int id;
        // Each failed lookup breaks out to the error path below; reaching the return at the end of
        // the block means all eleven children were found.
        missingId: {
            id = R.id.card_course;
            TDRelativeLayout cardCourse = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardCourse == null) {
                break missingId;
            }

            id = R.id.empty_card_course;
            // Looked up as a plain View and then handed to the nested binding's bind, which can
            // itself throw if that included layout lacks its own required views.
            View emptyCardCourse = ViewBindings.findChildViewById(rootView, id);
            if (emptyCardCourse == null) {
                break missingId;
            }
            ItemHomePlanCardCourseEmptyBinding binding_emptyCardCourse = ItemHomePlanCardCourseEmptyBinding.bind(emptyCardCourse);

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

            id = R.id.ll_course_day;
            TDLinearLayout llCourseDay = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCourseDay == null) {
                break missingId;
            }

            id = R.id.rl_plan_info;
            TDRelativeLayout rlPlanInfo = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlanInfo == null) {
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

            id = R.id.tv_start_learn;
            TDTextView tvStartLearn = (TDTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartLearn == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a TDRelativeLayout; any other root
            // type raises ClassCastException here.
            return new ItemHomePlanCardIsBuyBinding((TDRelativeLayout) rootView, cardCourse,
                    binding_emptyCardCourse, flStartLearn, ivCustomPlanCover, ivPlayButton,
                    llCourseDay, rlPlanInfo, tvCourseDay, tvCourseDuration, tvCourseName,
                    tvStartLearn);
        }
        // Reached only after a break. For example, if tv_course_name is absent, id still holds
        // R.id.tv_course_name and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
