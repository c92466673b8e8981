/*
 * Runs the launch screen. When re-entered from the launcher into a running task, it closes itself.
 * Otherwise it shows the privacy agreement until accepted, checks the app signature, loads the app
 * config and then the evaluation config, and routes onward. loadAppConfig saves into
 * CostBucketHelper, loadEvaluationConfig stores into GlobalApplication.evaluationConfig, and
 * routeNextPage reads the saved assess and jump values to pick a destination. Every network
 * outcome ends in routeNextPage or in opening main directly, and delayed routing posted on
 * handler3 is dropped in onDestroy.
 */
package com.syvazo.taichi.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import assess.AssessNavigator
import com.syvazo.basic.dialog.DialogFactory
import com.syvazo.basic.dialog.DialogPrivateAlert
import com.syvazo.basic.utils.AnalyticsUtils
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.SignatureTaichiUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.app.GlobalApplication
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ixdatia.datasdk.model.ConfigModel
import com.ixdatia.datasdk.model.EvaluationConfig
import config.CostBucketHelper
import app.course2.SplashActivity2
import app.device.DeviceInfo
import app.albedor.PageTracker
import app.startup.AppStarter
import com.syvazo.taichi.app.components.NetworkComponent
import app.tracking.EventReporter

class SplashActivity : BaseActivity() {
    var splashLayout: FrameLayout? = null
    var splashImage: ImageView? = null // 启动图
    var privateAlert: DialogPrivateAlert? = null

    override fun getPageName(): String {
        return "TJP002"
    }

