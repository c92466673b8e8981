/*
 * Builds a javascript: URL that calls a named page function with a JSON success response holding
 * the app uid and an MD5 signature. The signature joins parameter values in key order and hashes
 * them through Md5Util.
 */
package com.syvazo.basic.utils;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class JsCallbackBuilder {

    public static String buildJsCallback(String appUid, String callback) {
        String responseJson = buildResponseJson(appUid);
        // The JSON is inlined as the argument, so callback cb gives javascript:cb({...}).
        StringBuilder stringBuilder = new StringBuilder()
                .append("javascript:")
                .append(callback)
                .append("(")
                .append(responseJson)
                .append(")");
        return stringBuilder.toString();
    }

    public static String buildResponseJson(String appUid) {
        Map<String, Object> data = new HashMap<>();
        data.put("app_uid", appUid);
        data.put("sign", buildSign(appUid));

        Map<String, Object> response = new HashMap<>();
        response.put("code", 0);
        response.put("msg", "ok");
        response.put("data", data);

        return JsonHelper.getInstance().toJson(response);
    }

    public static String buildSign(String appUid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("app_uid", appUid);
        params.put("meium_id", "YOUR_MEDIUM_ID");
        return signParams(params);
    }

    public static String signParams(HashMap<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        // The TreeMap orders the keys as app_secret, app_uid, meium_id, so the values are joined
        // in that order with no separator; the keys themselves are not hashed.
        TreeMap<String, String> paramMap = new TreeMap<>(params);
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            stringBuilder.append(entry.getValue());
        }
        return Md5Util.md5(stringBuilder.toString());
    }
}
