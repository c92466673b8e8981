/*
 * Listens once for a click id sent by broadcast and forwards it to an IClickIdReceiver. register
 * installs a StickyReceiver on the application context for an action that EncryptionTools derives
 * from the package name. When an intent arrives with a non-empty "data" extra, the receiver passes
 * it on, tagged as StickyBroadcast, and then unregisters itself. The receiver field, guarded by
 * the instance lock, is the shared state: non-null means registered, so repeated register calls do
 * nothing until unregister clears it.
 */
package app.clickid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ads.convert.IClickIdReceiver;
import com.bytedance.ads.convert.broadcast.common.EncryptionTools;

public class StickyBroadcastRegistrar {

    public final Context appContext;
    public final IClickIdReceiver clickIdReceiver;

    public StickyReceiver receiver;

    public StickyBroadcastRegistrar(Context context, IClickIdReceiver clickIdReceiver) {
        // Holding the application context rather than the caller's keeps registration tied to the
        // process, not to an Activity's lifetime.
        this.appContext = context.getApplicationContext();
        this.clickIdReceiver = clickIdReceiver;
    }

    public class StickyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String clickId = intent.getStringExtra("data");
            // Intents without a non-empty "data" extra are ignored, and the receiver stays
            // registered for the next one.
            if (!TextUtils.isEmpty(clickId)) {
                IClickIdReceiver clickIdReceiver = getClickIdReceiver(StickyBroadcastRegistrar.this);
                clickIdReceiver.a(IClickIdReceiver.ClickIdFrom.StickyBroadcast, clickId);
                // Unregistering after the first id makes delivery one-shot; register must be
                // called again to listen again.
                StickyBroadcastRegistrar.this.unregister();
            }
        }
    }

    /**
     * 注册接收 clickid 的 Sticky BroadcastReceiver
     */
    public void register() {
        synchronized (this) {
            if (receiver != null) {
                return;
            }
            try {
                receiver = new StickyReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(EncryptionTools.encryptionAction(appContext.getPackageName()));
                // From API 33 the flag overload is available; RECEIVER_EXPORTED lets broadcasts
                // sent by other apps reach this receiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.registerReceiver(receiver,filter, Context.RECEIVER_EXPORTED);
                } else {
                    appContext.registerReceiver(receiver, filter);
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public void unregister() {
        synchronized (this) {
            if (receiver != null) {
                appContext.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    public static IClickIdReceiver getClickIdReceiver(StickyBroadcastRegistrar registrar) {
        return registrar.clickIdReceiver;
    }
}
