/*
 * Pairs an integer event code with a generic payload and serializes both through JsonHelper;
 * OnJsCallBack receives bare event codes.
 */
package com.syvazo.taichi.activity.webview;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

public class WebCallBackTrigger<T>{

    public interface OnJsCallBack {
        void event(int event);
    }

    public int event;
    public T data;

    public static String toJson(WebCallBackTrigger webCallBack){
        return JsonHelper.getInstance().toJson(webCallBack);
    }
}
