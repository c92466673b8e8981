/*
 * Stand-in for the QQ Connect SDK's IUiListener (com.tencent.tauth), with exactly the four
 * callbacks the app's listeners implement.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
