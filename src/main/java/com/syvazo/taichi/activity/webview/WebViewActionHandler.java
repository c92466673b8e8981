/*
 * Carries out actions requested by a web page. doAction reads the action code from the incoming
 * WebCallBack, runs the matching step, stores a JSON string in its data field and hands the same
 * object back through H5ActionCallBack. Network status and tips answer at once. Third-party login
 * opens a DialogLoginWXQQ and answers later from the dialog's listener. The dialog is kept in a
 * field so onDestroy can dismiss it. setCookie separately resets the cookie store and writes one
 * cookie.
 */
package com.syvazo.taichi.activity.webview;

import android.content.Context;

import com.syvazo.basic.dialog.DialogLoginWXQQ;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.app.GlobalApplication;
import com.google.gson.internal.LinkedTreeMap;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import json.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActionHandler extends BaseActionHandler {

    /**
     * Holds only the most recent login dialog; each loginThird call replaces it.
     */
    private DialogLoginWXQQ mDialogLoginWXQQ;

    public WebViewActionHandler(Context mContext) {
        super(mContext);
    }

    @Override
    public void doAction(WebCallBack webCallBack, H5ActionCallBack resultCallBack) {
        try {
            // A missing payload becomes an empty map, so the cast below succeeds and action codes
            // that need no arguments still work.
            if(webCallBack.data == null) {
                webCallBack.data = new LinkedTreeMap();
            }
            // Throws ClassCastException when data is not a LinkedTreeMap, for example a DataShare
            // from fromJsonDataShare; the catch then reports onFail.
            LinkedTreeMap dataMap = (LinkedTreeMap) webCallBack.data;

            JsonBuilder openJson;

            switch (webCallBack.action){
                case WebViewData.DataAction.DATA_ACTION_NET_STATUS:
                    openJson = new JsonBuilder();
                    // The reply is {"data": n}. For example, on a 4G connection the page receives
                    // data 4.
                    openJson.putInt("data", getNetworkStatus());
                    webCallBack.data = JsonHelper.getInstance().toJson(openJson);
                    resultCallBack.onSuccess(webCallBack);
                    break;
                case WebViewData.DataAction.DATA_ACTION_SHOW_TIPS:
                    String text = (String) dataMap.get("text");
                    // Parsed numbers in the map are read as Double. A missing duration gives null,
                    // so intValue throws and the catch turns this into onFail.
                    Double duration = (Double) dataMap.get("duration");
                    showTips(text, duration.intValue());

                    openJson = new JsonBuilder();
                    webCallBack.data = JsonHelper.getInstance().toJson(openJson);
                    resultCallBack.onSuccess(webCallBack);
                    break;
                case WebViewData.DataAction.DATA_ACTION_THIRD_LOGIN:
                    // Does not answer here; the dialog listener calls onSuccess or onFail later.
                    loginThird(webCallBack, resultCallBack);
                    break;
                // Unhandled action codes still succeed, with an empty JSON object as data.
                default:
                    openJson = new JsonBuilder();
                    webCallBack.data = JsonHelper.getInstance().toJson(openJson);
                    resultCallBack.onSuccess(webCallBack);
                    break;
            }


        }catch (Exception e){
            e.printStackTrace();
            resultCallBack.onFail(webCallBack);
        }
    }

    private void showTips(String tips, int duration){
        ToastUtils.getInstance().showShortToast(tips, duration);
    }

    /**
     * The final parameters are captured by the listener, so the reply goes to the same envelope
     * and callback that started the login.
     */
    private void loginThird(final WebCallBack srcCallBack, final H5ActionCallBack resultCallBack){
        mDialogLoginWXQQ = new DialogLoginWXQQ(mContext);
        mDialogLoginWXQQ.setLoginListener(new DialogLoginWXQQ.LoginListener() {
            @Override
            public void onComplete(int from, String info) {
                try {
                    // info is expected to be a JSON object; keys that are absent become empty
                    // strings through optString.
                    JSONObject jo = new JSONObject(info);

                    String access_token = jo.optString("access_token");
                    String openid = jo.optString("openid");
                    // The value of unionid is sent to the page under the appid key.
                    String appid = jo.optString("unionid");

                    JsonBuilder openJson = new JsonBuilder();
                    openJson.putString("access_token", access_token);
                    openJson.putString("appid", appid);
                    openJson.putString("openid", openid);
                    // 2 is the WeChat login source
                    openJson.putString("logintype", from == 2 ? "wx" : "qq");
                    openJson.putString("third_access_token", access_token);
                    openJson.putString("third_appid", appid);
                    openJson.putString("third_openid", openid);
                    // The same values are repeated under third_-prefixed keys, so the page can
                    // read either set of names.
                    openJson.putString("third_logintype", from == 2 ? "wx" : "qq");
                    srcCallBack.data = openJson.toString();

                } catch (JSONException e) {
                    // A JSON parse error is only printed: onSuccess below still runs, with data
                    // left as it was before the login.
                    e.printStackTrace();
                }
                resultCallBack.onSuccess(srcCallBack);
            }

            @Override
            public void onFail() {
                resultCallBack.onFail(srcCallBack);
            }
        });
        mDialogLoginWXQQ.show();
    }

    /**
     * Clears session cookies, then all cookies, before writing the given one, so afterwards this
     * manager holds only that cookie; flush then persists it.
     */
    public void setCookie(String url, String cookie) {
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);

        cookieManager.removeAllCookie();

        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    /**
     * 获取网络状态
     * @return 1:wifi，2:2G，3:3G，4:4G，-1:其他
     */
    private int getNetworkStatus(){
        try{
            // The type string is mapped to a code. For example, "WIFI" gives 1, while "5G" or any
            // unlisted string gives -1.
            String netWorkType = NetWorkHelper.getNetworkType(GlobalApplication.getAppContext());
            switch (netWorkType){
                case "WIFI":
                    return 1;
                case "2G":
                    return 2;
                case "3G":
                    return 3;
                case "4G":
                    return 4;
                default:
                    return -1;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }


    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still open keeps it from outliving the page that owns it.
        if(mDialogLoginWXQQ != null && mDialogLoginWXQQ.isShowing()){
            mDialogLoginWXQQ.dismiss();
        }

        // After this call mContext is null; the handler is not meant to run further actions.
        mContext = null;
    }
}
