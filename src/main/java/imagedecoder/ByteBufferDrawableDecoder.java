package imagedecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Glide decoder from a ByteBuffer to an animated Drawable (animated WebP), appended to the
 * registry by GlobalApplication.registerGlideLoaders.
 */
public class ByteBufferDrawableDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    private final Context context;

    public ByteBufferDrawableDecoder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        if (!AnimatedImages.isSupported()) {
            return false;
        }
        ByteBuffer view = source.duplicate();
        byte[] header = new byte[Math.min(AnimatedImages.HEADER_SIZE, view.remaining())];
        view.get(header);
        return AnimatedImages.isAnimatedWebp(header, header.length);
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        return AnimatedImages.decode(source, width, height);
    }
}
