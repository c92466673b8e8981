/*
 * String helpers for building URLs, showing numbers and durations, and cleaning up text. The URL
 * helpers append a query by choosing "?" or "&" according to whether url already contains "?".
 * appendSourceParams and appendCommonParams also append HttpClient2.buildQueryString().
 * formatCount shortens large counts into 万 (10^4) and 亿 (10^8) units and falls back to
 * formatWanCount for non-numeric text; formatDuration splits milliseconds into hours, minutes and
 * seconds.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import api.ApiConfig;
import api.HttpClient2;
import config.CostBucketHelper;

public class StringHelper {

    public final static String LOG_TAG = "r1";

    /**
     * 添加一些项目必加的参数
     */
    public static String appendSourceParams(String url, String source, String client_module) {
        if (url.contains("?")) {
            // For example, "a?x=1" with source "s" and module "m" becomes
            // "a?x=1&source=s&client_module=m&" followed by the common query.
            url = url + "&source=" + source + "&client_module=" + client_module + "&" + HttpClient2.buildQueryString();
        } else {
            url = url + "?source=" + source + "&client_module=" + client_module + "&" + HttpClient2.buildQueryString();
        }
        return url;
    }

    public static String appendCommonParams(String url, String extraParam) {
        String param = extraParam;
        if (TextUtils.isEmpty(param)) {
            param = "";
        } else {
            // A non-empty extra gets a trailing "&" so it joins the common query; for example, "p"
            // with "k=v" gives "p?k=v&" followed by the common query.
            param = extraParam + "&";
        }
        if (url.contains("?")) {
            url = url + "&" + param + HttpClient2.buildQueryString();
        } else {
            url = url + "?" + param + HttpClient2.buildQueryString();
        }
        return url;
    }

    public static String addBaseUrl(String res){
        // Only relative paths get a prefix: the bucket base URL when one is set, otherwise
        // ApiConfig.imageHost. Empty input, and values that contain the http prefix or start with
        // the https prefix, come back unchanged.
        if(!TextUtils.isEmpty(res) && !res.contains(ApiConfig.httpPrefix) && !res.startsWith(ApiConfig.httpsPrefix)){
            String prefix = CostBucketHelper.getBaseUrl();
            if(TextUtils.isEmpty(prefix)){
                res = ApiConfig.imageHost + res;
            }else {
                res = prefix + res;
            }
        }
        return res;
    }

    /**
     * 在某个链接追加一些任意参数,可能自带问号
     */
    public static String appendParams(String url, String extraParam) {
        if (url == null) {
            return "";
        }
        String param = extraParam;
        if (TextUtils.isEmpty(param)) {
            param = "";
        } else {
            param = extraParam + "&";
        }
        // The result always ends in "?" or "&": "p" with "k=v" gives "p?k=v&", and "p" with an
        // empty extra gives "p?".
        if (url.contains("?")) {
            url = url + "&" + param;
        } else {
            url = url + "?" + param;
        }
        return url;
    }

    public static int parseIntOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int s;
        try {
             // Text that is not an integer, such as "12a", gives 0, just as null or empty input
             // does.
             s = Integer.parseInt(str);
        }catch (NumberFormatException e){
            e.printStackTrace();
            s = 0;
        }
        return s;
    }

    public static long parseLongOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        long s;
        try {
            s =  Long.parseLong(str);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return 0;
        }
        return s;
    }

    /**
     * 格式化计算次数。最多三位数。超过万均缩减,adjustMaxFigure 表示在三位数的时候去掉一位
     *
     * @param value           输入参数
     * @param adjustMaxFigure 超过三位数时是否去掉小数
     * @return 返回三位数显示
     */
    public static String formatCount(String value, boolean adjustMaxFigure) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "0";
        }
        long num = 0;
        try {
            // Text that is not an integer, such as "1.5", is passed to formatWanCount instead.
            num = Long.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return formatWanCount(value);
        }
        if (num < 10000) {
            // Values below 10000 return the original string unchanged.
            return value;
        } else if (num > 100000000) {
            // The value is truncated to one decimal of 亿; for example, 250000000 gives "2.5亿" and
            // 300000000 gives "3亿" once ".0" is stripped.
            double f = num / 100000000d;
            BigDecimal bigDecimal = BigDecimal.valueOf(f);
            bigDecimal = bigDecimal.setScale(1, RoundingMode.DOWN);
            f = bigDecimal.doubleValue();
            String result = f + "";
            if (result.endsWith(".0")) {
                return result.replace(".0", "") + "亿";
            }
            return f + "亿";
        }
        double f = num / 10000d;
        BigDecimal bigDecimal = BigDecimal.valueOf(f);
        // For example, 1234567 gives f = 123.4567, which shows as "123万" when adjustMaxFigure is
        // set and "123.4万" when it is not. 56789 gives "5.6万".
        if (f >= 100 && adjustMaxFigure) {
            //如果超过3位
            bigDecimal = bigDecimal.setScale(0, RoundingMode.DOWN);
        } else {
            //保留一位小数
            bigDecimal = bigDecimal.setScale(1, RoundingMode.DOWN);
        }
        f = bigDecimal.doubleValue();
        String result = f + "";
        if (result.endsWith(".0")) {
            result = result.replace(".0", "");
        }
        result = result + "万";
        return result;
    }

    public static String formatWanCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            if (value.length() <= 4) {
                return value;
            }
            // A decimal point goes before the last four digits and one digit is kept after it; for
            // example, "123456" gives "12.3万".
            String prefix = value.substring(0, value.length() - 4) + ".";
            value = prefix + value.charAt(value.length() - 4) + "万";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isHttpUrl(String icon) {
        if (TextUtils.isEmpty(icon)) {
            return false;
        }
        // The "http" test already covers "https" prefixes.
        return icon.startsWith("http") || icon.startsWith("https");
    }

    public static String join(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            stringBuilder.append(item);
            if(i < list.size() -1) {
                stringBuilder.append(separator);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * @param chinese 是否使用带单位(h/min/s)的格式
     */
    public static String formatDuration(long millis, boolean chinese) {
        //负数
        boolean negative = false;
        if (millis < 0) {
            negative = true;
        }
        // The sign is set aside and only the magnitude is split into fields.
        long valueInt = Math.abs(millis);
        long d = valueInt / 1000;
        int s = (int) (d % 60);
        d /= 60;
        int m = (int) (d % 60);
        d /= 60;
        // After the two divisions, d equals the whole hours, so the d > 0 tests below mean "at
        // least one hour".
        int h = (int) d;

        DecimalFormat fmt = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        fmt.applyPattern("00");

        // With units, 3725000 ms gives "1h02min", 125000 gives "2min" and 45000 gives "45s".
        // Without units, 3725000 gives "1:02:05" and 65000 gives "1:05".
        if (chinese) {
            if (d > 0) {
                return (negative ? "-" : "") + h + "h" + fmt.format(m) + "min";
            } else {
                return m > 0 ? ((negative ? "-" : "") + m + "min") : (negative ? "-" : "") + s + "s";
            }
        } else {
            return d > 0 ? (negative ? "-" : "") + h + ":" + fmt.format(m) + ":" + fmt.format(s) : (negative ? "-" : "") + m + ":" + fmt.format(s);
        }
    }


    public static boolean isEmptyOrNull(String string) {
        // The literal text "null", in any letter case, also counts as empty.
        return string == null || string.length() == 0 || string.equalsIgnoreCase("null");
    }

    public static boolean isNotEmptyString(String string) {
        return !isEmptyOrNull(string);
    }

    /**
     * 判断长度是否在8到11之间
     */
    public static boolean isEightToElevenChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int listenerWordLength = str.length();
        if (listenerWordLength >= 8 && listenerWordLength <= 11) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把\ n转成真实的换行
     */
    public static String unescapeNewline(String orignal) {
        return orignal.replace("\\n", "\n");
    }

    /**
     * 以+号开头时去掉其中的+号
     */
    public static String stripPlus(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.startsWith("+")) {
            // replace removes every "+", not only the leading one; for example, "+1+2" gives "12".
            str = str.replace("+", "");
        }
        LogUtils.log(LOG_TAG, "str :" + str);
        return str;
    }

    public static String unescapeHtml(String orignal) {
        if (!TextUtils.isEmpty(orignal)) {
            // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
            return orignal.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
        }
        return orignal;
    }

    /**
     * 将url转成缩略图。主要是 _large 换成_small
     */
    public static String toSmallImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The argument is treated as a regex, and every occurrence is replaced.
            return url.replaceAll("_large", "_small");
        }
        return url;
    }

    /**
     * 取消所有的标点符号:空格,逗号还有句号,以及换行
     */
    public static String stripPunctuation(String orignal){
        if(orignal == null){
            return orignal;
        }
        // Removes ASCII and full-width punctuation, ideographic spaces, non-breaking spaces and
        // line breaks; for example, "A, B." gives "AB".
        return orignal.replaceAll("[ ,\\.?!，。！？　'\":;\u00a0]", "").trim()
                .replaceAll("　", "").replaceAll("\n","").replaceAll("\r","");
    }

    /**
     * 把未转义的百分号转义
     */
    public static String escapePercent(String url){
        if(TextUtils.isEmpty(url)){
            return url;
        }

        // The lookahead escapes only a "%" not followed by two hex digits; for example,
        // "50%off%20x" gives "50%25off%20x".
        String reg = "%(?![0-9a-fA-F]{2})";
        url = url.replaceAll(reg,"%25");
        return url;
    }

    /**
     * 格式化数量,变成万，亿
     */
    public static String formatCountDefault(String count) {
        return StringHelper.formatCount(count, true);
    }

    /**
     * 短的时间
     */
    public static String formatDurationShort(long millis) {
        return formatDuration(millis, false);
    }
}
