/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics). It is a stand-in, written
 * from the app's calls only (AnalyticsUtils, BaseFragment, QuestionFragment, BaseDialog,
 * GlobalApplication, SetActivity); it is not the vendor's code. Plain: nothing is sent anywhere;
 * every call is a no-op.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    /** How pages are collected; the app picks LEGACY_MANUAL (it reports pages itself). */
    public enum PageMode {
        LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onKillProcess(Context context) {
    }
}
