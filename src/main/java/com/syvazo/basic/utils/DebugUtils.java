package com.syvazo.basic.utils;

import android.content.pm.ApplicationInfo;

import com.syvazo.taichi.app.GlobalApplication;

/**
 * Code that only debug builds run, such as trace logs.
 */
public class DebugUtils {

    public static boolean isDebuggable() {
        try {
            // Any exception while reading the application flags counts as not debuggable, so run
            // skips its block.
            return (GlobalApplication.getAppContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs [block] in a debuggable build; a release build skips it. */
    public static void run(Runnable block) {
        if (block != null && isDebuggable()) {
            block.run();
        }
    }
}
