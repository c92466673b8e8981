/*
 * Handles a dismissed push notification. It reads the push's tracking fields from the intent
 * extras and reports them through PushUtils.reportNotification with the fixed value "2". It then
 * passes the message JSON from the umessage extra to PushUtils.onPushDismissed.
 */
package com.syvazo.taichi.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.PushUtils;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any missing extra comes back null and is passed on as null.
        String id = intent.getStringExtra("id");
        String webview_type = intent.getStringExtra("EXTRA_WEBVIEW_TYPE");
        String push_id = intent.getStringExtra("push_id");
        String push_cate = intent.getStringExtra("push_cate");
        String job_id = intent.getStringExtra("job_id");

        String json = intent.getStringExtra("umessage");
        String push_channel = intent.getStringExtra("push_channel");
        final String from = intent.getStringExtra("rsource");

        final String push_mode = intent.getStringExtra("push_mode");
        // The vid value is read from the push_api extra, not from a key named vid.
        final String vid = intent.getStringExtra("push_api");
        final String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
        final String push_type = intent.getStringExtra("push_type");

    //选择提醒策略
      final String strategy= intent.getStringExtra("exercise_strategy");

        final String tdpush_type= intent.getStringExtra("tdpush_type");

        final String channel= intent.getStringExtra("sdk");
        final String channel_id= intent.getStringExtra("sdk_channel");
        final String cid= intent.getStringExtra("cid");

        final String pushjson= intent.getStringExtra("push_json");

        final String business= intent.getStringExtra("business");

        // Argument order must match reportNotification's parameters exactly; every field is a
        // String, so a swap still compiles.
        PushUtils.reportNotification(webview_type, id, job_id,
                "2", push_channel,from,push_id,push_cate,
                push_mode, vid, url,push_type,strategy,tdpush_type,channel,channel_id,cid,pushjson,business
                );

        PushUtils.onPushDismissed(context, json);
    }
}
