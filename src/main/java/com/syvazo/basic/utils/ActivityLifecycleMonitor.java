/*
 * Tracks whether any activity of the app is visible by counting start and stop callbacks, and
 * tells one listener when the count rises from zero to one (foreground) and drops back to zero
 * (background). register stores the listener and hooks the shared callbacks object into the
 * Application. Activities whose local class name matches the one-pixel activity are left out of
 * the count, so they neither bring the app to the foreground nor keep it there.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityLifecycleMonitor {

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    /**
     * Read on every start and stop; while it is null no one is notified, but the count still
     * moves.
     */
    public ForegroundListener listener;

    // 过滤OnePixelActivity
    public final boolean isOnePixelActivity(Activity act) {
        String localName = act.getLocalClassName();
        if (TextUtils.isEmpty(localName)) return false;
        return "com.fanjun.keeplive.activity.OnePixelActivity".equals(localName);
    }

    public void register(final Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        public int startedCount = 0;
        public boolean created = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils.defaultInfo("onActivityCreated activity:" + activity);
            if (created)
                return;
            created = true;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (shouldSkip(activity)) return;
            startedCount++;
            // Only the first counted start notifies; for example, starting A (count 1) and then B
            // (count 2) gives a single onForeground.
            if (startedCount == 1 && listener != null) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (shouldSkip(activity)) return;
            startedCount--;
            // The count returns to zero only after each counted start has its matching stop;
            // shouldSkip depends only on the class name, so a skipped activity is skipped on both
            // sides.
            if (startedCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private boolean shouldSkip(Activity activity) {
        if (isOnePixelActivity(activity)) return true;
        return false;
    }

}
