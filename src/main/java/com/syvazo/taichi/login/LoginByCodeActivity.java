/*
 * Lets a user sign in with a phone number and a one-time code. The get-code button checks the
 * number and asks either the app's backend or the SMSSDK to send a code, chosen by PlatformType,
 * while a Handler-driven countdown locks the button. A TextWatcher enables the login button only
 * while both fields hold acceptable values. The login button requires the agreement checkbox, or
 * an agreement request, before checkInput and loginByCode run. On success the account is saved,
 * and loginResultHandler relays the result to GlobalApplication.LoginHandler and sends login
 * broadcasts before the activity finishes.
 */
package com.syvazo.taichi.login;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;
import app.core.BusEvent;
import app.device.AppServices;
import app.tracking.EventReporter;
import app.wechat.BaseLoginPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.PlatformType;
import com.syvazo.basic.utils.StatusBarUtil;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.country.CountryModel;
import com.mob.MobSDK;
import com.ixdatia.datasdk.model.Account;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import permission.PermissionHelper;

public class LoginByCodeActivity extends BaseActivity
        implements View.OnClickListener, Handler.Callback {

    /**
     * Delay between countdown ticks; with countdownTotal of 60 the get-code button stays locked
     * for about 60 seconds.
     */
    public int intervalMs = 1000;
    public int countdownTotal = 60;
    public String buttonTextPrefix = "";
    public String source;
    /**
     * Ticks already shown in the current countdown; it is reset to 0 when the countdown ends, so
     * the next send starts again from countdownTotal.
     */
    public int elapsedSeconds = 0;

    public TextView userAgreementText;
    public TextView privacyPolicyText;
    public TextView loginButton;
    public TextView getCodeButton;
    public EditText phoneInput;
    public EditText codeInput;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public TextView countryCodeText;
    public LinearLayout otherLoginLayout;
    public LinearLayout countryLayout;

    public WxLoginReceiver wxReceiver;
    public BaseLoginPage wxListener;
    /**
     * Default dialing prefix, replaced by the country picker result in onActivityResult; only the
     * SMSSDK path uses it, after StringHelper.stripPlus.
     */
    public String countryCode = "+86";
    public String verifyCode;
    public String phone;
    /**
     * Set from PlatformType on each get-code tap; it picks the send path in sendVerifyCode and is
     * sent as "type" in loginByCode, so a code must be requested before logging in.
     */
    public String loginType;

    @SuppressLint("HandlerLeak")
    public Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.getInstance().showToastIgnoringContext(LoginByCodeActivity.this, "");
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (elapsedSeconds < countdownTotal) {
                getCodeButton.setEnabled(false);
                getCodeButton.setText(buttonTextPrefix + "(" + (countdownTotal - elapsedSeconds) + ")");
                elapsedSeconds++;
            } else {
                getCodeButton.setEnabled(true);
                getCodeButton.setText(R.string.get_code);
                // Removing the runnable stops the self-reposting loop. The runnable queued its
                // next run before this message was handled, so without this line the ticks would
                // continue.
                countdownHandler.removeMessages(0);
                countdownHandler.removeCallbacks(countdownRunnable);
                elapsedSeconds = 0;
            }
        }
    };

    /**
     * Drives the countdown by sending a tick and then re-posting itself every intervalMs on the
     * same handler, so the handler's removeCallbacks can stop it.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                countdownHandler.sendEmptyMessage(0);
                countdownHandler.postDelayed(this, intervalMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Both input fields share this watcher, so any edit to either field re-evaluates whether login
     * is allowed.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Validates the fields just before submitting. The trimmed phone is stored in phone even when
     * it fails the check. verifyCode is set only when the code field is non-empty. Each failure
     * shows a toast and moves focus to the offending field.
     */
    public final boolean checkInput() {
        String phoneInputValue = phoneInput.getText().toString().trim();
        String codeInputValue = codeInput.getText().toString().trim();
        phone = phoneInputValue;
        if (!StringHelper.isEightToElevenChars(phone)) {
            ToastUtils.getInstance().showToastIgnoringContext(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            phoneInput.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(codeInputValue)) {
            ToastUtils.getInstance().showToastIgnoringContext(this, "");
            codeInput.requestFocus();
            return false;
        } else {
            verifyCode = codeInputValue;
            return true;
        }
    }

    /**
     * Starts the countdown immediately, then sends the code. A loginType of "2" asks the backend
     * through ApiManager with no result callback. Any other value uses the SMSSDK with the country
     * prefix and the stored phone.
     */
    public final void sendVerifyCode() {
        getCodeButton.setEnabled(false);
        countdownHandler.postDelayed(countdownRunnable, 0L);

        if (loginType.equals("2")) {
            ToastUtils.getInstance().showToastIgnoringContext(getApplicationContext(), "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001,\u8bf7\u8010\u5fc3\u7b49\u5019");
            ApiManager.getInstance().request(this, ApiManager.getService().getVerifyCode(phone), null);
        } else {
            initSmsSdk();
            SMSSDK.getVerificationCode(StringHelper.stripPlus(countryCode), phone);
        }
    }

    /**
     * Reinitialises MobSDK with the app key and secret from resources on every send. It also
     * replaces any existing SMSSDK event handlers, so repeated taps never leave more than one
     * handler registered.
     */
    public final void initSmsSdk() {
        try {
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(this, getResources().getString(R.string.sms_43_appkey),
                    getResources().getString(R.string.sms_43_secret));

            SMSSDK.unregisterAllEventHandler();
            SMSSDK.registerEventHandler(new EventHandler() {
                public void afterEvent(int event, int result, Object data) {
                    LogUtils.debug(logTag, "afterEvent"
                            + "   event : " + event
                            + " result :" + result
                            + " data :" + data.toString());

                    // For event 2 with result -1, a toast is posted to the UI thread through
                    // runOnUiThread. For any other event with result 0, toastHandler shows a toast
                    // instead.
                    if (event == 2 && result == -1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showToastIgnoringContext(getApplicationContext(),
                                        "\u9a8c\u8bc1\u7801\u5df2\u7ecf\u53d1\u9001,\u8bf7\u8010\u5fc3\u7b49\u5019...");
                            }
                        });
                    }

                    if (event != 2 && result == 0) {
                        toastHandler.sendEmptyMessage(0);
                    }

                    // Unregisters itself after the first event, so each send receives a single
                    // afterEvent callback.
                    SMSSDK.unregisterAllEventHandler();
                }

                public void beforeEvent(int event, Object data) {
                    super.beforeEvent(event, data);
                    LogUtils.debug(logTag, "beforeEvent"
                            + "  event : " + event
                            + " data :" + data.toString());
                }

                public void onRegister() {
                    super.onRegister();
                }

                public void onUnregister() {
                    super.onUnregister();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mobile, code and type. The map goes through EmptyRemover.removeEmptyValues before the
     * request. A null account in onSuccess ends the callback with no feedback. A failure only
     * shows the server message.
     */
    public final void loginByCode() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("code", verifyCode);
        body.put("type", loginType);
        EmptyRemover.removeEmptyValues(body);
        ApiManager.getInstance().request(this, ApiManager.getService().loginByPhone(body), new SimpleResultCallback<Account>() {
            public void onSuccess(Account value, ResultCallback.ResultMeta meta) throws Exception {
                if (value == null) {
                    return;
                }
                AnalyticsUtils.onEvent(LoginByCodeActivity.this, "EVENT_REGISTER");
                ToastUtils.getInstance().showToastIgnoringContext(getApplicationContext(), "");
                if (!TextUtils.isEmpty(source)) {
                    AnalyticsUtils.onEventWithLabel(rootActivity,
                            "EVENT_REGISTER_SOURCE", source);
                }
                // Order matters here: the account is saved and the bus event is posted before
                // loginResultHandler is notified and the activity closes with RESULT_OK.
                UserSession.saveAccount(value);
                LocalStorage.setLastLoginWay(LoginByCodeActivity.this, "3");
                AppServices.getDataRepository().post(new BusEvent.BusEventFirst());
                loginResultHandler.sendEmptyMessage(1);
                closeActivity();
            }

            public void onFailure(String message, int code) throws Exception {
                ToastUtils.getInstance().showToastSimple(message);
            }
        });
    }

    /**
     * Uses the same phone check as checkInput, so the button is enabled exactly when a submit
     * would pass the phone check and the code field is non-empty.
     */
    public final void updateSubmitState() {
        String codeInputValue = codeInput.getText().toString().trim();
        String phoneInputValue = phoneInput.getText().toString().trim();
        if (!StringHelper.isEightToElevenChars(phoneInputValue) || TextUtils.isEmpty(codeInputValue)) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    /**
     * Registered as not exported, so only broadcasts from inside the app reach it; it is
     * unregistered in onDestroy.
     */
    public void registerWxReceiver() {
        wxReceiver = new WxLoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syvazo.taichi.action.ACTION_LOGIN_WX_SUCCEED");
        ContextCompat.registerReceiver(this, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller, then finishes.
     */
    public void closeActivity() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void submitLogin() {
        if (!checkInput()) {
            return;
        }
        loginByCode();
    }

    public void initView() {
        countryCodeText = findViewById(R.id.countryCode);
        countryLayout = findViewById(R.id.ll_region_item);
        countryLayout.setOnClickListener(this);

        phoneInput = findViewById(R.id.et_bind_phone);
        codeInput = findViewById(R.id.et_code);
        loginButton = findViewById(R.id.tv_bind);
        getCodeButton = findViewById(R.id.tv_check_code);
        userAgreementText = findViewById(R.id.tv_user_protrol);
        privacyPolicyText = findViewById(R.id.tv_private_xy);
        agreementCheckBox = findViewById(R.id.cb_protrol);
        agreementText = findViewById(R.id.tv_read_protrol);
        otherLoginLayout = findViewById(R.id.ll_other_login);

        loginButton.setOnClickListener(this);
        loginButton.setEnabled(false);
        getCodeButton.setOnClickListener(this);
        userAgreementText.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        agreementText.setOnClickListener(this);

        phoneInput.addTextChangedListener(textWatcher);
        codeInput.addTextChangedListener(textWatcher);
    }

    /**
     * Only request code 229 with a data intent updates the country. The "country" extra is read as
     * a CountryModel, and its countryNumber becomes the prefix used for SMSSDK sends.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 229 && intent != null) {
            CountryModel country = (CountryModel) intent.getSerializableExtra("country");
            countryCode = country.countryNumber;
            countryCodeText.setText("" + countryCode);
        }
    }

    public void onBackPressed() {
        closeActivityInternal();
        super.onBackPressed();
    }

    /**
     * Login needs the agreement checkbox checked. Otherwise requestAgreement runs, and its
     * callback checks the box and submits. The get-code branch validates the phone itself before
     * storing it and sending.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind:
                EventReporter.reportEventWithName("", "");
                if (!agreementCheckBox.isChecked()) {
                    requestAgreement();
                    return;
                }
                submitLogin();
                break;
            case R.id.tv_check_code:
                EventReporter.reportEventWithName("", "");
                loginType = PlatformType.getPlatformType(this);
                String phoneInputValue = phoneInput.getText().toString().trim();
                if (!StringHelper.isEightToElevenChars(phoneInputValue)) {
                    ToastUtils.getInstance().showToastIgnoringContext(rootActivity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    phoneInput.requestFocus();
                    return;
                }
                AnalyticsUtils.onEvent(this, "EVENT_GET_REGISTER_CODE");
                phone = phoneInputValue;
                codeInput.requestFocus();
                sendVerifyCode();
                break;
            // Tapping the agreement label toggles the checkbox, which widens the tap target beyond
            // the box itself.
            case R.id.tv_read_protrol:
                if (agreementCheckBox.isChecked()) {
                    agreementCheckBox.setChecked(false);
                } else {
                    agreementCheckBox.setChecked(true);
                }
                break;
            case R.id.tv_user_protrol:
                IntentUtils.openWebViewWithTitle(this, null, "https://share.service.example/app/user_agreement.html", null);
                break;
            case R.id.tv_private_xy:
                IntentUtils.openWebViewWithTitle(this, null, "https://share.service.example/app/privacy_policy.html", null);
                break;
            default:
                break;
        }
    }

    public String getPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These window calls come before super.onCreate and setContentView because Android
        // requires window features to be requested before content is set.
        disableDefaultStatusBarLight();
        requestWindowFeature(13);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_code);
        StatusBarUtil.setStatusBarDarkMode(this, true);
        initBackButton();
        // initView must run before the phone extra is read, because that step writes into
        // phoneInput.
        initView();
        registerWxReceiver();
        source = getIntent().getStringExtra("source");
        try {
            phone = getIntent().getStringExtra("phone");
            // A phone passed by the caller pre-fills the field and starts the countdown right
            // away; no code is requested from this step.
            if (!TextUtils.isEmpty(phone)) {
                phoneInput.setText(phone);
                countdownHandler.postDelayed(countdownRunnable, 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        closeActivityInternal();
        // Clears pending ticks, including the reposting countdown runnable, plus queued toast and
        // login messages, so none of them run against a destroyed activity.
        if (countdownHandler != null) countdownHandler.removeCallbacksAndMessages(null);
        if (toastHandler != null) toastHandler.removeCallbacksAndMessages(null);
        if (loginResultHandler != null) loginResultHandler.removeCallbacksAndMessages(null);
        unregisterWxReceiver();
    }

    public final void closeActivityInternal() {
        finish();
    }

    /**
     * Callback for the agreement request. It marks the agreement as accepted and continues the
     * login that was blocked.
     */
    private Unit onAgreementAccepted(Integer integers) {
        agreementCheckBox.setChecked(true);
        submitLogin();
        return null;
    }

    /**
     * msg.what is first forwarded to GlobalApplication.LoginHandler when one exists. A value of 1
     * then broadcasts the login and refresh actions and finishes. The values -1 and -2 show the
     * login-failed toast.
     */
    public Handler loginResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (GlobalApplication.LoginHandler != null) {
                GlobalApplication.LoginHandler.sendEmptyMessage(msg.what);
            }
            switch (msg.what) {
                case 1:
                    ToastUtils.getInstance().showToastCustom("", 0, true);
                    Intent intent = new Intent("com.syvazo.taichi.logoutorlogin");
                    sendBroadcast(intent);
                    Intent intent1 = new Intent("com.syvazo.taichi.refreshhome");
                    sendBroadcast(intent1);
                    Intent intent3 = new Intent("com.syvazo.taichi.login");
                    // Receivers of the login broadcast get "2" as the login type extra.
                    intent3.putExtra("login_type", "2");
                    sendBroadcast(intent3);
                    // A web page's login link (ixdatia://login?shugege=1): the waiting page gets its callback.
                    Uri link = getIntent().getData();
                    if (link != null && "1".equals(link.getQueryParameter("shugege"))) {
                        sendBroadcast(new Intent("com.syvazo.taichi.login.h5.shugege"));
                    }

                    // Sent after the other broadcasts, just before this activity finishes itself.
                    Intent killSelfIntent = new Intent("com.syvazo.taichi.killself");
                    sendBroadcast(killSelfIntent);

                    finish();
                    break;
                case -1:
                    Toast.makeText(rootActivity, R.string.login_failed, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(rootActivity, R.string.login_failed, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Passes the received intent to wxListener as an activity result with request and result code
     * 0; nothing happens while wxListener is null.
     */
    public class WxLoginReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (wxListener != null) {
                wxListener.onActivityResult(0, 0, intent);
            }
        }
    }

    /**
     * 申请用户协议
     */
    public final void requestAgreement() {
        PermissionHelper.request(rootActivity, 0, this::onAgreementAccepted);
    }

    /**
     * 初始化返回处理
     */
    public final void initBackButton() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LoginByCodeActivity.this.finish();
            }
        });
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }

    public void unregisterWxReceiver() {
        unregisterReceiver(wxReceiver);
    }
}
