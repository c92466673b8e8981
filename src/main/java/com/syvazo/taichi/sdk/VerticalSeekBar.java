/*
 * A seek bar drawn and operated vertically by reusing AbsSeekBar's horizontal logic. onSizeChanged
 * swaps width and height so the superclass lays its track out along the view's height, and onDraw
 * rotates the canvas to match. onTouchEvent maps each touch to a progress value through
 * updateProgress and reports only the start and end of a drag to its own listener. Key events have
 * their d-pad directions rotated before dispatch.
 */
package com.syvazo.taichi.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSeekBar;

public class VerticalSeekBar extends AbsSeekBar {
  /**
   * Set in onMeasure and read by onDraw for the translation that follows the rotation, so a
   * measure pass must come before drawing.
   */
  public int measuredHeight;
  /**
   * May be null; both notify methods check it before calling.
   */
  public OnSeekBarChangeListener seekBarListener;
  public Drawable thumbDrawable;
  public int measuredWidth;

  public VerticalSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.seekBarStyle);
  }

  public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Stops a scrolling parent from taking over the gesture while the user drags the thumb.
   */
  public final void disallowParentIntercept() {
    if (getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
  }

  public void notifyStartTracking() {
    if (seekBarListener != null) {
      seekBarListener.onStartTrackingTouch(this);
    }
  }

  public void notifyStopTracking() {
    if (seekBarListener != null) {
      seekBarListener.onStopTrackingTouch(this);
    }
  }

  // Maps the touch y position to progress: bottom edge is 0, top edge is max.
  public final void updateProgress(MotionEvent event) {
    float progress = 0;
    final int scaleHeight = getHeight();
    int workingHeight = scaleHeight - getPaddingBottom() - getPaddingTop();
    int y = (int) event.getY();
    // Touches below the bottom padding leave progress at 0. For example, with height 200 and both
    // paddings 10, the working height is 180; y = 100 gives (200 - 10 - 100) / 180 = 0.5, which is
    // 50 when max is 100.
    if (y <= scaleHeight - getPaddingBottom()) {
      if (y < getPaddingTop()) {
        progress = 1.f;
      } else {
        progress = (float) (scaleHeight - getPaddingBottom() - y) / (float) workingHeight;
      }
    }

    // Casting truncates, so a fraction 0.999 with max 100 becomes 99.
    setProgress((int) (progress * getMax()));
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      // Key-up and other non-down actions are reported as not handled.
      return false;
    }
    // Rotate the d-pad directions to match the vertical orientation.
    KeyEvent newEvent = null;
    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        break;
      case KeyEvent.KEYCODE_DPAD_LEFT:
        newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        break;
      case KeyEvent.KEYCODE_DPAD_UP:
        newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        break;
      case KeyEvent.KEYCODE_DPAD_DOWN:
        newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        break;
      default:
        // Other keys are dispatched as a new event that carries only the action and key code.
        newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, event.getKeyCode());
        break;

    }

    return newEvent.dispatch(this);
  }

  // Draws the horizontal seek bar rotated by 90 degrees.
  @Override
  public void onDraw(Canvas c) {
    c.rotate(-90);
    // After the -90 degree turn, this shift brings the track back into view, running upward from
    // the bottom edge, so the drawing matches updateProgress.
    c.translate(-measuredHeight, 0);
    super.onDraw(c);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Uses the spec sizes directly, whatever the spec mode, and skips the superclass measurement.
    measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Passes height as width and width as height, so the track length follows the view's height.
    super.onSizeChanged(h, w, oldw, oldh);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }

    // The listener only hears about start and stop of tracking. Progress changes go through
    // setProgress alone.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        setPressed(true);
        notifyStartTracking();
        updateProgress(event);
        break;
      case MotionEvent.ACTION_MOVE:
        updateProgress(event);
        disallowParentIntercept();
        break;
      case MotionEvent.ACTION_UP:
        updateProgress(event);
        notifyStopTracking();
        setPressed(false);
        break;
      case MotionEvent.ACTION_CANCEL:
        // A cancelled gesture ends tracking without moving the progress.
        notifyStopTracking();
        setPressed(false);
        break;
    }
    // Returning true for every action while enabled keeps the following events of the gesture
    // coming to this view.
    return true;
  }

  public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
    this.seekBarListener = listener;
  }

  @Override
  public void setThumb(Drawable thumb) {
    thumbDrawable = thumb;
    super.setThumb(thumb);
  }

  /**
   * This separate interface has no progress callback, unlike AbsSeekBar's usual listener.
   */
  public interface OnSeekBarChangeListener {
    void onStartTrackingTouch(VerticalSeekBar seekBar);

    void onStopTrackingTouch(VerticalSeekBar seekBar);
  }
}
