/*
 * Builds the JSON body of a device report. encode adds event type 2, then fillDeviceInfo adds a
 * seconds timestamp, IMEI, Wi-Fi MAC, the stored mid and the device environment fields. The
 * timestamp is fixed when the encoder is constructed, so every encode from one instance sends the
 * same ts and si.
 */
package com.tencent.mid.server;

import android.content.Context;
import android.util.Log;

import com.tencent.mid.api.MidEntity;
import com.tencent.mid.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将设备信息编码到JSON中
 */
public class DeviceInfoEncoder {
    public Context context;
    private int timestamp = 0;

    public DeviceInfoEncoder(Context context) {
        this.context = context;
        // Divides as a long before the int cast, so 123456789 ms becomes 123456 seconds.
        this.timestamp = (int) (System.currentTimeMillis() / 1000l);
    }

    public int getEventType() {
        return 2;
    }

    public JSONObject encode(JSONObject et) throws JSONException {
        if (et == null) {
            et = new JSONObject();
        }

        et.put("et", getEventType());

        fillDeviceInfo(et);
        return et;
    }


    public void fillDeviceInfo(JSONObject ei) {
        try {

            // mid stays "0" unless a stored entity has a mid that Util.isMidValid accepts.
            ei.put("mid", "0");
            ei.put("ts", timestamp);
            ei.put("si", timestamp);


            Util.jsonPut(ei, "ui", Util.getImei(this.context));

            Util.jsonPut(ei, "mc", Util.getWifiMacAddress(this.context));

            com.tencent.mid.storage.MidStore store = com.tencent.mid.storage.MidStore.getInstance(this.context);
            MidEntity entity = store.getMidEntity();
            if (entity != null) {
                if (Util.isMidValid(entity.getMid())) {
                    ei.put("mid", entity.getMid());
                }
            }
            new com.tencent.mid.util.DeviceEnv(this.context).writeTo(ei);

        } catch (Throwable th) {
            Log.e("MID", "encode error.", th);
        }
    }
}
