/*
 * Screen that links a WeChat (or QQ) account to the current user. Tapping the bind image creates a
 * WeChatHelper that is handed loginHandler, and login-success broadcasts are forwarded to that
 * helper's onActivityResult by WxLoginReceiver. loginHandler parses the JSON result for openid and
 * unionid, then checkBindStatus2 asks the server, and only when that succeeds does bindThirdParty
 * send the bind request and show a dialog whose button finishes the screen. wxAuthHelper is shared
 * between the click listener and the receiver. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.syvazo.taichi.activity;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import app.wechat.BaseLoginPage;
import app.wechat.WeChatHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvazo.basic.dialog.DialogFactory;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.ixdatia.datasdk.model.BindPhoneStatusResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导用户绑定微信或QQ账号
 */
public class BindWXActivity extends BaseActivity {

    @BindView(R.id.close)
    public ImageView mTvClose;

    @BindView(R.id.iv_bind)
    public ImageView mIvBind;

    @BindView(R.id.tv_skip)
    public TextView mTvSkip;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public BaseLoginPage wxAuthHelper;
    public WxLoginReceiver wxLoginReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not close it, so only the close and skip buttons or the
        // success dialog end the screen.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_bind_wx);
        // Binding must run before the views are used below, since the annotated fields are null
        // until then.
        ButterKnife.bind(this);
        // The title extra is optional; without it the layout's own title text stays.
        if (getIntent().getStringExtra("title") != null) {
            mTvTitle.setText(getIntent().getStringExtra("title"));
        }
        initClickListeners();
        registerLoginReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLoginReceiver();
    }


    /**
     * Source "1" is labelled WeChat and "2" QQ, and any other value falls back to WeChat, e.g. "2"
     * gives "恭喜，您的QQ号…". A failure only shows the server message and leaves the screen open.
     */
    public final void bindThirdParty(String source, String uid_openid, String unionId) {
        final String title = "1".equals(source) ? "微信" : "2".equals(source) ? "QQ" : "微信";
        ApiManager.getInstance().request(BindWXActivity.this, ApiManager.getService().bindWXOrQQ(source, uid_openid, unionId), new SimpleResultCallback<Object>() {

            @Override
            public void onFailure(String msg, int code) throws Exception {
                ToastUtils.getInstance().showToastIgnoringContext(BindWXActivity.this, msg);
            }

            @Override
            public void onSuccess(Object bindResp, ResultCallback.ResultMeta meta) throws Exception {
                DialogFactory.createSimpleDialog(BindWXActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }, null, "", "恭喜，您的" + title + "号已经绑定成功，以后可以使用" + title + "号登录帐号哦", "知道了", null);
           }

        });

    }

    public final void initClickListeners(){
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat must be installed; otherwise a toast is shown and no helper is created,
                // so the receiver keeps ignoring broadcasts unless a helper already exists.
                if (!WeChatHelper.isWxInstalled(BindWXActivity.this)) {
                    ToastUtils.getInstance().showToastIgnoringContext(GlobalApplication.getAppContext(), "本机未安装微信，请先下载安装微信");
                    return;
                }
                // Each tap builds a new helper that replaces the previous one, and the receiver
                // forwards results to the latest.
                wxAuthHelper = new WeChatHelper(BindWXActivity.this, loginHandler);
                wxAuthHelper.showLoading(true);
            }
        });
        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void registerLoginReceiver() {
        wxLoginReceiver = new WxLoginReceiver();
        IntentFilter filter = new IntentFilter("com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED");
        // From API 33 the flag form is used, and RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxLoginReceiver, filter);
        }
    }

    /**
     * Forwards the broadcast intent to the helper with request and result codes 0, and drops it
     * when no bind attempt has been started.
     */
    public class WxLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (wxAuthHelper != null) {
                wxAuthHelper.onActivityResult(0, 0, intent);
            }
        }
    }

    public Handler loginHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The result is expected as a JSON string; a missing or empty value ends handling
            // here.
            String result = (String) data.get("result");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            String accessToken = "";
            String openId = "";
            String expiresIn = "";
            String unionId = "";
            // A parse failure leaves openId empty, so the check below stops handling.
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                accessToken = jsonObject.optString("access_token");
                expiresIn = jsonObject.optString("expires_in");
                openId = jsonObject.optString("openid");
                unionId = jsonObject.optString("unionid");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // openId is required, while unionId may be empty and is passed on as it is.
            if (TextUtils.isEmpty(openId)) {
                return;
            }
            // Message code 2 maps to bind source "1" (WeChat) and 3 to "2" (QQ); any other code is
            // ignored.
            switch (msg.what) {
                case 2: {
                    startBindCheck(BindWXActivity.this, "1", openId, unionId);/*微信登录*/
                    break;
                }
                case 3: {
                    startBindCheck(BindWXActivity.this,"2", openId, unionId);/*QQ登录*/
                    break;
                }
            }
        }
    };

    /**
     * Static forwarders to the instance methods, called with the enclosing activity from the
     * handler and the callback.
     */
    public static void startBindCheck(BindWXActivity activity,String bind_source, String uid_openid,String unionId) {
        activity.checkBindStatus2(bind_source,uid_openid,unionId);
    }
    public static void startBind(BindWXActivity activity,String bind_source, String uid_openid, String unionId) {
        activity.bindThirdParty(bind_source,uid_openid,unionId);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Only the bind source, openid and unionid are sent; the other query fields are empty strings.
     * The bind request is made only from onSuccess.
     */
    public final void checkBindStatus2(String bind_source ,String wxUid,String wxUnionId) {

        ApiManager.getInstance().request(this, ApiManager.getService().checkBindStatus(bind_source,"", "", wxUid, wxUnionId, "", ""), new SimpleResultCallback<BindPhoneStatusResponse>() {

            @Override
            public void onFailure(String msg, int code) throws Exception {
                ToastUtils.getInstance().showToastIgnoringContext(BindWXActivity.this, msg);
            }

            @Override
            public void onFailureWithResponse(String msg, int code, BindPhoneStatusResponse response) {

                // The toast is skipped only when the code is 10001 and the response carries a uid,
                // e.g. code 10001 with uid "42" ends silently without binding.
                if(response == null || TextUtils.isEmpty(response.getUid()) || code != 10001){
                    ToastUtils.getInstance().showToastIgnoringContext(BindWXActivity.this, msg);
                }
            }

            @Override
            public void onSuccess(BindPhoneStatusResponse bindPhoneStatusResponse, ResultCallback.ResultMeta meta) throws Exception {
                startBind(BindWXActivity.this,bind_source,wxUid,wxUnionId);

            }
        });
    }


    public void unregisterLoginReceiver() {
        unregisterReceiver(wxLoginReceiver);
    }

}
