/*
 * Binds fragment_course, a layout rooted in a ScrollView, to typed references for sixteen child
 * views: an image, layout containers, many text views and a CourseHorizontalListView. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves each child
 * by id in the order the fields are declared and only then calls the private constructor. Any null
 * lookup ends bind with a NullPointerException naming the first absent id, so a returned binding
 * never holds a null field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.fragment.views.CourseHorizontalListView;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDFrameLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import net.soulwolf.widget.ratiolayout.widget.RatioRelativeLayout;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Root of the layout; once all lookups succeed, bind casts the passed view to ScrollView, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundCornerImageView ivCourseTeacher;

  /**
   * Typed as RatioRelativeLayout, while the other tdfl fields are TDFrameLayout; bind looks it up
   * under the id tdfl__teacher, with a double underscore.
   */
  @NonNull
  public final RatioRelativeLayout tdflTeacher;

  @NonNull
  public final TDFrameLayout tdflTrainingArea;

  @NonNull
  public final TDFrameLayout tdflTrainingCourseDgree;

  @NonNull
  public final TextView tvEnrollCount;

  @NonNull
  public final TDTextView tvHotCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TDTextView tvPickedCourse;

  @NonNull
  public final TDTextView tvPrice;

  @NonNull
  public final TDTextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TDTextView tvTime;

  @NonNull
  public final TDTextView tvTrainingArea;

  @NonNull
  public final TDTextView tvTrainingCourseDgree;

  @NonNull
  public final CourseHorizontalListView vListview;

  /**
   * Takes the sixteen children in the same order as the fields. Several share the type TextView or
   * TDTextView, so swapping two arguments of the same type would still compile but would store the
   * wrong views.
   */
  private FragmentCourseBinding(@NonNull ScrollView rootView,
      @NonNull RoundCornerImageView ivCourseTeacher, @NonNull RatioRelativeLayout tdflTeacher,
      @NonNull TDFrameLayout tdflTrainingArea, @NonNull TDFrameLayout tdflTrainingCourseDgree,
      @NonNull TextView tvEnrollCount, @NonNull TDTextView tvHotCourse, @NonNull TextView tvName,
      @NonNull TDTextView tvPickedCourse, @NonNull TDTextView tvPrice,
      @NonNull TDTextView tvRealPrice, @NonNull TextView tvRealPriceInfo, @NonNull TextView tvTag,
      @NonNull TDTextView tvTime, @NonNull TDTextView tvTrainingArea,
      @NonNull TDTextView tvTrainingCourseDgree, @NonNull CourseHorizontalListView vListview) {
    this.rootView = rootView;
    this.ivCourseTeacher = ivCourseTeacher;
    this.tdflTeacher = tdflTeacher;
    this.tdflTrainingArea = tdflTrainingArea;
    this.tdflTrainingCourseDgree = tdflTrainingCourseDgree;
    this.tvEnrollCount = tvEnrollCount;
    this.tvHotCourse = tvHotCourse;
    this.tvName = tvName;
    this.tvPickedCourse = tvPickedCourse;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceInfo = tvRealPriceInfo;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTrainingArea = tvTrainingArea;
    this.tvTrainingCourseDgree = tvTrainingCourseDgree;
    this.vListview = vListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment, when requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind, so
      // it remains in the parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sixteen lookups follow in a fixed order; if, for example, tv_price and vListview are both
      // absent, the message names tv_price because it is tried earlier.
      id = R.id.iv_course_teacher;
      RoundCornerImageView ivCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTeacher == null) {
        break missingId;
      }

      // Looked up as tdfl__teacher, an id spelled independently of the field name, so renaming the
      // field does not change which view is found.
      id = R.id.tdfl__teacher;
      RatioRelativeLayout tdflTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tdflTeacher == null) {
        break missingId;
      }

      id = R.id.tdfl_training_area;
      TDFrameLayout tdflTrainingArea = ViewBindings.findChildViewById(rootView, id);
      if (tdflTrainingArea == null) {
        break missingId;
      }

      id = R.id.tdfl_training_course_dgree;
      TDFrameLayout tdflTrainingCourseDgree = ViewBindings.findChildViewById(rootView, id);
      if (tdflTrainingCourseDgree == null) {
        break missingId;
      }

      id = R.id.tv_enroll_count;
      TextView tvEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_hot_course;
      TDTextView tvHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picked_course;
      TDTextView tvPickedCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TDTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TDTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_info;
      TextView tvRealPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TDTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_training_area;
      TDTextView tvTrainingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingArea == null) {
        break missingId;
      }

      id = R.id.tv_training_course_dgree;
      TDTextView tvTrainingCourseDgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCourseDgree == null) {
        break missingId;
      }

      id = R.id.vListview;
      CourseHorizontalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point; the root cast happens only here, after
      // the child checks.
      return new FragmentCourseBinding((ScrollView) rootView, ivCourseTeacher, tdflTeacher,
          tdflTrainingArea, tdflTrainingCourseDgree, tvEnrollCount, tvHotCourse, tvName,
          tvPickedCourse, tvPrice, tvRealPrice, tvRealPriceInfo, tvTag, tvTime, tvTrainingArea,
          tvTrainingCourseDgree, vListview);
    }
    // Reached only by a break, so id is the first lookup that returned null; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
