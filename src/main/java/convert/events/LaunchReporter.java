/*
 * Builds a single launch_app event describing the installed app, the ad click identifiers and the
 * device, then posts it on a background thread. The class-level lock and the static launchSent
 * flag let only the first call with a non-null context go ahead; every later call returns at once,
 * even if that first attempt failed while building or sending. The header gathers fields from
 * ClickIdReader, OpenUdidProvider, UniqueIdProvider, IPIDProvider and EncryptionTools. The outer
 * event then adds the name, version and timestamps before EventPoster sends it.
 */
package convert.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.bytedance.applog.convert.IPIDProvider;

import org.json.JSONObject;

public class LaunchReporter {
    /**
     * Static, so it is reset only when the process restarts.
     */
    public static Boolean launchSent = false;

    public static void reportLaunch(Context context) {
        synchronized(LaunchReporter.class) {
            if (launchSent) {
                return;
            }
            if(context == null) {
                return;
            }
            // Set before the payload is built, so an exception further down still blocks any retry
            // in this process.
            launchSent = true;

            try {

                String packageName = context.getPackageName();

                String anpi = IPIDProvider.getClientAnpi();
                //clickID
                core.ClickIdInfo clickIdInfo = ClickIdReader.read(context);
                String clickId = clickIdInfo.clickId;
                String clickIdSource = clickIdInfo.getClickIdSource();
                String clickIdNature = clickIdInfo.clickIdNature;

                String appChannel = clickIdInfo.channel;

                //打点 设备信息
                String oppoUid = OpenUdidProvider.get(context);
                common.Pair<String, String> uniqueIdPair = UniqueIdProvider.get(context, null);

                JSONObject header = new JSONObject();
                header.put("app_package", packageName);

                // If the package lookup fails, versionName stays empty and app_version and
                // app_install_time are left out of the header instead of being sent empty.
                String versionName = "";
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);

                    versionName = packageInfo.versionName;
                    // Milliseconds since the epoch, sent as a decimal string.
                    long firstInstallTime = packageInfo.firstInstallTime;
                    header.put("app_version", versionName);
                    header.put("app_install_time", String.valueOf(firstInstallTime));

                } catch (PackageManager.NameNotFoundException e) {
                }
                // org.json removes a key whose value is null, so missing click or channel data
                // leaves those fields out of the header.
                header.put("click_id", clickId);
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickIdNature);
                header.put("app_channel", appChannel);
                header.put("client_tun", anpi);
                header.put("sdk_version", "1.3.2.0");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);

                header.put("open_udid", oppoUid);

                header.put("ipv6", IPIDProvider.getAllIPV6Address());
                header.put("app_unique_id_source", uniqueIdPair.first());
                header.put("app_unique_id", uniqueIdPair.second());
                header.put("memory", String.valueOf(EncryptionTools.getMemoryInfo(context).totalMem));
                header.put("disk", String.valueOf(EncryptionTools.getDiskTotalBytes()));
                header.put("boot_time_sec", String.valueOf(EncryptionTools.getBootTimeMs()));
                // SDK_INT is the API level, sent as a string; for example, 33 becomes "33".
                header.put("os_version", Build.VERSION.SDK_INT + "");
                header.put("os_name", "android");
                header.put("applog_sdk_version", applog.AppLogInfo.getSdkVersion());
                header.put("pkg_info", EncryptionTools.getZDataP(context));


                final JSONObject event = new JSONObject();
                event.put("header", header);
                event.put("event_name", "launch_app");
                event.put("event_version", "3");
                // Epoch milliseconds at the moment the event is built, not when it is sent.
                event.put("local_time", String.valueOf(System.currentTimeMillis()));
                event.put("sdk_init_time", String.valueOf(core.ConvertSdk.initTime));

                // The POST runs on a new thread because it blocks; event is final so the anonymous
                // Runnable can capture it, and the lock is released without waiting for the send
                // to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EventPoster.postEvent(event, "Convert:EventReporterV3");
                    }
                }).start();

            } catch (Exception e) {
                // A failure while building any field abandons the whole event, and since
                // launchSent is already true, no later call tries again.
                e.printStackTrace();
                String error = "create request params failed" + e.getMessage();
            }
        }
    }

}
