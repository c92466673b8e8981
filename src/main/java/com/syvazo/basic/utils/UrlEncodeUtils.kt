/*
 * Form-encodes text in the given charset, turning spaces into "+"; null or empty input, or an
 * encoding error, yields an empty string.
 */
package com.syvazo.basic.utils

import java.net.URLEncoder

object UrlEncodeUtils {

    fun urlEncode(s: String?, charset: String): String {
        var result = ""
        if (!s.isNullOrEmpty()) {
            try {
                result = URLEncoder.encode(s, charset)
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun urlEncodeUtf8(s: String?): String {
        return urlEncode(s, "UTF-8")
    }
}
