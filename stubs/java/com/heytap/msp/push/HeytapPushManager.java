/*
 * Stand-in for the HeyTap (OPPO) push SDK's HeytapPushManager (com.heytap.msp.push). It is a
 * stand-in, written from the app's two calls only (GlobalApplication.initGeTuiPush on OPPO
 * devices, MainActivity's notification-permission request); it is not the vendor's code.
 *
 * The app registers no HeyTap callback (no HeyTap service or receiver class of its own), so
 * there is nothing to hand a registration id or a message to: OPPO pushes reach the app through
 * its Getui side (PushManager.deliverMessage, PushClickActivity's extras). A run can read what
 * the app asked for through wasInitialized / wasNotificationPermissionRequested.
 */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    private static volatile boolean initialized;
    private static volatile boolean permissionRequested;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        initialized = true;
    }

    public static void requestNotificationPermission() {
        permissionRequested = true;
    }

    // ---- for a run ----

    public static boolean wasInitialized() {
        return initialized;
    }

    public static boolean wasNotificationPermissionRequested() {
        return permissionRequested;
    }
}
