/*
 * Wraps the item_plan_week layout, whose LinearLayout root holds seven child views, day_1 to
 * day_7, each bound as an item_plan_date. bind finds each day view by id and immediately binds it
 * with ItemPlanDateBinding.bind. A week binding therefore exists only when all seven days and each
 * of their five children are present. The result exposes one nested ItemPlanDateBinding per day
 * rather than the raw views.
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

public final class ItemPlanWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each day field is a full date binding, and its getRoot is the day_N view found under this
   * root.
   */
  @NonNull
  public final ItemPlanDateBinding day1;

  @NonNull
  public final ItemPlanDateBinding day2;

  @NonNull
  public final ItemPlanDateBinding day3;

  @NonNull
  public final ItemPlanDateBinding day4;

  @NonNull
  public final ItemPlanDateBinding day5;

  @NonNull
  public final ItemPlanDateBinding day6;

  @NonNull
  public final ItemPlanDateBinding day7;

  private ItemPlanWeekBinding(@NonNull LinearLayout rootView, @NonNull ItemPlanDateBinding day1,
      @NonNull ItemPlanDateBinding day2, @NonNull ItemPlanDateBinding day3,
      @NonNull ItemPlanDateBinding day4, @NonNull ItemPlanDateBinding day5,
      @NonNull ItemPlanDateBinding day6, @NonNull ItemPlanDateBinding day7) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanWeekBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // Failures can come from two levels: a missing day_N view breaks here with id naming it, while
    // a day that is present but lacks a child makes ItemPlanDateBinding.bind throw with that
    // child's id, e.g. tv_date, before any later day is searched.
    missingId: {
      id = R.id.day_1;
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // Bound right after its own lookup, so days are validated one at a time in order; a day view
      // that is not a LinearLayout fails in the nested cast.
      ItemPlanDateBinding binding_day1 = ItemPlanDateBinding.bind(day1);

      id = R.id.day_2;
      View day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day2 = ItemPlanDateBinding.bind(day2);

      id = R.id.day_3;
      View day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day3 = ItemPlanDateBinding.bind(day3);

      id = R.id.day_4;
      View day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day4 = ItemPlanDateBinding.bind(day4);

      id = R.id.day_5;
      View day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day5 = ItemPlanDateBinding.bind(day5);

      id = R.id.day_6;
      View day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day6 = ItemPlanDateBinding.bind(day6);

      id = R.id.day_7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      ItemPlanDateBinding binding_day7 = ItemPlanDateBinding.bind(day7);

      // The root itself must be a LinearLayout for this cast.
      return new ItemPlanWeekBinding((LinearLayout) rootView, binding_day1, binding_day2,
          binding_day3, binding_day4, binding_day5, binding_day6, binding_day7);
    }
    // Reports only ids missing at this level; the day bindings report their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
