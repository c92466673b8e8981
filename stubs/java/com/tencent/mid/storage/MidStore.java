/*
 * Stand-in for the Tencent MID SDK's MidStore (com.tencent.mid.storage): where a device id is kept.
 * It is a stand-in, written from the app's calls only (com.tencent.mid.server.DeviceInfoEncoder, CheckServerCallback, CheckTask); it is not the vendor's code.
 * Plain (a device service): no device id is stored, so getMidEntity answers null.
 */
package com.tencent.mid.storage;

import android.content.Context;

import com.tencent.mid.api.MidEntity;

public final class MidStore {

    private static final MidStore INSTANCE = new MidStore();

    private MidStore() {
    }

    public static MidStore getInstance(Context context) {
        return INSTANCE;
    }

    public MidEntity getMidEntity() {
        return null;
    }
}
