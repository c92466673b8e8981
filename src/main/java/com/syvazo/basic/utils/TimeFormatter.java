/*
 * Renders a count of seconds as zero-padded "HH:MM:SS", leaving out the hour field when it is zero
 * unless forceMode is set.
 */
package com.syvazo.basic.utils;

public class TimeFormatter {



	/**
	 * 格式化成00:00:00型式
	 * @param seconds   总秒数
	 * @param forceMode 是否一直显示时
	 */
	public static String formatHms(long seconds, boolean forceMode) {
		long second = seconds % 60;
		long minute = (seconds % 3600) / 60;
		// Hours are taken modulo one day, so 90061 s gives "01:01:01" with the whole day dropped,
		// and 3599 s gives "59:59".
		long hour = (seconds % 86400) / 3600;
		String hour_str = hour < 10 ? "0" + hour : hour + "";
		String minute_str = minute < 10 ? "0" + minute : minute + "";
		String second_str = second < 10 ? "0" + second : second + "";
		if ((hour_str.equals("00")) && (!forceMode)) {
			return minute_str + ":" + second_str;
		}
		return hour_str + ":" + minute_str + ":" + second_str;
	}

	public static String formatTimeShort(long seconds) {
		return formatHms(seconds, false);
	}
}
