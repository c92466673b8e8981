/*
 * Runs a one-key phone-number login page. It reads a JSON "result" extra to show a phone number
 * and a consent text with three clickable links. On submit it runs FlyVerify and hands the
 * returned tokens to LoginViewModel.login(). The view model's loginState stream decides the
 * outcome. On success it saves the account, sends broadcasts and a bus event, then finishes with
 * RESULT_OK. On failure it goes through handleLoginFailure, which allows one retry before
 * switching to code login. A sticky EventLoginSource, read in onCreate and removed in onDestroy,
 * sets the source flag sent with the login.
 */
package com.syvazo.taichi.login

import app.action.ErrorState
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import cn.fly.verify.FlyVerify
import cn.fly.verify.common.callback.OperationCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.pure.entity.VerifyResult
import com.syvazo.basic.rpc.CodeErrorException
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.KeyboardUtils
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.StatusBarUtil
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityLoginOneKeyBinding
import com.syvazo.taichi.models.event.EventLoginSource
import app.core.BusEvent
import app.device.AppServices
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import permission.PermissionHelper
import app.tracking.EventReporter
import viewmodel.LoginViewModel

/**
 * Description:一键登录页
 */
class LoginOneKeyActivity : BaseActivity() {
    /**
     * First access inflates the layout and sets its root as the content view, so the binding's
     * views are the ones on screen.
     */
    val binding by lazy {
        ActivityLoginOneKeyBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    val viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Cleared in onDestroy. The loginState subscription does not use it; that subscription is
     * disposed through AutoDispose instead.
     */
    val disposables2 = CompositeDisposable()

    /**
     * Counts failed one-key attempts. First failure: 0 becomes 1 and the user may retry. Second
     * failure: handleLoginFailure sees 1, opens code login and finishes.
     */
    var loginRetryCount = 0
    /**
     * Any RESULT_OK, whatever the requestCode, is passed back to this page's caller and closes the
     * page. This covers the code-login screen started from onOtherClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added; Android rejects them
        // afterwards. That is why this comes before super.onCreate and setContentView.
        disableDefaultStatusBarLight()
        requestWindowFeature(13)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_one_key)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        // Reading the sticky event picks up a source posted before this activity started. The
        // value is null when none was posted.
        loginSource = EventBus.getDefault().getStickyEvent(EventLoginSource::class.java)
        initView()
        initData()
    }

    var loginSource: EventLoginSource? = null
    override fun getPageName(): String {
        return ""
    }

    override fun onDestroy() {
        disposables2.clear()
        // Removing the sticky event keeps this source from reaching later login pages.
        EventBus.getDefault().removeStickyEvent(EventLoginSource::class.java)
        super.onDestroy()
    }

    fun initData() {
        // A completable state is handled as a failed login and a maybe state as a success. The
        // subscription ends automatically with this activity's lifecycle.
        viewModel.loginState().toObservable().`as`(AutoDisposeUtils.autoDispose(this)).subscribe { it ->
            if (it.isCompletable) {
                // Passing false hides the progress dialog and counts the failure without that
                // method's own toast. A false result means code login has already been opened, so
                // no error is shown here.
                if (handleLoginFailure(false)) {
                    val activityAsync = it.actionAsync
                    // A CodeErrorException is routed through LoginErrorHelper (dialog for 403,
                    // toast otherwise). Any other error, or a state without ErrorState, gets a
                    // plain toast.
                    if (activityAsync is ErrorState<*>) {
                        activityAsync.error.let {
                            if (it is CodeErrorException) {
                                LoginErrorHelper.showLoginError(
                                    this,
                                    it.code,
                                    it.msg,
                                    defaultMsg = ""
                                )
                            } else {
                                ToastUtils.getInstance().showToastSimple("")
                            }
                        }
                    } else {
                        ToastUtils.getInstance().showToastSimple("")
                    }
                }
            } else if (it.isMaybe) {
                // The account is saved only when the state carries data. The broadcasts and finish
                // below still run if it does not.
                it.data?.apply {
                    UserSession.saveAccount(this)
                }
                val intent = Intent("com.syvazo.taichi.logoutorlogin")
                rootActivity.sendBroadcast(intent)
                val intent2 = Intent("com.syvazo.taichi.refreshhome")
                rootActivity.sendBroadcast(intent2)
                AppServices.getDataRepository().post(BusEvent.BusEventFirst())
                progressDialogHide()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

        // A missing or malformed "result" extra throws here and is only logged. The phone number
        // and the policy text then stay unset.
        try {
            val oneKeyInfo = JSONObject(intent.getStringExtra("result"))
            val phoneNum = oneKeyInfo.optString("number")
            val protocolName = "" + oneKeyInfo.optString("protocolName") + ""
            val protocolUrl = oneKeyInfo.optString("protocolUrl")
            binding.tvPhoneNum.text = phoneNum

            // Span offsets come from the lengths of the pieces appended below. For example, the
            // prefix has 7 characters; with a 10-character protocolName this gives clause [7,17),
            // agreement [18,26) and privacy [27,33).
            val clauseStart = "我已阅读并同意".length
            val clauseUrlEnd = clauseStart + protocolName.length
            val agreementStart = clauseUrlEnd + 1
            val agreementName = "《用户服务协议》"
            val agreementEnd = agreementStart + agreementName.length
            val privacyStart = agreementEnd + 1

            val textSpannable = SpannableStringBuilder()
                .append("我已阅读并同意")
                .append(protocolName)
                .append("")
                .append(agreementName)
                .append("")
                .append("")
                .append("并授权示例应用获取手机号码")
            // The protocol link opens protocolUrl with EXTRA_WEBVIEW_NO_COMMON_PARAM set to true.
            // The two fixed links pass an empty map.
            textSpannable.setSpan(
                ClickableSpan {
                    IntentUtils.startWebView(
                        rootActivity,
                        protocolUrl,
                        object : HashMap<String, Any>() {
                            init {
                                put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true)
                            }
                        }
                    )
                },
                clauseStart,
                clauseUrlEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textSpannable.setSpan(
                ClickableSpan {
                    IntentUtils.startWebView(
                        rootActivity,
                        "https://share.example/user_agreement.html",
                        HashMap()
                    )
                },
                agreementStart,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textSpannable.setSpan(
                ClickableSpan {
                    IntentUtils.startWebView(
                        rootActivity,
                        "https://share.example/privacy_policy.html",
                        HashMap()
                    )
                },
                privacyStart,
                privacyStart + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            binding.tvPolicyInfo.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPolicyInfo.setText(textSpannable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initView() {
        binding.titleBar.tvTitle.text = ""
        binding.titleBar.ivBack.setOnClickListener(::onBackClick)
        binding.tvSubmit.setOnClickListener(::onSubmitClick)
        binding.tvOther.setOnClickListener(::onOtherClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Disabling the view briefly blocks double taps. Login starts only when the consent box is
     * checked; otherwise the consent dialog is shown.
     */
    private fun onSubmitClick(view: View) {
        ActivityUtil.disableViewTemporarily(view)
        EventReporter.reportEventWithName("", "")
        if (!binding.chkProvision.isChecked) {
            showProvisionDialog()
            return
        }
        restartOneKeyLogin()
    }

    private fun onOtherClick(view: View) {
        ActivityUtil.disableViewTemporarily(view)
        // Started with REQUEST_CODE_LOGIN so that its result comes back to onActivityResult.
        IntentUtils.startLoginByCode(rootActivity, false, LoginUtil.REQUEST_CODE_LOGIN)
    }

    fun startOneKeyLogin() {
        // The progress dialog is hidden by handleLoginFailure on every failure path, and by
        // initData's success branch.
        progressDialogShow("")
        startFlyVerify()
    }

    fun startFlyVerify() {
        FlyVerify.verify(object : OperationCallback<VerifyResult> {
            override fun onComplete(data: VerifyResult?) {
                try {
                    viewModel.loginParams().type = "6"
                    // If data is null, no tokens are set, but login() is still called.
                    data?.let {
                        viewModel.setToken(it.token)
                        viewModel.setOpToken(it.opToken)
                        viewModel.setOperator(it.operator)
                    }
                    // Sources 6 and 7 send flag "1". Any other source, or no sticky event, sends
                    // an empty flag.
                    if (loginSource?.source == 6 || loginSource?.source == 7) {
                        viewModel.setSourceFlag("1")
                    } else {
                        viewModel.setSourceFlag("")
                    }
                    viewModel.login()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(logTag, "oneKeyLogin==$e")
                    // An exception while preparing or starting the login counts as one failed
                    // attempt.
                    handleLoginFailure()
                }
            }

            override fun onFailure(e: VerifyException?) {
                handleLoginFailure()
            }
        })
    }

    /**
     * The result is true while another retry is allowed, after incrementing the counter and
     * optionally showing a toast. On the second failure it opens code login, finishes and returns
     * false.
     */
    fun handleLoginFailure(showToast: Boolean = true): Boolean {
        progressDialogHide()
        return if (loginRetryCount == 1) {
            IntentUtils.startLoginByCode(rootActivity, true)
            finish()

            false
        } else {
            loginRetryCount ++
            if (showToast) {
                ToastUtils.getInstance().showToastSimple("")
            }
            true
        }
    }

    /**
     * Both the submit button and the consent dialog's confirm go through this method.
     */
    fun restartOneKeyLogin() {
        startOneKeyLogin()
    }

    fun showProvisionDialog() {
        // The callback starts login and then checks the box, so the next submit skips the dialog.
        PermissionHelper.show(
            rootActivity
        ) {
            restartOneKeyLogin()
            binding.chkProvision.isChecked = true
        }
        KeyboardUtils.hideKeyboard(this)
        binding.chkProvision.visibility = View.VISIBLE
    }

    /**
     * Draws the link in the paint's link color without underline; a tap runs the given callback.
     */
    class ClickableSpan(
        val callback: () -> Unit
    ) : android.text.style.ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            callback()
        }
    }
}
