/*
 * Turns double taps into zoom steps and single taps into photo or view tap callbacks, all through
 * a PhotoViewAttacher. The attacher supplies the scale limits, the displayed image rectangle and
 * the listeners. When no attacher is set, the handlers return false.
 */
package com.syvazo.taichi.views.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * @Description: 双击的监听
 */
public class GestureListener implements GestureDetector.OnDoubleTapListener {
    public PhotoViewAttacher attacher;

    public GestureListener(PhotoViewAttacher attacher) {
        setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (attacher == null)
            return false;
        try {
            // 当前的缩放比例
            float scale = attacher.getScale();
            float x = event.getX();
            float y = event.getY();
            // Each double tap moves to the next step: below medium goes to medium, from medium up
            // to below maximum goes to maximum, and otherwise it falls back to minimum. With
            // limits of 1, 1.75 and 3, a scale of 2 becomes 3 and a scale of 3 becomes 1. The tap
            // point is passed along as the focus.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        }
        return true;
    }

    
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * 用于判断点ImageView时的xy坐标
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (attacher == null)
            return false;

        ImageView imageView = attacher.getImageView();
        if (null != attacher.getOnPhotoTapListener()) {
            RectF displayRect = attacher.getDisplayRect();
            if (null != displayRect) {
                float x = event.getX(), y = event.getY();
                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // Gives the tap position as a fraction of the displayed image; with left at
                    // 100 and width 400, a tap at x 300 gives 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                } else {
                    // A tap outside the image is reported and then falls through to the view tap
                    // listener. A tap on the image returns before reaching that listener.
                    attacher.getOnPhotoTapListener().onOutsidePhotoTap();
                }
            }
        }
        if (null != attacher.getOnViewTapListener()) {
            attacher.getOnViewTapListener().onViewTap(imageView, event.getX(), event.getY());
        }
        return false;
    }
}
