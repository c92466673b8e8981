/*
 * Watches heap usage through the shared ApmHub, and also watches for leaked objects when the SDK
 * is ready. Each accepted trigger becomes a heap dump plus analysis, whose result is saved as a
 * report and announced by toast. init must run exactly once: it registers the monitors and a
 * listener whose onTrigger routes heap and leak events to dumpMemory. The volatile dumping flag is
 * set by dumpMemory and cleared in the dump callback, and it makes the listener reject new
 * triggers while a dump runs. A separate timer logs process resource limits every fifteen minutes.
 */
package app.device

import android.app.Application
import android.widget.Toast
import apm.config.ByteUnit
import apm.config.MemoryThreshold
import apm.ApmHub
import app.oom.OomDumpTask
import app.oom.ScaledFrame
import apm.monitor.AppMonitorInterface
import apm.monitor.HeapMonitor
import apm.monitor.LeakMonitor
import apm.monitor.MonitorEvent
import apm.monitor.MonitorListener
import apm.report.ReportSaver
import apm.stats.ResourceLimits
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.apm.ReportModel
import io.reactivex.Observable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ApmMonitor(private val application: Application) {

    /**
     * Set only at the very end of init, so an init that throws partway leaves it false.
     */
    private var initialized = false

    // Set while a heap dump is running so further triggers are ignored.
    @Volatile
    private var dumping = false
    /**
     * Assigned only when DeviceInfo.sdkReady is true during init; reading it in any other case
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var leakMonitor: LeakMonitor

    /**
     * Dumps into memory_issues under getDumpDirectory and passes that same path as both
     * OomDumpTask arguments. The timestamp is taken before the dump starts, so the report records
     * the trigger time rather than the finish time.
     */
    fun dumpMemory(h: MonitorEvent) {
        // Without the SDK no dump starts and dumping stays false, so the listener keeps accepting
        // triggers.
        if (!DeviceInfo.sdkReady) {
            return
        }
        val currentTime = timestampNow()
        val fileDir = File(getDumpDirectory(), "memory_issues")
        // Set before the task starts so that a trigger arriving during the dump is rejected by
        // onTrigger.
        dumping = true
        OomDumpTask(fileDir.absolutePath, fileDir.absolutePath) { isSuccess, errMsg, triggerReportLog ->
            val currentIssueReportModel = ReportModel(h.monitor().type(), currentTime, errMsg, triggerReportLog)
            ReportSaver.instance.saveReport(currentIssueReportModel)
            if (isSuccess) {
                showToast("Dump内存成功！请去【设置】-> 【查看APM监控报告】查看")
            } else {
                showToast("Dump内存失败！")
            }
            // Cleared only from this callback; if the task never invokes it, every later trigger
            // is ignored.
            dumping = false
        }.dumpAndAnalyze()
    }
    /**
     * Returns true when the path already exists, otherwise the result of creating it along with
     * any missing parents.
     */
    fun ensureDirectory(path: String): Boolean {
        val file = File(path)
        return if (!file.exists()) {
            file.mkdirs()
        } else {
            true
        }
    }
    fun getDumpDirectory(): File {
        val dumpDirFile = File(application.externalCacheDir, "tdapm")
        // The result is ignored, so callers get the path even when creating it failed.
        ensureDirectory(dumpDirFile.absolutePath)
        return dumpDirFile.absoluteFile
    }
    private fun timestampNow(): String {
        // The pattern joins date and time with hyphens and an underscore, so the value contains no
        // colons or spaces.
        val sdf = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINESE)
        return sdf.format(Date())
    }
    /**
     * Throws on a second call; AppServices calls it once, when the monitor is first requested.
     */
    fun init() {
        if(initialized){
            throw IllegalStateException("TDApm can only init once!")
        }
        ApmHub.run {
            instance.init(application)
            ReportSaver.instance.loadReports()
            val threshold = MemoryThreshold
            // Heap polling takes its threshold, over-threshold count and interval from
            // MemoryThreshold, wrapped in a ScaledFrame.
            val heapMonitor = HeapMonitor(
                ScaledFrame(
                    threshold.heapThreshold(),
                    threshold.overThresholdCount(),
                    threshold.pollInterval()
                )
            )
            if (DeviceInfo.sdkReady) {
                leakMonitor = LeakMonitor(application)
                instance.setMonitors(listOf(heapMonitor, leakMonitor))
            } else {
                instance.setMonitors(listOf(heapMonitor))
            }
            instance.setListener(object : MonitorListener {
                override fun onTrigger(h: MonitorEvent): Boolean {
                    "trigger:$h"
                    // Rejects every event while a dump is in progress.
                    if (dumping) {
                        return false
                    }
                    val issueReporterInterface: AppMonitorInterface = h.monitor()
                    if (issueReporterInterface is HeapMonitor) {
                        // The scale is truncated to an integer and shown as the percentage in the
                        // toast.
                        val usedRatio = issueReporterInterface.thresholdConfig().scale
                        val issueHeapInfo = h.data() as? HeapMonitor.HeapUsage

                        // Sizes are divided by ByteUnit.unitSize(); if the data is not HeapUsage,
                        // the report carries an empty map.
                        val extra: Map<String, Any> = issueHeapInfo?.let {
                            mapOf(
                                "max" to it.max() / ByteUnit.unitSize(),
                                "used" to it.used() / ByteUnit.unitSize(),
                                "threshold" to threshold.heapThreshold()
                            )
                        } ?: emptyMap()
                        AppServices.getLogReporter().report("heap_beyond_threshold", extra)
                        dumpMemory(h)
                        showToast("内存占用已经超过了" + usedRatio.toInt() + "%, 正在Dump内存")
                        // Heap triggers return true, leak triggers return false, and events from
                        // any other monitor return true.
                        return true
                    } else if (issueReporterInterface is LeakMonitor) {
                        val issueLeakInfo = h.data() as? LeakMonitor.LeakInfo
                        // A leak event without LeakInfo data starts no dump.
                        if (issueLeakInfo != null) {
                            dumpMemory(h)
                            showToast(issueLeakInfo.name() + "发生了内存泄漏, 正在Dump内存")
                        }
                        return false
                    }
                    return true
                }
            })
            // The interval emits 0 at its first tick, fifteen minutes in, so duration reads 15,
            // 30, 45 and so on, the minutes elapsed at each tick.
            Observable.interval(15, java.util.concurrent.TimeUnit.MINUTES)
                .subscribe { currentTime ->
                    val threadObject = Thread.getAllStackTraces()
                    // Counts only threads visible to the JVM; this is reported next to the thread
                    // count from ResourceLimits.
                    val jvmThreadNum = threadObject.size
                    val metrics = mapOf(
                        "duration" to 15 * (currentTime + 1),
                        "fd_limit" to ResourceLimits.fdLimit(),
                        "fd_num" to ResourceLimits.fdCount(),
                        "thread_num" to ResourceLimits.threadCount(),
                        "jvm_thread_num" to jvmThreadNum
                    )
                    AppServices.getLogReporter().report("key_app_limits", metrics)
                }
            initialized = true
        }
    }

    /**
     * Toasts are suppressed unless the SDK is ready, the same gate that dumpMemory uses.
     */
    fun showToast(text: String?){
        if (!DeviceInfo.sdkReady) {
            return
        }
        ToastUtils.getInstance().showToastCustom(text, Toast.LENGTH_LONG, true)
    }
}
