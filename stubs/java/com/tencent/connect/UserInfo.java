/*
 * Stand-in for the QQ Connect SDK's UserInfo (com.tencent.connect): fetches the QQ profile.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 * Plain: there is no QQ session, so getUserInfo answers onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, Object token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(UiError.CODE_NOT_AVAILABLE, "QQ is not installed"));
        }
    }
}
