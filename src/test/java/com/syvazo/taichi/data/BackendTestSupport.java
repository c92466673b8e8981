package com.syvazo.taichi.data;

import static org.junit.Assert.assertTrue;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.model.BaseModel;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.MainLooperWait;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;
import io.reactivex.Observable;
import kvstore.KvStaticFacadeKt;
import stubs.backend.BackendServer;

/** The backend stand-in on loopback, the app pointed at it, and waiting for answers. */
final class BackendTestSupport {
    private BackendTestSupport() {
    }

    /** What a request's callback heard. */
    static final class Heard<T> extends SimpleResultCallback<T> {
        /**
         * These fields are written by the callbacks and read through waitFor. Both happen on the
         * main looper that waitFor runs.
         */
        T data;
        ResultCallback.ResultMeta meta;
        String failure;
        Integer failureCode;
        Integer loginInvalidCode;
        boolean done;

        @Override
        public void onSuccess(T result, ResultMeta meta) {
            data = result;
            this.meta = meta;
            done = true;
        }

        @Override
        public void onFailure(String msg, int code) {
            failure = msg;
            failureCode = code;
            done = true;
        }

        /**
         * This does not set done. A code-2 answer also reaches onFailure, which ends the wait
         * (failureCode is 2 then as well).
         */
        @Override
        public void onLoginInvalid(String msg, int code) {
            loginInvalidCode = code;
        }
    }

    /**
     * Starts a fresh stand-in on a free port and points the app at it through the server setting,
     * applied as the app start applies it; then the privacy consent and the common parameters as
     * the app sets them up after it.
     */
    static void useFreshBackend(GlobalApplication app) throws Exception {
        BackendServer.start(0);
        // Both keys are written before applySavedServer, which applies the saved setting the way
        // the app start does.
        KvStaticFacadeKt.putString(Constants.KEY_BASE_URL, BackendServer.baseUrl());
        KvStaticFacadeKt.putString(Constants.KEY_LOG_URL, BackendServer.baseUrl());
        GlobalApplication.applySavedServer();
        LocalStorage.setHasShowPrivateAlert(app, true);
        // Runs after the consent flag is set, in the same order the app uses.
        GlobalApplication.getCommonFunc();
        // Services built by an earlier test in this process follow the setting too.
        ApiClient.resetBaseUrl(Constants.getBaseUrl());
        ApiClient.resetTDLogService(Constants.getLogUrl());
    }

    /** One request through ApiManager, waited for. */
    static <T> Heard<T> request(Observable<BaseModel<T>> call) throws InterruptedException {
        Heard<T> heard = new Heard<>();
        ApiManager.getInstance().request(null, call, heard);
        // Failing here names a lost answer. Otherwise an empty Heard would come back and fail
        // later on null data.
        assertTrue("no answer", waitFor(() -> heard.done));
        return heard;
    }

    /** Runs the main looper (answers arrive there) until the condition holds, at most 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return MainLooperWait.waitFor(10_000, condition);
    }

    /** The parameters of the last report of a kind the stand-in got, waited for. */
    static Map<String, String> lastReport(String kind) throws InterruptedException {
        // Waits only until at least one report of the kind exists, then takes the newest one. An
        // older report of the same kind from earlier in the test can satisfy the wait.
        assertTrue("nothing reported as " + kind, waitFor(() -> !BackendServer.reports(kind).isEmpty()));
        List<Map<String, String>> reports = BackendServer.reports(kind);
        return reports.get(reports.size() - 1);
    }
}
