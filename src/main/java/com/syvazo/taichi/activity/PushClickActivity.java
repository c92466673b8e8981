/*
 * Trampoline activity for a tapped push notification. onCreate passes its intent to onMessage and
 * then finishes. onMessage sends Getui feedback when an action code is present, parses the
 * "message" extra into a UMessageModel, tags it with a channel picked from the device maker, and
 * reports the receipt. It then starts the target built by PushIntentFactory on top of that
 * target's parent stack. Any exception in onMessage is printed and the activity still finishes.
 */
package com.syvazo.taichi.activity;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.push.PushUtils;

import com.syvazo.basic.utils.DeviceInfo;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.PushIntentFactory;
import com.syvazo.basic.utils.RomUtils;
import com.syvazo.taichi.xmpush.UMessageModel;
import com.igexin.sdk.PushManager;

import java.util.UUID;

/**
 * 此activity只为处理推送点击
 */
public class PushClickActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("PushClickActivity"," onCreate push");
        onMessage(getIntent());
        // Only a trampoline: the target (or its task stack) has been started.
        finish();
    }

    /**
     * Checks run in a fixed order and the first match wins; a device matching none gets "u_umeng".
     */
    public static String getSystemUChannel() {
        String uchannel = "";
        if (RomUtils.isXiaomi()) {
            uchannel = "u_xiaomi";
        } else if (RomUtils.isHuawei()) {
            uchannel = "u_huawei";
        } else if (RomUtils.isMeizu()) {
            uchannel = "u_meizu";
        } else if (DeviceInfo.isOppoDevice()) {
            uchannel = "u_oppo";
        } else if (DeviceInfo.isVivoDevice()) {
            uchannel = "u_vivo";
        } else {
            uchannel = "u_umeng";
        }
        return uchannel;
    }


    public void onMessage(Intent intent) {
        if (intent == null)
            return;
        try {
            String customContent = intent.getStringExtra("message");

            // These come from getIntent(), which in onCreate is the same intent passed in.
            String taskid = getIntent().getStringExtra("gttask");
            String action = getIntent().getStringExtra("gtaction");
            // The random UUID, with its dashes stripped, makes every click produce a new id even
            // for the same task and client id.
            String messageid = Md5Util.md5(taskid + PushManager.getInstance().getClientid(getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", ""));

            if (!TextUtils.isEmpty(action)) {
                // gtaction must be integer text; anything else throws, and the outer catch then
                // skips the report and navigation.
                PushManager.getInstance().sendFeedbackMessage(getApplicationContext(), taskid, messageid, Integer.parseInt(action));
            }


            UMessageModel model = new UMessageModel();
            model = PushUtils.parseUmengMessage(getApplicationContext(),model,customContent);


            String channelAfterModify = getSystemUChannel();
            // The same channel goes into the model, the receipt report and the target intent's
            // push_channel extra.
            model.pushChannel = channelAfterModify;
            PushUtils.reportReceived(model.type, model.vid, model.job_id, "0", channelAfterModify,
                    model.push_id, model.push_cate, model.push_mode, model.push_api, model.url, "2",
                    model.exercise_strategy, model.tdpush_type, model.sdk, model.sdk_channel,
                    model.cid,model.push_json,model.btype);

            Intent targetIntent = PushIntentFactory.buildClickIntent(model, getApplicationContext());
            targetIntent.putExtra("push_channel", model.pushChannel);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            try {
                // A missing target class only skips the parent stack and the target itself is
                // still started, but an intent without a component throws and is caught below.
                LogUtils.log("PushClickActivity"," onMessage class="+Class.forName(targetIntent.getComponent().getClassName()));
                stackBuilder.addParentStack(Class.forName(targetIntent.getComponent().getClassName()));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            stackBuilder.addNextIntent(targetIntent);
            // Starts the parent activities and then the target as one new stack.
            stackBuilder.startActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
