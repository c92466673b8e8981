/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls back onReq for messages opened from WeChat and onResp for
 * results of login, share, mini-program launch, subscribe-message and business-webview requests.
 * Share outcomes are reported to the server, and the static GlobalApplication.share_id is cleared
 * after a delay. Login codes are rebroadcast, payment outcomes go to PayManager, and subscribe
 * results go out on EventBus. Extra strings sent back from WeChat are routed by handleScheme into
 * an in-app intent or used to bring the app's task forward. onResp always ends with finish(), as
 * does handleScheme whenever it acts.
 */
package com.syvazo.taichi.wxapi;

import api.ApiConfig;
import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.activity.webview.WebViewData;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.WXSubscribeMessage;
import com.syvazo.taichi.models.event.EventShareSuccess;
import com.syvazo.taichi.models.event.EventWxSubscribe;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.albedor.PageTracker;

import app.core.PayManager;
import app.core.PayOrder;

import app.wechat.ShareToFriendUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = WXEntryActivity.class.getSimpleName();
    /**
     * Created in onCreate; onNewIntent and sendAuth dereference it, so both rely on onCreate
     * having run first.
     */
    public IWXAPI wxApi;
    /**获取access_token的接口地址*/
    public final String accessTokenUrl =
            "https://api.weixin.qq.com/sns/oauth2/access_token?";
    /**认证授权的应用作用域*/
    public final String oauthScope = "snsapi_userinfo";

    /**
     * Any action other than "share" is rewritten to share_fail, so onResp's call always reports a
     * failure. The payload is taken from the static share ids and sent to shareCallback. A failure
     * is ignored; on success share_id is cleared 2000 ms later.
     */
    public final void reportShareResult(String ac, String med) {
        if (!"share".equals(ac)) {
            ac = "share_fail";
        }
        Map<String,Object> reportData = new HashMap<>();
        reportData.put("ac", ac);
        reportData.put("vid", GlobalApplication.share_id);
        reportData.put("tid",GlobalApplication.share_tid);
        reportData.put("utm_campaign", "client_share");
        reportData.put("utm_source", "ixdatia_android");
        reportData.put("utm_medium",med);
        reportData.put("utm_type", ApiConfig.defaultId);
        EmptyRemover.removeEmptyValues(reportData);
        ApiManager.getInstance().request(null, ApiManager.getService().shareCallback(reportData), new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result, ResultCallback.ResultMeta meta) throws Exception {
                // The clear is unconditional, so a new share id set inside those 2 seconds is
                // wiped as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.share_id = "";
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) throws Exception {

            }
        });
    }


    /**
     * Counts a successful share at most once per id. It returns early when share_id is empty, or
     * when the locally saved vid string already contains it. On success it saves the id and clears
     * share_id after 1000 ms.
     */
    public final void reportShareSuccess()
    {
        if(TextUtils.isEmpty(GlobalApplication.share_id)){
            return;
        }
        String vid = LocalStorage.getSharedVid(getApplicationContext());
        // contains is a substring test: a saved vid of "a1b2" also skips a share_id of "b2".
        if (!TextUtils.isEmpty(vid)
                && !TextUtils.isEmpty(GlobalApplication.share_id)
                && vid.contains(GlobalApplication.share_id)) {
            return;
        }
        ApiManager.getInstance().request(null, ApiManager.getService().shareSuccessSum(GlobalApplication.share_id), new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result, ResultCallback.ResultMeta meta) throws Exception {
                // Saving before the delayed clear is what lets the check above skip later repeats
                // of this id.
                LocalStorage.saveSharedVid(getApplicationContext(),GlobalApplication.share_id);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.share_id = "";
                    }

                }, 1000);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) throws Exception {

            }
        });

    }

    /**
     * Does nothing when scheme is empty and isForce is false, and this activity then stays open.
     * Otherwise it flags isOtherLoginOrShare and finishes. A scheme containing "ixdatia" is parsed
     * and relaunched as an intent. The exact string from=weixin_papay dispatches an order for the
     * current pay token and posts result 1. Any other scheme, or an empty forced one, brings the
     * app forward.
     */
    public final void handleScheme(String scheme, boolean isForce) {
        if(!TextUtils.isEmpty(scheme)||isForce){
            GlobalApplication.isOtherLoginOrShare = true;
            if(!TextUtils.isEmpty(scheme)){
                if(scheme.contains("ixdatia")){
                    try {
                        if(scheme.startsWith("\b")){
                            // replace strips every backspace in the string, not just the leading
                            // one.
                            scheme = scheme.replace("\b","");
                        }
                        Uri uri = Uri.parse(scheme);
                        String liteAppId = uri.getQueryParameter("liteapp_id");
                        String fromUuid = uri.getQueryParameter("from_uuid");
                        String scene = uri.getQueryParameter("scene");
                        if(!TextUtils.isEmpty(scene)) {
                            GlobalApplication.open_scene = scene;
                        }
                        // Either id being present sends a source report and records a page visit
                        // under a fresh random page id.
                        if(!TextUtils.isEmpty(liteAppId) || !TextUtils.isEmpty(fromUuid)) {
                            reportFromLiteApp(liteAppId, fromUuid);
                            String pageId = UUID.randomUUID().toString();
                            PageTracker.getInstance().addPageRecord(pageId, "P039");
                            PageTracker.getInstance().onPageResume(pageId);
                        }
                        Intent intent = new Intent();
                        intent.setData(uri);
                        // Limiting the intent to this package means only this app's activities can
                        // resolve the uri.
                        intent.setPackage(getPackageName());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        openApplicationFromBackground();
                    }
                }else if (TextUtils.equals(scheme, "from=weixin_papay")) {
                    PayManager.get().dispatch(new PayOrder.Order(WebViewData.mCurrentPayToken, 0, "签约成功", "", 2, ""));
                    PayManager.get().postResult(1);
                }else{
                    openApplicationFromBackground();
                }
            }else{
                openApplicationFromBackground();
            }
            finish();
        }
    }

    /**
     * Only SendAuth responses produce a broadcast, carrying the auth code under the "weixinlogin"
     * extra; responses of any other type are ignored here.
     */
    public final void sendLoginBroadcast( BaseResp resp,String action){
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            Intent intent = new Intent();
            intent.putExtra("weixinlogin",sendResp.code);
            intent.setAction(action);
            sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId =  getResources().getString(R.string.qq_wechat_id);
        wxApi = WXAPIFactory.createWXAPI(this, appId,false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent delivered to a reused
        // instance.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(this, this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(this, this.getClass().getName());
    }
    /**
     * Scans up to 100 running tasks for one whose top activity belongs to this package but is not
     * this activity, and moves that task to the front. If no such task exists, or the lookup
     * throws SecurityException, it opens the main tab at index 0 instead.
     */
    public void openApplicationFromBackground(){
        boolean success = false;
        try {
            ActivityManager am = (ActivityManager) getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo rti : info) {
                // Skipping tasks topped by WXEntryActivity avoids bringing this very screen
                // forward.
                if (rti.topActivity.getPackageName().equals(getPackageName()) &&
                        !rti.topActivity.getClassName().equals(WXEntryActivity.class.getName())) {
                    am.moveTaskToFront(rti.id, 0);
                    success = true;
                    break;
                }
            }
        }catch (SecurityException e){
            e.printStackTrace();
        }
        if (false == success){
            IntentUtils.openMainTab(this,0);
        }
    }
    @Override
    public void onReq(BaseReq req) {
        if(req.getType()== ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            WXMediaMessage wxMediaMessage =((ShowMessageFromWX.Req)req).message;
            WXAppExtendObject obj = (WXAppExtendObject) wxMediaMessage.mediaObject;
            String scheme = obj.extInfo;
            handleScheme(scheme, false);
            LogUtils.i("onResp", scheme);
        }
    }

    /**
     * A nonzero errCode counts as a failure for every request type: it reports share_fail, resets
     * shareConfirmed and broadcasts a login cancel. Success broadcasts login succeeded, which
     * takes effect only for auth responses. A successful send-message response is also counted as
     * a share and posts EventShareSuccess. On any success the pending ShareActivity is closed. The
     * type-specific handling below then runs regardless of errCode.
     */
    @Override
    public void onResp(BaseResp resp) {
        String action = "";
        // A failed login therefore also sends a share_fail report, since the type is not checked
        // here.
        if(resp.errCode != 0){
            action = "share_fail";
            reportShareResult(action,ApiConfig.wxChatTag);
            ShareToFriendUtil.shareConfirmed = false;
            sendLoginBroadcast(resp,"com.syvazo.taichi.action.ACTION_LOGIN_WX_CANCEL");
        }else{
            sendLoginBroadcast(resp,"com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED");
            if(resp.getType()==ConstantsAPI.COMMAND_SENDAUTH) {

            }else if(resp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                reportShareSuccess();
                EventBus.getDefault().post(new EventShareSuccess());
            }
            ShareActivity activity = ShareActivity.mShareActivity;
            if(activity!=null){
                activity.finish();
                // mShareActivity is static; nulling it after finish stops a later response from
                // finishing the same activity again.
                ShareActivity.mShareActivity = null;
            }
            ShareToFriendUtil.shareConfirmed = false;
        }

        // isForce is true here, so even an empty extMsg brings the app forward.
        if(resp.getType()==ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String scheme = launchMiniProResp.extMsg;
            handleScheme(scheme, true);
            LogUtils.i("onResp", scheme);
        }
        else if(resp.getType()==ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE ){
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId,
                    subscribeMsgResp.templateID,
                    subscribeMsgResp.scene,
                    subscribeMsgResp.action,
                    subscribeMsgResp.reserved);
            LogUtils.d(TAG,"COMMAND_SUBSCRIBE_MESSAGE :"+ text);
            // The response fields are copied into the app's own model and posted on EventBus for
            // any subscriber.
            WXSubscribeMessage m = new WXSubscribeMessage();
            m.setOpenid(subscribeMsgResp.openId);
            m.setTemplate_id(subscribeMsgResp.templateID);
            m.setScene(subscribeMsgResp.scene);
            m.setAction(subscribeMsgResp.action);
            m.setReserved(subscribeMsgResp.reserved);
            EventBus.getDefault().post(new EventWxSubscribe(m));
        }
        else if(resp instanceof WXOpenBusinessWebview.Resp){
            // 25: open business webview response
            if(resp.errCode == -2 && resp.getType()==25){
                // Only errCode -2 is forwarded, dispatched as a cancelled order for the current
                // pay token with result 2; other webview outcomes are dropped.
                PayManager.get().dispatch(new PayOrder.Order(WebViewData.mCurrentPayToken, resp.errCode, "取消支付", "", 0, ""));
                PayManager.get().postResult(2);
            }
        }
        finish();
    }

    /**
     * The login result comes back through onResp as a SendAuth response, which sendLoginBroadcast
     * turns into a broadcast.
     */
    public void sendAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = oauthScope;
        req.state = "wechat_sdk_chuanbang";
        wxApi.sendReq(req);
    }

    /**
     * liteapp来源
     */
    public final void reportFromLiteApp(String liteAppId, String fromUuid) {
        // The callback is null, so the outcome of this report is not observed.
        ApiManager.getInstance().request(null, ApiManager.getService().sendfromLiteApp(liteAppId, fromUuid), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
