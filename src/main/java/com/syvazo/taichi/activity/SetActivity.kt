/*
 * Hosts a settings screen whose rows each start one action: opening system notification settings,
 * checking for and downloading an app update, clearing caches, opening agreement and list pages in
 * a web view, logging out, deleting the account, turning on teen mode, and withdrawing privacy
 * consent. onCreate builds the header and then initView wires the rows, and several clicks report
 * an event tagged with getPageName first. The update path runs checkUpdate, then showUpdateDialog,
 * then startDownload, and downloadTask is kept so a second download cannot start while one runs.
 * Withdrawing consent logs out, tells the SDKs consent is withdrawn, kills the app's other
 * processes and exits after a one-second delay. The screen stays registered on EventBus from
 * initView until onDestroy, so an account clash event can close it.
 */
package com.syvazo.taichi.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import app.click.RunnableClickListener
import listener.ThrottledClickListener
import app.core.ActivityTracker
import app.core.BusEvent
import app.device.AppServices
import app.device.DeviceInfo
import popup.ConfirmPopup
import app.log.AppLogData
import app.player.ProxyCacheManager
import app.task.AsyncTaskUtils
import app.tracking.EventReporter
import app.wechat.WeChatHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.fly.verify.FlyVerify
import com.syvazo.taichi.R
import com.syvazo.basic.permission.PermissionsActivity
import com.syvazo.basic.dialog.DialogAppInstall
import com.syvazo.basic.utils.AndroidUtils
import com.syvazo.basic.utils.DownloadTask
import com.syvazo.basic.utils.FileCacheUtils
import com.syvazo.basic.utils.DownloadHelper
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.NoticeTracker
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivitySetBinding
import com.syvazo.taichi.models.event.EventClashAccount
import com.syvazo.taichi.models.event.EventRefreshMyConfig
import com.igexin.sdk.PushManager
import com.mob.MobSDK
import com.ixdatia.datasdk.model.ReleaseInfo
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlin.collections.HashMap
import kotlin.system.exitProcess
import kvstore.putBoolean

class SetActivity : BaseActivity() {

    /**
     * Notification permission state captured once in initView, so onPause can tell whether the
     * user turned notifications off while this screen was open.
     */
    private var notificationEnabled = false

    /**
     * Notification state read in onPause, only when the screen is finishing, and compared with
     * notificationEnabled.
     */
    private var notificationEnabledOnPause = false

    /**
     * The current or last update download; startDownload reads its status to refuse a second
     * download while one is RUNNING.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * The first access inflates the binding and installs its root as the content view, so the
     * layout set in onCreate is replaced when initHeader first touches binding.
     */
    private val binding by lazy { ActivitySetBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Page code passed to every EventReporter call on this screen.
     */
    override fun getPageName() = "TJP022"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set)

