package imagedecoder;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Shared checks and decoding for the animated-image decoders: animated WebP is decoded by the
 * platform ImageDecoder (Android P and later) into an AnimatedImageDrawable, which Glide 4.12
 * can't do itself (it decodes only the first frame of a WebP).
 */
final class AnimatedImages {
    /** RIFF header (12) + "VP8X" chunk header (8) + flags byte. */
    static final int HEADER_SIZE = 21;
    private static final int ANIMATION_FLAG = 0x02;

    private AnimatedImages() {
    }

    static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** True for an extended WebP header whose VP8X flags mark an animation. */
    static boolean isAnimatedWebp(byte[] h, int length) {
        return length >= HEADER_SIZE
                && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
                && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P'
                && h[12] == 'V' && h[13] == 'P' && h[14] == '8' && h[15] == 'X'
                && (h[20] & ANIMATION_FLAG) != 0;
    }

    static AnimatedDrawableResource decode(ByteBuffer buffer, final int width, final int height) throws IOException {
        if (!isSupported()) {
            throw new IOException("Animated images need Android P or later");
        }
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            // Glide's SIZE_ORIGINAL (Integer.MIN_VALUE) or a non-positive size keeps the image size.
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new AnimatedDrawableResource(drawable);
    }
}
