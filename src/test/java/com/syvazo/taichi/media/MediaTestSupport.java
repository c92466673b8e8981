package com.syvazo.taichi.media;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.taichi.app.GlobalApplication;

import config.CostBucketHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/** Shared steps of the media tests: the backend stand-in on loopback and waiting for answers. */
final class MediaTestSupport {
    private static boolean started;

    private MediaTestSupport() {
    }

    /** Starts the backend stand-in (once) and points the app's clients at it. */
    static void useBackend() throws Exception {
        if (!started) {
            BackendServer.start(0);
            started = true;
        }
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    /** The app config the splash loads before any screen behind it opens. */
    static void loadAppConfig() throws InterruptedException {
        CostBucketHelper.save(null);
        GlobalApplication.requestConfig();
        if (!waitFor(() -> CostBucketHelper.get() != null)) {
            throw new AssertionError("app config not loaded from the backend stand-in");
        }
    }

    /** Runs the main looper until condition holds (requests answer on io threads), at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
