/*
 * Stand-in for the Tencent MID SDK's DeviceEnv (com.tencent.mid.util): device facts written into
 * the device-info JSON.
 * It is a stand-in, written from the app's calls only (com.tencent.mid.server.DeviceInfoEncoder, CheckServerCallback, CheckTask); it is not the vendor's code.
 * Plain (a device service): writeTo adds nothing.
 */
package com.tencent.mid.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceEnv {

    public DeviceEnv(Context context) {
    }

    public void writeTo(JSONObject json) throws JSONException {
    }
}
