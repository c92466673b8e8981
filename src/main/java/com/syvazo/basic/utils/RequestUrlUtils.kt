package com.syvazo.basic.utils

import appinfo.AppInfo

object RequestUrlUtils {
    fun getRequestSignature(): String {
        // Format is "<deviceHash>|2|<versionName>".
        return AppInfo.getDeviceHash() + "|2|" + AppInfo.versionName
    }

    fun getRequestUrlKey(): String {
        // Always returns the same fixed string.
        return "YOUR_REQUEST_URL_KEY"
    }
}
