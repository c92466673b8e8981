package image;

import android.graphics.Bitmap;

/** Receivers of a loaded bitmap. */
public final class ImageTarget {
    private ImageTarget() {
    }

    public interface BitmapTarget {
        void onResourceReady(Bitmap bitmap);
    }
}
