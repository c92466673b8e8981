/*
 * Collects feedback text and an optional phone number and sends them as one string to the feedback
 * service. A text watcher keeps the submit button enabled only while the feedback field is
 * non-empty. The companion's submitFeedback validates the input, joins the two fields and starts
 * the request. The result comes back through SubmitFeedbackCallback, which closes the screen on
 * success and leaves it open with an error toast on failure.
 */
package com.syvazo.taichi.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import app.tracking.EventReporter
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity() {

    val binding: ActivityFeedbackBinding by lazy {
        ActivityFeedbackBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getPageName(): String = "TJP020"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListeners()
    }

    fun initView() {
        binding.titleBar.tvTitle.text = "意见反馈"
        binding.titleBar.ivBack.setOnClickListener { closeScreen(this, it) }
    }

    fun initListeners() {
        // The filter caps input at 500 characters. The watcher below also shows a warning if a
        // longer text reaches it.
        binding.etFeedback.filters = arrayOf(InputFilter.LengthFilter(500))
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text still enables the button. submitFeedback rejects that case
                // with its isBlank check.
                binding.btnSubmit.isEnabled = !(s == null || s.isEmpty())
                if (s != null && s.length > 500) {
                    Toast.makeText(this@FeedbackActivity, "输入不能超过 500 字", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.btnSubmit.setOnClickListener { submitFeedback(this, it) }
    }
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
        private fun closeScreen(activity: FeedbackActivity, view: View) {
            activity.finish()
        }

        private fun submitFeedback(activity: FeedbackActivity, view: View) {
            EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.pageName, "提交")
            val feedbackContent: String = activity.binding.etFeedback.text.toString()
            if (feedbackContent.isBlank()) {
                Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return
            }
            var combined = feedbackContent
            // 如果电话输入框有内容，则作为字符串拼入（空格分隔）
            if (!activity.binding.etPhone.text.isBlank()) {
                // For feedback "slow" and phone "123", the text sent is "slow  电话：123". A blank
                // phone leaves the feedback unchanged.
                combined = feedbackContent + "  电话：" + activity.binding.etPhone.text
            }
            // The first argument is null here, while EditProfileActivity passes the activity. The
            // callback holds its own reference to the activity for the toast and finish.
            ApiManager.getInstance().request(null, ApiManager.getService().sendFeedback(combined), FeedbackActivity.SubmitFeedbackCallback(activity))
        }
    }

    /**
     * This is a nested class, not an inner one, so it reaches the activity only through its
     * constructor parameter.
     */
    private class SubmitFeedbackCallback(private val activity: FeedbackActivity) : SimpleResultCallback<Any>() {
        override fun onSuccess(result: Any?, meta: ResultCallback.ResultMeta?) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
            activity.finish()
        }

        override fun onFailure(response: String?, status: Int) {
            // The string template renders a null response as the text "null".
            Toast.makeText(activity, "提交失败：$response", Toast.LENGTH_SHORT).show()
        }
    }
}
