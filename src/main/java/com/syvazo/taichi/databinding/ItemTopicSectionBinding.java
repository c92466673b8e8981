/*
 * Binds the item_topic_section layout, giving callers typed access to its content container and
 * title text. The inflate overloads create the view tree and hand it to bind. bind looks up both
 * children and builds the binding only when both exist.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicSectionBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicSectionBinding(@NonNull TDLinearLayout rootView,
      @NonNull LinearLayout llContentContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContentContainer = llContentContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_topic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The container is looked up first, then the title. The first one not found breaks out with
    // its id still in id, so a missing tv_title is reported even when the container was found.
    missingId: {
      id = R.id.ll_content_container;
      LinearLayout llContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicSectionBinding((TDLinearLayout) rootView, llContentContainer, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
