/*
 * Joins the device hash, a fixed field and the version name with pipes into a request signature,
 * and returns a fixed URL key.
 */
package com.syvazo.basic.utils

import app.device.DeviceInfo

object RequestUrlUtils {
    @JvmStatic
    fun getRequestSignature(): String {
        return DeviceInfo.getDeviceHash() + "|2|" + DeviceInfo.versionName
    }

    @JvmStatic
    fun getRequestUrlKey(): String {
        return "YOUR_REQUEST_URL_KEY"
    }
}
