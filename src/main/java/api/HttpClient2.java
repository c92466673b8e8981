package api;

import android.content.Context;
import android.os.Build;

import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.app.GlobalApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import app.device.DeviceInfo;

/**
 * 公共参数: the query parameters every API request carries (HttpCommonQueryInterceptor adds them
 * and signs them), also handed to H5 pages.
 */
public class HttpClient2 {

    /**
     * Read afresh on every request, so a login or logout shows in the next one.
     */
    public static Map<String, String> buildCommonParams() {
        // LinkedHashMap keeps this insertion order, so the query string always starts with uid,
        // then token.
        Map<String, String> params = new LinkedHashMap<>();
        Context context = GlobalApplication.getAppContext();
        params.put("uid", UserSession.getUid());
        params.put("token", UserSession.getToken());
        // Without an application context, the stored DeviceInfo.deviceId is sent instead.
        params.put("diu", context != null ? DeviceInfo.getDeviceUniqueId(context) : DeviceInfo.deviceId);
        params.put("version", DeviceInfo.versionName);
        params.put("channel", DeviceInfo.appChannel);
        params.put("model", DeviceInfo.deviceModelKey);
        params.put("sys_version", Build.VERSION.RELEASE);
        params.put("platform", "android");
        return params;
    }

    /**
     * The common parameters as a query string, "uid=..&token=..", values URL-encoded.
     */
    public static String buildQueryString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : buildCommonParams().entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // A null value is sent as an empty one, e.g. "uid=".
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                // URLEncoder uses form encoding: a space becomes "+", "&" becomes "%26".
                query.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this raw branch does not run in practice.
                query.append(entry.getKey()).append('=').append(value);
            }
        }
        return query.toString();
    }

    // 空实现，不输出日志
    public static void logNothing(String text) {
    }
}