    /**
     * Main-looper handler used only by navigateOnUiThread for its delayed routing; onDestroy
     * clears it so a pending route does not fire after the activity is gone.
     */
    val handler3 = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features are requested before super.onCreate and setContentView, because Android
        // rejects feature requests once content has been added.
        disableDefaultAnimation()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // When the launcher starts this activity into a task that already has activities below it,
        // it drops its page record and finishes, so no second launch flow runs on top of the
        // existing task.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (!TextUtils.isEmpty(action) && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                    PageTracker.getInstance().removePage(pageUniqueKey)
                    finish()
                    return
                }
            }
        }
        setSwipeEnable(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //设置当前界面的view为启动图界面
        setContentView(R.layout.activity_splash)
        refreshStatusBar()
        initView()
        showPrivacyDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler3.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsUtils.onPause(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array does nothing, and only the first result is read. Granted and
        // denied take the same path: load config when online, otherwise route after one second.
        if (grantResults.size > 0) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_GRANTED ->
                    if (NetworkComponent.getInstance().isNetworkAvailable()) {
                        loadAppConfig()
                    } else {
                        navigateOnUiThread()
                    }
                PackageManager.PERMISSION_DENIED -> {
                    LogUtils.log(TAG, "没有获取标识码权限  222 ")
                    if (NetworkComponent.getInstance().isNetworkAvailable()) {
                        loadAppConfig()
                    } else {
                        navigateOnUiThread()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        PageTracker.getInstance().paused = false
        super.onResume()
        // An instance already finishing, such as one closed by the task-root check in onCreate,
        // skips the analytics resume call.
        if (isFinishing) return
        AnalyticsUtils.onResume(this)
    }

    /**
     * 签名校验
     */
    fun checkSignature(): Boolean {
        // On a failed check the privacy-alert flag is reset to false so the agreement shows again
        // on the next launch, and the dialog button opens a web page through ACTION_VIEW.
        // Returning false stops both callers before any config is loaded.
        if (!SignatureTaichiUtils.signatureCheck(GlobalApplication.getAppContext())) {
            LocalStorage.setHasShowPrivateAlert(rootActivity, false)
            DialogFactory.createStyledDialog(
                rootActivity,
                DialogInterface.OnClickListener { dialog, which ->
                    val uri = Uri.parse("https://www.official-site.example")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                },
                null,
                "下载的非官方APP,请前往官方渠道下载正版 app",
                "",
                "我知道了",
                "",
                true,
                0,
                true
            )
            return false
        }
        return true
    }

    /**
     * 隐私协议弹窗
     */
    fun showPrivacyDialog() {
        // The alert shows only while LocalStorage reports it not yet shown; privateAlert holds the
        // dialog until the user agrees.
        if (!LocalStorage.hasShowPrivateAlert(rootActivity)) {
            val alert =
                DialogPrivateAlert(rootActivity).also { privateAlert = it }
            alert.show()
            alert.setListener(object : DialogPrivateAlert.AgreementListener {

                override fun onAgree() {
                    AppStarter.initialize(rootActivity)
                    privateAlert = null
                    if (checkSignature()) {
                        addPageRecord()
                        // After agreeing, the flow waits one second. If an OAID is available by
                        // then it continues; otherwise it waits two more seconds and continues
                        // anyway, so the longest wait is three seconds. Nothing is posted while
                        // splashLayout is null.
                        splashLayout?.postDelayed(Runnable {
                            if (!TextUtils.isEmpty(DeviceInfo.getOaid())) {
                                continueAfterAgree()
                            } else {
                                splashLayout?.postDelayed(Runnable {
                                    continueAfterAgree()
                                }, 2000)
                            }
                        }, 1000)
                    }
                }

                // Disagreeing reports the link event with value 2 and shows the policy reminder,
                // from which the alert can be reopened.
                override fun onDisagree() {
                    EventReporter.reportEventWithText(
                        "e_taiji_app_linkpage_ck",
                        pageName,
                        "2",
                        "",
                    )
                    showPrivacyPolicy()
                }
            })
        } else {
            // When the alert was shown before, the signature check alone gates the user-agent
            // fetch and the config load, with no delay.
            if (checkSignature()) {
                initIfNetworkAvailable()
                loadAppConfig()
            }
        }
    }

    /**
     * Callable from any thread: it moves to the UI thread and schedules routeNextPage one second
     * later on handler3.
     */
    fun navigateOnUiThread() {
        rootActivity.runOnUiThread {
            handler3.postDelayed({ routeNextPage() }, 1000)
        }
    }

    /**
     * 加载后端请求参数
     */
    fun loadAppConfig() {
        val uniqueId = DeviceInfo.getDeviceUniqueId(GlobalApplication.getAppContext())
        ApiManager.getInstance().request(
            null,
            ApiManager.getService().requestAppConfig(uniqueId),
            object : SimpleResultCallback<ConfigModel?>() {
                // Only a non-null body leads on to the evaluation config request; a null body
                // routes with the config there is, as a failure does.
                override fun onSuccess(data: ConfigModel?, meta: ResultCallback.ResultMeta) {
                    if (data != null) {
                        CostBucketHelper.save(data)
                        loadEvaluationConfig()
                    } else {
                        routeNextPage()
                    }
                }

                // On failure routing still runs, reading whatever CostBucketHelper held from an
                // earlier save.
                override fun onFailure(msg: String?, code: Int) {
                    routeNextPage()
                }
            }
        )
    }

    fun loadEvaluationConfig() {
        ApiManager.getInstance().request(
            null,
            ApiManager.getService().getEvaluationConfig(),
            object : SimpleResultCallback<EvaluationConfig?>() {
                override fun onSuccess(data: EvaluationConfig?, meta: ResultCallback.ResultMeta) {
                    // A successful response may carry null, which is stored as is and later read
                    // by EvaluationAddFragmentActivity through its evaluationConfig field.
                    GlobalApplication.evaluationConfig = data
                    routeNextPage()
                }

                // If the evaluation config fails, this skips the assess routing in routeNextPage
                // and opens main directly, then finishes this activity.
                override fun onFailure(msg: String?, code: Int) {
                    SplashActivity2.Navigator.launchMain(rootActivity)
                }
            }
        )
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Back and home key codes return true, so they are consumed here and never reach the base
     * class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME -> return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * For assess "0", the jump web page opens only when jump state and sub-state are both 1 and a
     * URL is saved; otherwise main opens. "1" and "2" start AssessNavigator, and any other value,
     * null included, opens main. For example, assess "0" with state 1 and sub-state 0 opens main.
     * Every branch then finishes the splash.
     */
    fun routeNextPage() {
        val assess = CostBucketHelper.getAssess()
        LogUtils.log(TAG, "assess:$assess")
        when (assess) {
            "0" -> {
                val state =
                    CostBucketHelper.getJumpState()
                val states =
                    CostBucketHelper.getJumpSubState()
                if (state != null && state == 1 && states != null && states == 1) {
                    val url = CostBucketHelper.getJumpUrl()
                    if (url != null) {
                        IntentUtils.openWebViewWithContactSource(
                            this,
                            url,
                            4
                        )
                    } else {
                        SplashActivity2.Navigator.launchMain(this)
                    }

                } else {
                    SplashActivity2.Navigator.launchMain(this)
                }
            }

            "1" -> {
                AssessNavigator.getInstance().start(rootActivity)
            }

            "2" -> {
                AssessNavigator.getInstance().start(rootActivity)
            }

            else -> SplashActivity2.Navigator.launchMain(this)
        }
        finish()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun refreshStatusBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    fun initIfNetworkAvailable() {
        // The user agent is fetched only when the network is available; offline launches skip it.
        if (NetworkComponent.getInstance().isNetworkAvailable()) {
            DeviceInfo.fetchUserAgent(rootActivity)
        }
    }

    fun continueAfterAgree() {
        // 用户已经同意隐私框协议
        loadAppConfig()
        // The same link event carries 1 here and 2 on disagreement, and it is sent after the
        // config request has started.
        EventReporter.reportEventWithText(
            "e_taiji_app_linkpage_ck",
            pageName,
            "1",
            "",
        )
    }

    fun showPrivacyPolicy() {
        val title = "温馨提示"
        val message =
            "需同意个人信息保护指引才能继续使用太极学堂app，如不同意该指引，很遗憾，你将无法使用太极学堂app"
        val positiveText = "查看指引"
        val negativeText = "退出应用"

        // The first listener reopens the privacy alert through showPrivacyDialog. The second and
        // the last listener both finish the activity.
        DialogFactory.buildStyledDialogWithNeutral(
            this,
            { dialog, which -> restartPrivacyDialog(dialog, which) },
            { dialog, which -> exitOnNegative(dialog, which) },
            title,
            message,
            positiveText,
            negativeText,
            true,
            R.layout.layout_general_dialog_guide,
            false,
            false,
            { dialog, which -> exitOnDismiss(dialog, which) }
        )
    }

    fun restartPrivacyDialog(dialog: DialogInterface?, which: Int) {
        // 重新打开隐私框
        showPrivacyDialog()
    }

    fun exitOnNegative(dialog: DialogInterface?, which: Int) {
        finish()
    }

    fun exitOnDismiss(dialog: DialogInterface?, which: Int) {
        finish()
    }

    fun initView() {
        splashLayout = findViewById(R.id.splash_layout)
        splashImage = findViewById(R.id.splash_img)
    }

    companion object {
        private val TAG: String = SplashActivity::class.java.simpleName
    }
}
