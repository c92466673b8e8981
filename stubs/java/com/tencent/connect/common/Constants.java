/*
 * Stand-in for the QQ Connect SDK's Constants (com.tencent.connect.common): the keys the app
 * reads from a login result. This stand-in never produces a login result, so the values are only
 * names.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 */
package com.tencent.connect.common;

public final class Constants {

    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";
    public static final String PARAM_OPEN_ID = "openid";

    private Constants() {
    }
}
