package com.syvazo.taichi.mine.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import app.base.BaseFragment
import app.course.CourseRouter
import com.bumptech.glide.Glide
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.activity.AboutUsActivity
import com.syvazo.taichi.activity.BindWXActivity
import com.syvazo.taichi.activity.EditProfileActivity
import com.syvazo.taichi.activity.FeedbackActivity
import com.syvazo.taichi.activity.SetActivity
import com.syvazo.taichi.databinding.FragmentMineBinding
import com.ixdatia.datasdk.model.CourseData
import config.CostBucketHelper
import kvstore.KvFacade

/**
 * The "Mine" tab (MainActivity page 3): the account (or a login prompt), the profile, WeChat
 * binding, the purchased courses (`mod=owner&ac=purchasedcourse`), and the ways into Settings,
 * Feedback, About and the customer-service phone.
 */
class MineFragment : BaseFragment() {
    private var binding: FragmentMineBinding? = null
    private var myCourses: List<CourseData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login, logout and register broadcasts refresh the account rows.
        registerReceiver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMineBinding.inflate(inflater, container, false)
        binding = b
        bindRows(b)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from login or the profile editor shows the new account data.
        showAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initData() {
        refreshData()
    }

    override fun onUserLogin() {
        refreshData()
    }

    override fun onUserLogout() {
        refreshData()
    }

    override fun onUserRegister() {
        refreshData()
    }

    /** Shows the account and reloads the purchased courses (also after a course is bought). */
    fun refreshData() {
        showAccount()
        loadMyCourses()
    }

    private fun bindRows(b: FragmentMineBinding) {
        val openAccount = View.OnClickListener {
            val ctx = context ?: return@OnClickListener
            if (UserSession.isLoggedIn()) {
                EditProfileActivity.start(ctx)
            } else {
                IntentUtils.loginDefault(ctx)
            }
        }
        b.avatar.setOnClickListener(openAccount)
        b.tvUsername.setOnClickListener(openAccount)
        b.tvProfileInfo.setOnClickListener { context?.let { EditProfileActivity.start(it) } }
        b.llBindWx.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            if (UserSession.isLoggedIn()) {
                startActivity(Intent(ctx, BindWXActivity::class.java).putExtra("title", "绑定微信"))
            } else {
                IntentUtils.loginDefault(ctx)
            }
        }
        val openCourse = View.OnClickListener {
            val ctx = context ?: return@OnClickListener
            val course = myCourses.firstOrNull()
            if (course != null) {
                CourseRouter.openCourse(ctx, course)
            } else if (!UserSession.isLoggedIn()) {
                IntentUtils.loginDefault(ctx)
            }
        }
        b.rlCourseInfo.setOnClickListener(openCourse)
        b.tvMyCourses.setOnClickListener(openCourse)
        b.tvNoCourse.setOnClickListener(openCourse)
        b.rlSettings.setOnClickListener {
            activity?.let { SetActivity.showSetActivity(it, null, null, false) }
        }
        b.rlFeedback.setOnClickListener { context?.let { FeedbackActivity.start(it) } }
        b.rlAboutUs.setOnClickListener { context?.let { AboutUsActivity.start(it) } }
        b.rlKfPhone.setOnClickListener {
            val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone()))
            dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(dial)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun contactPhone(): String = CostBucketHelper.get()?.contact_phone ?: DEFAULT_PHONE

    private fun showAccount() {
        val b = binding ?: return
        if (UserSession.isLoggedIn()) {
            val name = UserSession.getName()
            b.tvUsername.text = if (TextUtils.isEmpty(name)) UserSession.getMobile() else name
            val avatar = UserSession.getAvatar()
            if (!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar.prefixBaseUrl()).into(b.avatar)
            }
            val account = UserSession.getAccount()
            b.tvProfileInfo.text = profileText(account?.gender, account?.age)
        } else {
            b.tvUsername.text = "点击登录"
            b.avatar.setImageDrawable(null)
            // Logged out, the choices made in the profile editor are kept locally.
            b.tvProfileInfo.text = profileText(
                KvFacade.getString("key_user_select_gender", "1"),
                KvFacade.getInt("key_user_select_age", 40).toString()
            )
        }
        showCourses()
    }

    private fun profileText(gender: String?, age: String?): String {
        val sex = when (gender) { "2" -> "女"; else -> "男" }
        val years = if (TextUtils.isEmpty(age)) "40" else age
        return "$sex · ${years}岁  修改资料"
    }

    private fun loadMyCourses() {
        if (!UserSession.isLoggedIn()) {
            myCourses = emptyList()
            showCourses()
            return
        }
        ApiManager.getInstance().request(activity, ApiManager.getService().getMyCourseList(),
            object : SimpleResultCallback<List<CourseData>?>() {
                override fun onSuccess(result: List<CourseData>?, meta: ResultCallback.ResultMeta?) {
                    myCourses = result ?: emptyList()
                    showCourses()
                }

                override fun onFailure(msg: String?, code: Int) {
                    showCourses()
                }
            })
    }

    private fun showCourses() {
        val b = binding ?: return
        val course = myCourses.firstOrNull()
        b.tvMyCourses.text = "我的课程(${myCourses.size})"
        if (course == null) {
            b.rlCourseInfo.visibility = View.GONE
            b.tvNoCourse.visibility = View.VISIBLE
            b.tvNoCourse.text = if (UserSession.isLoggedIn()) "暂无课程" else "登录后查看已购课程"
            return
        }
        b.rlCourseInfo.visibility = View.VISIBLE
        b.tvNoCourse.visibility = View.GONE
        b.tvCourseTitle.text = course.title
        b.tvCourseDate.text = course.buy_time
        b.tvCourseStatus.text = if (course.is_buy == "1") "已购买" else ""
        if (course.cover.isNotEmpty()) {
            Glide.with(this).load(course.cover.prefixBaseUrl()).into(b.ivCourseCover)
        }
    }

    companion object {
        private const val DEFAULT_PHONE = "400-000-0000"

        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }
}
