/*
 * Base for handlers that carry out one action described by a WebCallBack and report success or
 * failure through H5ActionCallBack; subclasses clean up in onDestroy.
 */
package com.syvazo.taichi.activity.webview;

import android.content.Context;

public abstract class BaseActionHandler {
    public Context mContext;
    public interface H5ActionCallBack {
        public void onSuccess(WebCallBack webCallBack);
        public void onFail(WebCallBack webCallBack);
    }
    public BaseActionHandler(Context mContext) {
        this.mContext = mContext;
    }
    public abstract void doAction(WebCallBack webcallBack, H5ActionCallBack resultCallBack);
    public abstract void onDestroy();
}
