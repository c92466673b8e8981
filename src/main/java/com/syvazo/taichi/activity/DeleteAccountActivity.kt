/*
 * Shows the account-deletion screen, with one phrase of the warning text recoloured and a delete
 * button that opens a confirmation popup at the bottom of the screen. The click handlers are
 * companion functions that receive the activity, so they reach its state through the public
 * binding. Confirming records the tap, shows a toast, posts the starting bus event, clears the
 * session, posts the finished event and closes the screen. Cancelling only records the tap.
 */
package com.syvazo.taichi.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.core.BusEvent
import app.device.AppServices
import app.tracking.EventReporter
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityDeleteAccountBinding
import popup.ConfirmPopup

class DeleteAccountActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs its root as the content view. That first
     * access happens in onCreate, and every later read returns the same instance.
     */
    val binding: ActivityDeleteAccountBinding by lazy {
        ActivityDeleteAccountBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getPageName(): String = "TJP024"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListeners()
    }

    fun initView() {
        binding.titleBar.tvTitle.text = "注销账号"
        binding.titleBar.ivBack.setOnClickListener { closeScreen(this, it) }

        // “无法恢复”单独着色
        val contentStr = "注销后与账号相关的所有信息都会被清空，无法恢复。\n" +
                         "包括但不限于账号内的个人资料，收藏等内容。"
        val spannable = SpannableString(contentStr)
        val keyword = "无法恢复"
        // The keyword must occur in contentStr, because indexOf returns -1 otherwise and setSpan
        // rejects a negative range. Here it occurs once, so the span covers exactly its four
        // characters.
        val start = contentStr.indexOf(keyword)
        val color = ForegroundColorSpan(Color.parseColor("#333333"))
        spannable.setSpan(color, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannable
    }

    fun initListeners() {
        binding.btnDelete.setOnClickListener { showDeleteDialog(this, it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }

        private fun closeScreen(activity: DeleteAccountActivity, view: View) {
            activity.finish()
        }

        private fun showDeleteDialog(activity: DeleteAccountActivity, view: View) {
            // Every press of the delete button is recorded before the popup opens, whether or not
            // the user goes on to confirm.
            EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.getPageName(), "申请注销")
            val confirm: ConfirmPopup
            // The first callback carries the confirmed path (tracking, logout, closing the
            // screen), and the second only records the cancellation event.
            confirm = ConfirmPopup(activity, "确定要注销吗？", "注销后相关数据将无法恢复", "取消", "确定",
                    {
                        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.getPageName(), "申请注销确定")
                        Toast.makeText(activity, "申请注销成功", Toast.LENGTH_SHORT).show()
                        // The logout-starting event (BusEventSecond) is posted while the session
                        // is still logged in, so its subscribers can still read the old account.
                        // The logged-out event (BusEventThird) follows UserSession.logout().
                        AppServices.getDataRepository().post(BusEvent.BusEventSecond())
                        UserSession.logout()
                        AppServices.getDataRepository().post(BusEvent.BusEventThird())
                        // The screen closes only after logout and both events, so the previous
                        // screen is shown with the session already cleared.
                        activity.finish()
                    },
                    {
                        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.getPageName(), "申请注销取消")
                    })
            // The popup is anchored to the root view at the bottom with zero offsets. It relies on
            // binding already being inflated, which onCreate ensures.
            confirm.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
        }
    }
}
