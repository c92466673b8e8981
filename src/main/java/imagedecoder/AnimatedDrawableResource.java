package imagedecoder;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide resource around a drawable decoded by the platform ImageDecoder. The animation starts
 * when the resource is handed out and stops when Glide recycles it.
 */
final class AnimatedDrawableResource implements Resource<Drawable> {
    private final Drawable drawable;

    AnimatedDrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @NonNull
    @Override
    public Drawable get() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return drawable;
    }

    @Override
    public int getSize() {
        // Rough byte size of one decoded frame.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
