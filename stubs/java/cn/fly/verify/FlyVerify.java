/*
 * Stand-in for MobTech's one-click login SDK entry FlyVerify (cn.fly.verify), which asks the
 * mobile operator for the phone number. It is a stand-in, written from the app's calls only
 * (GlobalApplication.preVerifyOneKeyLogin, LoginOneKeyActivity, SetActivity); it is not the
 * vendor's code.
 *
 * Plain: there is no operator here. preVerify and verify answer onFailure with a
 * VerifyException, posted to the main thread (the app updates its screen there), so the app
 * stores no number and its one-click screen falls back to SMS-code login as its failure path does.
 */
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;
import cn.fly.verify.pure.entity.VerifyResult;

public final class FlyVerify {

    private static volatile boolean policyGranted;

    private FlyVerify() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void preVerify(OperationCallback<PreVerifyResult> callback) {
        fail(callback, "one-click login not available: no operator service");
    }

    public static void verify(OperationCallback<VerifyResult> callback) {
        fail(callback, "one-click login not available: no operator service");
    }

    private static <T> void fail(final OperationCallback<T> callback, final String message) {
        if (callback == null) {
            return;
        }
        final VerifyException error = new VerifyException(VerifyException.CODE_NOT_AVAILABLE,
                policyGranted ? message : message + " (policy not granted)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }
}
