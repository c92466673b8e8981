/*
 * Static helpers that turn bitmaps into bytes, files and images: PNG encoding, size-capped JPEG
 * thumbnails, writing Base64 image data to disk, rendering drawables to bitmaps, and drawing a
 * white, width-limited title over a masked cover. measureTextWidth drives both the truncation and
 * the vertical placement of the title in drawTitleOnBitmap. compressThumbnail falls back to
 * loadDefaultBitmap when given null, and to bitmapToPngBytes when JPEG encoding throws. Several
 * methods take a flag that decides whether the input bitmap is recycled, so callers must not reuse
 * a bitmap they handed over with that flag set.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Encodes the whole bitmap as PNG, where the quality of 100 has no effect because PNG is
     * lossless. Recycling right after compress loses nothing, since the encoded bytes already sit
     * in the stream, but the caller's bitmap is unusable afterwards when willRecycle is true.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean willRecycle) {
        byte[] bytes = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (willRecycle) {
            bitmap.recycle();
        }
        bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return bytes;
    }

    /**
     * Returns 0 on success and 1 on any failure, including a null string, malformed Base64 or a
     * path that cannot be opened. A data-URI header such as "data:image/png;base64," is dropped by
     * keeping the second comma-separated piece.
     */
    public static int saveBase64ToFile(String bitmapBase64Data, String savePath) {
        int result = 1;
        try {
            if (bitmapBase64Data.contains(",")) {
                bitmapBase64Data = bitmapBase64Data.split(",")[1];
            }
            byte[] bytes = Base64.decode(bitmapBase64Data, 0);
            FileOutputStream fos = new FileOutputStream(savePath);
            fos.write(bytes);
            fos.flush();
            fos.close();
            result = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * For a 300 px wide cover, w is 280, leaving a 10 px margin on each side that matches the x
     * offset of 10 used below. limitWidth is then 2 × 280 − 30 = 530, the budget for a title that
     * wraps onto two lines.
     */
    public static Bitmap drawTitleOnBitmap(Resources resource, Bitmap bitmap, String title) {
        int w = bitmap.getWidth() - 20;
        int limitWidth = (w * 2) - 30;
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The cover_mask resource is stretched to the source size without filtering and drawn over
        // the image before the text, so the title is drawn on top of the mask.
        Bitmap bg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resource, R.drawable.cover_mask), bitmap.getWidth(), bitmap.getHeight(), false);
        LogUtils.info("BitmapUtils", " bg.getHeight " + bg.getHeight() + " bg.getWidth " + bg.getWidth());
        Canvas canvas = new Canvas(b);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bg, 0.0f, 0.0f, null);
        TextPaint paint = new TextPaint();
        paint.setTextSize(20.0f);
        paint.setAntiAlias(true);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        paint.setColor(-1);
        if (measureTextWidth(paint, title) > limitWidth) {
            String tempStr = null;
            boolean shortened = false;
            // Each pass drops two more characters from the end. For a 20-character title, pass 1
            // tries 18 characters and pass 2 tries 16; the first prefix narrower than limitWidth
            // gets "..." appended.
            for (int i = 1; i < title.length(); i++) {
                tempStr = title.substring(0, title.length() - (i * 2));
                if (measureTextWidth(paint, tempStr) < limitWidth) {
                    title = tempStr + "...";
                    shortened = true;
                    break;
                }
            }
            // When no tried prefix fits, the last one tried is used without an ellipsis.
            if (!shortened) {
                title = tempStr;
            }
        }
        // StaticLayout wraps at w, so a title wider than w takes a second line. Such a title
        // starts 20 px higher, at y 180 instead of 200. Both offsets are fixed pixels and do not
        // scale with the bitmap height.
        StaticLayout layout = new StaticLayout(title, paint, w, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        canvas.save();
        if (measureTextWidth(paint, title) > w) {
            canvas.translate(10.0f, 180.0f);
        } else {
            canvas.translate(10.0f, 200.0f);
        }
        layout.draw(canvas);
        canvas.save();
        canvas.restore();
        return b;
    }

    /**
     * A BitmapDrawable hands back its own backing bitmap, not a copy, so recycling the result also
     * breaks the drawable. Any other drawable is rendered into a new ARGB_8888 bitmap, sized from
     * its bounds, or from its intrinsic size when the bounds are empty.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width;
        if (drawable.getBounds().isEmpty()) {
            width = drawable.getIntrinsicWidth();
        } else {
            width = drawable.getBounds().width();
        }
        int height;
        if (drawable.getBounds().isEmpty()) {
            height = drawable.getIntrinsicHeight();
        } else {
            height = drawable.getBounds().height();
        }
        // Drawables without an intrinsic size, such as plain colors, report -1. Clamping to 1
        // keeps createBitmap from throwing on a zero or negative dimension.
        if (width <= 0) {
            width = 1;
        }
        if (height <= 0) {
            height = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds leaves the caller's drawable with bounds equal to the bitmap size after this
        // call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Sums the per-character advance widths, rounding each one up, so the result is never below
     * the exact width: two glyphs of 10.2 px give 22 rather than 20.4. Null or empty text yields 0
     * without touching the paint.
     */
    public static int measureTextWidth(Paint pt, String text) {
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int count = text.length();
        float[] widths = new float[count];
        pt.getTextWidths(text, widths);
        int textWidth = 0;
        int i = 0;
        while (i < count) {
            textWidth += (int) Math.ceil((double) widths[i]);
            i++;
        }
        return textWidth;
    }

    public static Bitmap loadDefaultBitmap(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The 16 KB buffer is scratch space for the decoder. RGB_565 uses 2 bytes per pixel and
        // has no alpha, which halves memory compared with ARGB_8888.
        options.inTempStorage = new byte[16384];
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_default_cover, options);
    }

    /**
     * Returns JPEG bytes no larger than 30720 bytes. If encoding throws, it instead returns a PNG
     * of the bitmap scaled to expectedSize by expectedSize; expectedSize is used only on that
     * fallback path. A null bitmap is replaced by the default cover, which this method then owns
     * and recycles before returning.
     */
    public static byte[] compressThumbnail(Bitmap data, int expectedSize, boolean needToRecyle) {
        byte[] thumbData = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (data == null) {
            data = loadDefaultBitmap(GlobalApplication.getAppContext());
            needToRecyle = true;
        }
        int quality = 100;
        try {
            data.compress(Bitmap.CompressFormat.JPEG, 100, out);
            LogUtils.info("BitmapUtils", String.format("readThumbDataCompress quality=%s", new Object[]{Integer.valueOf(100)}));
            // Lower the JPEG quality step by step until the thumbnail fits in 30 KB
            while (out.toByteArray().length > 30720) {
                int quality2 = quality - 4;
                // reset empties the stream, so each pass measures only its own encoding instead of
                // appending to the previous one.
                out.reset();
                data.compress(Bitmap.CompressFormat.JPEG, quality, out);
                LogUtils.info("BitmapUtils", String.format("readThumbDataCompress quality=%s length=%s", new Object[]{Integer.valueOf(quality2), Integer.valueOf(out.toByteArray().length)}));
                quality = quality2;
            }
            thumbData = out.toByteArray();
            LogUtils.info("BitmapUtils", String.format("readThumbDataCompress result.length=%s", new Object[]{Integer.valueOf(thumbData.length)}));
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                out.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                out.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            throw th;
        }
        if (thumbData == null) {
            quality = expectedSize;
            // expectedSize becomes both width and height, so a non-square source is stretched into
            // a square.
            Bitmap destBmp = Bitmap.createScaledBitmap(data, quality, quality, true);
            // Passing true makes bitmapToPngBytes recycle destBmp, so the check that follows
            // normally finds it already recycled.
            thumbData = bitmapToPngBytes(destBmp, true);
            if (!(destBmp == null || destBmp.isRecycled())) {
                destBmp.recycle();
            }
        }
        // The isRecycled test matters because createScaledBitmap can return the source itself when
        // the size already matches, in which case that source was recycled just above.
        if (needToRecyle && data != null && !data.isRecycled()) {
            data.recycle();
        }
        return thumbData;
    }
}
