/*
 * Butter Knife view binding for the comment item holder: the constructor looks up the avatar
 * ImageView by its resource id inside the item view.
 */
package com.syvazo.taichi.media.adapter;

import android.view.View;
import android.widget.ImageView;

import com.syvazo.taichi.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MediaCommentAdapter$ItemHolder_ViewBinding implements Unbinder {
    public MediaCommentAdapter$ItemHolder_ViewBinding(MediaCommentAdapter$ItemHolder itemHolder, View view) {
        // findRequiredViewAsType throws IllegalStateException naming field 'ivItemAvatar' when the
        // id is absent or the view is not an ImageView.
        ImageView avatarView = Utils.findRequiredViewAsType(view, R.id.comment_iv_item_avatar, "field 'ivItemAvatar'", ImageView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
