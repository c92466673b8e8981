/*
 * Stand-in for the QQ Connect SDK's Tencent entry class (com.tencent.tauth).
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 *
 * Plain: QQ is reported as not installed; login answers the listener with onError (a UiError
 * saying QQ is not available), so the app's failure path runs. getQQToken hands back an opaque
 * token object that QQShare, QzoneShare and UserInfo accept (the app only passes it on).
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {

    private static volatile boolean permissionGranted;

    private final String appId;
    private final Object token;

    private Tencent(String appId) {
        this.appId = appId;
        this.token = new Object() {
            @Override
            public String toString() {
                return "QQToken{appId=" + Tencent.this.appId + ", no session}";
            }
        };
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public Object getQQToken() {
        return token;
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    /** Reports failure: QQ is not installed. Returns the failure code it reported. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(UiError.notAvailable());
        }
        return UiError.CODE_NOT_AVAILABLE;
    }

    /** No QQ activity was ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
