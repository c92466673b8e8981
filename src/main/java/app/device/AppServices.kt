/*
 * Holds process-wide components behind lazy delegates, so each getter creates or fetches its
 * component on the first call and returns that same instance afterwards. Kotlin's default lazy is
 * synchronized, so concurrent first calls share one instance. The APM monitor is initialized
 * inside its lazy block, which makes getApmMonitor the place where ApmMonitor.init runs.
 */
package app.device

import android.annotation.SuppressLint
import app.core.ActivityTracker
import app.core.AppConfigManager
import app.core.EventBus
import app.core.PermissionManager
import app.core.PhoneStateMonitor
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.app.components.NetworkComponent
import com.syvazo.taichi.app.components.ScreenActionComponent
import com.google.gson.Gson
import com.ixdatia.datasdk.app.Constants
import logging.LogReporter

/**
 * Centralized access points to core SDK components and shared services.
 *
 * Heavy-weight components are exposed via lazy accessors so they are only
 * instantiated on first use.
 */
@SuppressLint("StaticFieldLeak")
object AppServices {

    /**
     * Exposed as a static field for Java callers rather than through a getter.
     */
    @JvmField
    val gson: Gson = Gson()

    private val configStoreLazy = lazy { PermissionManager.getInstance() }
    private val networkComponentLazy = lazy { NetworkComponent.getInstance() }
    private val sessionStoreLazy = lazy { PhoneStateMonitor.getInstance() }
    private val dataRepositoryLazy = lazy { EventBus.getInstance() }
    private val activityTrackerLazy = lazy { ActivityTracker.getInstance() }
    private val screenActionLazy = lazy { ScreenActionComponent.getInstance() }
    /**
     * Built with the global application context and the log URL from Constants. Its common
     * parameters are read from GlobalApplication.commonParamFunc each time the provider lambda
     * runs, not captured once.
     */
    private val logReporterLazy = lazy {
        LogReporter(
            GlobalApplication.getGlobalApp().getApplicationContext(),
            Constants.getLogUrl(), "log.php",
            8, 15
        ).apply { setCommonParamsProvider { GlobalApplication.commonParamFunc.get() } }
    }
    private val appStateLazy = lazy { AppConfigManager.getInstance() }
    /**
     * Because init runs here, calling init again on the returned instance throws
     * IllegalStateException.
     */
    private val apmMonitorLazy = lazy { ApmMonitor(GlobalApplication.getGlobalApp()).also { it.init() } }
    
    @JvmStatic fun getDataRepository(): EventBus = dataRepositoryLazy.value
    @JvmStatic fun getApmMonitor(): ApmMonitor = apmMonitorLazy.value
    /**
     * ApmMonitor's trigger listener and timer report through this getter, so the first heap event
     * or timer tick can be what creates the reporter.
     */
    @JvmStatic fun getLogReporter(): LogReporter = logReporterLazy.value
    @JvmStatic fun getNetworkComponent(): NetworkComponent =  networkComponentLazy.value
    @JvmStatic fun getConfigStore(): PermissionManager = configStoreLazy.value
    @JvmStatic fun getAppState(): AppConfigManager  = appStateLazy.value
    @JvmStatic fun getActivity (): ActivityTracker  = activityTrackerLazy.value
}
