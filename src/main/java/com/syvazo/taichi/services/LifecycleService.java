/*
 * Started service that makes sure two process-wide session ids exist and, on certain ROMs, keeps
 * one background thread running. Each session id is set only when empty: current epoch
 * milliseconds followed by the first five characters of a random UUID. onStartCommand starts the
 * thread at most once per service instance and returns START_NOT_STICKY.
 */
package com.syvazo.taichi.services;

import android.content.Intent;
import android.text.TextUtils;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.RomUtils;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.UUID;

public class LifecycleService extends BaseService {

    public String TAG="LifecycleService";

    public Thread worker;


    private void keepAliveLoop() {

        boolean create=false;
        // On any other ROM create stays false and the thread returns at once.
        if(RomUtils.isRomOne()||
                RomUtils.isRomTwo()||
                RomUtils.isRomThree()||
                RomUtils.isRomFour()){
            create=true;
        }

        // The loop only sleeps, 30 seconds per pass, for as long as worker is non-null; an
        // interrupt is printed and the loop continues.
        while (create && worker != null) {
            try {
                Thread.sleep(30000);    // 每30秒运行一次
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (TextUtils.isEmpty(GlobalApplication.sessionAll)) {
            // Example: millis 123 and UUID prefix "ab3f9" give "123ab3f9".
            GlobalApplication.sessionAll = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
        }
        if (TextUtils.isEmpty(GlobalApplication.sessionFront)) {
            GlobalApplication.sessionFront = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
        }

        LogUtils.d(TAG,
                "GlobalApplication.sessionFront3:"+GlobalApplication.sessionFront);

        LogUtils.i(TAG,"onStart:"+GlobalApplication.sessionFront);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null) {
            worker = new Thread(() -> {
                keepAliveLoop();
            });
            worker.start();
        }

        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

}
