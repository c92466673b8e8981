/*
 * Draws a crop frame over a view: the area outside the crop shape is filled with a paint, the
 * frame outline is stroked and the crop size is printed near the top. The crop lives in cropRectF
 * in image coordinates. updateDisplayRect maps it through matrix into displayRect, which draw
 * uses, so it must run after the crop or matrix changes and before drawing. The view, rectangles,
 * matrix, drawable and paints that draw uses must be set before it runs.
 */
package com.syvazo.taichi.views;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;

import app.device.DeviceInfo;

/**
 * HighlightView draws and highlights the cropping rectangle.
 */
public class HighlightView {

    public enum ModifyMode {None, Move, Grow}

    public View view;

    public boolean isHidden;

    public Rect displayRect;
    public RectF cropRectF, outerRect;
    public Matrix matrix;

    public Drawable handleDrawable;
    public TextPaint sizeTextPaint;
    public Paint framePaint;
    public Paint focusPaint;
    public Paint dimPaint;
    public boolean active = false;
    public boolean circle = false;

    public void draw(Canvas canvas) {
        if (isHidden) return;
        canvas.save();
        Path path = new Path();

        // When inactive, only a black rectangle is drawn at displayRect with framePaint, with no
        // fill outside it and no handles.
        if (!isActive()) {
            framePaint.setColor(0xFF000000);
            canvas.drawRect(displayRect, framePaint);
            canvas.restore();
        } else {
            Rect r = new Rect();
            view.getDrawingRect(r);


            if (circle) {
                float width = displayRect.width();
                float height = displayRect.height();
                // The radius is half the width, so a non-square displayRect still gives a circle.
                path.addCircle(displayRect.left + width / 2, displayRect.top + height / 2, width / 2, Path.Direction.CW);
                framePaint.setColor(0xFFEF04D6);
            } else {

                path.addRect(new RectF(displayRect), Path.Direction.CW);
                framePaint.setColor(0xFFFF8A00);
                framePaint.setColor(0x00000000);

                handleDrawable.setBounds(displayRect.left - 1, displayRect.top - 1, displayRect.right + 1, displayRect.bottom + 1);
                handleDrawable.draw(canvas);
            }

            // The difference clip leaves only the area outside the crop shape paintable, so the
            // fill below covers outerRect around the crop but not inside it; restore then drops
            // the clip before the outline is drawn.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(outerRect, isActive() ? focusPaint : dimPaint);

            canvas.restore();
            canvas.drawPath(path, framePaint);
        }

        // 在视图上方居中绘制裁剪区域的宽高尺寸
        if (DeviceInfo.sdkReady) {
            // Sizes come from cropRectF and are rounded. Example: a crop of 300.4 by 199.6 prints
            // as "300X200", centred horizontally at one eighth of the view height.
            String str = Math.round(cropRectF.width()) + "X" + Math.round(cropRectF.height());
            int y = view.getHeight() / 8;
            float x = (view.getWidth() - sizeTextPaint.measureText(str)) / 2;
            canvas.drawText(str, x, y, sizeTextPaint);
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * 计算显示矩形
     */
    public final Rect computeDisplayRect() {
        RectF r = new RectF(cropRectF.left, cropRectF.top, cropRectF.right, cropRectF.bottom);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /**
     * 按照缩放和平移后的显示矩形更新显示矩形
     */
    public void updateDisplayRect() {
        displayRect = computeDisplayRect();
    }

}
