package tasks;

import android.os.AsyncTask;
import android.os.Build;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.app.GlobalApplication;

import app.device.DeviceInfo;

/**
 * The debug log task MainActivity runs once debug logging is on: writes the start environment
 * (app version, channel, device, sessions) to the log, off the main thread.
 */
public class StartupTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "StartupTask";

    @Override
    protected String doInBackground(Void... voids) {
        // Built on the task's worker thread. The same line is logged and returned as the task's
        // result.
        String info = "version=" + DeviceInfo.versionName + "(" + DeviceInfo.versionCode + ")"
                + " channel=" + GlobalApplication.umeng_channel
                + " device=" + DeviceInfo.getDeviceHash()
                + " model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT
                + " sessionAll=" + GlobalApplication.sessionAll
                + " sessionFront=" + GlobalApplication.sessionFront;
        LogUtils.info(TAG, info);
        return info;
    }
}
