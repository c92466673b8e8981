/*
 * Stand-in for the ByteDance ad-conversion SDK's EncryptionTools
 * (com.bytedance.ads.convert.broadcast.common): the click-id broadcast action and device facts
 * for the launch report.
 * It is a stand-in, written from the app's calls only (app.clickid.StickyBroadcastRegistrar, convert.events.LaunchReporter, neither of which anything calls); it is not the vendor's code.
 * Plain: no device facts are collected (zeros and empty text); the broadcast action is this
 * stand-in's own name, derived from the package name.
 */
package com.bytedance.ads.convert.broadcast.common;

import android.app.ActivityManager;
import android.content.Context;

public final class EncryptionTools {

    private EncryptionTools() {
    }

    public static String encryptionAction(String packageName) {
        return packageName + ".CONVERT_CLICK_ID";
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        return new ActivityManager.MemoryInfo();
    }

    public static long getDiskTotalBytes() {
        return 0L;
    }

    public static long getBootTimeMs() {
        return 0L;
    }

    public static String getZDataP(Context context) {
        return "";
    }
}
