/*
 * Binds the single-choice dialog layout: a title, a divider image, a message, a layoutItems
 * container and confirm and cancel buttons under a LinearLayout root. inflate creates the root and
 * bind resolves its six children. Either the holder has all six or bind throws, naming the first
 * id in its lookup order that is missing.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * The container for the choice rows; nothing in this binding adds children to it, so filling it
   * is left to callers.
   */
  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLine;

  private DialogSingleChooseBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull LinearLayout layoutItems, @NonNull TextView message,
      @NonNull TextView title, @NonNull ImageView titleLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.layoutItems = layoutItems;
    this.message = message;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order (cancel, confirm, layout_items, message, title, titleLine),
      // and that order decides which id is reported when several are absent.
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLine;
      ImageView titleLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The holder is built only after all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new DialogSingleChooseBinding((LinearLayout) rootView, cancel, confirm, layoutItems,
          message, title, titleLine);
    }
    // For example, if only titleLine is absent, the five earlier lookups succeed and this reports
    // titleLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
