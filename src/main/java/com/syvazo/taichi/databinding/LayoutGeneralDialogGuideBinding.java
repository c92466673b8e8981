/*
 * Holds the RelativeLayout root of layout_general_dialog_guide and seven views from it. It follows
 * LayoutGeneralDialogBinding but also requires tvSimple. inflate loads the layout detached,
 * optionally adds it to the parent, and forwards it to bind. bind looks up cancel, confirm,
 * content, line and middle_line, casts the root for rootlayout, then looks up subContent and
 * tv_simple, throwing on the first id absent. rootView and rootlayout are the same object.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class LayoutGeneralDialogGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Declared as a plain View, so bind accepts whatever view type carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View middleLine;

  /**
   * The root itself, filled by a cast rather than an id search.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView tvSimple;

  /**
   * Only bind constructs instances, after every lookup has produced a view.
   */
  private LayoutGeneralDialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View line,
      @NonNull View middleLine, @NonNull RelativeLayout rootlayout,
      @NonNull TextView subContent, @NonNull TextView tvSimple) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
    this.middleLine = middleLine;
    this.rootlayout = rootlayout;
    this.subContent = subContent;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are discarded and the returned root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root; with true, bind would receive
    // the parent instead.
    View root = inflater.inflate(R.layout.layout_general_dialog_guide, parent, false);
    // A true attachToParent needs a non-null parent for this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralDialogGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id is overwritten before each search, so after a break it still names the missing view. The
    // block stops at the first failure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The qualified name points at the same R class as the other lookups.
      id = com.syvazo.taichi.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      // No id search and no null check here; a non-RelativeLayout root throws ClassCastException
      // before subContent and tv_simple are searched.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.subContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      // Checked last, so a layout missing both subContent and tv_simple reports only subContent.
      id = R.id.tv_simple;
      TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      return new LayoutGeneralDialogGuideBinding((RelativeLayout) rootView, cancel, confirm,
          content, line, middleLine, rootlayout, subContent, tvSimple);
    }
    // For example, a missing tv_simple view gives a resource name ending in id/tv_simple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
