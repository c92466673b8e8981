package com.syvazo.taichi.share;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.ApiClient2;
import com.ixdatia.datasdk.app.Constants;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.app.GlobalApplication;

import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kvstore.KvStaticFacadeKt;
import stubs.backend.BackendServer;

/** The backend stand-in on loopback, the consent, bounded waits and what a window shows. */
final class ShareTestSupport {
    private ShareTestSupport() {
    }

    /** A fresh stand-in, and the app pointed at it as the server setting does (SetHttpActivity). */
    static void useBackend() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is only known after start and
        // everything below reads it.
        BackendServer.start(0);
        String url = BackendServer.baseUrl();
        ApiClient.resetBaseUrl(url);
        ApiClient2.resetBaseUrl(url);
        ApiClient.resetTDLogService(url);
        KvStaticFacadeKt.putString(Constants.KEY_BASE_URL, url);
        KvStaticFacadeKt.putString(Constants.KEY_LOG_URL, url);
    }

    /** The consent given and the request layer's common parameters set, as InitializeService does. */
    static void agreed() {
        // A phone has shared storage (the main screen asks about access to it on start).
        ShadowEnvironment.addExternalDir("sdcard");
        LocalStorage.setHasShowPrivateAlert(GlobalApplication.getAppContext(), true);
        GlobalApplication.getCommonFunc();
    }

    /** Runs the main looper until condition holds (requests answer on io threads), at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10 s bound is the default for every wait in these tests.
        return waitFor(10_000, condition);
    }

    /** Runs the main looper until condition holds, at most ms. */
    static boolean waitFor(long ms, BooleanSupplier condition) throws InterruptedException {
        return MainLooperWait.waitFor(ms, condition);
    }

    /** Lets late work (requests, posts) happen for a while, bounded by ms. */
    static void settle(long ms) throws InterruptedException {
        // The bound is wall-clock time, not looper time, because io threads only make progress as
        // real time passes.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 100 ms, then sleeps 50 ms of real
            // time for io threads to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    static boolean reportsReach(String kind, int count) throws InterruptedException {
        return waitFor(() -> BackendServer.reports(kind).size() >= count);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a visible TextView under root shows text. */
    static boolean shows(View root, String text) {
        // A hidden view hides its whole subtree, so nothing under it counts.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Only a whole-text match counts; a part of a longer text does not.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
