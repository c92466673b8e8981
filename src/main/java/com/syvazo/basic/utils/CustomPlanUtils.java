/*
 * Records, in the key-value store, which lessons are complete for each custom plan and which plan
 * id is current. Each plan's completion set lives under a key built by planCompleteKey, so
 * reading, marking and clearing all depend on that shared prefix.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import kvstore.KvStaticFacadeKt;

public class CustomPlanUtils {
    /* 获取己完成课程 */
    public static HashSet<String> getCompletedCourses(String customPlanId) {
        if(TextUtils.isEmpty(customPlanId)){
            return new HashSet<String>();
        }
        // The store's set is copied into a new HashSet, so callers can change the result freely;
        // only markCourseComplete writes changes back.
        Set<String> set = KvStaticFacadeKt.getStringSet(planCompleteKey(customPlanId), new HashSet<>());
        return new HashSet<String>(set);
    }

    // 清除课程完成情况
    public static void clearCompletedCourses() {
        // 清除key_plan_course_complete_开头的缓存
        for (String key : KvStaticFacadeKt.listNonEmptyKeys()) {
            // The prefix must match planCompleteKey. It also catches the bare-prefix key that a
            // null plan id maps to.
            if (!TextUtils.isEmpty(key) && key.startsWith("key_plan_course_complete_")) {
                KvStaticFacadeKt.remove(key);
            }
        }
    }


    /* 完成课程 */
    public static void markCourseComplete(String customPlanId, String lessonId) {
        if(!TextUtils.isEmpty(customPlanId) && !TextUtils.isEmpty(lessonId)) {
            String cpid = planCompleteKey(customPlanId);
            Set<String> set = KvStaticFacadeKt.getStringSet(cpid,new HashSet<>());
            // The whole set is read, copied, extended and written back. Marking the same lesson
            // twice leaves a single entry.
            HashSet<String> ret = new HashSet<String>(set);
            ret.add(lessonId);
            KvStaticFacadeKt.putStringSet(cpid,ret);
        }
    }


    public static String planCompleteKey(String customPlanId){
        // A null id maps to the bare prefix, so it never adds the text "null" to the key.
        return "key_plan_course_complete_" + ((customPlanId == null) ? "" : customPlanId);
    }

    public static String getCustomPlanId() {
        return KvStaticFacadeKt.getString("key_custom_plan_id", "");
    }

    public static void setCustomPlanId(String customPlanId) {
        KvStaticFacadeKt.putString("key_custom_plan_id",
                TextUtils.isEmpty(customPlanId) ? "" : customPlanId);
    }

}
