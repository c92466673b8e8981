/*
 * Binds the dialog_custom layout to typed fields: title, message and sub-message texts, a
 * checkbox, cancel and confirm texts in a button row, and a progress area with a bar plus size and
 * percent texts. inflate creates the tree and passes its root to bind. bind resolves eleven child
 * IDs in a fixed order and aborts on the first one missing. window is the root view itself,
 * obtained by cast after all lookups.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final RelativeLayout bottomProgress;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView downloadPrecent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout window;

  private DialogCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull RelativeLayout bottomProgress,
      @NonNull TextView cancel, @NonNull CheckBox checkbox, @NonNull TextView confirm,
      @NonNull TextView downloadPrecent, @NonNull ProgressBar downloadProgress,
      @NonNull TextView downloadSize, @NonNull TextView message, @NonNull TextView subMessage,
      @NonNull TextView title, @NonNull RelativeLayout window) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomProgress = bottomProgress;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.downloadPrecent = downloadPrecent;
    this.downloadProgress = downloadProgress;
    this.downloadSize = downloadSize;
    this.message = message;
    this.subMessage = subMessage;
    this.title = title;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout params; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Every lookup writes its ID into id before searching, so the failure path below can name the
    // view that ended the block. With checkbox and title both absent, the message names checkbox,
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      // This is a RelativeLayout child distinct from the root; a view with this ID of another
      // class throws ClassCastException at this assignment.
      RelativeLayout bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.download_precent;
      TextView downloadPrecent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPrecent == null) {
        break missingId;
      }

      id = R.id.download_progress;
      // Must be a ProgressBar or a subclass, since the inferred type comes from this declaration.
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = com.syvazo.taichi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // window is the root cast to RelativeLayout, because child lookups cannot return the root.
      // The cast comes after all eleven lookups, so a missing child is reported before a wrong
      // root type.
      RelativeLayout window = (RelativeLayout) rootView;

      // window and rootView refer to the same object; getRoot returns the private copy.
      return new DialogCustomBinding((RelativeLayout) rootView, bottomButton, bottomProgress,
          cancel, checkbox, confirm, downloadPrecent, downloadProgress, downloadSize, message,
          subMessage, title, window);
    }
    // The numeric ID is turned into its resource name for the message. An ID unknown to these
    // resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
