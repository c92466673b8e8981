package app.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Runs an action after a number of taps in quick succession (each within 500 ms of the one
 * before), as hidden debug triggers on titles do.
 */
public class RunnableClickListener implements View.OnClickListener {
    private static final long MAX_GAP_MS = 500L;

    private final int count;
    private final Runnable action;
    private int taps;
    private long lastTap;

    public RunnableClickListener(int count, Runnable action) {
        this.count = count;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A gap of 500 ms or less adds a tap, and a longer one starts again at 1. With count 5,
        // five taps each within 500 ms run the action.
        taps = now - lastTap <= MAX_GAP_MS ? taps + 1 : 1;
        lastTap = now;
        if (taps >= count) {
            // Reset, so the next run needs count taps again.
            taps = 0;
            action.run();
        }
    }
}
