/*
 * Stand-in for the KOOM heap dumper's KUtils (com.kwai.koom.javaoom.common).
 * It is a stand-in, written from the app's calls only (app.oom.OomDumpTask); it is not KOOM's code. Plain: no heap is dumped or analysed here.
 * getTimeStamp names the dump and report files: local date and time down to milliseconds.
 */
package com.kwai.koom.javaoom.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class KUtils {

    private KUtils() {
    }

    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.US).format(new Date());
    }
}
