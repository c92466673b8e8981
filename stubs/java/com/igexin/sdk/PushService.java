/*
 * Stand-in for the Getui push SDK's PushService (com.igexin.sdk), the base class of the app's
 * empty com.syvazo.getui.services.GeTuiPushService. It is a stand-in, written from that caller
 * only; it is not the vendor's code. It keeps no connection: a plain service that binds nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
