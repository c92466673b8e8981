/*
 * Turns a millisecond count into a clock string of zero-padded fields; formatHms splits hours out,
 * and a zero hour field is dropped so short durations read as mm:ss.
 */
package com.syvazo.basic.utils;

public class DurationFormatter {
	public static String formatDuration(int durationInMillis, boolean useHours)
	{
		// Integer division drops any partial second: 61999 ms gives 61 s, which formats as "01:01"
		// with hours enabled.
		int durationInSeconds = durationInMillis / 1000;

		int hours = 0;
		if (useHours)
			hours = durationInSeconds / 3600;
		int minutes = 0;
		if (useHours)
			minutes = Math.round((durationInSeconds - hours * 3600)  / 60);
		else
			minutes = Math.round(durationInSeconds / 60);
		int seconds = Math.round(durationInSeconds - hours * 3600 - minutes * 60);

		StringBuilder time = new StringBuilder();

		if (hours < 10)
			time.append("0").append(hours).append(":");
		else
			time.append(hours).append(":");
		if (time.toString().equals("00:"))
			time.setLength(0);

		if (minutes < 10)
			time.append("0").append(minutes).append(":");
		else
			time.append(minutes).append(":");

		if (seconds < 10)
			time.append("0").append(seconds);
		else
			time.append(seconds);

		return time.toString();
	}

	public static String formatHms(int durationInMillis)
	{
		return formatDuration(durationInMillis, true);
	}
}
