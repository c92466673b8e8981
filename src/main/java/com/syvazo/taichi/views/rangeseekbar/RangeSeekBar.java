/*
 * Keeps a selected start and end inside an absolute range as doubles, draws them as a gray track
 * with a red span and two thumbs, and lets the user drag either thumb. valueToX and xToValue
 * convert between values and screen positions, and both inset the track by half a thumb at each
 * end. A drag begins on ACTION_DOWN, which picks a thumb into draggingMin; moves then update only
 * that thumb, and UP or CANCEL clears it. The range listener hears each step with values passed
 * through toValue, while the status listener hears only the start and end of a drag.
 */
package com.syvazo.taichi.views.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A seek bar with two thumbs that select a range (start and end) between an absolute minimum and
 * maximum. Values are kept as doubles and handed out through {@link #toValue(double)}, which a
 * subclass fixes to its number type.
 */
public abstract class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeChangeListener<T> {
        /** Called on down, move and up while a thumb is dragged. */
        void onRangeChanged(RangeSeekBar<?> bar, T min, T max, MotionEvent event, boolean isMinValueDragging);
    }

    public interface StatusListener {
        /** A drag has ended and the bar is at rest. */
        void onIdle();

        /** isIdle is false when a drag starts and true when it ends. */
        void onStatusChanged(boolean isIdle);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;
    /**
     * Values are doubles whatever T is. Every setter and the touch code keep absoluteMin <=
     * selectedMin <= selectedMax <= absoluteMax, and the 0..100 defaults hold until setRange is
     * called.
     */
    private double absoluteMin = 0;
    private double absoluteMax = 100;
    private double selectedMin = 0;
    private double selectedMax = 100;
    private Drawable minThumb;
    private Drawable maxThumb;
    /**
     * Half the drawn thumb size in pixels. thumbHalfWidth also insets the track at both ends, so a
     * thumb at either end stays inside the view.
     */
    private float mThumbHalfHeight;
    private float thumbHalfWidth;
    private int barHeight;
    /**
     * Null when no drag is under way, true while the start thumb is dragged and false while the
     * end thumb is dragged.
     */
    private Boolean draggingMin;
    private OnRangeChangeListener<T> listener;
    private StatusListener statusListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        // The defaults are a 20 dp square thumb and a 3 dp track, turned into pixels by the
        // density; setThumbs replaces the thumb size when images are set.
        mThumbHalfHeight = 10 * density;
        thumbHalfWidth = 10 * density;
        barHeight = Math.round(3 * density);
    }

    /**
     * Turns an internal double into the subclass's number type for the getters and the range
     * listener.
     */
    protected abstract T toValue(double value);

    public void setRange(T min, T max) {
        absoluteMin = min.doubleValue();
        // A max below min is raised to min, so the span is never negative. The current selection
        // is then clamped into the new range; e.g. a selection of 0..100 under setRange(10, 50)
        // becomes 10..50.
        absoluteMax = Math.max(absoluteMin, max.doubleValue());
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
    }

    /** Thumb images for the start and the end of the range (drawable resource ids). */
    public void setThumbs(int minThumbRes, int maxThumbRes) {
        minThumb = ContextCompat.getDrawable(getContext(), minThumbRes);
        maxThumb = ContextCompat.getDrawable(getContext(), maxThumbRes);
        // The thumb half sizes start at the 10 dp default and only grow to fit a larger image. A
        // drawable that is missing or has no intrinsic height leaves them unchanged. E.g. at
        // density 2, a 60 by 40 px image gives a half width of 30 and a half height of 20.
        float halfHeight = 10 * density;
        float halfWidth = 10 * density;
        for (Drawable d : new Drawable[]{minThumb, maxThumb}) {
            if (d != null && d.getIntrinsicHeight() > 0) {
                halfHeight = Math.max(halfHeight, d.getIntrinsicHeight() / 2f);
                halfWidth = Math.max(halfWidth, d.getIntrinsicWidth() / 2f);
            }
        }
        mThumbHalfHeight = halfHeight;
        thumbHalfWidth = halfWidth;
        // The measured height depends on the thumb height, so a new layout pass is needed and not
        // only a redraw.
        requestLayout();
        invalidate();
    }

    public T getSelectedMinValue() {
        return toValue(selectedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(selectedMax);
    }

    public void setSelectedMinValue(T value) {
        // The value is clamped into the absolute range and capped at the current end, so the
        // thumbs cannot cross; setSelectedMaxValue mirrors this for the start.
        selectedMin = Math.min(clamp(value.doubleValue()), selectedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        selectedMax = Math.max(clamp(value.doubleValue()), selectedMin);
        invalidate();
    }

    /** Selects the whole range again. */
    public void resetSelection() {
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        invalidate();
    }

    public float getmThumbHalfHeight() {
        return mThumbHalfHeight;
    }

    public int getBarHeight() {
        return barHeight;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    private double clamp(double value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    /**
     * Maps a value linearly onto the track between the two half-thumb insets. E.g. width 300, half
     * width 20, range 0..1000: usable is 260, and value 250 gives 20 + 0.25 * 260 = 85. An empty
     * span puts every value at the left inset.
     */
    private float valueToX(double value) {
        double span = absoluteMax - absoluteMin;
        float usable = getWidth() - 2 * thumbHalfWidth;
        double fraction = span <= 0 ? 0 : (value - absoluteMin) / span;
        return (float) (thumbHalfWidth + fraction * usable);
    }

    /**
     * Inverse of valueToX, with the fraction clamped to 0..1, so a finger past either end yields
     * absoluteMin or absoluteMax. In the example above, x = 85 gives back 250. A view too narrow
     * for the thumbs returns absoluteMin.
     */
    private double xToValue(float x) {
        float usable = getWidth() - 2 * thumbHalfWidth;
        if (usable <= 0) {
            return absoluteMin;
        }
        double fraction = Math.max(0, Math.min(1, (x - thumbHalfWidth) / usable));
        return absoluteMin + fraction * (absoluteMax - absoluteMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width limit the bar asks for 200 dp; otherwise it takes the offered width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // The height is the thumb height, lowered to the offered size when a limit is given but
        // never raised to fill it.
        int height = (int) Math.ceil(mThumbHalfHeight * 2);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // The gray track spans the usable width. barRect is then narrowed to the selected span for
        // the red overlay, and the thumbs are drawn last so they sit above both.
        barRect.set(thumbHalfWidth, cy - barHeight / 2f, getWidth() - thumbHalfWidth, cy + barHeight / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawRect(barRect, paint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        barRect.left = minX;
        barRect.right = maxX;
        paint.setColor(Color.parseColor("#FE4545"));
        canvas.drawRect(barRect, paint);
        drawThumb(canvas, minThumb, minX, cy);
        drawThumb(canvas, maxThumb, maxX, cy);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, float x, float cy) {
        if (thumb != null) {
            // The bounds centre the image on x and on the track line; without an image, a white
            // circle of the smaller half size is drawn instead.
            thumb.setBounds((int) (x - thumbHalfWidth), (int) (cy - mThumbHalfHeight),
                    (int) (x + thumbHalfWidth), (int) (cy + mThumbHalfHeight));
            thumb.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, Math.min(thumbHalfWidth, mThumbHalfHeight), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float minX = valueToX(selectedMin);
                float maxX = valueToX(selectedMax);
                float x = event.getX();
                // A touch is taken only within two half-widths (one thumb width) of either thumb.
                // E.g. with a half width of 20, a touch 35 px from the start thumb is taken, while
                // one 45 px from both is refused, and returning false lets the gesture go to other
                // views.
                if (Math.abs(x - minX) > thumbHalfWidth * 2 && Math.abs(x - maxX) > thumbHalfWidth * 2) {
                    return false;
                }
                // on overlapping thumbs the one nearer the touch is taken; on a tie the start,
                // unless the start sits at the absolute minimum, then the end
                float minDistance = Math.abs(x - minX);
                float maxDistance = Math.abs(x - maxX);
                // The tie rule matters when both thumbs sit at one spot. At the absolute minimum
                // the start thumb could not move, since it can go neither below the minimum nor
                // past the end, so the end thumb is taken and can be pulled right.
                draggingMin = minDistance < maxDistance || (minDistance == maxDistance && selectedMin > absoluteMin);
                // Keeps a scrolling parent from intercepting the rest of the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (statusListener != null) {
                    statusListener.onStatusChanged(false);
                }
                notifyChange(event);
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin == null) {
                    return false;
                }
                double value = xToValue(event.getX());
                if (draggingMin) {
                    // Each thumb is capped by the other, so the start can be pushed up to the end
                    // but never past it.
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                notifyChange(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingMin == null) {
                    return false;
                }
                // The last notification goes out before draggingMin is cleared, because
                // notifyChange unboxes it into a boolean and a null would throw.
                notifyChange(event);
                draggingMin = null;
                setPressed(false);
                if (statusListener != null) {
                    // The status listener hears the end of a drag twice: first as a status change
                    // to idle, then through onIdle.
                    statusListener.onStatusChanged(true);
                    statusListener.onIdle();
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while a drag is under
                // way.
                return draggingMin != null;
        }
    }

    private void notifyChange(MotionEvent event) {
        if (listener != null) {
            listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue(), event, draggingMin);
        }
    }
}
