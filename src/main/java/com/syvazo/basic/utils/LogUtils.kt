/*
 * Process-wide logger in which every public entry point ends in logMessage. logMessage drops the
 * call when logging is off or the level is below minLevel, splits the text into 1024-character
 * chunks, and sends each chunk to writeToLogcat. While file logging is on, it also queues each
 * chunk, with the throwable's stack trace, on a FileLogger background writer. tag, minLevel,
 * loggingEnabled, fileLogging and logWriter are shared by all callers. applyConfig, which
 * configure and init lead to, sets these fields and starts or stops the writer; until file logging
 * is enabled there is no writer, and file records are dropped.
 */
package com.syvazo.basic.utils

import android.os.Environment
import android.util.Log
import com.syvazo.taichi.app.GlobalApplication
import java.io.File

object LogUtils {

    /**
     * Default tag for the methods that take no tag; applyConfig and logErrorAtCaller overwrite it.
     */
    private var tag: String = "TD_UNKOWN"

    private const val MAX_LOG_LENGTH = 1024

    private var minLevel = Log.DEBUG

    // 日志配置
    @Volatile
    var loggingEnabled = true
        private set

    @Volatile
    private var fileLogging = false

    private var logWriter: FileLogger? = null

    /** 获取调用者的标签信息(包含类名,调用函数名及函数调用行) */
    val callerTag: String
        get() {
            val stackTrace = Throwable().stackTrace
            // Index 2 skips this getter's own frame and the frame of its direct caller, so the tag
            // names the code one level further up, such as "MainActivity.onCreate(L:42)".
            val targetStackIndex = 2
            val targetElement = stackTrace[targetStackIndex]
            var clsName = targetElement.className
            val index = clsName.lastIndexOf(".")
            // Strips the package so that only the simple class name, including any $ nested
            // suffix, remains.
            if (index != -1) {
                clsName = clsName.substring(index + 1)
            }
            return String.format(
                "%s.%s(L:%d)", clsName, targetElement.methodName,
                targetElement.lineNumber
            )
        }

    /** 初始化文件日志 */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun setFileLogging(enabled: Boolean, filePath: String? = null) {
        fileLogging = enabled

        if (enabled) {
            val writePath =
                if (filePath == null || !DownloadHelper.createDirectory(File(filePath))) {
                    getLogDir()
                } else {
                    filePath
                }

            // 检查是否需要重新初始化
            val currentPath = logWriter?.logDirectory
            // A writer is reused only when it targets the same directory and is still alive;
            // otherwise the old one is stopped before the replacement starts. @Synchronized keeps
            // concurrent calls from starting two writers.
            if (currentPath != writePath || logWriter?.isWriterAlive != true) {
                // 关闭旧的writer
                logWriter?.stopThread()
                // 创建新的 writer
                logWriter = FileLogger(writePath).apply {
                    startThread()
                }
            }
        } else {
            // 禁用文件日志时，停止并清空旧的 FileLogger
            logWriter?.stopThread()
            logWriter = null
        }
    }

    @JvmStatic
    @Synchronized
    fun writeToFile(level: Int, tag: String, text: String?) {
        // Null text is ignored, and when there is no writer the record is dropped without notice.
        if (text == null) {
            return
        }

        val record = LogEntry(level, tag, text)
        logWriter?.enqueue(record)
    }

