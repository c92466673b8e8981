package com.syvazo.taichi.logs;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Shared steps of the logs tests. Each test class of this package has a Robolectric config of its
 * own (an instrumented package that names no class), so it runs in a sandbox of its own: the
 * app's singletons (event center, log reporter, uploader, APM monitor, key-value store) and the
 * backend stand-in start fresh for it.
 */
final class LogsTestSupport {
    private LogsTestSupport() {
    }

    private static boolean started;

    /** The privacy consent, then the backend stand-in (one per sandbox) as the app's API and log host. */
    static void consentAndUseBackend() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        // The common request parameters, as the application sets them once the consent is given.
        GlobalApplication.getCommonFunc();
        if (!started) {
            // Port 0 here; the port actually used is read back from baseUrl(), as OfflineLogTest
            // does to restart on the same one.
            BackendServer.start(0);
            started = true;
        }
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
    }

    /** Runs the main looper (and the clock) until condition holds, at most the given seconds. */
    static boolean waitFor(int seconds, BooleanSupplier condition) throws InterruptedException {
        // Seconds to milliseconds: 5 gives 5000.
        return MainLooperWait.waitFor(seconds * 1000L, condition);
    }

    static List<Map<String, String>> reports(String kind) {
        return BackendServer.reports(kind);
    }

    /** The first report of that kind whose parameter key has that value, or null. */
    static Map<String, String> find(String kind, String key, String value) {
        for (Map<String, String> report : BackendServer.reports(kind)) {
            // Calling equals on value skips a report that lacks the key instead of throwing; value
            // itself must not be null.
            if (value.equals(report.get(key))) {
                return report;
            }
        }
        return null;
    }

    static boolean arrived(String kind, String key, String value) {
        return find(kind, key, value) != null;
    }
}
