/*
 * Stand-in for MobTech's MobSDK (com.mob), the base of the SMS-code and one-click-login SDKs. It
 * is a stand-in, written from the app's calls only (GlobalApplication, LoginByCodeActivity,
 * SetActivity); it is not the vendor's code. Plain: it only keeps the consent and the app key.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile boolean policyGranted;
    private static volatile String appKey;

    private MobSDK() {
    }

    /** The app passes null as the callback; none is called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static void init(Context context, String key, String secret) {
        appKey = key;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
