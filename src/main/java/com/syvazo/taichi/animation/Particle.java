/*
 * Holds one bitmap particle's motion and appearance state. update derives position and rotation
 * from the time since startTime, runs each modifier, and returns false after lifetime. draw then
 * renders the bitmap with the current rotation, scale, translation and alpha.
 */
package com.syvazo.taichi.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import modifiers.ParticleModifier;

public class Particle {
    public float x;
    public float y;

    public long startTime;
    public float startX;
    public float startY;

    public Bitmap bitmap;
    public long lifetime;
    public float scale = 1f;
    public int alpha = 255;
    public float rotation;

    public float initialRotation = 0f;
    public float angularSpeed = 0f;

    public float accelerationX;
    public float accelerationY;
    public float velocityX = 0f;
    public float velocityY = 0f;
    public int pivotX;
    public int pivotY;

    public List<ParticleModifier> modifiers;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint();

    public void draw(Canvas canvas) {
        // Reset so transforms don't build up between frames; rotation and scale pivot on the
        // bitmap point, then the result moves to x, y.
        matrix.reset();
        matrix.postRotate(rotation, pivotX, pivotY);
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postTranslate(x, y);
        paint.setAlpha(alpha);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public boolean update(long timestamp) {
        //偏移时间ms
        long milisDelta = timestamp - startTime;
        float secondsDelta = milisDelta;
        // Past lifetime, the fields keep their last values and no modifier runs.
        if (milisDelta > lifetime) return false;
        // Elapsed time stays in milliseconds, so velocity is pixels per ms: startX 10, velocityX
        // 0.2 and no acceleration give x = 110 at 500 ms.
        x = startX + velocityX * secondsDelta + accelerationX * secondsDelta * secondsDelta;
        y = startY + velocityY * secondsDelta + accelerationY * secondsDelta * secondsDelta;

        // Only rotation divides by 1000, so angularSpeed is degrees per second: 90 at 500 ms adds
        // 45.
        rotation = initialRotation + angularSpeed * secondsDelta / 1000;
        for (int i = 0; i < modifiers.size(); i++) {
            modifiers.get(i).apply(this, milisDelta);
        }

        return true;
    }
}
