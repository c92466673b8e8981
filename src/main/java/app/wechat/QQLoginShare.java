/*
 * Wraps the Tencent QQ SDK for two jobs: signing in with QQ and sharing a link card to QQ chat or
 * Qzone. Login starts in showLoading and the SDK answers through LoginListener. Depending on the
 * loading flag, the raw login JSON is either posted to the handler, or turned into an Account
 * whose profile is fetched through userInfoListener before notifyLoginSuccess passes on to the
 * base login. Sharing takes a Bundle from one of the build methods, runs the SDK call on a new
 * thread, and reports the outcome to the server using the share ids held in GlobalApplication.
 * Activity results reach the SDK through onActivityResult.
 */
package app.wechat;

import api.ApiConfig;
import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.ShareActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.event.EventShareSuccess;
import com.ixdatia.datasdk.model.Account;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QQLoginShare extends BaseLoginPage {
    private final String TAG = "QQUtils";
    private final int shareType = 1;
    private final int qzoneShareType = 1;
    private final int shareFlag = 1;
    public Tencent tencent;
    private QQShare qqShare = null;
    private QzoneShare qzoneShare;
    private Activity activity;
    private Context appContext;
    final String appId;
    public QQLoginShare(Activity activity, Handler handler, String appId) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
        this.handler = handler;
        this.appId = appId;

        // initTencent has to run first, because both share helpers are built from
        // tencent.getQQToken() and tencent is null until then. The SDK instance is created from
        // the qq_app_id string resource; the appId argument is only stored.
        initTencent(appContext);
        qqShare = new QQShare(activity, tencent.getQQToken());
        qzoneShare = new QzoneShare(activity, tencent.getQQToken());

    }

    /**
     * Stays null until showLoading sets it to true just before the login call. handleLoginResult
     * reads it to choose between fetching the profile and posting status 1.
     */
    private Boolean loginStarted;


    @Override
    public void showLoading(boolean isLoading) {
        try {

            if (activity == null) {
                return;
            }

            // The install check comes before loginStarted and loading are set. If QQ is missing,
            // both stay untouched, no SDK login starts and only the toast is shown.
            if (!isQQInstalled2(GlobalApplication.getAppContext())) {
                ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装QQ，请安装QQ后分享");
                return;
            }

            loginStarted = true;
            loading = isLoading;
            // The result arrives asynchronously in a fresh LoginListener, which reads the loading
            // and loginStarted values set just above.
            tencent.login(activity, "all", new LoginListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class LoginListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // The SDK delivers the login result as a JSONObject. Any other type would throw
            // ClassCastException here, outside the try in handleLoginResult.
            JSONObject obj = (JSONObject) o;
            handleLoginResult(obj);
        }

        private void handleLoginResult(JSONObject obj) {

            try {
                if (obj == null) {
                    postStatus(-1);
                    return;
                }

                String access_token = obj.optString(Constants.PARAM_ACCESS_TOKEN);
                String expires = obj.optString(Constants.PARAM_EXPIRES_IN);
                String open_id = obj.optString(Constants.PARAM_OPEN_ID);

                // Token and openid are both required. expires is not checked here, but an empty or
                // non-numeric value makes parseLong below throw, and the catch turns that into
                // status -1.
                if (TextUtils.isEmpty(access_token) || TextUtils.isEmpty(open_id)) {
                    postStatus(-1);

                    return;
                }
                // With loading set, the raw JSON goes out as message 3 under the key "result" and
                // no Account is built here. Turning it into a login is left to whoever handles
                // message 3.
                if (loading) {

                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", obj.toString());

                    msg.what = 3;
                    msg.setData(bundle);
                    postMessage(msg);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                } else {
                    Date expirationDate = new Date();
                    // expires_in is in seconds, so it is scaled to milliseconds and added to the
                    // current time. For example, "7776000" gives a time 90 days ahead, which is
                    // then formatted into expireTime.
                    expirationDate.setTime(System.currentTimeMillis() + Long.parseLong(expires) * 1000);
                    account = new Account();
                    account.token = access_token;
                    // The code "2" is used both as the account type and as the saved last login
                    // way, and notifyLoginSuccess later sets token to the same value.
                    account.type = "2";
                    account.expireTime = DateFormatUtils.formatDate(expirationDate);
                    account.openid = open_id;

                    LocalStorage.setLastLoginWay(activity, "2");

                    // The profile path always ends in notifyLoginSuccess and the base login. The
                    // else path only posts status 1 and never calls login.
                    if (loginStarted) {
                        requestUserInfo();
                    } else {

                        postStatus(1);
                    }
                }
            } catch (Exception e) {
                postStatus(-1);
                e.printStackTrace();

            }
        }

        @Override
        public void onError(UiError uiError) {
            // Status is posted before the toast, so a failure while showing the message, which is
            // swallowed, cannot stop the status update.
            postStatus(-1);
            try {
                ToastUtils.getInstance().showToastIgnoringContext(appContext, uiError.errorMessage);
            } catch (Exception e) {
            }

        }

        @Override
        public void onCancel() {
            // Cancel uses -2, apart from the -1 used on every failure path, so receivers can tell
            // the two cases apart.
            postStatus(-2);

        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        onActivityResult2(requestCode, resultCode, data);
    }

    /**
     * Hands the result back to the Tencent SDK. The listener given here ignores every callback.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            });
        }
    }


    /**
     * 分享接口
     */
    private void reportShare(String action, String source) {

        // Any action other than exactly "share" is sent as "share_fail", and every caller in this
        // class passes "share_fail".
        String ac = "share".equals(action) ? action : "share_fail";

        Map<String, Object> params = new HashMap<>();
        params.put("ac", ac);
        // vid and tid come from the global share ids. Both are reset to empty strings two seconds
        // after a successful report, so a later report in this window or after it would carry
        // empty values.
        params.put("vid", GlobalApplication.share_id);
        params.put("tid", GlobalApplication.share_tid);
        params.put("utm_campaign", "client_share");
        params.put("utm_source", "ixdatia_android");
        params.put("utm_medium", source);
        params.put("utm_type", ApiConfig.defaultId);

        EmptyRemover.removeEmptyValues(params);

        // new Handler() inside the success callback binds to the current thread's Looper. The
        // callback must therefore arrive on a thread that has one, or the Handler constructor
        // throws.
        ApiManager.getInstance().request(null, ApiManager.getService().shareCallback(params), new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o, ResultCallback.ResultMeta meta) throws Exception {

                //提交接口
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        GlobalApplication.share_id = "";
                        GlobalApplication.share_tid = "";

                    }
                }, 2000);


            }

            @Override
            public void onFailure(String errorMessage, int errorCode) throws Exception {

            }
        });
    }

    /**
     * 分享成功 请求接口
     */
    private void reportShareSuccess() {
        // With no share id there is nothing to count. This also stops a repeat once the id has
        // been cleared.
        if (TextUtils.isEmpty(GlobalApplication.share_id)) {
            return;
        }
        String preVid = LocalStorage.getSharedVid(appContext);
        // Skips ids already saved by an earlier success. The test is a substring match, so a
        // stored value of "1234" would also skip the share id "23".
        if (!TextUtils.isEmpty(preVid) &&!TextUtils.isEmpty(GlobalApplication.share_id) && preVid.contains(GlobalApplication.share_id)) {
            return;
        }


        ApiManager.getInstance().request(null, ApiManager.getService().shareSuccessSum(GlobalApplication.share_id), new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o, ResultCallback.ResultMeta meta) throws Exception {
                // The id is saved before it is cleared two seconds later. share_tid is left as it
                // is on this path.
                LocalStorage.saveSharedVid(appContext, GlobalApplication.share_id);
                //提交接口
                new Handler().postDelayed(new Runnable() {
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
     * qq 分享
     */
    public void shareToQQ2(final Bundle params) {
        // Unlike shareToQzone2, the null check on activity runs inside the new thread rather than
        // before starting it.
        new Thread(new Runnable() {
            public void run() {
                if (activity == null) {
                    return;
                }
                qqShare.shareToQQ(activity, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        //分享成功
                        ShareActivity shareActivity = ShareActivity.mShareActivity;
                        // A success closes the static ShareActivity instance and clears the
                        // reference, so a second success cannot finish it again.
                        if (shareActivity != null) {
                            shareActivity.finish();
                            ShareActivity.mShareActivity = null;
                        }
                        // EventShareSuccess is posted before the success report here, while
                        // shareToQzone2 reports first.
                        EventBus.getDefault().post(new EventShareSuccess());
                        reportShareSuccess();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        reportShare("share_fail", "mobile_qq");
                    }

                    @Override
                    public void onCancel() {
                        //分享取消 情况
                        reportShare("share_fail", "mobile_qq");
                        // A QQ cancel posts EventShareSuccess as well as the failure report, while
                        // the Qzone cancel path posts no event.
                        EventBus.getDefault().post(new EventShareSuccess());
                    }

                    @Override
                    public void onWarning(int i) {
                    }

                });
            }
        }).start();
    }

    /**
     * qq空间 分享
     */
    public void shareToQzone2(final Bundle params) {
        if (activity == null) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {

                qzoneShare.shareToQzone(activity, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        //分享成功
                        ShareActivity shareActivity = ShareActivity.mShareActivity;
                        if (shareActivity != null) {
                            shareActivity.finish();
                            ShareActivity.mShareActivity = null;
                        }
                        reportShareSuccess();//统计
                        EventBus.getDefault().post(new EventShareSuccess());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        reportShare("share_fail", "qq_zone");
                    }

                    @Override
                    public void onWarning(int i) {
                    }

                    @Override
                    public void onCancel() {
                        reportShare("share_fail", "qq_zone");
                        LogUtils.log("TAG","onCancel: ");
                    }
                });
            }
        }).start();
    }

    /**
     * Used only by requestUserInfo. It fills the name and avatar on the Account built in
     * handleLoginResult.
     */
    private IUiListener userInfoListener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
            if (response != null) {
                JSONObject jsonResponse = (JSONObject) response;
                if (account != null && jsonResponse.has("nickname")) {
                    account.name = jsonResponse.optString("nickname");
                }

                if (account != null && jsonResponse.has("figureurl_qq_2")) {
                    account.avatar = jsonResponse.optString("figureurl_qq_2");
                }

            }
            // Login success is reported even when the response is null or has no nickname or
            // avatar; those fields then just stay as they were. onError and onCancel also finish
            // the login, since the profile fields are optional.
            notifyLoginSuccess();
        }
        @Override
        public void onWarning(int arg0) {
        }

        @Override
        public void onError(UiError arg0) {
            notifyLoginSuccess();
        }

        @Override
        public void onCancel() {
            notifyLoginSuccess();
        }
    };

    private UserInfo userInfo;

    private void requestUserInfo() {
        // Returning here skips notifyLoginSuccess, so the login started in showLoading never
        // reaches the base login.
        if (activity == null) {
            return;
        }
        userInfo = new UserInfo(activity, tencent.getQQToken());
        userInfo.getUserInfo(userInfoListener);
    }

    /**
     * qq分享参数
     */
    public Bundle buildQQShareParams(String title, String image, String url, String summary) {
        final Bundle params = new Bundle();
        // The default QQ share type sends a link card built from the title, summary and image URL,
        // which opens the target URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, image);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        return params;
    }

    /**
     * 空间分享参数
     */
    public Bundle buildQzoneShareParams(String title, String image, String url, String summary) {
        final Bundle bundle = new Bundle();
        bundle.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        // Qzone takes its images as a list, so the single URL is wrapped. A null image still gives
        // a one-element list holding null.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(image);
        bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        return bundle;
    }


    public void initTencent(Context context) {
        tencent = Tencent.createInstance(context.getString(R.string.qq_app_id), context);
        // The flag is static on Tencent, so it applies to every instance, including the ones
        // isQQInstalled2 creates.
        Tencent.setIsPermissionGranted(true);
    }

    private void notifyLoginSuccess() {
        // token is set before the activity check, so it changes even when the base login is
        // skipped.
        token = "2";

        if (activity == null) {
            return;
        }

        login(new LoginCallback(activity));
    }

    public static boolean isQQInstalled2(Context context) {
        // Being static, this builds its own SDK instance from the same app id resource instead of
        // using the tencent field. showLoading calls it with the application context.
        Tencent  mTencent = Tencent.createInstance(context.getString(R.string.qq_app_id), context);//取到AppID
      return mTencent.isQQInstalled(context);

    }
}
