package com.syvazo.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Pairs a bitmap with a rotation in degrees that is meant to be applied to it. The bitmap itself
 * is never modified.
 */
public class RotatedBitmap {

    /**
     * Original bitmap.
     */
    public Bitmap bitmap;

    /**
     * Rotation applied to this bitmap.
     */
    public int rotation;

    /**
     * Creates a rotated bitmap.
     *
     * @param bitmap original bitmap.
     */
    public RotatedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = 0;
    }

    /**
     * Get the rotated height.
     *
     * @return the rotated height.
     */
    public int getRotatedHeight() {
        // For 90 or 270 degrees the sides swap: a 400x300 bitmap rotated by 90 is 300 tall.
        if (isQuarterTurn()) {
            return bitmap.getWidth();
        } else {
            return bitmap.getHeight();
        }
    }

    /**
     * Return the rotation transformation matrix.
     *
     * @return the corresponding matrix.
     */
    public Matrix getRotationMatrix() {
        // A rotation of 0 gives the identity matrix. Otherwise the bitmap is centred on the
        // origin, rotated, then moved to the centre of the rotated size. For a 400x300 bitmap at
        // 90 degrees: translate by (-200,-150), rotate, then translate by (150,200). Integer
        // division drops half a pixel on odd sizes.
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.preTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
            matrix.postRotate(rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    /**
     * Get the rotated width.
     *
     * @return the rotated width.
     */
    public int getRotatedWidth() {
        if (isQuarterTurn()) {
            return bitmap.getHeight();
        } else {
            return bitmap.getWidth();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isQuarterTurn() {
        // Only whole multiples of 90 are expected. A value like 45 counts as no quarter turn, so
        // 45/90 gives 0. Negative turns work too: -90 gives -1, which is non-zero.
        return (rotation / 90) % 2 != 0;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
