/*
 * Turns a URL into the proxy URL from the default ProxyCacheManager for the given tag, and passes
 * null or empty input back unchanged.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import app.player.ProxyCacheManager;

public class TranslationUtils {

    public static String translate(String originUrl, String tag) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        return ProxyCacheManager.getDefaultInstance().getProxyUrl(originUrl, tag, true);
    }
}
