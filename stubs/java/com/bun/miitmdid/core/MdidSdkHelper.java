/*
 * Stand-in for the MSA / MIIT OAID SDK's MdidSdkHelper (com.bun.miitmdid.core), which asks the
 * phone maker's service for the OAID (advertising id).
 * It is a stand-in, written from the app's calls only (app.device.OaidListener); it is not the vendor's code.
 * Plain (a device service): InitSdk answers 1008612, which the app logs as "device not
 * supported", and never calls the listener, so no OAID is stored.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {

    /** The answer the app reads as "device not supported". */
    public static final int RESULT_DEVICE_NOT_SUPPORTED = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return RESULT_DEVICE_NOT_SUPPORTED;
    }
}
