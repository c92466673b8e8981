/*
 * Collects options in fields and applies them only when a target method runs. manager() picks the
 * Glide RequestManager for the stored context, and apply() copies placeholder, error, size and
 * transformations onto a fresh RequestBuilder. The load then goes into an ImageView or into a
 * CustomTarget that forwards to a Callback. The bitmap-callback variants load at source size,
 * while fetch passes its own size. Calling a target method again starts another load with the same
 * options.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * One image load: options first (placeholder, error, centre crop, rounded corners, original
 * size), then a target (a view or a bitmap callback), which starts the load.
 */
public class ImageRequest {
    /** Gets the bitmap of a finished load. */
    public interface BitmapCallback {
        void onResourceReady(Bitmap bitmap);
    }

    /**
     * Same shape as BitmapCallback; requestBitmap takes this one.
     */
    public interface ResourceReadyCallback {
        void onResourceReady(Bitmap bitmap);
    }

    /** Gets the bitmap of a finished load, or hears that it failed. */
    public interface Callback {
        void onResourceReady(Bitmap resource);

        /**
         * Empty by default; the adapters built by into(BitmapCallback), intoBitmap and
         * requestBitmap don't override it, so their failures reach no caller.
         */
        default void onLoadFail() {
        }
    }

    /** Corner flags of {@link #roundCorners}. */
    public static final int CORNER_TOP_LEFT = 1;
    /**
     * Bit values that combine with |; CORNER_TOP_LEFT | CORNER_BOTTOM_RIGHT is 5.
     */
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;

    private final Context context;
    private final String url;
    private final boolean bitmap;
    /**
     * 0 means none, and apply skips them.
     */
    private int placeholder = 0;
    private int error = 0;
    private boolean originalSize = false;
    /**
     * Kept in call order, which MultiTransformation follows, so centerCrop before roundCorners
     * rounds the cropped picture.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    ImageRequest(Context context, String url, boolean bitmap) {
        // A null context falls back to the application's, whose loads are not tied to any
        // activity's lifecycle.
        this.context = context != null ? context : GlobalApplication.getAppContext();
        this.url = url;
        this.bitmap = bitmap;
    }

    /** The usual options; nothing beyond Glide's own defaults. */
    public ImageRequest defaultOptions() {
        return this;
    }

    public ImageRequest placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageRequest error(int resId) {
        error = resId;
        return this;
    }

    public ImageRequest centerCrop() {
        transformations.add(new CenterCrop());
        return this;
    }

    /** Rounds the corners named by the CORNER_ flags (15 = all four) with radius px. */
    public ImageRequest roundCorners(int radius, int corners) {
        float r = radius;
        // e.g. roundCorners(16, 3) rounds top-left and top-right by 16 and leaves the bottom
        // corners square.
        transformations.add(new GranularRoundedCorners(
                (corners & CORNER_TOP_LEFT) != 0 ? r : 0f,
                (corners & CORNER_TOP_RIGHT) != 0 ? r : 0f,
                (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0f,
                (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0f));
        return this;
    }

    /** Decodes at the image's own size instead of the target's. */
    public ImageRequest originalSize() {
        originalSize = true;
        return this;
    }

    public void into(ImageView view) {
        if (view == null) return;
        RequestManager manager = manager();
        if (manager == null) return;
        // A loadBitmap request shown in a view still decodes to a Bitmap rather than a Drawable.
        if (bitmap) {
            apply(manager.asBitmap().load(url)).into(view);
        } else {
            apply(manager.load(url)).into(view);
        }
    }

    public void display(ImageView view) {
        into(view);
    }

    public void into(final BitmapCallback callback) {
        // SIZE_ORIGINAL decodes at the image's source size, so large pictures give large bitmaps.
        loadBitmap(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new Callback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                callback.onResourceReady(resource);
            }
        });
    }

    public void listen(BitmapCallback callback) {
        into(callback);
    }

    public void intoCallback(BitmapCallback callback) {
        into(callback);
    }

    public void intoBitmap(final ImageTarget.BitmapTarget target) {
        loadBitmap(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new Callback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                target.onResourceReady(resource);
            }
        });
    }

    public void requestBitmap(final ResourceReadyCallback callback) {
        loadBitmap(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new Callback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                callback.onResourceReady(resource);
            }
        });
    }

    /** Decodes the bitmap at width x height and hands it to callback. */
    public void fetch(Callback callback, int width, int height) {
        loadBitmap(width, height, callback);
    }

    private void loadBitmap(int width, int height, final Callback callback) {
        RequestManager manager = manager();
        // With a null callback or no usable manager, no load starts and nothing is called back.
        if (manager == null || callback == null) return;
        // A CustomTarget is bound to no view; the load follows the RequestManager's lifecycle, so
        // with an activity context it is cleared when that activity is destroyed.
        apply(manager.asBitmap().load(url)).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFail();
            }

            // The target keeps no reference to the bitmap, so there is nothing to drop when Glide
            // clears it.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private <T> RequestBuilder<T> apply(RequestBuilder<T> builder) {
        if (placeholder != 0) builder = builder.placeholder(placeholder);
        if (error != 0) builder = builder.error(error);
        // override takes precedence over a target's size, so with originalSize a fetch at 100x100
        // still decodes at source size.
        if (originalSize) builder = builder.override(Target.SIZE_ORIGINAL);
        // A single transformation goes on as it is; two or more are wrapped so that all apply,
        // since a second transform call would replace the first.
        if (transformations.size() == 1) {
            builder = builder.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            builder = builder.transform(new MultiTransformation<>(transformations));
        }
        return builder;
    }

    /** Null when there is nothing to load with (no context, or its activity is gone). */
    private RequestManager manager() {
        if (context == null) return null;
        // Glide.with throws for a destroyed activity, so such a context loads nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return null;
        }
        return Glide.with(context);
    }
}
