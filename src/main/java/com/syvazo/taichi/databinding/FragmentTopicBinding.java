/*
 * Binds the fragment_topic layout, whose root is a ScrollView holding a ratio image and a course
 * list view. The inflate methods feed bind, which finds both children by id and returns a binding
 * with final references, or throws a NullPointerException naming the first id it could not find.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.fragment.views.CourseListVerticalListView;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RatioImageView tvTopBg;

  @NonNull
  public final CourseListVerticalListView vListview;

  private FragmentTopicBinding(@NonNull ScrollView rootView, @NonNull RatioImageView tvTopBg,
      @NonNull CourseListVerticalListView vListview) {
    this.rootView = rootView;
    this.tvTopBg = tvTopBg;
    this.vListview = vListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the ScrollView root, and the
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // The field is named tvTopBg but holds a RatioImageView, not a text view.
      id = R.id.tv_top_bg;
      RatioImageView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.v_listview;
      CourseListVerticalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the layout's
      // top view is not a ScrollView.
      return new FragmentTopicBinding((ScrollView) rootView, tvTopBg, vListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
