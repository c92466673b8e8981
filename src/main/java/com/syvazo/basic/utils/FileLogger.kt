/*
 * Writes log entries to rotating text files on a single background thread. enqueue puts entries in
 * a blocking queue, and the writer thread takes them one at a time and appends one formatted line
 * each to app_N.txt in logDirectory. After each write it flushes and checks the file size. Past 5
 * MB it moves to the next file, and once three files exist it deletes app_1, shifts the others
 * down and starts a fresh app_3. Entries are accepted only while the thread is alive, so
 * startThread must come first. stopThread interrupts the thread, which closes its writer and ends.
 */
package com.syvazo.basic.utils

import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

/**
 * File logger
 */
internal class FileLogger
/**
 * Constructor
 *
 * @param logDirectory Specify log directory
 */
(val logDirectory: String) {
    private val logQueue: LinkedBlockingQueue<LogEntry> = LinkedBlockingQueue<LogEntry>()
    // startThread replaces this once it has terminated, because a Thread can be started only once.
    private var writerThread: Thread = Thread(Runnable { this.runWriter() }, "logThread")

    private fun writeEntry(writer: BufferedWriter, date: Date, entry: LogEntry) {
        // Fields are joined by colons: timestamp, level letter, tag, message. For example,
        // Log.INFO with tag Net ends in ":I:Net:" followed by the message.
        writer.write(SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date)
                + ":" + toLevelChar(entry.level) + ":" + entry.tag + ":" + entry.message)
        writer.newLine()
    }

    private fun runWriter() {
        DownloadHelper.createDirectory(File(logDirectory))
        val directoryFile = File(logDirectory)
        var currentWriter: BufferedWriter? = null
        while (true) {
            try {
                // take blocks until an entry arrives; an interrupt during this wait is how
                // stopThread ends the loop.
                val entry: LogEntry = logQueue.take()
                // The directory is rescanned for every entry to pick the file name the size check
                // reads. The writer is opened only when none exists yet.
                val files: Array<File>? = directoryFile.listFiles()
                val existLogFiles: MutableList<File> = ArrayList<File>()
                if (files != null) {
                    for (file in files) {
                        if (file.name.startsWith("app_1") || file.name.startsWith("app_2") || file.name.startsWith("app_3")) {
                            existLogFiles.add(file)
                        }
                    }
                }
                // The count of matching files becomes the number: app_1 and app_2 present gives
                // app_2.txt, and none gives app_1.txt.
                val currentFileNum = if (existLogFiles.isNotEmpty()) existLogFiles.size else 1
                var currentFileName = logDirectory + "/" + "app_" + currentFileNum + ".txt"
                if (currentWriter == null) {
                    currentWriter = BufferedWriter(FileWriter(currentFileName, true))
                }
                writeEntry(currentWriter, entry.date, entry)
                currentWriter.flush()
                val currentFileSize = DownloadHelper.getFileSize(File(currentFileName))
                // 5 * 1024 * 1024 = 5,242,880 bytes is the rotation threshold.
                if (currentFileSize > 5 * 1024 * 1024L) {
                    CloseUtils.closeQuietly(currentWriter)
                    // With three files, app_1 is dropped, app_2 becomes app_1 and app_3 becomes
                    // app_2, and writing continues in a new app_3. With fewer, the next number is
                    // used, e.g. two files lead to app_3.txt.
                    if (existLogFiles.size == 3) {
                        DownloadHelper.deleteFileAtPath(logDirectory + "/" + "app_1.txt")
                        DownloadHelper.renameFile(
                                logDirectory + "/" + "app_2.txt",
                                logDirectory + "/" + "app_1.txt"
                        )
                        DownloadHelper.renameFile(
                                logDirectory + "/" + "app_3.txt",
                                logDirectory + "/" + "app_2.txt"
                        )
                        currentFileName = logDirectory + "/" + "app_3.txt"
                    } else {
                        currentFileName = logDirectory + "/" + "app_" + (existLogFiles.size + 1) + ".txt"
                    }
                    if (!DownloadHelper.fileExistsAtPath(currentFileName)) {
                        File(currentFileName).createNewFile()
                    }
                    DownloadHelper.createFile(File(currentFileName))
                    currentWriter = BufferedWriter(FileWriter(currentFileName, true))
                }

                // If the current file was deleted from outside, it is recreated and the writer is
                // reopened on it.
                if (!DownloadHelper.fileExistsAtPath(currentFileName)) {
                    File(currentFileName).createNewFile()
                    CloseUtils.closeQuietly(currentWriter)
                    currentWriter = BufferedWriter(FileWriter(currentFileName, true))
                }
            } catch (e: InterruptedException) {
                CloseUtils.closeQuietly(currentWriter)
                return
            } catch (ex: IOException) {
                Log.e(
                        "LogUtils",
                        "Write file error, quit log thread, e: $ex"
                )
                CloseUtils.closeQuietly(currentWriter)
                return
            }
        }
    }

    private fun toLevelChar(level: Int): Char {
        val levelChars: Array<Char> = arrayOf<Char>('V', 'D', 'I', 'W', 'E', 'A')
        // Android levels run from VERBOSE (2) to ASSERT (7). Log.WARN (5) gives index 3, 'W'. Any
        // value outside the range maps to 'E'.
        val index: Int = level - Log.VERBOSE
        if (index < 0 || index >= levelChars.size) {
            return 'E'
        }
        return levelChars[index]
    }

    fun enqueue(entry: LogEntry) {
        // Entries offered while the thread is not running are discarded. The queue is unbounded,
        // so offer never blocks.
        if (isWriterAlive) {
            logQueue.offer(entry)
        }
    }

    fun startThread() {
        // Calling this while the thread runs does nothing.
        if (!writerThread.isAlive()) {
            if (writerThread.state == Thread.State.TERMINATED) {
                writerThread = Thread(Runnable { this.runWriter() }, "logThread")
            }
            writerThread.priority = Thread.MAX_PRIORITY
            writerThread.start()
        }
    }

    val isWriterAlive: Boolean
        get() = writerThread.isAlive()

    fun stopThread() {
        writerThread.interrupt()
    }
}
