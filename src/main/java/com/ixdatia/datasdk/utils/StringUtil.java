package com.ixdatia.datasdk.utils;

import android.text.TextUtils;

/**
 * URL text helpers for the base-URL switch.
 */
public class StringUtil {

    public static final String HTTY_KEY = "http://";
    public static final String HTTYS_KEY = "https://";

    /**
     * Returns the trimmed URL with "http://" in front when it names no scheme, or null for an
     * empty URL.
     */
    public static String addUrlScheme(String url) {
        // A URL made only of blanks counts as empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        url = url.trim();
        if (url.startsWith(HTTY_KEY) || url.startsWith(HTTYS_KEY)) {
            return url;
        }
        return HTTY_KEY + url;
    }
}
