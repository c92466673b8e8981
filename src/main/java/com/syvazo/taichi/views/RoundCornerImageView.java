/*
 * Draws an image clipped to a rounded rectangle whose four corners can each have their own radius.
 * readAttributes loads the radii from XML, and any corner left at zero falls back to the shared
 * radius. onDraw rebuilds the clip path from the measured size on every draw, then lets the image
 * view draw inside it.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvazo.taichi.R;

public class RoundCornerImageView extends AppCompatImageView {
    public int radius;
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final PaintFlagsDrawFilter drawFilter =
            new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public final void readAttributes(Context context, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
            // attribute indices within the RoundCornerImageView styleable
            radius = a.getDimensionPixelOffset(0, 0);
            // Each corner is read from its own styleable index, and the order does not follow the
            // field order.
            leftTopRadius =
                    a.getDimensionPixelOffset(
                            2, 0);
            rightTopRadius =
                    a.getDimensionPixelOffset(
                            4, 0);
            rightBottomRadius =
                    a.getDimensionPixelOffset(
                            3, 0);
            leftBottomRadius =
                    a.getDimensionPixelOffset(
                            1, 0);
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // line.
            a.recycle();
        }
        // A corner of 0 counts as unset, so it takes the shared radius; for example, radius 8 and
        // leftTop 0 give leftTop 8. As a result, XML cannot make one corner square while radius is
        // nonzero.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        // Turns on anti-aliasing and bitmap filtering for everything drawn to this canvas, which
        // smooths the clipped curved edges.
        canvas.setDrawFilter(drawFilter);
        bounds.set(0,
                0,
                getMeasuredWidth(),
                getMeasuredHeight());
        // The array holds x/y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. Equal x and y make each corner circular.
        path.addRoundRect(bounds, new float[]{leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // The clip must be set before super.onDraw, so image pixels outside the rounded path are
        // discarded.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Overwrites all four corners at once. None of the setters invalidates the view, so a change
     * shows only on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        this.leftBottomRadius = radius;
        this.rightBottomRadius = radius;
        this.rightTopRadius = radius;
        this.leftTopRadius = radius;
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RoundCornerImageView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }
}
