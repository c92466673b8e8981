package imagedecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Glide decoder from an InputStream to an animated Drawable (animated WebP), appended to the
 * registry by GlobalApplication.registerGlideLoaders. Glide hands decoders a mark-supporting
 * stream, so the header is read and the stream reset.
 */
public class StreamDrawableDecoder implements ResourceDecoder<InputStream, Drawable> {
    private final Context context;

    public StreamDrawableDecoder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        if (!AnimatedImages.isSupported() || !source.markSupported()) {
            return false;
        }
        byte[] header = new byte[AnimatedImages.HEADER_SIZE];
        source.mark(AnimatedImages.HEADER_SIZE);
        try {
            int read = 0;
            while (read < header.length) {
                int n = source.read(header, read, header.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return AnimatedImages.isAnimatedWebp(header, read);
        } finally {
            source.reset();
        }
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = source.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return AnimatedImages.decode(ByteBuffer.wrap(out.toByteArray()), width, height);
    }
}
