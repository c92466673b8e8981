/*
 * Reads A/B experiment values from a private "ab_profile" SharedPreferences store and decides
 * whether the user registered after a fixed cutoff moment. The registration time comes from
 * LocalStorage as a string of seconds. It is scaled to milliseconds and compared with the parsed
 * cutoff, and an empty or unparsable value counts as after the cutoff. Experiment lookups
 * normalize keys to an upper-case "KEY_" form, so enum names can be passed directly.
 */
package com.syvazo.basic.utils.experiment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvazo.basic.utils.DateFormatUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.app.GlobalApplication;

public class ABParamManager {

    /**
     * 截止时间 2023-07-11 15:00:00 后
     */
    public static boolean isInstalledAfterCutoff() {
        String userRegisterTime = LocalStorage.getUserRegisterTime(GlobalApplication.getAppContext());
        return isTimestampAfterCutoff(userRegisterTime);
    }

    /**
     * 截止时间 2023-07-11 15:00:00  时间戳转换
     */
    public static boolean isTimestampAfterCutoff(String userRegisterTime) {
        if (TextUtils.isEmpty(userRegisterTime)) {
            // A missing registration time is treated as a user past the cutoff.
            return true;
        }
        try {
            // The stored value is in seconds, so "100" becomes 100000 ms before the comparison.
            long timestamp = Long.valueOf(userRegisterTime) * 1000;

            return timestamp > DateFormatUtils.parseDateTime("2023-07-11 15:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure to parse either the timestamp or the cutoff falls through to true, the same as
        // an empty value.
        return true;
    }


    public enum ExperimentKeys {
        KEY_APP_LOG_SWITCH,
        KEY_REMOVE_AD_FRAME,
        KEY_PLAYER_PACKING,
        KEY_QUIT_PLAQUE_AD,
        KEY_FEED_PLAQUE_AD_NEW2,
        KEY_FOLLOW_PAGE_STYLE,
    }

    public static String getExperimentValue(String key, String defaultValue) {
        SharedPreferences sharedPreferences = GlobalApplication.getAppContext().getSharedPreferences("ab_profile", Context.MODE_PRIVATE);
        // Keys that already carry the prefix are only upper-cased, so "app_log_switch" and
        // "KEY_APP_LOG_SWITCH" read the same entry.
        if (key.startsWith("KEY_")) {
            return sharedPreferences.getString(key.toUpperCase(), defaultValue);
        } else {
            return sharedPreferences.getString("KEY_" + key.toUpperCase(), defaultValue);
        }
    }


    public static boolean isAppLogEnabled() {
        // Logging is on only when the stored value equals "on" exactly, and an absent key yields
        // "off".
        boolean appLogOn = TextUtils.equals("on", getExperimentValue(ExperimentKeys.KEY_APP_LOG_SWITCH.name(), "off"));
        return appLogOn;
    }

    public static boolean alwaysEnabledG() {
        return true;
    }

    public static boolean alwaysEnabledA() {
        return true;
    }

    public static boolean alwaysEnabledD() {
        return true;
    }
}
