/*
 * Stand-in for the QQ Connect SDK's QzoneShare (com.tencent.connect.share): share to Qzone.
 * It is a stand-in, written from the app's calls only (app.wechat.QQLoginShare, app.wechat.TencentLoginHelper); it is not the vendor's code.
 * Plain: QQ is not installed, so shareToQzone answers onError on the calling thread and the app
 * reports a failed share. The key names are this stand-in's own; nothing reads them.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QzoneShare {

    public static final String SHARE_TO_QZONE_KEY_TYPE = "qzone_share.key_type";
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
    public static final String SHARE_TO_QQ_TITLE = "qzone_share.title";
    public static final String SHARE_TO_QQ_SUMMARY = "qzone_share.summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "qzone_share.target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "qzone_share.image_url";

    public QzoneShare(Context context, Object token) {
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(UiError.CODE_NOT_AVAILABLE, "QQ is not installed"));
        }
    }
}
