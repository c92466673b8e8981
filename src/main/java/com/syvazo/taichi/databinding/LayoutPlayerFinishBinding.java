/*
 * Binds the layout_player_finish layout to typed fields. inflate creates the view detached, adds
 * it to the parent if asked, and then calls bind. bind finds each required child by id and builds
 * the binding once all of them are present. The root must be a RelativeLayout; it is both the
 * value of getRoot and the rlVideoFinish field.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

/**
 * A binding exists only after bind has found every looked-up child, so those fields are never null
 * on an instance.
 */
public final class LayoutPlayerFinishBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnVideoRepeat;

  public final RelativeLayout rlVideoFinish;

  public final RelativeLayout rlVideoMore;

  public final RelativeLayout rlVideoRepeat;

  public final TextView tvFinishShareFriends;

  public final TextView tvFinishShareWxChat;

  public final TextView tvShareTxt;

  /**
   * This field is declared as a plain View, so any view class under v_divider passes the lookup;
   * only absence fails it.
   */
  public final View vDivider;

  private LayoutPlayerFinishBinding(RelativeLayout rootView,
      ImageView btnVideoRepeat, RelativeLayout rlVideoFinish,
      RelativeLayout rlVideoMore, RelativeLayout rlVideoRepeat,
      TextView tvFinishShareFriends, TextView tvFinishShareWxChat,
      TextView tvShareTxt, View vDivider) {
    this.rootView = rootView;
    this.btnVideoRepeat = btnVideoRepeat;
    this.rlVideoFinish = rlVideoFinish;
    this.rlVideoMore = rlVideoMore;
    this.rlVideoRepeat = rlVideoRepeat;
    this.tvFinishShareFriends = tvFinishShareFriends;
    this.tvFinishShareWxChat = tvFinishShareWxChat;
    this.tvShareTxt = tvShareTxt;
    this.vDivider = vDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutPlayerFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails in addView.
   */
  public static LayoutPlayerFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root, which bind casts; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_player_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerFinishBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_video_repeat;
      ImageView btnVideoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRepeat == null) {
        break missingId;
      }

      // rlVideoFinish is the root, taken by a cast with no lookup or null check. A root of another
      // class throws ClassCastException here, and the later children are never checked.
      RelativeLayout rlVideoFinish = (RelativeLayout) rootView;

      id = R.id.rl_video_more;
      RelativeLayout rlVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMore == null) {
        break missingId;
      }

      id = R.id.rl_video_repeat;
      RelativeLayout rlVideoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_finish_share_friends;
      TextView tvFinishShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_finish_share_wx_chat;
      TextView tvFinishShareWxChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishShareWxChat == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView tvShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTxt == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in rlVideoFinish.
      return new LayoutPlayerFinishBinding((RelativeLayout) rootView, btnVideoRepeat, rlVideoFinish,
          rlVideoMore, rlVideoRepeat, tvFinishShareFriends, tvFinishShareWxChat, tvShareTxt,
          vDivider);
    }
    // At the break, id holds the id of the failed lookup. getResourceName turns it into a
    // package:type/entry string; for example, the message ends in id/tv_share_txt when that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