        window.setBackgroundDrawableResource(android.R.color.transparent)
        initHeader()
        initView()

    }

    /**
     * Shows the text back button instead of the icon ones and makes the title double as a hidden
     * entry point for device info and, in debug builds, the mini program type switch.
     */
    fun initHeader() {
        binding.header.ivfinish.visibility = View.INVISIBLE
        binding.header.tvBack.visibility = View.VISIBLE
        binding.header.ivback.visibility = View.GONE
        binding.header.tvTitle.text = "设置"
        binding.header.tvTitle.visibility = View.VISIBLE
        // A click on the title goes through RunnableClickListener, built with 4, and runs
        // copyDeviceInfo.
        binding.header.tvTitle.setOnClickListener(RunnableClickListener(4) { copyDeviceInfo() })
        // Long press cycles the mini program type
        binding.header.tvTitle.setOnLongClickListener {
            // Only debug builds react; the type cycles 0 to 1 to 2 and back to 0, and any other
            // stored value also resets to 0.
            if (AndroidUtils.debugEnabled) {
                val type = WeChatHelper.miniProgramType
                if (type == 0) {
                    WeChatHelper.miniProgramType = 1
                    ToastUtils.getInstance().showToastIgnoringContext(applicationContext, "开发版")
                } else if (type == 1) {
                    WeChatHelper.miniProgramType = 2
                    ToastUtils.getInstance().showToastIgnoringContext(applicationContext, "体验版")
                } else {
                    WeChatHelper.miniProgramType = 0
                    ToastUtils.getInstance().showToastIgnoringContext(applicationContext, "正式版")
                }
            }
            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
        binding.header.tvBack.setOnClickListener { v: View? -> finish() }
    }

    /**
     * Builds a multi-line block of device identifiers, shows it in a toast and puts the same text
     * on the clipboard.
     */
    private fun copyDeviceInfo() {
        val sb = StringBuilder()
        // The UID line is added only for a logged-in user, and spaces in the model name become
        // underscores, so "Pixel 7" is written as "Pixel_7".
        sb.append("android_id : ").append(DeviceInfo.getAndroidId(GlobalApplication.getAppContext()))
            .append("\nDIU : ").append(DeviceInfo.getDeviceUniqueId(GlobalApplication.getAppContext()))
            .append(if (UserSession.isLoggedIn()) "\nUID : " + UserSession.getUid() else "")
            .append("\nanon_id : ").append(DeviceInfo.getDeviceHash())
            .append("\n设备 : ").append(DeviceInfo.deviceModel.replace(" ", "_"))
            .append("\nABI apk : 64\nABI process : ").append(com.syvazo.basic.utils.DeviceInfo.getAbiType())
            .append("\noaid : ").append(DeviceInfo.getOaid())
        Toast.makeText(
            applicationContext,
            "${sb}  已复制",
            Toast.LENGTH_SHORT
        ).show()
        AndroidUtils.copyToClipboard(rootActivity, sb.toString())
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Snapshot used by onPause; it is not refreshed when the user returns from the system
        // settings.
        notificationEnabled = NoticeTracker.areNotificationsEnabled(rootActivity)
        // Registration is needed for onClashBind to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this)
        binding.layoutResetHttp.visibility = View.GONE
        binding.cbNotification.isChecked = NoticeTracker.areNotificationsEnabled(rootActivity)
        // The checkbox does not store anything itself; it sends the user to the system
        // notification settings, and its checked state only reflects the status read at startup.
        binding.cbNotification.setOnClickListener { view: View? ->
            com.syvazo.basic.utils.DeviceInfo.openNotificationSettings(rootActivity)
        }
        binding.tvVersion.text = "当前版本:" + DeviceInfo.versionName
        binding.layoutUpdate.setOnClickListener(object : ThrottledClickListener() {
            override fun onClick(v: View) {
                super.onClick(v)
                checkUpdate()
            }
        })
        // All cache clears share one try block, so an exception in any step skips the remaining
        // steps, the toast and the reset of the size label to "0k".
        binding.layoutClear.setOnClickListener { v: View? ->
            try {
                FileCacheUtils.clearInternalCache(applicationContext)
                FileCacheUtils.clearExternalCache(applicationContext)
                ProxyCacheManager.instance.clear()
                FileCacheUtils.deleteRecursively(File(DownloadHelper.getCacheDirectory()))
                QbSdk.clearAllWebViewCache(this, true)
                // The tiny video directory can be null, in which case that clear is skipped.
                if (DownloadHelper.getTinyVideoDirectory() != null) {
                    val tinyVideoDir = DownloadHelper.getTinyVideoDirectory()!!
                    DownloadHelper.clearDirectory(tinyVideoDir.absolutePath)
                }
                ToastUtils.getInstance().showToastSimple("清理完毕")
                binding.tvCache.text = "0k"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rlAgreement.setOnClickListener { v: View? ->
            EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "信息与协议")
            // Extras carry the page title and the page code for the web view screen.
            val extras = HashMap<String, Any>().apply {
                this["EXTRA_WEBVIEW_URL"] = "https://share.company.example/taichi/"
                this["EXTRA_WEBVIEW_TITLE"] = "信息与协议"
                this["EXTRA_WEBVIEW_C_PAGE"] = "TJP023"
            }
            IntentUtils.startWebView(rootActivity, "https://share.company.example/taichi/", extras)
        }
        binding.rlPermission.setOnClickListener {
            openPermissions()
        }
        binding.rlWithdrawAgreement.setOnClickListener { withdrawPrivacy() }
        binding.layoutThirdInfo.setOnClickListener { openThirdPartyList() }
        binding.layoutSdkList.setOnClickListener { openInfoCollectList() }
        binding.layoutResetHttp.setOnClickListener { IntentUtils.openSetHttp(this) }
        binding.rlLogout.setOnClickListener { confirmLogout() }
        // ThrottledClickListener limits repeated taps; account deletion opens only for a logged-in
        // user, otherwise a toast asks the user to log in first.
        binding.rlAccount.setOnClickListener(object : ThrottledClickListener() {
            override fun onClick(v: View) {
                EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "注销账号")
                super.onClick(v)
                if (UserSession.isLoggedIn()) {
                    DeleteAccountActivity.start(rootActivity)
                } else {
                    Toast.makeText(this@SetActivity, "请先登录后再注销账号", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // cbTeenMode is nullable in the binding, so these calls do nothing when the layout has no
        // such view.
        binding.cbTeenMode?.isChecked = LocalStorage.isTeenModeNew()
        binding.cbTeenMode?.setOnClickListener { v: View? ->
            val teenModePassword = LocalStorage.getTeenModePassword()
            // The click can only turn teen mode on: it needs a non-empty saved password and teen
            // mode currently off, and in any other case nothing is stored or posted.
            if (!TextUtils.isEmpty(teenModePassword) && !LocalStorage.isTeenModeNew()) {
                ToastUtils.getInstance().showToastSimple("已开启青少年模式")
                LocalStorage.setTeenModeNew(true)
                // Tells other screens to reload their config after the teen mode flag changed.
                EventBus.getDefault().post(EventRefreshMyConfig())
            }
        }
    }

    /**
     * Reports the logout click, then asks for confirmation in a bottom popup; the confirm and
     * cancel choices each report their own event, and a user who is not logged in only gets a
     * toast.
     */
    private fun confirmLogout() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "退出登录")
        if (UserSession.isLoggedIn()) {
            // Logout posts the logout-starting event before clearing the session and the logged-out one after, so
            // subscribers see the session both before and after it is cleared.
            ConfirmPopup(this, "确定要退出登录吗？","", "取消", "确定",
                ok = {
                    EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "退出登录确定")
                    AppServices.getDataRepository().post(BusEvent.BusEventSecond())
                    UserSession.logout()
                    LocalStorage.setMessageNum(this, 0)
                    ToastUtils.getInstance().showToastCustom("退出登录成功", Toast.LENGTH_SHORT, true)
                    AppServices.getDataRepository().post(BusEvent.BusEventThird())
                    finish()
                },
                cancel = {
                    EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "退出登录取消")
                }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        } else {
            Toast.makeText(this, "你还未登录", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openPermissions() {
        startActivity(
            Intent(
                this,
                PermissionsActivity::class.java
            )
        )
    }

    /**
     * Asks for confirmation in a centred popup; only the confirm button has a callback, so
     * cancelling leaves everything as it was.
     */
    private fun withdrawPrivacy() {
        ConfirmPopup(
            this,
            "撤回隐私协议同意",
            "撤回同意后，我们将不再收集您的个人信息，且无法继续为您提供服务，应用将退出。确定要撤回吗？",
            "取消",
            "确定撤回",
            ok = {
                revokePrivacyConsent()
            }).showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

    /**
     * Clears the stored privacy alert flag, logs out and zeroes the message count if needed, then
     * turns off push, submits a refused policy grant to the verification and Mob SDKs, tells the
     * analytics SDK the process is ending and clears web view caches before killing processes.
     */
    fun revokePrivacyConsent() {
        LocalStorage.setHasShowPrivateAlert(rootActivity, false)
        if (UserSession.isLoggedIn()) {
            UserSession.logout()
            LocalStorage.setMessageNum(this, 0)
        }
        Toast.makeText(applicationContext, "已撤回同意，应用即将退出", Toast.LENGTH_LONG).show()
        PushManager.getInstance().turnOffPush(applicationContext)
        FlyVerify.submitPolicyGrantResult(false)
        MobSDK.submitPolicyGrantResult(false, null)
        MobclickAgent.onKillProcess(applicationContext)
        QbSdk.clearAllWebViewCache(applicationContext, true)
        // Other processes of the app are killed first, while this one still runs, so exitApp only
        // has to end the current process.
        killOtherProcesses()
        // The one-second delay leaves the long toast on screen before the process ends.
        binding.root.postDelayed({
            exitApp()
        }, 1000)
    }

    private fun openThirdPartyList() {
        IntentUtils.openWebViewWithTitle(
            rootActivity,
            "第三方信息共享清单",
            "https://h5.company.example/cmspages/index.html?pid=324ba03b-8107-4a26-8d84-aef824f11b37",
            ""
        )
    }

    private fun openInfoCollectList() {
        IntentUtils.openWebViewWithTitle(
            rootActivity,
            "个人信息收集清单",
            "https://h5.company.example/spa/app_mp/infocollect",
            ""
        )
    }

    /**
     * Finishes every tracked activity and then kills the current process; exitProcess runs only if
     * killProcess returns.
     */
    fun exitApp() {
        ActivityTracker.getInstance().finishAll()
        android.os.Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * Kills each running process that shares this app's uid but not its pid; a null process list
     * skips the loop and any exception is printed and ignored.
     */
    fun killOtherProcesses() {
        try {
            val am = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            val uid = Process.myUid()
            am.runningAppProcesses?.forEach { process ->
                if (process.uid == uid && process.pid != pid) {
                    LogUtils.info("Killing process: ${process.processName} (pid=${process.pid})")
                    Process.killProcess(process.pid)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closePage() {
        finish()
    }

    /**
     * Requests release info with the argument "1"; success hands the result to showUpdateDialog
     * and failure shows the server message as a toast.
     */
    fun checkUpdate() {
        ApiManager.getInstance().request(this, ApiManager.getService().getReleaseInfo("1"), object :
            SimpleResultCallback<ReleaseInfo?>() {
            override fun onSuccess(response: ReleaseInfo?, meta: ResultCallback.ResultMeta?) {
                showUpdateDialog(response)
            }

            override fun onFailure(msg: String?, error: Int) {
                ToastUtils.getInstance().showToastIgnoringContext(applicationContext, msg)
            }

            // Adds nothing beyond the default behaviour.
            override fun onPreExecute() {
                super.onPreExecute()
            }
        })
    }

    /**
     * Does nothing when the activity is gone or finishing or the response is null, and treats a
     * newVersion of "0" as already up to date, showing a toast instead of the dialog.
     */
    fun showUpdateDialog(info: ReleaseInfo?) {
        if ((rootActivity == null)
            || rootActivity.isFinishing || info == null
        ) {
            return
        }
        if ("0" == info.newVersion) {
            ToastUtils.getInstance().showToastIgnoringContext(this, "当前版本是最新版本,不需要升级")
            return
        }
        val dialog: DialogAppInstall = DialogAppInstall.createDialog(rootActivity)
        // The dialog's button starts the download with the same release info and lets the dialog
        // show progress.
        dialog.setData(View.OnClickListener { v ->
            startDownload(info, dialog)
        }, info).show()
        dialog.setDownloadStarted(true)
    }

    /**
     * Refuses to start while the previous task is RUNNING; otherwise cancels any older task and
     * starts a new one on the thread pool with the release URL and the app name.
     */
    fun startDownload(info: ReleaseInfo?, dialog: DialogAppInstall) {
        if (downloadTask?.status == AsyncTask.Status.RUNNING) {
            ToastUtils.getInstance().showToastSimple("正在下载安装包,请稍候...")
            return
        } else {
            val appLog = AppLogData()
            downloadTask?.cancel(true)
            downloadTask = DownloadTask(rootActivity, object : DownloadTask.DownloadListener2 {
                // Holds the total size last reported by onProgress so onFinish can log it; it
                // stays null if no progress was reported.
                private var fileSize: String? = null

                override fun onProgress(progress: Int, downSize: String, fileSize: String) {
                    dialog.setProgress(progress)
                    this.fileSize = fileSize
                }

                // The APK path is the download directory string joined directly with the file
                // name, then install is requested and the dialog closed.
                override fun onFinish(fileName: String) {
                    val file: String = DeviceInfo.getBokeccDirectory() + fileName
                    IntentUtils.installApkChecked(file)
                    dialog.dismiss()
                    // Ends the duration started before execution and reports the upgrade log; this
                    // happens only on a finished download, so failed downloads send no log.
                    appLog.endDuration("down_duration")
                    appLog.putValue("url", info?.url)
                    appLog.putValue("file_size", fileSize)
                    appLog.putValue("target_version", info?.version)
                    appLog.putValue("md5", info?.md5)
                    appLog.putValue("type", "2")
                    appLog.putValue("code", 0)
                    AppServices.getLogReporter().report("app_upgrade", appLog.durations)
                }
            })
            // Timing starts just before the task is queued, so the duration covers waiting in the
            // pool as well as the transfer.
            appLog.startDuration("down_duration")
            AsyncTaskUtils.executeOnThreadPool(downloadTask!!, info?.url, getString(R.string.app_name))
        }
    }

    override fun onBackPressed() {
        closePage()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Checked only when the screen is closing: if notifications were on at startup and are off
        // now, NoticeTracker.noticeVisible is set to true; a change from off to on is not
        // recorded.
        if (isFinishing) {
            notificationEnabledOnPause = NoticeTracker.areNotificationsEnabled(rootActivity)
            if (notificationEnabled && !notificationEnabledOnPause) {
                NoticeTracker.noticeVisible = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and above the stored "key_top_window_show" flag is reset to false each time
        // the screen resumes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            putBoolean(
                "key_top_window_show",
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        closePage()
    }

    /**
     * Any EventClashAccount received while registered closes this screen.
     */
    @Subscribe
    fun onClashBind(event: EventClashAccount) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * MOB_KEY and the intent keys are shared constants; the three extras are written by
     * showSetActivity.
     */
    companion object {
        const val MOB_KEY =
            "com.syvazo.taichi.activity_setactivity_mob"
        const val INTENT_KOLH5: String = "intent_kolh5"
        const val INTENT_INVITE_CODEH5: String = "intent_invite_codeh5"
        const val INTENT_CHECK_UPGRADE: String = "check_upgrade"

        /**
         * Starts this screen from any activity; h5 and inviteCodeH5 are added only when neither
         * null nor empty, while checkUpgrade is always written, so a false value is still present
         * in the intent.
         */
        @JvmStatic
        fun showSetActivity(
            activity: Activity, h5: String?, inviteCodeH5: String?,
            checkUpgrade: Boolean
        ) {
            val intent = Intent(activity, SetActivity::class.java)
            if (!TextUtils.isEmpty(h5)) {
                intent.putExtra(INTENT_KOLH5, h5)
            }
            if (!TextUtils.isEmpty(inviteCodeH5)) {
                intent.putExtra(INTENT_INVITE_CODEH5, inviteCodeH5)
            }
            intent.putExtra(INTENT_CHECK_UPGRADE, checkUpgrade)
            activity.startActivity(intent)
        }
    }
}
