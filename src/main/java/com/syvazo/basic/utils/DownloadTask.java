/*
 * Downloads a file on an AsyncTask background thread and saves it, always with an ".apk" suffix,
 * in the directory given by app.device.DeviceInfo.getBokeccDirectory(). doInBackground resolves
 * the URL and file name, streams the body in 2 KB chunks, and posts a message through
 * ProgressHandler each time the whole percent changes. ProgressHandler forwards these to
 * DownloadListener2.onProgress, with sizes formatted by formatSize. onFinish is called on the
 * background thread once the whole body has been written.
 */
package com.syvazo.basic.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;


public class DownloadTask extends AsyncTask<String, Integer, String> {
    public static final String TAG = DownloadTask.class.getSimpleName();

    public final static DecimalFormat sizeFormat = new DecimalFormat("0.##");
    /**
     * The constructor pre-increments this counter, so the first task's id is one more than this
     * seed.
     */
    public static int nextTaskId = 10918372;
    public final int taskId;
    public String fileName;
    public String extraParam;
    public final ProgressHandler handler;
    public NotificationManager notificationManager;
    /**
     * 当前下载进度
     */
    public int progress;
    public boolean finished;
    public final DownloadListener2 listener;
    public Context context;

    /**
     * The handler holds the task only through WeakHandler's reference and drops a message once
     * getReference returns null.
     */
    public static class ProgressHandler extends WeakHandler<DownloadTask> {
        public ProgressHandler(DownloadTask reference) {
            super(reference);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadTask ref = getReference();
            if (ref == null)
                return;

            if (getListener(ref) != null) {
                // In each message, what is the percent, arg1 the bytes read so far and arg2 the
                // total. onProgress receives the total before the bytes finished.
                getListener(ref).onProgress(msg.what, formatSize(msg.arg2).toString(), formatSize(msg.arg1).toString());
            }
        }
    }

    /**
     * Uses binary units with up to two decimals. For example, 1572864 gives "1.5M", 1536 gives
     * "1.5K" and 512 gives "512B"; zero and negative sizes give "0M".
     */
    public static CharSequence formatSize(long totalSize) {
        if (totalSize <= 0)
            return "0M";

        if (totalSize >= 1048576)
            return new StringBuilder(16).append(sizeFormat.format(totalSize / 1048576.0)).append("M");

        if (totalSize >= 1024)
            return new StringBuilder(16).append(sizeFormat.format(totalSize / (double) 1024)).append("K");

        return totalSize + "B";
    }

    public interface DownloadListener2 {
        void onProgress(int updatePercent, String totalBytes, String finishedBytes);

        void onFinish(String fileName);
    }


    public DownloadTask(Context context, DownloadListener2 listener) {
        super();
        this.listener = listener;
        this.fileName = "";
        this.extraParam = "";
        this.progress = 0;
        this.taskId = ++nextTaskId;
        this.finished = false;
        this.context = context;
        this.notificationManager = (NotificationManager) this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        this.handler = new ProgressHandler(this);

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... params) {
        this.progress = 0;
        this.finished = false;
        URL url = null;
        try {
            // The argument is URL-decoded in place before parsing, so percent escapes in it become
            // plain characters. A second argument, if given, is stored as extraParam.
            params[0] = URLDecoder.decode(params[0]);
            url = new URL(params[0]);
            LogUtils.log("params[0]:" + params[0]);
            if (params.length > 1) {
                this.extraParam = params[1];
                LogUtils.log("params[1]:" + params[1]);
            }
            String[] resultString = DownloadHelper.splitByMarker(params[0]);
            // When splitByMarker yields at least two parts, the first replaces the URL built above
            // and the second is the file name. Otherwise the name is derived from the URL.
            if (resultString != null && resultString.length >= 2) {
                url = new URL(resultString[0]);
                this.fileName = resultString[1];
            } else {
                this.fileName = DownloadHelper.getFileNameFromUrl(url);
            }
            URLConnection con = url.openConnection();
            con.connect();
            // The total size from the response header is the denominator of the percent computed
            // below.
            int totalBytes = con.getContentLength();
            try {
                if (TextUtils.isEmpty(fileName)) {
                    String dispo = con.getHeaderField("Content-Disposition");
                    // The header's ISO-8859-1 bytes are reread as UTF-8 so non-ASCII names come
                    // through intact; then the "attachment;filename=" prefix and the quotes are
                    // removed. A missing header throws and is caught, leaving the name empty.
                    String dispoDecode = new String(dispo.getBytes("ISO8859-1"), StandardCharsets.UTF_8);
                    this.fileName = dispoDecode.replace("attachment;filename=", "").replace("\"", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(fileName)) {
                // Only the last path segment is kept, so directory parts of the name are dropped.
                this.fileName = new File(fileName).getName();
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = "download.apk";
            }
            // For example, "setup" becomes "setup.apk", and an empty name has already become
            // "download.apk".
            if (!fileName.toLowerCase().endsWith(".apk")) {
                this.fileName = this.fileName + ".apk";
            }
            // A second stream is opened for the body; the earlier connection supplied only the
            // length and headers.
            InputStream in = new BufferedInputStream(url.openStream());
            DownloadHelper.ensureDirectory(app.device.DeviceInfo.getBokeccDirectory());
            String filePath = app.device.DeviceInfo.getBokeccDirectory() + fileName;
            LogUtils.log("Download " + url + ", save as " + filePath);
            OutputStream out = new FileOutputStream(filePath);
            byte[] data = new byte[2048];
            long totalBytesRead = 0;
            int bytesRead;
            int lastPercent = -1;  //上一次的进度
            while ((bytesRead = in.read(data)) != -1) {
                totalBytesRead += bytesRead;
                // Long arithmetic keeps 100 * bytes from overflowing int; for example, 3000 of
                // 6000 bytes gives 50. A message is sent only when this integer changes, so one
                // message per percent step.
                int newPercent = (int) (100L * totalBytesRead / totalBytes);
                if (lastPercent != newPercent) {
                    handler.sendMessage(handler.obtainMessage(newPercent, (int) totalBytesRead, totalBytes));
                }
                out.write(data, 0, bytesRead);
                lastPercent = newPercent;
            }
            // finished becomes true and onFinish runs only when the read loop completes. Any
            // exception is logged instead, leaving finished false and the listener uncalled.
            finished = true;
            out.flush();
            out.close();
            in.close();
            if (this.listener != null)
                this.listener.onFinish(fileName);
        } catch (Exception e) {
            LogUtils.log(e);
            e.printStackTrace();
        }

        // The AsyncTask result is always null; outcomes reach callers only through the listener.
        return null;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int newProgress = values[0];
        // Only a changed first value is stored in progress.
        if (progress == newProgress)
            return;
        this.progress = newProgress;
    }

    public static DownloadListener2 getListener(DownloadTask downloadTask) {
        return downloadTask.listener;
    }
}
