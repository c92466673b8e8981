/*
 * Runs a caller's action only once the user is logged in. checkLogin calls back at once when
 * UserSession holds an account. Otherwise it parks the callback in a static field and opens this
 * activity, which launches the login flow for a result. On return the activity finishes itself,
 * reports success or cancel to the parked callback and clears it. sendLoginLog reports a login
 * event with a type, an optional page and a success flag.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.tracking.EventReporter;

import java.util.HashMap;

public class LoginUtil extends Activity {
    public static final int LOGIN_EVENT_PAY_COURSE = 0x1001;//支付课程
    public static final int LOGIN_EVENT_SEE_COURSE = 0x1002;//查看课程目录
    public static final int LOGIN_EVENT_COLLOECT_VIDEO = 0x1003;// 收藏视频


    public static int REQUEST_CODE_LOGIN = 1;

    /**
     * Holds one pending callback; a second checkLogin before the first result arrives overwrites
     * it.
     */
    public static LoginCallback callback;

    public static void checkLogin(Context context, LoginCallback callback) {
        if (UserSession.isLoggedIn()) {
            // Code 0 marks an account that was already present, while onActivityResult passes 1
            // after a fresh login.
            if (callback instanceof ExtendedLoginCallback) {
                ((ExtendedLoginCallback) callback).onLoginResult(0);
            } else {
                callback.onLogin();
            }
        } else {
            LoginUtil.callback = callback;
            context.startActivity(new Intent(context, LoginUtil.class));
        }
    }

    public static void sendLoginLog(String eventType, String pageName, boolean success) {
        HashMap<String, String> sourceParams = new HashMap<>();
        sourceParams.put("event_id", "e_login_success"); //事件名称
        sourceParams.put("p_type", eventType);
        if (!TextUtils.isEmpty(pageName)) {
            sourceParams.put("p_page", pageName);
        }
        if (success) {
            sourceParams.put("p_success", "1");
        } else {
            sourceParams.put("p_success", "0");
        }
        EventReporter.sendEvent(sourceParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity closes first in every case, and the callback runs after that.
        finish();
        // Success needs the login request code, RESULT_OK and a parked callback. Any other outcome
        // calls onCancel on an adapter or extended callback, and a plain LoginCallback gets no
        // call at all.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK && callback != null) {
            if (callback instanceof ExtendedLoginCallback) {
                ((ExtendedLoginCallback) callback).onLoginResult(1);
            } else {
                callback.onLogin();
            }
        } else if (callback instanceof LoginCallbackAdapter) {
            ((LoginCallbackAdapter) callback).onCancel();
        } else if(callback instanceof ExtendedLoginCallback){
            ((ExtendedLoginCallback) callback).onCancel();
        }
        // Cleared so that a later result cannot reach a stale caller.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A login screen opened within the last second (the debounce would drop this one) answers
        // through the trampoline that opened it, with the callback stored last; this one closes
        // instead of staying on top with nothing to wait for.
        if (IntentUtils.loginPending) {
            finish();
            return;
        }
        IntentUtils.loginOrQuick(this, false, REQUEST_CODE_LOGIN);
    }

    public interface LoginCallback {
        void onLogin();
    }

    public interface ExtendedLoginCallback extends LoginCallback {
        void onLoginResult(int code);

        void onCancel();
    }

    public static class LoginCallbackAdapter implements LoginCallback {
        @Override
        public void onLogin() {

        }

        public void onCancel() {

        }
    }
}
