/*
 * Coordinates snackbar timeouts on the main thread through one lazily created shared instance.
 * Each record holds its callback weakly plus a duration; scheduleTimeout posts a MSG_TIMEOUT
 * message carrying the record, and handleMessage passes it to onTimeout, which dismisses it with
 * event 2 only if it is still the current or next record. pauseTimeout and resumeTimeout act only
 * on the current record when its callback matches, removing or reposting its pending message. The
 * state changes in onTimeout, pauseTimeout and resumeTimeout happen under lock, and onTimeout
 * calls cancelSnackbarRecordLocked while holding it.
 */
package app.swipedismiss;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {

    public static SnackbarManager instance;

    public static SnackbarManager getInstance() {
        if (instance == null)
            instance = new SnackbarManager();
        return instance;
    }

    public final Object lock = new Object();
    /**
     * Bound to the main looper, so timeouts run on the UI thread whichever thread scheduled them;
     * each message uses its record as the token for later removal.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_TIMEOUT:
                    SnackbarRecord record = (SnackbarRecord) message.obj;
                    SnackbarManager.this.onTimeout(record);
                    return true;
            }
            return false;
        }
    });

    private static final int MSG_TIMEOUT = 0;

    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public static class SnackbarRecord {
        /**
         * Held weakly; once the callback is collected, the record matches no callback and
         * cancelling it returns false.
         */
        public WeakReference<Callback2> callbackRef;
        public int duration;
        public boolean paused;

        public boolean matchesCallback(Callback2 callback) {
            // Compares by identity; a null argument never matches.
            return callback != null && callbackRef.get() == callback;
        }
    }

    public interface Callback2 {
        void onDismissed(int event);
    }

    public final boolean isCurrent(Callback2 callback) {
        return currentRecord != null && currentRecord.matchesCallback(callback);
    }

    public final boolean cancelSnackbarRecordLocked(SnackbarRecord record, int event) {
        final Callback2 callback = record.callbackRef.get();
        // When the callback is gone, pending messages are left in place and false is returned.
        if (callback != null) {
            // Make sure we remove any pending messages for the record
            handler.removeCallbacksAndMessages(record);
            callback.onDismissed(event);
            return true;
        }
        return false;
    }

    public void onTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                // 2: dismissed by timeout
                cancelSnackbarRecordLocked(record, 2);
            }
        }
    }

    /**
     * Pauses the timeout of the given {@link Callback2}.
     */
    public void pauseTimeout(Callback2 callback) {
        synchronized (lock) {
            // Only the current record can be paused; a second pause is ignored, and removing its
            // messages stops the pending timeout.
            if (isCurrent(callback) && !currentRecord.paused) {
                currentRecord.paused = true;
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }

    /**
     * Resumes the timeout of the given {@link Callback2}.
     */
    public void resumeTimeout(Callback2 callback) {
        synchronized (lock) {
            if (isCurrent(callback) && currentRecord.paused) {
                currentRecord.paused = false;
                // Restarts the full duration, not the time left: a 2750 ms timeout paused after 2
                // s fires 2750 ms after the resume.
                scheduleTimeout(currentRecord);
            }
        }
    }

    /**
     * Schedules timeout of given {@link SnackbarRecord}.
     */
    public final void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            // A duration of -2 never times out.
            return;
        }
        // Positive durations are milliseconds; -1 becomes 1500 ms; 0 and other negatives become
        // 2750 ms, e.g. duration 0 fires after 2750 ms.
        int durationMs = record.duration;
        if (durationMs <= 0) {
            if (durationMs == -1) {
                durationMs = 1500;
            } else {
                durationMs = 2750;
            }
        }
        // Removing earlier messages first keeps at most one pending timeout per record when it is
        // rescheduled.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }
}
