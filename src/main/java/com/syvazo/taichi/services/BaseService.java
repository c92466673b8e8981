/*
 * Base Android service that logs every lifecycle callback under one tag, prefixed with the
 * concrete subclass name. It registers the service with ServiceLifecycle on create and removes it
 * on destroy. Subclasses that override these methods must call super to keep both the logging and
 * the registration.
 */
package com.syvazo.taichi.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.syvazo.basic.utils.LogUtils;

import service.ServiceLifecycle;

/**
 * 服务的父类
 */
public class BaseService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onBind"));
        // Returning null means clients cannot bind; subclasses are used as started services unless
        // they override this.
        return null;
    }

    @Override
    public void onCreate() {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onCreate"));
        super.onCreate();
        // Attach comes after super.onCreate and detach before super.onDestroy, so the registration
        // spans only the service's live period.
        ServiceLifecycle.attach(this);
    }

    @Override
    public void onDestroy() {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onDestroy"));
        ServiceLifecycle.detach(this);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onRebind"));
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onStart"));
        // The platform's default onStartCommand calls onStart, so one start logs both lines unless
        // a subclass skips super.
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onStartCommand"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        String TAG = "demoapp.service";
        LogUtils.i(TAG, String.format("%s %s", this.getClass().getSimpleName(), "onUnbind"));
        return super.onUnbind(intent);
    }
}
