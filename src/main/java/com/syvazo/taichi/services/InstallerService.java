/*
 * Installs an APK whose file path arrives in the start intent's extras. The install runs directly
 * in onStart on the main thread. The service then stops itself for that start id, whether the
 * install succeeds, throws, or finds no path.
 */
package com.syvazo.taichi.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.LogUtils;

/**
 * 应用升级：根据传入的安装包路径调用安装
 */
public class InstallerService extends IntentService {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.v("onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        LogUtils.v("onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogUtils.v("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        LogUtils.v("onStart");

        String apkPath =null;
        //得到安装文件的路径
        Bundle bundle = intent.getExtras();
        try{
            // A null bundle throws here and is caught below, and a missing or empty path returns
            // early; either way, the finally still stops the service.
            apkPath = bundle.getString("FilePackageName");
            if(TextUtils.isEmpty(apkPath)) {
                return;
            }
            //调用安装
            IntentUtils.installApkChecked(apkPath);
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            // The work is done here rather than in onHandleIntent, so the service stops itself.
            stopSelf(startId);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.v("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void setIntentRedelivery(boolean enabled) {
        LogUtils.v("setIntentRedelivery");
        super.setIntentRedelivery(enabled);
    }

    public InstallerService() {
        // The name labels the worker thread IntentService creates; that thread receives nothing
        // here, because onStart does not call super.
        super("InstallerService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
    }
}
