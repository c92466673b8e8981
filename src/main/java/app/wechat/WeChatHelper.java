/*
 * Connects the app to WeChat through the OpenSDK: static helpers share text, images, webpages and
 * mini-program cards, open a mini program after a one-time consent dialog, and request subscribe
 * messages, while an instance runs the OAuth login. Most static helpers share one static IWXAPI,
 * which registerApp2 creates on demand. Login runs in this order: showLoading sends the auth
 * request, onActivityResult hands the code to handleAuthCode, accessTokenTask exchanges it off the
 * main thread, and accessTokenHandler then starts userInfoTask. userInfoHandler fills the Account
 * and passes it to login through reportLoginFailure.
 */
package app.wechat;

import api.AppHttpClient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.DownloadHelper;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlParamsBuilder;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.WXSubscribeMessage;
import com.ixdatia.datasdk.model.Account;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.device.DeviceInfo;
import kvstore.KvStaticFacadeKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录
 */

public class WeChatHelper extends BaseLoginPage {

    /**
     * Log tag used by subscribeMessage.
     */
    public static final String TAG = "n";

    /**
     * Supplies the progress dialog, string resources and the HTTP client used during login.
     */
    public final Activity activity;

    public final Context context;

    /**
     * Set by handleAuthCode just before accessTokenTask starts, which reads it back, so only the
     * latest code is exchanged.
     */
    public String authCode;

    /**
     * In the shown code only shareText writes this flag, and it always sets it to false.
     */
    public static boolean shareInProgress = false;

    /**
     * Ends with "?" so that the query built by UrlParamsBuilder can be appended directly.
     */
    public final String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?";



    /**
     * Each construction calls registerApp2 again, which replaces the shared static wxApi with a
     * new instance for the application context.
     */
    public WeChatHelper(Activity activity, Handler handler) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.handler = handler;

