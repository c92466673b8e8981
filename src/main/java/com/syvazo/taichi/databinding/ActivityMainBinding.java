/*
 * Binds the main screen layout, with four bottom item views, a tab container and a pager, to typed
 * fields. The inflate methods and a direct bind call all end in bind, which finds each required
 * child by id and builds the binding only when all are present. The layoutContainer field is not
 * looked up: it is the root view itself, so this binding holds that one object under two names.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.views.CustomViewPager;
import com.syvazo.taichi.views.HomeBottomItemView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeBottomItemView hbvCourse;

  @NonNull
  public final HomeBottomItemView hbvHome;

  @NonNull
  public final HomeBottomItemView hbvMine;

  @NonNull
  public final HomeBottomItemView hbvTopics;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout mainTabRadioGroup;

  @NonNull
  public final CustomViewPager pager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull HomeBottomItemView hbvCourse,
      @NonNull HomeBottomItemView hbvHome, @NonNull HomeBottomItemView hbvMine,
      @NonNull HomeBottomItemView hbvTopics, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout mainTabRadioGroup, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.hbvCourse = hbvCourse;
    this.hbvHome = hbvHome;
    this.hbvMine = hbvMine;
    this.hbvTopics = hbvTopics;
    this.layoutContainer = layoutContainer;
    this.mainTabRadioGroup = mainTabRadioGroup;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so that inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If hbv_home were missing, id would be R.id.hbv_home when the block is left, and hbv_mine,
    // hbv_topics, main_tab_RadioGroup and pager would not be searched.
    missingId: {
      id = R.id.hbv_course;
      HomeBottomItemView hbvCourse = ViewBindings.findChildViewById(rootView, id);
      if (hbvCourse == null) {
        break missingId;
      }

      id = R.id.hbv_home;
      HomeBottomItemView hbvHome = ViewBindings.findChildViewById(rootView, id);
      if (hbvHome == null) {
        break missingId;
      }

      id = R.id.hbv_mine;
      HomeBottomItemView hbvMine = ViewBindings.findChildViewById(rootView, id);
      if (hbvMine == null) {
        break missingId;
      }

      id = R.id.hbv_topics;
      HomeBottomItemView hbvTopics = ViewBindings.findChildViewById(rootView, id);
      if (hbvTopics == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root's children, so the container is taken
      // from the root directly. This step has no null check and cannot trigger the missing-view
      // error, but the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.main_tab_RadioGroup;
      LinearLayout mainTabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTabRadioGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through layoutContainer, as a field.
      return new ActivityMainBinding((RelativeLayout) rootView, hbvCourse, hbvHome, hbvMine,
          hbvTopics, layoutContainer, mainTabRadioGroup, pager);
    }
    // Turns the id left by the break into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
