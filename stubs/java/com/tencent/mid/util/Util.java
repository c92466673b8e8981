/*
 * Stand-in for the Tencent MID SDK's Util (com.tencent.mid.util).
 * It is a stand-in, written from the app's calls only (com.tencent.mid.server.DeviceInfoEncoder, CheckServerCallback, CheckTask); it is not the vendor's code.
 * Plain (a device service): no hardware identifier is read (getImei and getWifiMacAddress answer
 * null); jsonPut skips empty values; logInfo writes to android.util.Log.
 */
package com.tencent.mid.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {

    private Util() {
    }

    public static void logInfo(String msg) {
        Log.i("MID", msg);
    }

    public static void jsonPut(JSONObject json, String key, String value) throws JSONException {
        if (json != null && !TextUtils.isEmpty(value)) {
            json.put(key, value);
        }
    }

    public static String getImei(Context context) {
        return null;
    }

    public static String getWifiMacAddress(Context context) {
        return null;
    }

    /** A usable id: not empty and not all zeros. */
    public static boolean isMidValid(String mid) {
        return mid != null && mid.trim().length() > 0 && !mid.trim().matches("0+");
    }
}
