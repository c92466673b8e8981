/*
 * Stand-in for the QQ Connect SDK's QQShare (com.tencent.connect.share): share to a QQ friend.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 * Plain: QQ is not installed, so shareToQQ answers onError on the calling thread and the app
 * reports a failed share. The key names are this stand-in's own; nothing reads them.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare {

    public static final String SHARE_TO_QQ_KEY_TYPE = "qq_share.key_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_TITLE = "qq_share.title";
    public static final String SHARE_TO_QQ_IMAGE_URL = "qq_share.image_url";
    public static final String SHARE_TO_QQ_TARGET_URL = "qq_share.target_url";
    public static final String SHARE_TO_QQ_SUMMARY = "qq_share.summary";

    public QQShare(Context context, Object token) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(UiError.CODE_NOT_AVAILABLE, "QQ is not installed"));
        }
    }
}