    @JvmStatic
    fun getLogDir(): String {
        // Uses the external cache when storage is mounted and that directory exists, and the
        // internal cache otherwise; the result ends with a separator, as in <cache>/log/.
        return (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            GlobalApplication.getAppContext().externalCacheDir?.path ?: GlobalApplication.getAppContext().cacheDir.path
        } else {
            GlobalApplication.getAppContext().cacheDir.path
        }) + File.separator + "log" + File.separator
    }

    val errorLogDir: String
        get() = (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            GlobalApplication.getAppContext().externalCacheDir?.path ?: GlobalApplication.getAppContext().cacheDir.path
        } else {
            GlobalApplication.getAppContext().cacheDir.path
        }) + File.separator + "error" + File.separator

    /**
     * 初始化LogUtils
     */
    @JvmStatic
    fun configure(enabled: Boolean, enablePersist: Boolean, level: Int) {
        applyConfig(enabled, enablePersist, level)
    }

    @JvmStatic
    fun setLogLevel(level: Int) {
        // Levels below this value are dropped: with WARN (5), DEBUG (3) and INFO (4) calls produce
        // nothing.
        minLevel = level
    }

    @JvmStatic
    @JvmOverloads
    fun applyConfig(enabled: Boolean, enableFile: Boolean = false, level: Int = 2, customTag: String = "appLogTag") {
        loggingEnabled = enabled

        fileLogging = enableFile
        minLevel = level
        tag = customTag

        // No path is passed, so the writer always uses getLogDir().
        setFileLogging(fileLogging)
    }

    @JvmStatic
    fun defaultInfo(text: Any?) {
        info(tag, text)
    }

    @JvmStatic
    fun defaultWarn(text: Any?) {
        warn(tag, text)
    }

    @JvmStatic
    fun defaultDebug(text: Any?) {
        debug(tag, text)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, text: Any?, tr: Throwable? = null) {
        logMessage(tag, text?.toString(), tr, Log.INFO)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, text: Any?, tr: Throwable? = null) {
        logMessage(tag, text?.toString(), tr, Log.ERROR)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, text: Any?, tr: Throwable? = null) {
        logMessage(tag, text?.toString(), tr, Log.DEBUG)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, text: Any?, tr: Throwable? = null) {
        logMessage(tag, text?.toString(), tr, Log.WARN)
    }

    @JvmStatic
    fun logErrorAtCaller(text: Any?) {
        val loggerTag = callerTag
        // Overwrites the shared default tag, so later calls to defaultInfo, e, v and the other
        // no-tag methods also use this caller's tag.
        this.tag = loggerTag
        error(loggerTag, text)
    }

    @JvmStatic
    fun logMessage(tag: String, text: String?, tr: Throwable?, level: Int) {
        val msgText  = text ?: "--Log message is null--"
        // The TD_ prefix is added only when the tag does not already contain it anywhere: "Net"
        // becomes "TD_Net", while "MyTD_Net" stays unchanged.
        val tagPrefix1  = if (tag.contains("TD_")) {
            tag
        } else {
            "TD_$tag"
        }
        if (loggingEnabled && level >= minLevel) {
            // 分块写入（满足 MAX_LOG_LENGTH 限制）
            val chunks = msgText.chunked(MAX_LOG_LENGTH)
            chunks.forEach { chunk ->
                val formattedText = chunk + "\n" + Log.getStackTraceString(tr)
                writeToLogcat(level, tagPrefix1, chunk)
                if (fileLogging) {
                    writeToFile(level, tagPrefix1, formattedText)
                }
            }
        }
    }

    @JvmStatic
    fun writeToLogcat(level: Int, tag: String, text: String) {
        // Only ERROR reaches logcat; other levels are written only to the file, and only when file
        // logging is on.
        if (level == Log.ERROR) {
            Log.e(tag, text)
        }
    }

    @JvmStatic
    fun init(enabled: Boolean, enablePersist: Boolean, level: Int) {
        configure(enabled, enablePersist, level)
    }

    @JvmStatic
    fun setDebugMode(enabled: Boolean) {
        // Toggles output only; an active file writer keeps running.
        loggingEnabled = enabled
    }

    @JvmStatic
    fun log(text: Any?) {
        defaultDebug(text)
    }

    @JvmStatic
    fun log(tag: String, text: Any?) {
        debug(tag, text)
    }

    @JvmStatic
    fun log(level: Int, tag: String, text: Any?) {
        logMessage(tag, text?.toString(), null, level)
    }

    @JvmStatic
    fun info(text: Any?) {
        defaultInfo(text)
    }

    @JvmStatic
    fun debug(text: Any?) {
        defaultDebug(text)
    }

    @JvmStatic
    fun error(text: Any?) {
        error(tag, text)
    }

    @JvmStatic
    fun print(tag: String, text: Any?) {
        debug(tag, text)
    }

    @JvmStatic
    fun errorDefault(text: Any?) {
        error(tag, text)
    }

    @JvmStatic
    fun d(tag: String, text: Any?) {
        debug(tag, text)
    }

    @JvmStatic
    fun i(tag: String, text: Any?) {
        info(tag, text)
    }

    @JvmStatic
    fun v(text: Any?) {
        verbose(tag, text)
    }

    @JvmStatic
    fun e(text: Any?) {
        error(tag, text)
    }

    @JvmStatic
    fun verbose(tag: String, text: Any?) {
        logMessage(tag, text?.toString(), null, Log.VERBOSE)
    }

    @JvmStatic
    fun logEvent(tag: String, text: Any?) {
        info(tag, text)
    }

    @JvmStatic
    fun logError(tag: String, text: Any?, tr: Throwable?) {
        error(tag, text, tr)
    }

    @JvmStatic
    fun printException(tr: Throwable?) {
        // A throwable with no message logs the null-message placeholder followed by its stack
        // trace.
        logMessage(tag, tr?.message, tr, Log.ERROR)
    }
}
