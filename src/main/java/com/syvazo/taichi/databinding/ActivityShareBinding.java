/*
 * Binds the views of the activity_share layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the layout, attaches it to a parent only on request, and hands the root to bind.
 * bind resolves the required children in order, wraps the included share_to_friend layout in its
 * own binding, and throws on the first missing ID. The root is also exposed as window.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ActivityShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The binding of an included layout. Its inner views are reached through this object rather than
   * directly.
   */
  public final IncludeShareToFriendsBinding shareToFriend;

  public final TextView tipTitle;

  public final TextView tvcancle;

  public final View vBottom;

  public final View vTopLine;

  public final View viewLine;

  /**
   * The same LinearLayout as rootView. bind fills it from the root instead of by an ID lookup.
   */
  public final LinearLayout window;

  private ActivityShareBinding(LinearLayout rootView,
      IncludeShareToFriendsBinding shareToFriend, TextView tipTitle,
      TextView tvcancle, View vBottom, View vTopLine,
      View viewLine, LinearLayout window) {
    this.rootView = rootView;
    this.shareToFriend = shareToFriend;
    this.tipTitle = tipTitle;
    this.tvcancle = tvcancle;
    this.vBottom = vBottom;
    this.vTopLine = vTopLine;
    this.viewLine = viewLine;
    this.window = window;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.share_to_friend;
      // Fetched as a plain View because it is an included layout. Its children are bound by
      // IncludeShareToFriendsBinding on the next line, only after this null check passes.
      View shareToFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriend == null) {
        break missingId;
      }
      IncludeShareToFriendsBinding shareToFriendBinding = IncludeShareToFriendsBinding.bind(shareToFriend);

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tvcancle;
      TextView tvcancle = ViewBindings.findChildViewById(rootView, id);
      if (tvcancle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No lookup is needed: the root itself fills this field. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout window = (LinearLayout) rootView;

      // Reached only when every lookup succeeded. rootView is passed twice, once as the root and
      // once as window.
      return new ActivityShareBinding((LinearLayout) rootView, shareToFriendBinding, tipTitle,
          tvcancle, vBottom, vTopLine, viewLine, window);
    }
    // id still holds the first ID whose lookup returned null. For example, a missing v_top_line
    // produces a message naming com.syvazo.taichi:id/v_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
