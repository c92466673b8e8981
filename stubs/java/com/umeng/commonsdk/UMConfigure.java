/*
 * Stand-in for Umeng's common SDK configuration UMConfigure (com.umeng.commonsdk). It is a
 * stand-in, written from the app's calls only (GlobalApplication.initUMPush); it is not the
 * vendor's code. Plain: pre-init and init do nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    /** Device type passed to init; the value is this stand-in's own. */
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
