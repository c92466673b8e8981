/*
 * Formats and parses wall-clock times with SimpleDateFormat in the default time zone and locale,
 * building a new formatter on every call. Timestamps convert to and from the "yyyy-MM-dd HH:mm:ss"
 * pattern, and getNowDateTime passes through formatDate and formatTimestamp, whose result
 * getEncodedNowTime then URL-encodes. Failures are printed and turn into an empty string or 0
 * instead of an exception.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils{

	public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * 获取紧凑型当前日期
	 *
	 * @return 当前日期 格式为yyyymmdd
	 */
	public static String getCurrentDateCompact() {
        String date = "";
        try {
	        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			        "yyyyMMdd");
	        date = simpleDateFormat.format(new Date());
        }
        catch (Exception e) {
	        e.printStackTrace();
        }

        return date;
	}

	public static int getCurrentHour(){
		// Only the hour-of-day field is formatted, with "HH", so the parsed result is in the range
		// 0 to 23.
		int now = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
		return now;
	}

	public static String formatTimestamp(long timestamp) {
		String date = "";
		// Zero and negative timestamps give an empty string, not a formatted epoch date.
		if (timestamp > 0) {
			SimpleDateFormat fmt = new SimpleDateFormat(DATE_TIME_PATTERN);
			Date d = new Date(timestamp);
			date = fmt.format(d);
		} else {
			date = "";
		}
		return date;
	}

	public static String formatNow(String pattern) {
		if (TextUtils.isEmpty(pattern)) {
			return "";
		}
		String date = "";
		try {
			SimpleDateFormat fmt = new SimpleDateFormat(pattern);
			Date d = new Date();
			date = fmt.format(d);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String getEncodedNowTime() {
		String nowTime = "";
		try {
			// URL-encoding turns the space between date and time into "+" and each colon into
			// "%3A".
			nowTime = URLEncoder.encode(getNowDateTime(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return nowTime;
	}

	public static long parseDateTime(String string) {
		try {
			if (TextUtils.isEmpty(string)) {
				return 0l;
			}
			SimpleDateFormat fmt = new SimpleDateFormat(DATE_TIME_PATTERN);
			// Text that does not match the pattern throws ParseException. The catch below turns
			// that into 0, which is also the result for empty input.
			Date d = fmt.parse(string);
			long timestamp = d.getTime();
			return timestamp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public static String getNowDateTime() {
		return formatDate(new Date());
	}

	public static String formatDate(Date date) {
		// date must be non-null. An instant at or before the epoch comes back as "" through
		// formatTimestamp.
		return formatTimestamp(date.getTime());
	}

	public static boolean isToday(long time) {
		return DateUtils.isToday(time);
	}
}
