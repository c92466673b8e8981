package com.syvazo.taichi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.app.GlobalApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiManager;
import config.CostBucketHelper;
import stubs.backend.BackendServer;

/** Shared steps of the web tests: the backend stand-in, a logged-in user, and what a page receives. */
final class WebTestSupport {
    /**
     * Static helpers only; no instances.
     */
    private WebTestSupport() {
    }

    /**
     * The system web view as the page sees it: every script the app evaluates in it and every URL
     * it loads, in order (X5's WebView hands both on to the system web view under Robolectric).
     */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        /**
         * Static, so they outlive a single test; useBackend() clears both so each test starts
         * empty.
         */
        static final List<String> scripts = new ArrayList<>();
        static final List<String> loads = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Super is called so the shadow's own records, such as getLastLoadedUrl, stay filled.
            super.evaluateJavascript(script, callback);
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loads.add(url);
            // Super is called so getLastLoadedUrl and the other shadow records stay filled.
            super.loadUrl(url);
        }
    }

    /** Consent given, backend stand-in started (once per JVM) and the app's clients pointed at it. */
    static void useBackend() throws Exception {
        LocalStorage.setHasShowPrivateAlert(GlobalApplication.getAppContext(), true);
        if (!backendRunning) {
            BackendServer.start(0);
            backendRunning = true;
        }
        ApiClient.resetBaseUrl(BackendServer.baseUrl());
        ApiClient.resetTDLogService(BackendServer.baseUrl());
        GlobalApplication.getCommonFunc();
        PageShadow.scripts.clear();
        PageShadow.loads.clear();
    }

    /**
     * Static, so it holds for the whole JVM and not one test.
     */
    private static boolean backendRunning;

    /** The app config the splash loads before any screen behind it opens. */
    static void loadAppConfig() throws InterruptedException {
        // The saved config is cleared first, so the wait sees a freshly loaded one and not one
        // left from an earlier test.
        CostBucketHelper.save(null);
        GlobalApplication.requestConfig();
        assertTrue("app config not loaded", waitFor(() -> CostBucketHelper.get() != null));
    }

    /** Logs in by SMS code at the backend stand-in, as the login screen does, and keeps the account. */
    static Account login(String mobile) {
        ApiManager.getService().getVerifyCode(mobile).blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", BackendServer.smsCode(mobile));
        Account account = ApiManager.getService().loginByPhone(params).blockingFirst().getData();
        assertNotNull(account);
        // Saved as the app's logged-in user, as the login screen does.
        UserSession.saveAccount(account);
        return account;
    }

    /** The next activity the host started, checked to be of the given class. */
    static Intent started(Activity host, Class<?> screen) {
        // getNextStartedActivity consumes the intent; a second call gives the one after it, or
        // null.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The messages the page got through TDBridge.receiveMessage since the last call. */
    static List<String> received() {
        List<String> out = new ArrayList<>();
        for (String s : PageShadow.scripts) {
            if (s.contains("TDBridge.receiveMessage(")) {
                // The text between the first '(' and the last ')', so brackets inside the message
                // survive: "TDBridge.receiveMessage({...})" gives "{...}".
                out.add(s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')));
            }
        }
        // Every recorded script is cleared, not just the matches, so received() and triggers()
        // each drop what the other has not read yet.
        PageShadow.scripts.clear();
        return out;
    }

    /** The bridge events the page got through TDBridge.trigger since the last call. */
    static List<String> triggers() {
        List<String> out = new ArrayList<>();
        for (String s : PageShadow.scripts) {
            if (s.contains("TDBridge.trigger(")) {
                out.add(s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')));
            }
        }
        // Clears all recorded scripts, including the receiveMessage ones that received() would
        // have returned.
        PageShadow.scripts.clear();
        return out;
    }

    /** Runs the main looper until condition holds (answers come on io threads), at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return MainLooperWait.waitFor(10_000, condition);
    }
}
