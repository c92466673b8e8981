/*
 * Downloads an app update in the background and announces it when done. onStartCommand reads the
 * URL, target path and release info from the intent and runs DownloadTask on a thread pool. On
 * completion, the listener broadcasts com.syvazo.taichi.updateapp with the path, info, formatted
 * size and duration, then stops the service. DeviceInfo.cached is true while a download runs and
 * is reset on completion or on a failed result.
 */
package com.syvazo.taichi.services;

import android.content.Intent;
import android.os.AsyncTask;

import com.syvazo.basic.utils.DownloadHelper;
import com.ixdatia.datasdk.model.ReleaseInfo;

import app.device.DeviceInfo;

import download.DownloadListener2;

import app.task.AsyncTaskUtils;

public class UpdateAppService extends BaseService {

    public static final String TAG = UpdateAppService.class.getSimpleName();
    public String downloadUrl;
    public String downloadPath;
    public ReleaseInfo releaseInfo;

    public UpdateAppService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DeviceInfo.cached =true;
        if (intent == null) {
            // A null intent comes from the system restarting this sticky service; it returns
            // without downloading, leaving DeviceInfo.cached true.
            return START_STICKY;
        }
        // These fields are overwritten on each start, so a second start before the first download
        // finishes changes the path and info the first listener broadcasts.
        downloadUrl = intent.getStringExtra("downurl");
        downloadPath = intent.getStringExtra("downpath");
        releaseInfo = (ReleaseInfo) intent.getSerializableExtra("info");

        AsyncTaskUtils.executeOnThreadPool(new DownloadTask(new UpdateListener()), new String[]{downloadUrl, downloadPath});

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public class UpdateListener implements DownloadListener2 {

        @Override
        public void onDownloadComplete(final long total_time,final long down_duration) {
            //发广播，提醒安装
            Intent broadcast = new Intent("com.syvazo.taichi.updateapp");
            broadcast.putExtra("apppath", downloadPath);
            broadcast.putExtra("info", releaseInfo);
            broadcast.putExtra("hasDownload",true);
            // total_time is formatted with formatSize and sent as the file_size extra.
            String file_size=com.syvazo.basic.utils.DownloadTask.formatSize(total_time).toString();
            broadcast.putExtra("file_size",file_size);
            broadcast.putExtra("down_duration",Long.toString(down_duration));
            sendBroadcast(broadcast);
            DeviceInfo.cached=false;
            stopSelf();

        }

        @Override
        public void onProgress(int currentPercent) {
            new StringBuilder().append("MyUpdateListener  progress : ").append(currentPercent);

        }
    }

    public class DownloadTask extends AsyncTask<String, Void, Boolean> {
        public final DownloadListener2 listener;

        public DownloadTask(DownloadListener2 listener) {
            this.listener = listener;
        }

        @Override
        public Boolean doInBackground(String... params) {
            return DownloadHelper.downloadFile(params[0], params[1], listener);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Any result other than TRUE, including null, stops the service here; on success the
            // listener's completion callback stops it instead.
            if (!Boolean.TRUE.equals(result)) {
                DeviceInfo.cached = false;
                stopSelf();
            }
        }
    }

}
