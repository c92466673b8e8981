/*
 * A login dialog with two third-party sign-in buttons; each tap creates the matching login helper
 * with a shared LoginHandler and shows its loading state. A broadcast receiver registered in
 * onCreate forwards intents for the login action to the current helper. When a message reaches
 * LoginHandler, it checks the result JSON for an openid, then reports success or failure to the
 * LoginListener and dismisses the dialog. dismiss unregisters the receiver, so it stays registered
 * only from onCreate until the first dismiss.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.wechat.BaseLoginPage;
import app.wechat.QQLoginShare;
import app.wechat.WeChatHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.taichi.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogLoginWXQQ extends Dialog {

    /**
     * The constructor casts its context to Activity, so the dialog must be created with an
     * Activity; the receiver is registered and unregistered on it.
     */
    public final Activity activity;
    public final LoginHandler loginHandler = new LoginHandler(this);

    public BaseLoginPage loginHelper;
    public LoginListener loginListener;
    public WxLoginReceiver wxReceiver;

    @BindView(R.id.iv_dialog_close)
    public ImageView mIvClose;

    /**
     * Unregisters the receiver registered in onCreate, once: later dismiss calls find it cleared.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (wxReceiver != null) {
            activity.unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
    }

    public DialogLoginWXQQ(Context context) {
        super(context, R.style.autoUpdateDialog);
        this.activity = (Activity) context;
        // 显示时点击外部不关闭弹窗
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_login_wx_qq);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        wxReceiver = new WxLoginReceiver();
        IntentFilter filter = new IntentFilter("com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED");
        // Registered as not exported, so only broadcasts from within the app or the system reach
        // it.
        ContextCompat.registerReceiver(activity, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        setupCloseButton();
    }

    @OnClick({R.id.iv_dialog_close, R.id.iv_wx_login, R.id.iv_qq_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                DialogLoginWXQQ.this.dismiss();
                break;
            case R.id.iv_wx_login:
                    // Each tap replaces loginHelper, so the receiver forwards to whichever helper
                    // was created last.
                    loginHelper = new WeChatHelper(activity, loginHandler);
                    loginHelper.showLoading(true);
                break;
            case R.id.iv_qq_btn:
                    loginHelper = new QQLoginShare(activity, loginHandler, "");
                    loginHelper.showLoading(true);
                break;
        }
    }

    public static class LoginHandler extends WeakHandler<DialogLoginWXQQ> {

        public LoginHandler(DialogLoginWXQQ dialogLoginWXQQ) {
            super(dialogLoginWXQQ);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message without a non-empty "result" string is ignored entirely: no callback and
            // no dismiss.
            boolean isCanGetInfo = true;
            Bundle data = msg.getData();
            String result = (String) data.get("result");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            try {
                // Success requires parseable JSON with a non-empty openid. Malformed JSON or a
                // missing openid both take the failure path.
                JSONObject jsonObject = new JSONObject(result);
                String info = jsonObject.optString("openid");
                if(TextUtils.isEmpty(info)){
                    isCanGetInfo = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                isCanGetInfo = false;
            }

            if(isCanGetInfo){
                if (getReference().loginListener != null) {
                    // msg.what selects the login type passed on. A value of 2 or 3 goes to
                    // onComplete with the raw result, so what 3 gives onComplete(3, result); any
                    // other value calls onFail even though an openid was found.
                    switch (msg.what) {
                        case 2:
                            getReference().loginListener.onComplete(2, result);
                            break;
                        case 3:
                            getReference().loginListener.onComplete(3, result);
                            break;
                        default:
                            getReference().loginListener.onFail();
                            break;
                    }
                }
                // Dismisses whether or not a listener is set; the failure branch below dismisses
                // before notifying.
                getReference().dismiss();
            }else{
                getReference().dismiss();
                // As in the success branch, loginListener is optional here.
                if (getReference().loginListener != null) {
                    getReference().loginListener.onFail();
                }
            }

        }
    }

    /**
     *  点击关闭按钮
     */
    public final void setupCloseButton(){
        // Replaces the click listener that the generated binding set on this view, so closing goes
        // through the isShowing check instead of onViewClicked.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (isShowing()) {
                    DialogLoginWXQQ.this.dismiss();
                }
            }
        });
    }


    public void setLoginListener(LoginListener listener) {
        this.loginListener = listener;
    }

    public interface LoginListener {
        void onComplete(int loginType, String info);

        void onFail();
    }

    public class WxLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (loginHelper != null) {
                // Passes the broadcast intent on with zero request and result codes. A broadcast
                // that arrives before any login button was tapped is dropped.
                loginHelper.onActivityResult(0, 0, intent);
            }
        }
    }
}
