/*
 * Builds a query string of URL-encoded key=value pairs joined by ampersands.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.net.URLEncoder;

public class UrlParamsBuilder {
    public final StringBuffer buffer = new StringBuffer();

    public void append(String key, String value) {
        // The separator goes before each pair after the first; for example, a=1 followed by b=2
        // gives a=1&b=2.
        if (!TextUtils.isEmpty(buffer)) {
            buffer.append("&");
        }
        appendEncoded(key, value);
    }

    public final void appendEncoded(String key, String value) {
        try {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            // URLEncoder turns a space into + and & into %26, so the key a b becomes a+b.
            buffer.append(URLEncoder.encode(key, "UTF-8"));
            buffer.append("=");
            buffer.append(URLEncoder.encode(value, "UTF-8"));
        } catch (Exception ignored) {
        }
    }

    public String build() {
        return buffer.toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
