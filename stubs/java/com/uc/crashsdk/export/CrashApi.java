/*
 * Stand-in for the UC crash SDK's CrashApi (com.uc.crashsdk.export), Umeng's crash collector. It
 * is a stand-in, written from the app's one call (GlobalApplication.initUMPush:
 * getInstance().updateCustomInfo(bundle)); it is not the vendor's code. Plain: no crash handler
 * is installed; the custom info is only kept.
 */
package com.uc.crashsdk.export;

import android.os.Bundle;

public final class CrashApi {

    private static final CrashApi INSTANCE = new CrashApi();

    private final Bundle customInfo = new Bundle();

    private CrashApi() {
    }

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public void updateCustomInfo(Bundle info) {
        if (info != null) {
            synchronized (customInfo) {
                customInfo.putAll(info);
            }
        }
    }
}
