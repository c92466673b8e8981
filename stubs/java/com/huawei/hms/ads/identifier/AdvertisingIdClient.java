/*
 * Stand-in for Huawei HMS's AdvertisingIdClient (com.huawei.hms.ads.identifier), which asks HMS
 * Core for the OAID.
 * It is a stand-in, written from the app's calls only (app.device.OaidListener); it is not the vendor's code.
 * Plain (a device service): there is no HMS Core, so getAdvertisingIdInfo throws an IOException,
 * which the app catches and logs.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // Throws always; HMS Core, when present, returns an Info.
        throw new IOException("HMS Core advertising-id service not available");
    }

    /** An advertising id; the app reads getId(). */
    public static final class Info {

        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
