/*
 * Reports when a horizontal scroll comes to rest after the finger lifts, and passes every scroll
 * offset change to an optional listener. The view installs its own ScrollTouchListener when
 * constructed. On lift or cancel, that listener posts a delayed check to ScrollIdleHandler. The
 * handler compares the saved lastScrollX with the current offset and re-posts every 100 ms until
 * two readings match, then calls scrollIdleListener. lastScrollX is the state the touch listener
 * and the handler share.
 */
package com.syvazo.taichi.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.syvazo.basic.utils.LogUtils;

public class CustomHorizontalScrollView extends HorizontalScrollView {
    // After the finger is lifted, polls the scroll position until it stops changing
    public static class ScrollTouchListener implements OnTouchListener {
        /**
         * Built with the no-argument Handler constructor, so its messages run on the Looper of the
         * thread that creates the listener, which is the thread constructing the view.
         */
        public static class ScrollIdleHandler extends Handler {
            public final ScrollTouchListener touchListener;

            public ScrollIdleHandler(ScrollTouchListener listener) {
                super();
                touchListener = listener;
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                View view = (View) msg.obj;
                // Only the message code posted by onTouch and by the re-post below is handled;
                // other codes are ignored.
                if (msg.what == -889275714) {
                    // Example: lastScrollX is 0 and a fling leaves the view at 120, so the values
                    // differ, 120 is stored and the check repeats in 100 ms; if the offset is
                    // still 120 then, idle is reported and polling stops.
                    if (touchListener.lastScrollX == view.getScrollX()) {
                        LogUtils.logMessage("tagg", "onScrollIdle, finalX=" + touchListener.lastScrollX, null, 4);
                        if (touchListener.scrollView.scrollIdleListener != null) {
                            touchListener.scrollView.scrollIdleListener.onScrollIdle();
                        }
                    } else {
                        touchListener.idleHandler.sendMessageDelayed(touchListener.idleHandler.obtainMessage(-889275714, view), 100);
                        touchListener.lastScrollX = view.getScrollX();
                    }
                }
            }
        }

        /**
         * Keeps its value between gestures, so a lift with no movement since the previous check
         * reports idle on the first check.
         */
        public int lastScrollX = 0;
        public final CustomHorizontalScrollView scrollView;
        public final Handler idleHandler;

        public ScrollTouchListener(CustomHorizontalScrollView view) {
            super();
            scrollView = view;
            idleHandler = new ScrollIdleHandler(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The first reading happens shortly after the lift. Returning false below
                    // leaves the event to the scroll view, so normal scrolling and flinging still
                    // happen.
                    idleHandler.sendMessageDelayed(idleHandler.obtainMessage(-889275714, v), 5);
                    break;
            }
            return false;
        }
    }

    public interface ScrollIdleListener {
        void onScrollIdle();
    }

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public ScrollChangeListener scrollChangeListener = null;
    public ScrollIdleListener scrollIdleListener = null;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }

        LogUtils.logMessage("tagg", "l = [" + l + "], t = [" + t + "], oldl = [" + oldl + "], oldt = [" + oldt + "]", null, 4);

    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchListener();
    }

    public final void initTouchListener() {
        ScrollTouchListener listener = new ScrollTouchListener(this);
        setOnTouchListener(listener);
    }

}
