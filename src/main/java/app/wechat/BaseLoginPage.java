/*
 * Base for a login screen that sends a third-party account's identity to the backend and reports
 * the outcome as integer status messages through an Android Handler. A subclass fills in the
 * account field and then calls login. Login shows a progress dialog through the supplied
 * LoginCallback, issues the loginNew request through ApiManager, and hands success or failure back
 * to that callback. The callback saves the returned account in UserSession, dismisses the dialog,
 * and posts 1 on success, -1 on an empty or unreadable result, or -2 when the request fails.
 */
package app.wechat;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.taichi.R;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UserSession;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;

import listener.RequestListener;

public abstract class BaseLoginPage {

    public final String logTag = BaseLoginPage.class.getSimpleName();

    public ProgressDailog progressDialog;
    public boolean loading = false;

    public String token;
    /**
     * Receives the integer status codes; while it is null, postStatus and postMessage drop the
     * message without error.
     */
    public Handler handler;

    /**
     * Must be set before login is called, because login reads its type, openid, name, avatar and
     * unionid with no null check.
     */
    public Account account;

    public void postStatus(int status) {
        if (handler != null) {
            handler.sendEmptyMessage(status);
        }
    }

    public void postMessage(Message message) {
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
    public abstract void showLoading(boolean isLoading);
    public abstract void onActivityResult(int reqCode, int resultCode, Intent data);

    /**
     * An inner class, so it shares the outer page's progressDialog and handler; each instance
     * needs the activity that hosts the dialog.
     */
    public class LoginCallback extends RequestListener {
        public Activity mActivity;

        public LoginCallback(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void showProgress() {
            try {
                // Creates the dialog once and reuses it on later calls, and skips a finishing
                // activity because a dialog cannot be shown on it; any exception here is caught so
                // the login request still goes out.
                if (progressDialog == null && mActivity != null && !mActivity.isFinishing()) {
                    progressDialog = ProgressDailog.create(mActivity);
                    progressDialog.setMessage(mActivity.getResources().getString(R.string.dialog_loading));
                    progressDialog.show();
                } else if (!progressDialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResult(Object data) {
            if (progressDialog != null && mActivity != null && !mActivity.isFinishing())
                progressDialog.dismiss();

            if (data == null) {
                postStatus(-1);
            } else {
                try {
                    Account account = (Account) data;
                    UserSession.saveAccount(account);
                    // follow_num is a numeric string: "1" parses to 1, which is below 2, so the
                    // activity is closed before status 1 is posted, while "5" or an empty value
                    // leaves it open; a non-numeric value throws and yields status -1 instead.
                    if (!TextUtils.isEmpty(account.follow_num) && Integer.parseInt(account.follow_num) < 2) {
                        mActivity.finish();
                    }
                    postStatus(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    postStatus(-1);
                }
            }

        }

        @Override
        public void onError() {
            if (progressDialog != null && mActivity != null && !mActivity.isFinishing())
                progressDialog.dismiss();

            postStatus(-2);
            ToastUtils.getInstance().showShortToastRes(R.string.network_error);

        }

    }

    public void login(LoginCallback callback) {

        String loginInfo = "login: type=" + account.type + ";openid=" + account.openid
                + ";name=" + account.name + ";avatar=" + account.avatar + ";unionid=" + account.unionid;

        final LoginCallback cb = callback;
        callback.showProgress();
        // The empty strings fill positional parameters of loginNew that this login path does not
        // supply; both outcomes are routed to the same callback, captured as cb.
        ApiManager.getInstance().request(null,
                ApiClient.getInstance().getBasicService().loginNew(account.type, account.openid, "", "",
                        "", account.name, account.avatar, account.unionid),
                new SimpleResultCallback<Account>() {
                    @Override
                    public void onSuccess(Account data, ResultCallback.ResultMeta meta) throws Exception {
                        cb.onResult(data);
                    }

                    @Override
                    public void onFailure(String s, int i) throws Exception {
                        cb.onError();
                    }
                });
    }
}