        registerApp2(context);
    }

    /**
     * Returns 0 on success and 1 on any exception; an existing file at fileName is overwritten.
     */
    public static int saveBytesToFile(byte[] data, String fileName) {
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(fileName);
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Registers lazily so the check works even before any helper has been constructed.
     */
    public static boolean isWxInstalled(Context context) {
        if (wxApi == null) {
            registerApp2(context);
        }
        return wxApi.isWXAppInstalled();
    }

    /**
     * Every call writes to the same wx_share.png in the drafts directory, so each share overwrites
     * the previous image before shareImageFile sends that path.
     */
    public static void shareImageBytes(byte[] data, int position) {
        String pathImage = DownloadHelper.getDraftsDirectory() + "wx_share.png";
        saveBytesToFile(data, pathImage);
        shareImageFile(pathImage, position);
    }

    /**
     * position 1 sends to a chat session and any other value to the timeline; the text is used
     * both as the payload and as the description.
     */
    public static void shareText(String text, int position) {
        try {
            shareInProgress = false;
            if (wxApi == null) {
                registerApp2(GlobalApplication.getAppContext());
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = uniqueTransaction("text");
            req.message = msg;
            if (position == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the current millisecond time with the type, e.g. type "text" at 1234 ms gives
     * "text1234"; a null type gives just "1234".
     */
    public static String uniqueTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    public static void shareImageFile(String imagePath, int position) {
        try {
            if (wxApi == null) {
                registerApp2(GlobalApplication.getAppContext());
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }
            File shareFile = null;
            // Recent WeChat on Android 7+ gets a FileProvider content URI instead of a raw path;
            // if the file does not exist, getFileUri returns null and imagePath becomes null.
            if (supportsWxApiLevel() && supportsFileProvider()) {
                shareFile = new File(imagePath);
                String shareUri = getFileUri(GlobalApplication.getAppContext(), shareFile);
                imagePath = shareUri;
            }

            // 初始化一个WXImageObject对象
            WXImageObject imageObj = new WXImageObject();
            // 设置图片的绝对路径
            imageObj.imagePath = imagePath;

            WXMediaMessage msg = new WXMediaMessage(imageObj);

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Unlike shareText, the transaction here is the bare millisecond time with no prefix.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;

            if (position == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the installed WeChat's supported API level with a fixed threshold; wxApi must
     * already be registered.
     */
    public static boolean supportsWxApiLevel() {
        return wxApi.getWXAppSupportAPI() >= 0x27000D00;
    }

    public static boolean supportsFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The authority string must match the FileProvider declared for the app, and WeChat's package
     * is granted read access to the URI.
     */
    public static String getFileUri(Context context, File shareFile) {
        // 图片不存在直接返回空
        if(shareFile == null || !shareFile.exists()) {
            return null;
        }
        Uri fileUri = FileProvider.getUriForFile(context, "com.syvazo.taichi.TDFileProvider",
                shareFile);
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri.toString();
    }

    /**
     * Always sends to a chat session; there is no position parameter and, unlike the other share
     * methods, no try/catch.
     */
    public static void shareMiniProgram(Context context, String webpageUrl, String title,
                                        String description, Bitmap bmp, String extraPath, String userName, String path) {
        if (wxApi == null) {
            registerApp2(context);
        }

        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
            return ;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.userName = userName;     // 小程序原始id
        // A path ending in "=" is treated as an open query value, e.g. path "pages/a?id=" with
        // extraPath "42" becomes "pages/a?id=42".
        if (path.endsWith("=")) {
            miniProgramObj.path = path + extraPath;
        } else {
            miniProgramObj.path = path;
        }
        // When DeviceInfo.sdkReady is false the release build is forced; otherwise the static
        // miniProgramType is used, which defaults to preview.
        if (!DeviceInfo.sdkReady) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            LogUtils.log("", "openWXMiniProgram: " + miniProgramType);
            miniProgramObj.miniprogramType = miniProgramType;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.description = description;
        msg.title = title;
        msg.mediaObject = miniProgramObj;
        // 小程序消息封面图片
        msg.thumbData = BitmapUtils.compressThumbnail(bmp, 150, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * position follows the same rule as shareText: 1 means chat session and anything else means
     * timeline.
     */
    public static void shareWebpage(Context context, String url, String title, String description,
                                    Bitmap bmp, int position) {
        try {
            if (wxApi == null) {
                registerApp2(context);
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }
            new WXAppExtendObject();
            WXWebpageObject webpageObj = new WXWebpageObject(url);
            WXMediaMessage msg = new WXMediaMessage(webpageObj);
            msg.title = title;
            // An empty description is left unset rather than assigned.
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            }
            // 网页消息缩略图
            msg.thumbData = BitmapUtils.compressThumbnail(bmp, 150, false);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (position == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the snsapi_userinfo scope so the later userinfo call is allowed; WeChat echoes the
     * state string back with the result.
     */
    public static void sendAuthRequest() {
        // 微信登录
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_chuanbang";
        wxApi.sendReq(req);
    }

    /**
     * Expects the authorization code in the "weixinlogin" extra; a null intent or empty code ends
     * the flow silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        String code = null;
        try {
            code = data.getStringExtra("weixinlogin");  // 微信授权码
            if (TextUtils.isEmpty(code)) {
                return;
            }
            handleAuthCode(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts WeChat login and ignores enable; loading is set before the request so accessTokenTask
     * later takes the postMessage branch.
     */
    @Override
    public void showLoading(boolean enable) {
        boolean installInstalled = wxApi.isWXAppInstalled();
        if (!installInstalled) {
            ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请先下载安装微信");
            return;
        }
        loading = true;
        sendAuthRequest();
    }

    //获取到微信授权码
    public final void handleAuthCode(final String code) {
        // Shows a progress dialog, or re-shows the existing one. Dialog errors are swallowed so
        // the token exchange still starts.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        try {
            if (progressDialog == null) {
                (progressDialog = ProgressDailog.create(activity)).setMessage(activity.getResources().getString(R.string.user_get_info));
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        authCode = code;
        new Thread(accessTokenTask).start();
    }

    //获取微信授权信息
    public Runnable accessTokenTask = new Runnable() {
        @Override
        public void run() {
            // Exchanges authCode for an access token using the app id and secret from resources;
            // runs on its own thread because the HTTP call blocks.
            try {
                UrlParamsBuilder params = new UrlParamsBuilder();
                params.append("appid", activity.getResources().getString(R.string.WEIXIN_APP_ID));
                params.append("secret", activity.getResources().getString(R.string.WEIXIN_APP_SECRET));
                params.append("grant_type", "authorization_code");
                params.append("code", authCode);
                String json = AppHttpClient.getInstance(activity).request(accessTokenUrl, params, "GET", 15000, 30000);
                Message msg = new Message();
                Bundle data = new Bundle();
                // With loading false, the JSON is parsed here through accessTokenHandler. With
                // loading true, it goes unparsed to the base page as what 2 under key "result",
                // and the dialog is dismissed.
                if (!loading) {
                    data.putString("weixin", json);
                    msg.setData(data);
                    accessTokenHandler.sendMessage(msg);
                } else {
                    data.putString("result", json);
                    msg.setData(data);
                    msg.what = 2;
                    postMessage(msg);

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
            } catch (RpcException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A no-argument Handler binds to the looper of the thread that builds this helper, so the
     * parsing below runs there.
     */
    public Handler accessTokenHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String json = data.getString("weixin");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(json);
                String accessToken = jsonObj.optString("access_token");
                String expiresIn = jsonObj.optString("expires_in");
                String openid = jsonObj.optString("openid");
                // Without both access_token and openid no Account is built and the flow stops.
                if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openid)) {
                    return;
                }
                //过期时间转化成时间格式
                Date expireDate = new Date();
                // expires_in is in seconds, e.g. "7200" gives 7,200,000 ms, which puts the expiry
                // two hours from now.
                long expire = Long.parseLong(expiresIn) * 1000;  //access_token过期时间
                expireDate.setTime(System.currentTimeMillis() + expire);

                // A new Account replaces any earlier one. Type "1" and last login way "1" both
                // mark WeChat login.
                account = new Account();
                account.token = accessToken;
                account.type = "1";
                account.expireTime = DateFormatUtils.formatDate(expireDate);
                account.openid = openid;

                // Records WeChat as the last login method before the profile is fetched.
                LocalStorage.setLastLoginWay(activity, "1");
                //获取微信用户信息
                new Thread(userInfoTask).start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public final String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?";

    //获取微信用户信息
    public Runnable userInfoTask = new Runnable() {
        @Override
        public void run() {
            // Relies on account.token and account.openid set by accessTokenHandler, so it must
            // only be started from there.
            try {
                UrlParamsBuilder params = new UrlParamsBuilder();
                params.append("access_token", account.token);
                params.append("openid", account.openid);
                String json = AppHttpClient.getInstance(activity).request(userInfoUrl, params, "GET", 15000, 30000);
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("weixin_userinfo", json);
                msg.setData(data);
                userInfoHandler.sendMessage(msg);
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                // Network errors still go on to login, from this background thread, with whatever
                // the account holds so far.
                reportLoginFailure();
            } catch (RpcException e) {
                e.printStackTrace();
                reportLoginFailure();
            }
        }
    };

    /**
     * optString yields "" for missing fields, so the name, avatar and unionid may be empty rather
     * than null.
     */
    public Handler userInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String json = data.getString("weixin_userinfo");
            // An empty body returns without calling login, unlike the parse-error path below.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(json);
                String nickname = jsonObj.optString("nickname");
                String headimgurl = jsonObj.optString("headimgurl");
                String unionid = jsonObj.optString("unionid");

                account.name = nickname;
                account.avatar = headimgurl;
                account.unionid = unionid;

                // After the profile fields are copied, this hands the completed account to login.
                reportLoginFailure();
            } catch (JSONException e) {
                e.printStackTrace();
                reportLoginFailure();
            }
        }
    };

    /**
     * Sets the base page's token to "1" and starts login with a LoginCallback bound to the
     * activity.
     */
    public final void reportLoginFailure() {
        token = "1";
        login(new LoginCallback(activity));
    }

    /**
     * Shared by all static share helpers and replaced each time registerApp2 runs.
     */
    public static IWXAPI wxApi;

    /**
     * Creates the API with signature checking enabled and registers the app id; if an exception is
     * thrown it is printed and wxApi is left as it was.
     */
    public static void registerApp2(Context context) {
        try {
            String appId = context.getString(R.string.WEIXIN_APP_ID);
            wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            wxApi.registerApp(appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and mutable; read only when DeviceInfo.sdkReady is true.
     */
    public static int miniProgramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;

    /**
     * Stores consent under KEY_AGREE_WX_MINI_PROGRAME before launching, so later launches skip the
     * dialog.
     */
    public static void agreeAndLaunchMiniProgram(Activity activity, String userName, String path, DialogInterface dialog, int whichButton) {
        try {
            KvStaticFacadeKt.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            launchMiniProgram(activity, userName, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's positive button records consent and launches; the negative button has no
     * listener, so declining only closes the dialog.
     */
    public static void launchMiniProgramWithConsent(Activity activity, String userName, String path) {
        boolean agree = KvStaticFacadeKt.getBoolean("KEY_AGREE_WX_MINI_PROGRAME");
        if (agree) {
            launchMiniProgram(activity, userName, path);
        } else {
            DialogFactory.createSimpleDialog(
                    activity,
                    (dialog, which) -> agreeAndLaunchMiniProgram(activity, userName, path, dialog, which),
                    null,
                    "",
                    "即将跳转微信小程序",
                    "同意", "拒绝");
        }
    }

    /**
     * Creates its own IWXAPI for each call instead of using the shared wxApi.
     */
    public static void launchMiniProgram(Activity activity, String userName, String path) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.WEIXIN_APP_ID));
            if (!api.isWXAppInstalled()) {
                ToastUtils.getInstance().showToastSimple("本机未安装微信");
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            if (!DeviceInfo.sdkReady) {
                req.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            } else {
                LogUtils.log("", "openWXMiniProgram: " + miniProgramType);
                req.miniprogramType = miniProgramType;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the app id carried by the message rather than the app's resource id; the sendReq result
     * is only logged.
     */
    public static void subscribeMessage(Activity context, WXSubscribeMessage msg) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, msg.getAppid());
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = msg.getScene();
        req.templateID = msg.getTemplate_id();
        req.reserved = msg.getReserved();
        boolean ret = api.sendReq(req);

        LogUtils.log(TAG, "openWXSubscribeMessage ret:" + ret);
    }
}
