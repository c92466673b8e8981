/*
 * Shows a non-cancelable, dimmed, full-width alert. Its receive button claims the free course
 * through ApiManager, and its close icon notifies an optional CloseListener before dismissing. The
 * binding is inflated lazily, so showReceivedState can run before or after onCreate and the same
 * layout becomes the content either way. A user without a session goes through login first. Both
 * the login path and the direct path send the same request and end the same way: a toast on
 * failure, or a disabled, greyed receive button on success.
 */
package com.syvazo.taichi.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.databinding.DialogReceiveAlertBinding

class ReceiveAlertDialog(context: Context) : Dialog(context) {

  /**
   * Inflating also sets the root as content, so touching binding before show still gives the
   * dialog its layout.
   */
  private val bindingLazy: Lazy<DialogReceiveAlertBinding> = lazy {
    DialogReceiveAlertBinding.inflate(layoutInflater)
      .also { setContentView(it.root) }
  }

  private val binding: DialogReceiveAlertBinding by bindingLazy

  var listener: CloseListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bound layout is set as content, whether it was inflated here or earlier by
    // showReceivedState.
    setContentView(binding.root)
    val window: Window? = getWindow()
    if (window != null) {
      val lp: WindowManager.LayoutParams = window.getAttributes()
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT
      lp.width = WindowManager.LayoutParams.MATCH_PARENT
      lp.dimAmount = 0.55f
      window.setGravity(Gravity.CENTER)
      window.setAttributes(lp)
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      // Click handlers are attached only when a window exists.
      binding.tvReceive.setOnClickListener { view -> onReceiveClick(this, view) }
      binding.ivClose.setOnClickListener { view -> onCloseClick(this, view) }
    }
    // Back presses and outside touches cannot close the dialog, so only the close icon dismisses
    // it.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
  }

  fun showReceivedState() {
    binding.tvMessage.text = """您已成功预约
请返回首页解锁太极视频"""
    binding.tvReceive.text = "已预约"
    binding.tvReceive.setSolidColor(Color.parseColor("#b9b9b9"))
    // Disabling the button stops a second claim from being sent after a successful one.
    binding.tvReceive.isEnabled = false
  }

  /**
   * Sends the claim once checkLogin reports a login, so a user who was not logged in reaches the
   * same request as one who was.
   */
  internal class LoginCallback(private val dialog: ReceiveAlertDialog) : LoginUtil.LoginCallbackAdapter() {
    internal class CourseClaimCallback(private val dialog: ReceiveAlertDialog) : SimpleResultCallback<Any>() {
      override fun onFailure(reason: String?, errorCode: Int) {
        ToastUtils.getInstance().showShortToast("领取失败, 请重试~", 2)
      }

      override fun onSuccess(body: Any?, meta: ResultCallback.ResultMeta?) {
        dialog.showReceivedState()
      }
    }

    override fun onLogin() {
      ApiManager.getInstance().request(
        null,
        ApiManager.getService().getFreeCourse(),
        CourseClaimCallback(dialog)
      )
    }

    override fun onCancel() {
      super.onCancel()
    }
  }

  interface CloseListener {
    fun onClose();
  }

  internal class ClaimCallback(private val dialog: ReceiveAlertDialog) : SimpleResultCallback<Any>() {
    override fun onFailure(reason: String?, errorCode: Int) {
      ToastUtils.getInstance().showShortToast("领取失败, 请重试~", 2)
    }

    override fun onSuccess(body: Any?, meta: ResultCallback.ResultMeta?) {
      dialog.showReceivedState()
    }
  }

  companion object {
    private fun onReceiveClick(dialog: ReceiveAlertDialog, v: View) {
      if (!UserSession.isLoggedIn()) {
        // Login is resolved first, and LoginCallback.onLogin then sends the claim.
        LoginUtil.checkLogin(dialog.context, LoginCallback(dialog))
      } else {
        ApiManager.getInstance().request(
          null,
          ApiManager.getService().getFreeCourse(),
          ClaimCallback(dialog)
        )
      }
    }

    private fun onCloseClick(dialog: ReceiveAlertDialog, v: View) {
      // The listener is told before dismissal, and the dialog is dismissed even when no listener
      // is set.
      if (dialog.listener != null) {
        dialog.listener!!.onClose()
      }
      dialog.dismiss()
    }
  }

}
