/*
 * Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk), the base class of the app's
 * com.syvazo.getui.services.GTPushIntentService. It is a stand-in, written from the methods that
 * the app's subclass overrides; it is not the vendor's code.
 *
 * The SDK calls these methods; here PushManager.deliverClientId / deliverMessage do, on the
 * calling thread.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Gives an instance made by PushManager a base context, so it works as a Context too. */
    final void attachForDelivery(Context base) {
        attachBaseContext(base);
    }
}
