/*
 * Returns the fixed string 2 as the platform type, ignoring the context.
 */
package com.syvazo.basic.utils;

import android.content.Context;

public class PlatformType {

    public static String getPlatformType(Context context) {
        return "2";
    }
}
