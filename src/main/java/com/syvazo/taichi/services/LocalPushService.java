/*
 * Shows locally stored push messages as notifications. A single background thread starts on the
 * first onStartCommand and wakes every 10 seconds. It loads the saved push list and keeps only
 * entries dated today whose hour window holds the current hour. Unless the stored last-startup
 * date equals today, it turns the first due entry into a notification and removes that entry from
 * the saved list. PushUtils.receivedCount is passed with each notification and then incremented.
 */
package com.syvazo.taichi.services;

import android.content.Intent;
import android.text.TextUtils;

import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.PushIntentFactory;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.xmpush.UMessageModel;
import com.ixdatia.datasdk.model.LocalPushModel;

import java.util.ArrayList;
import java.util.List;

import app.push.PushUtils;

public class LocalPushService extends BaseService {
    public String TAG="LocalPushService";
    public Thread worker;


    //保留推送日期为今天且当前小时在推送时间段内的
    public final List<LocalPushModel> filterDuePushes(List<LocalPushModel> list) {
        // An empty list is returned as is rather than copied; a null list throws here.
        if (list.size() == 0) {
            return list;
        }

        List<LocalPushModel> due_list;

        due_list = new ArrayList<>();

        //取当前日期
        String current_time = DateFormatUtils.formatNow(DateFormatUtils.DATE_PATTERN);
        //在push时间段内推送
        for (int i = 0; i < list.size(); i++) {
            // push_time must equal today's date formatted with DATE_PATTERN exactly; any other
            // format never matches.
            if (current_time.equals(list.get(i).getPush_time())) {//推送时间
                // Start and end are whole hours; a non-numeric value throws NumberFormatException,
                // which is not caught inside run and ends the worker thread.
                int start_time_date = Integer.parseInt(list.get(i).getStart_time());
                int end_time_date = Integer.parseInt(list.get(i).getEnd_time());
                int current_time_date = DateFormatUtils.getCurrentHour();
                // Start is included and end excluded: with start 9 and end 12, hours 9, 10 and 11
                // match but 12 does not.
                if (current_time_date >= start_time_date && current_time_date < end_time_date) {
                    due_list.add(list.get(i));
                }
            }
        }
        return due_list;
    }




    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
         // One checking thread per service: a later start must not add another endless loop.
         if (worker != null) {
             return super.onStartCommand(intent, flags, startId);
         }
         worker = new Thread(new Runnable() {
             @Override
             public void run() {
                 while (true) {
                     try {
                         // Sleeping first means the first check happens 10 seconds after the
                         // thread starts.
                         Thread.sleep(10000);
                     } catch (InterruptedException e) {
                         e.printStackTrace();
                     }

                     List<LocalPushModel> list = LocalStorage.loadLocalPush(getApplicationContext());
                     List<LocalPushModel> data = filterDuePushes(list);

                     String last_time=LocalStorage.getStringPref(getApplicationContext(), "KEY_LAST_STARTUP_TIME");

                     // When KEY_LAST_STARTUP_TIME equals today's compact date, no local push is
                     // shown on that pass.
                     if (data.size() > 0&&!DateFormatUtils.getCurrentDateCompact().equals(last_time)) {

                         UMessageModel umessage = new UMessageModel();
                         // Only the first due entry is shown per pass; the rest wait for later
                         // passes.
                         LocalPushModel model = data.get(0);
                         umessage.vid = model.getVid(); // this vid is string type
                         umessage.type = model.getType();
                         umessage.job_id =model.getJob_id();
                         umessage.text = model.getContent();
                         umessage.title =model.getTitle();
                         // An entry with no vid opens MainActivity; with a vid, cls is left unset.
                         if (TextUtils.isEmpty(model.getVid())) {
                             umessage.cls = MainActivity.class;
                         }
                         umessage.isnotify = true;
                         umessage.largeIcon = "";
                         umessage.url = "";
                         umessage.uid = "";
                         umessage.pid = "";
                         umessage.name = "";
                         umessage.mp3id = "-1";
                         umessage.effect = "-1";
                         umessage.tid = "-1";
                         umessage.pic = "";
                         umessage.pic_type = "1";
                         umessage.pushChannel ="local";
                         LogUtils.i(TAG," localpush showNotifiComments = "+Thread.currentThread().getName());

                         PushIntentFactory.showNotification(LocalPushService.this.getApplicationContext(), umessage,PushUtils.receivedCount);
                         PushUtils.receivedCount++;
                         // Removing the shown entry from the full loaded list and saving it keeps
                         // it from being shown again on later passes.
                         list.remove(model);

                         LocalStorage.saveLocalPush(getApplicationContext(), list);
                     }

                 }

             }
         });
         worker.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
