package com.syvazo.taichi.media;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.app.GlobalApplication;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiManager;
import config.CostBucketHelper;
import stubs.backend.BackendServer;

/** Shared steps of the media tests: the backend stand-in on loopback and waiting for answers. */
final class MediaTestSupport {
    /**
     * Kept across calls, so the server starts only once while the base URLs are reset on every
     * call.
     */
    private static boolean started;

    private MediaTestSupport() {
    }

    /** Starts the backend stand-in (once) and points the app's clients at it. */
    static void useBackend() throws Exception {
        if (!started) {
            // Port 0 lets the server take a free port, so the URL is always read back through
            // baseUrl().
            BackendServer.start(0);
            started = true;
        }
        // Runs on every call, not only the first, so each test's clients point at the server.
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    /** Logs in by SMS code at the backend stand-in, as the login screen does, and keeps the account. */
    static void login(String mobile) {
        ApiManager.getService().getVerifyCode(mobile).blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The code is read from the server, not from an SMS.
        params.put("code", BackendServer.smsCode(mobile));
        Account account = ApiManager.getService().loginByPhone(params).blockingFirst().getData();
        // Fails here rather than later inside saveAccount.
        if (account == null) {
            throw new AssertionError("no account from the backend stand-in");
        }
        UserSession.saveAccount(account);
    }

    /** The app config the splash loads before any screen behind it opens. */
    static void loadAppConfig() throws InterruptedException {
        // Cleared first, so the wait below can pass only on a config loaded by this call.
        CostBucketHelper.save(null);
        GlobalApplication.requestConfig();
        if (!waitFor(() -> CostBucketHelper.get() != null)) {
            throw new AssertionError("app config not loaded from the backend stand-in");
        }
    }

    /**
     * Runs the main looper until condition holds (requests answer on io threads), at most 10 s.
     * Each step runs at most 200 due tasks, so a task that posts itself again cannot hold the test.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock limit of 10 000 ms. The looper's own clock is moved separately by
        // runMainLooper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            runMainLooper(100);
            if (condition.getAsBoolean()) {
                return true;
            }
            // Real sleep, giving io threads time to answer.
            Thread.sleep(20);
        }
        // One last check after the deadline.
        return condition.getAsBoolean();
    }

    /** Moves the main looper's clock on by ms, running the tasks due meanwhile (at most 200). */
    static void runMainLooper(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long until = SystemClock.uptimeMillis() + ms;
        for (int i = 0; i < 200; i++) {
            // 0 means no task is queued.
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > until) {
                break;
            }
            looper.runOneTask();
        }
        // Adds only what the tasks didn't use: started at 1000 with ms 100, the clock ends at 1100
        // either way.
        if (SystemClock.uptimeMillis() < until) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
        }
    }
}
