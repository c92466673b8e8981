/*
 * Stand-in for MobTech SMSSDK (cn.smssdk.SMSSDK), which sends SMS verification codes through
 * MobTech's servers. It is a stand-in, written from the app's calls only (LoginByCodeActivity);
 * it is not the vendor's code.
 *
 * Plain: no SMS is sent. getVerificationCode tells every registered handler beforeEvent(2, ...)
 * and then afterEvent(2, 0, error): event 2 with result 0 is a failed code request as the app
 * reads it, so no "code sent" message shows. The data is never null (the app prints it). The
 * app's own code path (login type "2", which PlatformType always answers) asks the app's backend
 * for the code instead and does not come here.
 */
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public final class SMSSDK {

    /** Event number of a verification-code request, as the app reads it. */
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    /** Result number of a failed request, as the app reads it. */
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new ArrayList<EventHandler>();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (handler == null) {
            return;
        }
        synchronized (HANDLERS) {
            if (!HANDLERS.contains(handler)) {
                HANDLERS.add(handler);
            }
        }
        handler.onRegister();
    }

    public static void unregisterAllEventHandler() {
        List<EventHandler> removed;
        synchronized (HANDLERS) {
            removed = new ArrayList<EventHandler>(HANDLERS);
            HANDLERS.clear();
        }
        for (EventHandler handler : removed) {
            handler.onUnregister();
        }
    }

    /** Reports a failed request to the registered handlers, on the calling thread. */
    public static void getVerificationCode(String country, String phone) {
        List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<EventHandler>(HANDLERS);
        }
        String request = "country=" + country + ", phone=" + phone;
        Throwable error = new IllegalStateException("SMS code service not available (" + request + ")");
        // The handlers run inside this call, before it returns; the SDK reports only after a round
        // trip to its servers.
        for (EventHandler handler : handlers) {
            handler.beforeEvent(EVENT_GET_VERIFICATION_CODE, request);
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error);
        }
    }
}
