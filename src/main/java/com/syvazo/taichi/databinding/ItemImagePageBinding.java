/*
 * Binds the single-image item_image_page layout. That layout is a CardView root holding one
 * required ImageView. inflate creates the detached layout and hands it to bind, which looks up
 * image_view, throws a NullPointerException naming it if it is absent, and otherwise wraps both
 * views.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ItemImagePageBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView imageView;

    private ItemImagePageBinding(CardView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemImagePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImagePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the card itself is returned; it is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImagePageBinding bind(View rootView) {
        // The only required child, so the ID is looked up directly here without a tracking
        // variable.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.image_view)));
        }

        // Assumes the root is a CardView; any other root type raises ClassCastException.
        return new ItemImagePageBinding((CardView) rootView, imageView);
    }
}
