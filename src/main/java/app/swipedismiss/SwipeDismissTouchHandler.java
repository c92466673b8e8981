/*
 * Configures a swipe-dismiss behavior and pauses the shared SnackbarManager timeout while a finger
 * is down on the child, resuming it on release or cancel. The callback field picks the record;
 * unless it matches the manager's current record, both calls do nothing.
 */
package app.swipedismiss;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class SwipeDismissTouchHandler {

    public SnackbarManager.Callback2 callback;

    public SwipeDismissTouchHandler(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Set up the dismiss behavior
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Called when we need to handle touch events.
     */
    public void handleTouch(CoordinatorLayout coordinatorLayout, View child, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press that starts inside the child pauses, so a touch elsewhere in the
                // layout leaves the timer running.
                if (coordinatorLayout.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                    SnackbarManager.getInstance().pauseTimeout(callback);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resume is sent unconditionally; the manager ignores it unless the current record
                // is paused.
                SnackbarManager.getInstance().resumeTimeout(callback);
                break;
            default:
                break;
        }
    }

    public boolean canHandle(View child) {
        return child instanceof Snackbar.SnackbarLayout;
    }
}
