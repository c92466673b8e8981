package com.syvazo.taichi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' one wait: runs the main looper and its clock until a condition holds, bounded. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    /** Requests answer on io threads and post to the main looper; at most ms of wall time. */
    public static boolean waitFor(long ms, BooleanSupplier condition) throws InterruptedException {
        // Wall time bounds the loop, not looper time, which idleFor moves forward on its own.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Moves the main looper's clock on by 100 ms and runs every post due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            // A real pause, so io threads get time to answer.
            Thread.sleep(50);
        }
        // One last run after time is up, so a post made during the final sleep is still seen.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
