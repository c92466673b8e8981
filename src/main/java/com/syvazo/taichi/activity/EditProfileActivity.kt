/*
 * Lets the user change age and gender, each chosen from a bottom popup and saved at once. The two
 * row TextViews act as the editing state: initView fills them from the logged-in account or from
 * key-value storage, the pickers write the new choice into them, and saveProfile reads them back
 * to build the request. After a successful save the returned values are written to the same source
 * initView reads, and a gender change is broadcast on EventBus. On failure initView runs again, so
 * the rows return to the stored values.
 */
package com.syvazo.taichi.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import org.greenrobot.eventbus.EventBus
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.activity.evaluation.views.AgePickerView
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityEditProfileBinding
import com.syvazo.taichi.models.event.EventChangeSex
import com.ixdatia.datasdk.model.Account
import com.ixdatia.liblog.request.LogHashMap
import popup.AgePickerPopup
import popup.GenderPickerPopup
import app.tracking.EventReporter
import kvstore.KvFacade

class EditProfileActivity : BaseActivity() {

    val binding: ActivityEditProfileBinding by lazy {
        ActivityEditProfileBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getPageName(): String = "TJP019"

    private var agePicker: AgePickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initRowClicks()
    }

    fun initView() {
        binding.titleBar.tvTitle.text = "修改个人资料"
        binding.titleBar.ivBack.setOnClickListener { closeScreen(this, it) }
        // 已登录时显示账号资料，否则显示本地保存的选择
        val isLogin = UserSession.isLoggedIn()
        if (isLogin) {
            val cachedAge = UserSession.getAccount().age
            // An empty stored age is shown as "40", the same default the logged-out branch uses.
            // The age picker later parses this text as an integer.
            binding.tvAge.text = if (TextUtils.isEmpty(cachedAge)) "40" else cachedAge
            val gender = UserSession.getAccount().gender
            // Gender is stored as a code and shown as a label. Any code other than "2", including
            // null, is shown as male.
            binding.tvGender.text = when (gender) { "1" -> "男"; "2" -> "女"; else -> "男" }
        } else {
            val g = KvFacade.getString("key_user_select_gender", "1")
            binding.tvGender.text = when (g) { "1" -> "男"; "2" -> "女"; else -> "男" }
            val a = KvFacade.getInt("key_user_select_age", 40)
            binding.tvAge.text = a.toString()
        }
    }

    fun initRowClicks() {
        binding.rlAge.setOnClickListener { showAgePicker(this, it) }
        binding.rlGender.setOnClickListener { showGenderPicker(this, it) }
    }

    /**
     * Returns true when the picked value differs from the shown one. For example, showing "40" and
     * picking 40 gives false, so no request is sent.
     */
    fun checkChangeAge(age: String?): Boolean {
        return !TextUtils.equals(binding.tvAge.text.toString(), age)
    }

    /**
     * Compares labels rather than codes, because the gender picker's string is written into
     * tvGender unchanged.
     */
    fun checkChangeSex(sex: String?): Boolean {
        return !TextUtils.equals(binding.tvGender.text.toString(), sex)
    }

    /**
     * This is the inverse of the code-to-label mapping in initView. Any other label is sent as
     * "1".
     */
    fun getGender(): String {
        val text = binding.tvGender.text.toString()
        return when (text) { "男" -> "1"; "女" -> "2"; else -> "1" }
    }

    override fun onDestroy() {
        super.onDestroy()
        agePicker = null
    }

    /**
     * The request is built from the displayed text, so callers must update the rows before calling
     * this, as both picker listeners do.
     */
    fun saveProfile() {
        val params = LogHashMap<String, String>()
        params["age"] = binding.tvAge.text.toString()
        params["gender"] = getGender()
        ApiManager.getInstance().request(this, ApiManager.getService().changeProfile(params), object : SimpleResultCallback<Account?>() {
            override fun onSuccess(result: Account?, meta: ResultCallback.ResultMeta?) {
                Toast.makeText(this@EditProfileActivity, "修改成功", Toast.LENGTH_SHORT).show()
                // Only a non-empty gender from the server posts EventChangeSex, and it is posted
                // even when only the age was changed.
                sendEventBus(result?.gender)
                // 更新本地缓存账户/默认用户
                if (UserSession.isLoggedIn()) {
                    val acc = UserSession.getAccount()
                    // A null result writes null into both fields before the account is saved.
                    acc.age = result?.age
                    acc.gender = result?.gender
                    UserSession.saveAccount(acc)
                } else {
                    result?.let {
                        // The returned age must be an integer string here, because parseInt throws
                        // on null or on non-digit text.
                        KvFacade.putInt("key_user_select_age", Integer.parseInt(it.age))
                        KvFacade.putString("key_user_select_gender", it.gender)
                    }
                }
            }

            override fun onFailure(response: String?, status: Int) {
                // Re-reading the stored values discards the pick already shown on screen. For
                // example, a shown but unsaved 52 reverts to a stored 40.
                initView()

            }
        })
    }

    fun sendEventBus(gender: String?) {
        // Null or empty codes are dropped, so subscribers only receive a non-empty gender.
        if (TextUtils.isEmpty(gender)) return
        EventBus.getDefault().post(EventChangeSex(gender ?: return))
    }
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }

        private fun closeScreen(activity: EditProfileActivity, view: View) {
            activity.finish()
        }

        private fun showAgePicker(activity: EditProfileActivity, view: View) {
            EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.pageName, "年龄")
            val picker = AgePickerPopup(activity)
            // The listener updates the row first and then saves, so saveProfile reads the new age.
            // An unchanged pick does nothing.
            picker.setListener { age: Int ->
                if (activity.checkChangeAge(age.toString())) {
                    activity.binding.tvAge.text = age.toString()
                    activity.saveProfile()
                }
            }
            // Preselects the current row value. The text must be an integer string, or parseInt
            // throws before the popup is shown.
            picker.setDefaultAge(Integer.parseInt(activity.binding.tvAge.text.toString()))
            picker.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
        }

        private fun showGenderPicker(activity: EditProfileActivity, view: View) {
            EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", activity.pageName, "性别")
            val picker = GenderPickerPopup(activity)
            picker.setListener { gender: String ->
                if (activity.checkChangeSex(gender)) {
                    activity.binding.tvGender.text = gender
                    activity.saveProfile()
                }
            }
            // The picker receives the displayed label, not the code that getGender returns.
            picker.setDefaultGender(activity.binding.tvGender.text.toString())
            picker.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
        }
    }
}
