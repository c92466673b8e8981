/*
 * Turns a login or registration error code and an optional server message into text and shows it
 * to the user. A non-blank msg is always used as it is; otherwise the fallback text depends on the
 * code. Code 403 is shown with DialogHelper, and only when the context is an AppCompatActivity
 * that is at least RESUMED. Every other code is shown as a short toast.
 */
package com.syvazo.taichi.login

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.views.DialogHelper

class LoginErrorHelper {
    companion object {
        fun showLoginError(
            context: Context,
            code: Int,
            msg: String?,
            isLogin: Boolean = true,
            defaultMsg: String = ""
        ) {
            // Checked once so that the 403 branch can cast the context without risk.
            val isAppCompatActivity = context is AppCompatActivity

            val tmpMsg = when {
                // Code 1 with no message falls back to one of two fixed texts, picked by isLogin
                // (login limit or registration limit).
                code == 1 -> {
                    if (!msg.isNullOrBlank()) {
                        msg
                    } else if (isLogin) {
                        "该设备登录账号已达上限"
                    } else {
                        "该设备注册已达上限"
                    }
                }
                code == 403 -> {
                    if (!msg.isNullOrBlank()) {
                        msg
                    } else {
                        "为保障平台用户权益，防止不良行为的泛滥，现规定每台设备登录账号数为N，望悉知。若给您带来不便，还请谅解！如有疑问请联系示例应用官方。"
                    }
                }
                else -> {
                    if (!msg.isNullOrBlank()) {
                        msg
                    } else {
                        // Other codes fall back to defaultMsg. Its default is empty, so the toast
                        // can show empty text.
                        defaultMsg
                    }
                }
            }

            if (code == 403) {
                // If the activity is not resumed, or the context is not an AppCompatActivity, a
                // 403 error is dropped and nothing is shown.
                if (isAppCompatActivity &&
                    (context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    DialogHelper.showDialog(
                        context,
                        false,
                        false,
                        content = tmpMsg
                    )
                }
            } else {
                ToastUtils.getInstance().showShortToast(tmpMsg, Toast.LENGTH_SHORT)
            }
        }
    }
}
