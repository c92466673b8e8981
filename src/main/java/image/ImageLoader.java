package image;

import android.content.Context;

/**
 * The app's image loading, on Glide: {@link #load} shows an image in a view, {@link #loadBitmap}
 * hands the decoded bitmap to a callback (or a view). A null context loads with the application's.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequest load(Context context, String url) {
        // false lets Glide pick the decoded type, while loadBitmap decodes to a Bitmap even when
        // the target is a view.
        return new ImageRequest(context, url, false);
    }

    public static ImageRequest loadBitmap(Context context, String url) {
        return new ImageRequest(context, url, true);
    }
}
