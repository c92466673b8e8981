/*
 * Binds the grass list item layout's child views to typed fields. Callers get an instance either
 * from inflate, which inflates without attaching, optionally adds the root to a parent, and then
 * delegates to bind, or from bind on an existing root. bind checks the children in a fixed order
 * and stops at the first missing ID with an exception that names it. The field llRoot is the root
 * itself, not a looked-up child.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.CircleImageView;
import com.syvazo.taichi.views.DynamicImageView;
import com.syvazo.taichi.views.tdwidget.TDTextView;

/**
 * Holds final references only; all of them are assigned in the private constructor that bind
 * calls.
 */
public final class ItemGrassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHotSongTag;

    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final DynamicImageView ivProfile;

    @NonNull
    public final ImageView ivVideoIdentity;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TDTextView tvDesc;

    @NonNull
    public final TDTextView tvNickname;

    @NonNull
    public final TDTextView tvWhite;

    private ItemGrassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotSongTag,
            @NonNull CircleImageView ivPhoto, @NonNull DynamicImageView ivProfile,
            @NonNull ImageView ivVideoIdentity, @NonNull LinearLayout llRoot,
            @NonNull TDTextView tvDesc, @NonNull TDTextView tvNickname,
            @NonNull TDTextView tvWhite) {
        this.rootView = rootView;
        this.ivHotSongTag = ivHotSongTag;
        this.ivPhoto = ivPhoto;
        this.ivProfile = ivProfile;
        this.ivVideoIdentity = ivVideoIdentity;
        this.llRoot = llRoot;
        this.tvDesc = tvDesc;
        this.tvNickname = tvNickname;
        this.tvWhite = tvWhite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout params of the root come from no container and the root
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching inside inflate would make it return the parent instead of the root, so
        // attachment is done separately below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_grass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrassBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a break leaves this block, id is the ID of
        // the first view that was missing in this order.
        missingId: {
            id = R.id.iv_hot_song_tag;
            ImageView ivHotSongTag = ViewBindings.findChildViewById(rootView, id);
            if (ivHotSongTag == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            DynamicImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_video_identity;
            ImageView ivVideoIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIdentity == null) {
                break missingId;
            }

            // llRoot needs no lookup and no null check, because it is the root view cast to
            // LinearLayout. llRoot and getRoot therefore return the same object.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_desc;
            TDTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TDTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_white;
            TDTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvWhite == null) {
                break missingId;
            }

            // The root is cast again here, so a root that is not a LinearLayout would already have
            // failed at the llRoot cast above.
            return new ItemGrassBinding((LinearLayout) rootView, ivHotSongTag, ivPhoto, ivProfile,
                    ivVideoIdentity, llRoot, tvDesc, tvNickname, tvWhite);
        }
        // Only reached through a break. The resource name of the stored ID, not its number, goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
