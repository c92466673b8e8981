/*
 * Stand-in for the QQ Connect SDK's UiError (com.tencent.tauth): a failure handed to
 * IUiListener.onError; the app reads errorMessage.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 */
package com.tencent.tauth;

public class UiError {

    /** The code this stand-in reports: QQ (and so QQ login and sharing) is not available. */
    public static final int CODE_NOT_AVAILABLE = -1;

    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    static UiError notAvailable() {
        return new UiError(CODE_NOT_AVAILABLE, "QQ is not installed");
    }

    @Override
    public String toString() {
        return "UiError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
