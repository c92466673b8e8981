/*
 * Inflates item_course_video and binds a rounded cover image, a TDTextView time label and a title
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * iv_cover, tv_time_label and tv_title in that order. The first lookup that returns null ends the
 * labeled block, and the id it left behind is turned into the error message. Only when all three
 * are found is the private constructor called.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

//视频课程
public final class ItemCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of another class under iv_cover fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final TDTextView tvTimeLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivCover, @NonNull TDTextView tvTimeLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Trace: if tv_time_label is missing, iv_cover passes, id becomes R.id.tv_time_label, the
    // lookup returns null and the break skips the constructor with id still set to it.
    missingId: {
      id = R.id.iv_cover;
      RoundCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TDTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseVideoBinding((ConstraintLayout) rootView, ivCover, tvTimeLabel, tvTitle);
    }
    // For the trace above, the resulting name ends in id/tv_time_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
