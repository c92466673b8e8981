/*
 * Collects crash details when registered as an uncaught-exception handler. It appends the device
 * model, OS release and build fingerprint to the exception's stack as extra frames and logs the
 * printed trace. If external storage is mounted, it also empties the crash directory and writes
 * the trace and a logcat dump there as timestamped files. The handler held from construction then
 * receives the same exception, so the usual crash handling still follows.
 */
package com.syvazo.basic.utils;

import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * used to collect stacktrace of the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured in the constructor, so an instance created before it is registered keeps the
     * previous default handler.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public final void writeLogFile(String message, String prefix) {
        // Names take the form prefix_yyyyMMdd_kkmmss.log, with kk the 1 to 24 hour; the crash and
        // logcat files get different prefixes, so two files written in the same second do not
        // collide.
        String fileName = prefix + "_" +
                DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis()) + ".log";
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            BufferedWriter bw = new BufferedWriter(osw);
            bw.write(message);
            bw.newLine();
            // Closing the buffered writer flushes the text; an IOException is only printed, so a
            // failed write does not stop the crash path.
            bw.close();
            osw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void dumpLogcat(String prefix) {
        String fileName = prefix + "_" +
                DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis()) + ".log";
        // With -d, logcat dumps its buffer and exits, so readLine eventually returns null and the
        // copy loop ends; -v time prefixes each line with a timestamp.
        String[] logcatArgs = {"logcat", "-v", "time", "-d"};
        try {
            Process process = Runtime.getRuntime().exec(logcatArgs);
            InputStreamReader isw = new InputStreamReader(process.getInputStream());
            OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(fileName));
            BufferedReader br = new BufferedReader(isw);
            BufferedWriter bw = new BufferedWriter(osw);
            String line = null;
            // readLine strips line endings, so newLine puts one back after each copied line.
            while ((line = br.readLine()) != null) {
                bw.write(line);
                bw.newLine();
            }
            bw.close();
            osw.close();
            br.close();
            isw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        LogUtils.logError("CrashHandler", "App Crashed, thread:" + t.getName() + " stack:", ex);
        final StackTraceElement[] stackArray = ex.getStackTrace();
        // Three slots beyond the original frames hold the device details, so they print at the end
        // of the trace.
        StackTraceElement[] trace = new StackTraceElement[stackArray.length + 3];
        System.arraycopy(stackArray, 0, trace, 0, stackArray.length);
        // With a file name and a negative line number, each frame prints as Android.MODEL(value),
        // putting the device value where a file name would be.
        trace[stackArray.length] = new StackTraceElement("Android", "MODEL", Build.MODEL, -1);
        trace[stackArray.length + 1] = new StackTraceElement("Android", "VERSION", Build.VERSION.RELEASE, -1);
        trace[stackArray.length + 2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
        // The throwable itself is changed, so the delegated handler also sees the three extra
        // frames.
        ex.setStackTrace(trace);
        ex.printStackTrace(printWriter);
        String result = stringWriter.toString();
        printWriter.close();
        Log.e("CrashHandler", result);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String directory = DownloadHelper.getCrashDirectory();
            // Clearing first leaves only this crash's files in the directory.
            DownloadHelper.clearDirectory(directory);
            writeLogFile(result, directory + "/ixdatia_crash");
            dumpLogcat(directory + "/ixdatia_logcat");
        }
        defaultHandler.uncaughtException(t, ex);
    }
}
