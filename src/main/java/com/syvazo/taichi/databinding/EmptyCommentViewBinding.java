/*
 * Binds the empty-comment layout: an avatar image, a reply text view, a default-comment container,
 * comment-count and rotate texts, and two plain View lines under a LinearLayout root. inflate
 * creates the root and bind resolves all seven children in a fixed order. Callers get a holder
 * whose fields are final and all set, or an exception naming the first missing id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TDTextView edtReply;

  @NonNull
  public final LinearLayout llDeafultComment;

  @NonNull
  public final TextView tvcommentnum;

  @NonNull
  public final TextView tvrotate;

  /**
   * Held as a plain View, so it carries no widget-specific type and bind applies no cast to it.
   */
  @NonNull
  public final View vCommentLine;

  @NonNull
  public final View vLine;

  private EmptyCommentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentAvatar,
      @NonNull TDTextView edtReply, @NonNull LinearLayout llDeafultComment,
      @NonNull TextView tvcommentnum, @NonNull TextView tvrotate, @NonNull View vCommentLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.edtReply = edtReply;
    this.llDeafultComment = llDeafultComment;
    this.tvcommentnum = tvcommentnum;
    this.tvrotate = tvrotate;
    this.vCommentLine = vCommentLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done afterwards, so a null parent
    // is fine unless attachToParent is true, when addView would throw a NullPointerException.
    View root = inflater.inflate(R.layout.empty_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here (comment_avatar, edt_reply, ll_Deafult_Comment, tvcommentnum, tvrotate,
      // vCommentLine, vLine) decides which id is reported when more than one is absent.
      id = R.id.comment_avatar;
      ImageView commentAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.edt_reply;
      TDTextView edtReply = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.ll_Deafult_Comment;
      LinearLayout llDeafultComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeafultComment == null) {
        break missingId;
      }

      id = R.id.tvcommentnum;
      TextView tvcommentnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvcommentnum == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.vCommentLine;
      // No cast is needed because the field type is View; only a null result stops binding.
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The holder is built only after all seven lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new EmptyCommentViewBinding((LinearLayout) rootView, commentAvatar, edtReply,
          llDeafultComment, tvcommentnum, tvrotate, vCommentLine, vLine);
    }
    // For example, if tvrotate and vLine are both absent, tvrotate is reached first, so it is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
