/*
 * Takes a heap dump of the running app, analyses it into a JSON report and passes the outcome to
 * the optional callback. Construction stores the application in KGlobalConfig and creates a
 * ForkJvmHeapDumper. dumpAndAnalyze must run off the main thread: it ensures both directories
 * exist, writes a timestamp-named .hprof, then hands that file and the matching .json path to
 * HeapAnalyzeService. The callback receives a success flag, the report path and the hprof path.
 */
package app.oom

import android.os.Looper
import apm.ApmHub
import com.kwai.koom.javaoom.analysis.HeapAnalysisListener
import com.syvazo.basic.utils.LogUtils
import com.kwai.koom.javaoom.analysis.HeapAnalyzeService
import com.kwai.koom.javaoom.common.KConfig
import com.kwai.koom.javaoom.common.KGlobalConfig
import com.kwai.koom.javaoom.common.KHeapFile
import com.kwai.koom.javaoom.common.KUtils
import com.kwai.koom.javaoom.dump.ForkJvmHeapDumper
import com.kwai.koom.javaoom.dump.HeapDumper
import java.io.File

/**
 * 功能：oom监控dump及保存
 */
class OomDumpTask(
    private val dumpDirPath: String,
    private val reportDirPath: String,
    private val callback: ((Boolean, String?, String?) -> Unit)?
) {

    private val dumper: HeapDumper

    init {
        // Stores ApmHub's application in the global config before the dumper is created and before
        // any dump runs.
        KGlobalConfig.setApplication(ApmHub.instance.application)
        dumper = ForkJvmHeapDumper()
    }

    /**
     * 调用此方法，保存并解析.
     */
    fun dumpAndAnalyze() {
        // The dump blocks for several seconds, so calling this on the main thread throws and
        // callers must use a worker thread.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("dump may cost several seconds, Can't do this in main thread")
        }

        // If either directory can neither be found nor created, the call logs and returns without
        // ever invoking the callback.
        if (!ensureDirectory(dumpDirPath)) {
            LogUtils.error("HeapParser", "create dump dir failed: $dumpDirPath")
            return
        }

        if (!ensureDirectory(reportDirPath)) {
            LogUtils.error("HeapParser", "create report dir failed: $reportDirPath")
            return
        }

        // 生成报告和dump文件
        val timeStamp = KUtils.getTimeStamp()
        // Both files share one timestamp, so a .hprof and its .json report can be paired by name.
        val heapDumpFile = File(dumpDirPath, "$timeStamp.hprof")
        val reportFile = File(reportDirPath, "$timeStamp.json")

        val kHeapFile = KHeapFile()
        kHeapFile.hprof = KHeapFile.Hprof(heapDumpFile.absolutePath)
        kHeapFile.report = KHeapFile.Report(reportFile.absolutePath)

        //生成Dump文件
        KGlobalConfig.setKConfig(KConfig.KConfigBuilder()
            .rootDir(dumpDirPath)
            .build())
        // This path equals kHeapFile.hprof's path, so the analysis below reads the file just
        // written; rootDir is configured before the dump.
        dumper.dump(heapDumpFile.absolutePath)

        //分析Dump
        HeapAnalyzeService.runAnalysis(
            ApmHub.instance.application,
            kHeapFile,
            object : HeapAnalysisListener {
                override fun onHeapAnalysisTrigger() {
                }

                override fun onHeapAnalyzeFailed() {
                    // Failure passes null for both paths.
                    callback?.invoke(false, null, null)
                }

                // Success passes the report path first, then the hprof path.
                override fun onHeapAnalyzed() {
                    callback?.invoke(
                        true, kHeapFile.report.path,
                        kHeapFile.hprof.path
                    )
                }
            })
    }

    private fun ensureDirectory(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) {
            // mkdirs also creates missing parents and returns false if creation failed.
            return file.mkdirs()
        }
        return true
    }
}
