/*
 * Collects device identifiers and related values and caches them in static fields shared across
 * the process. Each getter checks its in-memory field first, then a persisted or system source.
 * getAndroidId, getGuid and getOaid fall back to "UNKNOWN" or "" rather than null. getAndroidId
 * feeds getDeviceHash, getDeviceUniqueId and initDeviceId. The GUID and DeviceID are kept in
 * default SharedPreferences, the OAID comes from OaidStore, and the user agent comes from
 * LocalStorage or from a WebView created on the main thread.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.UUID;

public class DeviceInfo {

    public static String getAndroidId(Context context) {
        // A cached value, including the "UNKNOWN" fallback, is returned without querying Settings
        // again, so a failed first lookup persists for the rest of the process.
        if (!TextUtils.isEmpty(androidId))
            return androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = "UNKNOWN";
        }
        return androidId;
    }

    public static String getDeviceHash() {
        // Hashes the Android id with a fixed suffix appended. A device keeps the same hash while
        // its Android id is unchanged, and every device whose id fell back to "UNKNOWN" yields the
        // same hash.
        return Md5Util.md5(getAndroidId(GlobalApplication.getAppContext()) + "SIGN_KEY_PLACEHOLDER");
    }

    // 获取指定包名的版本号
    public static long getVersionCode(Context context, String packageName) {
        // Stays 0 when the package is not installed or the lookup throws, so 0 stands for unknown.
        long versionCode = 0;

        try {
            long verCode;
            // getLongVersionCode exists from API 28 (P); older releases only expose the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                verCode = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            } else {
                verCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            }
            versionCode = verCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getDeviceUniqueId(Context context) {
        // A cached "UNKNOWN" skips this early return but is not replaced below, because
        // getAndroidId is only consulted when the field is empty.
        if (!TextUtils.isEmpty(deviceUniqueId) && !"UNKNOWN".equals(deviceUniqueId)) {
            return deviceUniqueId;
        }

        if (TextUtils.isEmpty(deviceUniqueId)) {
            deviceUniqueId = getAndroidId(context);
        }
        if (TextUtils.isEmpty(deviceUniqueId)) {
            deviceUniqueId = "UNKNOWN";
        }
        return deviceUniqueId;
    }

    public static int versionCode = 0;
    public static String versionName = "0.0.0";

    public static String deviceModel = Build.MODEL;
    /**
     * Computed once at class load; for example, a model "Pixel 7" becomes "Pixel_7".
     */
    public static String deviceModelKey = deviceModel.replace(" ", "_");
    public static String sdkName = "";
    public static String appKey = "";
    /**
     * Set by initDeviceId; it reads "UNKNOWN" until that runs.
     */
    public static String deviceId = "UNKNOWN";
    public static boolean sdkReady;

    public static boolean oaidInitialized;

    public static long startTime = 0;

    public static String cacheKey = "";
    public static boolean cached = false;

    // 内存中缓存的唯一设备id
    public static String deviceUniqueId = null;
    public static String oaidCache = null;
    public static String oaid = null;
    public static boolean oaidDisabled = false;

    public static String macAddress = null;
    public static String androidId = null;
    public static String serialNumber = null;

    public static String guidCache = null;

    public static String userAgent = "";

    /**
     * The lookup order is memory, then the "guid" preference, then a fresh generateGuid value that
     * is written back with apply. As a result, the same GUID persists across restarts until app
     * data is cleared.
     */
    public static String getGuid(Context context) {
        if (!TextUtils.isEmpty(guidCache))
            return guidCache;
        String guid = PreferenceManager.getDefaultSharedPreferences(context).getString("guid", null);
        if (TextUtils.isEmpty(guid)) {
            guid = generateGuid();
            if (!TextUtils.isEmpty(guid)) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("guid", guid);
                editor.apply();
            }
        }
        if (guid != null)
            guidCache = guid;
        else
            guidCache = "UNKNOWN";
        return guidCache;
    }

    public static String sdkTag = "";

    public static String appChannel = "";

    /**
     * While oaidDisabled is set, "" is returned without touching storage. Otherwise an empty cache
     * re-reads OaidStore on every call, so an OAID saved later by OaidListener is picked up on the
     * next call.
     */
    public static String getOaid() {
        if (oaidDisabled)
            return "";
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        } else {
            oaid = OaidStore.getOaid();
        }
        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    public static String generateGuid() {
        String result;
        UUID uuid = UUID.randomUUID();
        String base = uuid.toString();

        // Joins the five hyphen-separated groups, turning the 36-character 8-4-4-4-12 form into 32
        // hex characters by dropping the hyphens at indices 8, 13, 18 and 23.
        result = base.substring(0, 8) + base.substring(9, 13) + base.substring(14, 18) + base.substring(19, 23) + base.substring(24);

        return result;
    }

    public static String fetchUserAgent(final Context context) {
        if (!TextUtils.isEmpty(userAgent))
            return userAgent;
        if (!TextUtils.isEmpty(LocalStorage.getUserAgent(context))) {
            userAgent = LocalStorage.getUserAgent(context);
            return userAgent;
        }

        // The WebView lookup is only posted here, so a first call with nothing cached returns the
        // field as it stands ("" unless set elsewhere). The fetched value shows up in later calls
        // once the posted task has run.
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(LocalStorage.getUserAgent(context))) {
                            // WebView must be created on the main thread, which is why this runs
                            // inside the posted Runnable. The result is kept both in memory and in
                            // LocalStorage.
                            WebView webView = new WebView(context);
                            webView.layout(0, 0, 0, 0);
                            WebSettings webSettings = webView.getSettings();
                            String userAgentString = webSettings.getUserAgentString();
                            DeviceInfo.setUserAgent(userAgentString);
                            LocalStorage.setUserAgent(context, DeviceInfo.getUserAgent());
                        } else {
                            DeviceInfo.setUserAgent(LocalStorage.getUserAgent(context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userAgent;
    }

    public static void initDeviceId(Context context) {
        String deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("DeviceID", null);
        // Only an empty or literal "UNKNOWN" stored value is replaced. The replacement is the MD5
        // of the Android id, which is stored even when that id was the "UNKNOWN" fallback.
        if (TextUtils.isEmpty(deviceId) || "UNKNOWN".equals(deviceId)) {
            deviceId = Md5Util.md5(getAndroidId(context));
            if (deviceId != null) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("DeviceID", deviceId);
                editor.apply();
            }
        }
        // Covers a null or empty md5 result, so the field always ends up with a value.
        if( (TextUtils.isEmpty(deviceId) || "UNKNOWN".equals(deviceId) )) {
            deviceId = "UNKNOWN";
        }
        DeviceInfo.deviceId = deviceId;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String setUserAgent(String userAgent) {
        DeviceInfo.userAgent = userAgent;
        return userAgent;
    }


    public static String getBokeccDirectory() {
        // Appends a trailing slash so callers can add file names directly to this app-specific
        // external path.
        return GlobalApplication.getAppContext().getExternalFilesDir(null) + "/bokecc/";
    }
}
