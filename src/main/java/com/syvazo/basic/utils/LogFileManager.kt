/*
 * Starts a background logcat process that writes to a new timestamped file in the log directory.
 * The file receives error-level output from all tags plus every level from three crash-related
 * tags. Before starting, it trims older "app_" files so the directory keeps a bounded number of
 * them.
 */
package com.syvazo.basic.utils

import android.os.Process
import java.io.File
import java.io.IOException

object LogFileManager {
    /**
     * start executing command line to generate log or crash
     * The crash log files maximum number is 5 for default
     */
    private var maxLogFiles = 5

    @JvmStatic
    fun saveCrashLog() {
        val logPath = LogUtils.getLogDir()
        val fileDir = File(logPath)
        DownloadHelper.createDirectory(fileDir)
        // 判断crash log的存在
        val files = File(logPath).listFiles()
        val list = ArrayList<File>()
        if (files != null) {
            for (file in files) {
                // 检测 crash log 文件
                if (file.name.startsWith("app_")) {
                    list.add(file)
                }
            }
        }
        // Deletion follows the order returned by listFilesByDate. With 7 matching files and a
        // limit of 5, the first 2 in that list are removed.
        if (list.size > maxLogFiles) {
            val logFiles = DownloadHelper.listFilesByDate(logPath).filter { it.name.startsWith("app_") }
            logFiles.forEachIndexed { index, file ->
                if (index < logFiles.size - maxLogFiles) {
                    DownloadHelper.deleteFile(file)
                }
            }
        }
        // 创建crash log文件实例
        val pid = Process.myPid()
        // The name follows app_<yyyyMMdd_HH_mm>_<pid>.txt, so two calls from one process in the
        // same minute share a name.
        val crashLogFilePath =
            (logPath + File.separator
                    + "app_" + DateFormatUtils.formatNow("yyyyMMdd_HH_mm") + "_" + pid
                    + ".txt")
        val tags = ArrayList<String>()
        tags.add("CrashHandler")
        tags.add("AndroidRuntime")
        tags.add("System.err")
        val commands = StringBuffer()
        /**
         * *:I 是默认的输出，意思是在获取日志输出到文件也会在终端上同时显示日志
         * 这里设置成*:E表示终端只显示错误日志
         */
        commands.append("logcat -f ")
            .append(crashLogFilePath)
            .append(" -v " + "threadtime" + " -s *:E ")
        // -s silences all tags by default, *:E admits errors from every tag, and each tag:V added
        // below admits all levels for that tag.
        for (tag in tags) {
            commands.append("$tag:V ")
        }
        try {
            // logcat -c clears the device log buffer first. exec starts each process and returns
            // without waiting for it to finish.
            Runtime.getRuntime().exec("logcat -c")
            Runtime.getRuntime().exec(commands.toString())
            LogUtils.info(
                "PrintErrorLog",
                "printLog: $commands"
            )
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.error(
                "PrintErrorLog",
                "printLog: " + e.message
            )
        }
    }
}
