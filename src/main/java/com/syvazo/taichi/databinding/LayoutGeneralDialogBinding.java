/*
 * Holds the RelativeLayout root of layout_general_dialog and six named views from it, so a caller
 * can set them up without searching. inflate loads the layout detached, optionally adds it to a
 * parent, and passes it to bind. bind finds the five id-based children in order, takes rootlayout
 * from the root itself, finds subContent last, and throws on the first id it cannot find. rootView
 * and rootlayout always refer to the same object.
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

public final class LayoutGeneralDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so any view type with the line id passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View middleLine;

  /**
   * Same object as rootView, exposed publicly, whereas rootView is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final TextView subContent;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutGeneralDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View line,
      @NonNull View middleLine, @NonNull RelativeLayout rootlayout,
      @NonNull TextView subContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
    this.middleLine = middleLine;
    this.rootlayout = rootlayout;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's XML layout attributes and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the layout root. With true, it would be the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_general_dialog, parent, false);
    // Attaching manually requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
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

      // The fully qualified name refers to the same R class imported above, so this lookup works
      // like the others.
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

      // Cast from the root with no lookup, so id still holds middle_line's id here. A root that is
      // not a RelativeLayout throws ClassCastException before subContent is checked.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.subContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      return new LayoutGeneralDialogBinding((RelativeLayout) rootView, cancel, confirm, content,
          line, middleLine, rootlayout, subContent);
    }
    // Converts the id into a resource name. For example, a missing confirm view gives a name
    // ending in id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
