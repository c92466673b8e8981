/*
 * A Glide transformation that redraws each bitmap with rounded corners, using a radius given in dp
 * and stored in pixels. Glide caches by equals, hashCode and the disk-cache key, and all three are
 * built from the radius. Transforms with equal radii therefore share cached results, while
 * different radii do not. transform paints the source through a shader into a same-size ARGB_8888
 * bitmap, taken from the pool when the pool has one.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedBitmapTransformation extends BitmapTransformation {

    /**
     * Pixel radius after dp conversion, used both for drawing and for cache identity.
     */
    public float radius = 0f;

    public RoundedBitmapTransformation(Context context, int radius) {
        this.radius = ActivityUtil.dpToPx(context, radius);
    }

    /**
     * Writes the class name and radius to the cache key, so transformations with different radii
     * produce different keys.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedBitmapTransformation
                && Float.compare(((RoundedBitmapTransformation) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    public final Bitmap roundBitmap(BitmapPool pool, Bitmap source) {

        if (source == null)
            return null;

        // The size follows the source rather than outWidth and outHeight, so no scaling happens
        // here.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();

        // CLAMP only matters beyond the source edges, which the drawn rect never reaches because
        // it matches the source size.
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f,0f,source.getWidth(),source.getHeight());

        canvas.drawRoundRect(rectF, radius,radius,paint);

        return result;
    }
}
