/*
 * Cancels the notification whose id comes in the notify_id extra, defaulting to 0, and records the
 * EVENT_ONGOING_CLOSE analytics event only when that id is Integer.MAX_VALUE.
 */
package com.syvazo.taichi.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvazo.basic.utils.AnalyticsUtils;

public class NotificationCloseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        final int notify_id = intent.getIntExtra("notify_id", 0);
        mNotificationManager.cancel(notify_id);
        if (notify_id == Integer.MAX_VALUE) {
            AnalyticsUtils.onEvent(context, "EVENT_ONGOING_CLOSE");
        }
    }
}
