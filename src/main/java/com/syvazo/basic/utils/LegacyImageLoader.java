/*
 * Static shortcuts over the image.ImageLoader builder. Each call starts a request with a null
 * first argument and the given URL, picks default or original-size options and, where given,
 * placeholder and error resources. It then either displays into an ImageView or fetches a bitmap
 * for a callback.
 */
package com.syvazo.basic.utils;

import android.widget.ImageView;

import image.ImageLoader;
import image.ImageRequest;

@Deprecated
public class LegacyImageLoader {
    public static void load(String url, ImageView target) {
        ImageLoader
                .loadBitmap(null, url)
                .defaultOptions()
                .display(target);
    }

    public static void loadWithPlaceholder(String url, ImageView target, int placeholder, int error) {
        ImageLoader
                .load(null, url)
                .defaultOptions()
                .placeholder(placeholder)
                .error(error)
                .into(target);
    }

    /**
     * originalSize takes the place of defaultOptions here.
     */
    public static void loadOriginal(String url, ImageView target) {
        ImageLoader
                .load(null, url)
                .originalSize()
                .into(target);
    }

    public static void loadOriginalWithPlaceholder(String url, ImageView target, int placeholder, int error) {
        ImageLoader
                .load(null, url)
                .originalSize()
                .placeholder(placeholder)
                .error(error)
                .into(target);
    }

    /**
     * Nothing is displayed; the bitmap is fetched at width by height and handed to callback.
     */
    public static void loadWithCallback(String url, int width, int height, ImageRequest.Callback callback) {
        ImageLoader
                .loadBitmap(null, url)
                .fetch(callback, width, height);
    }
}
