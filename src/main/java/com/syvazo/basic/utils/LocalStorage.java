/*
 * Keeps app settings in a key-value store reached through KvStaticFacadeKt, and a watch history of
 * video JSON strings in a SharedPreferences file named save, used as a ring buffer of 50 slots.
 * Building the singleton copies five older preference files into that store and empties them.
 * watchHistory caches the buffer newest first, deduplicated by the vid that TDVideoModel parses
 * from each entry. recordWatchedVideo and removeFromHistory reload it first, rewrite the buffer
 * through clearHistory and appendHistory, and post StateBus events.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.models.TDVideoModel;
import com.syvazo.taichi.xmpush.UMessageModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixdatia.datasdk.model.LocalPushModel;
import com.ixdatia.datasdk.model.VideoModel;

import app.core.StateBus;
import app.core.StateEvent;
import kvstore.KvStaticFacadeKt;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalStorage {

    public static final String KEY_START = "KEY_START";
    public static final String KEY_CONFIG_H5_TO_SCHEME = "KEY_CONFIG_H5_TO_SCHEME";
    public static final String KEY_BUGLY_APPLY_SUCCESS = "KEY_BUGLY_APPLY_SUCCESS";
    public static final String KEY_SEARCH_TOP_KEYWORD = "KEY_SEARCH_TOP_KEYWORD";
    public static final String KEY_NEED_GET_OAID = "KEY_NEED_GET_OAID";
    public static final String KEY_ONGOING_PUSH = "KEY_ONGOING_PUSH";
    public static final String KEY_PUSH_JOB_ID = "KEY_PUSH_JOB_ID";
    public static final String KEY_LOCAL_PUSH = "KEY_LOCAL_PUSH";
    /**
     * Slot count of the ring buffer; savePath wraps its write index modulo this value, and
     * loadHistory walks back over this many slots.
     */
    private static final int HISTORY_SIZE = 50;
    private static final String KEY_HAS_EXPERT_RED_TAB = "KEY_HAS_EXPERT_RED_TAB";
    public static final String KEY_GT_CID = "KEY_GT_CID";
    public static final String KEY_NEED_GET_OAID_STEP = "KEY_NEED_GET_OAID_STEP";
    private static final String KEY_HAS_START_EXPERT = "KEY_HAS_START_EXPERT";
    public static final String KEY_HAS_HTTP_ERROR = "KEY_HAS_HTTP_ERROR";
    private static final String KEY_HAS_SHOW_PRIVATE_ALERT_NEW = "KEY_HAS_SHOW_PRIVATE_ALERT_NEW";
    private static final String KEY_TEEN_MODE_NEW = "KEY_TEEN_MODE_NEW";
    public static final String KEY_EXPERT_RED_ID = "KEY_EXPERT_RED_ID";
    public static final String KEY_TEEN_MODE_PASSWORD = "KEY_TEEN_MODE_PASSWORD";
    public static final String KEY_USER_REGISTER_TIME = "KEY_USER_REGISTER_TIME";
    public static final String KEY_TEXT_SCALE = "KEY_TEXT_SCALE";
    public static final String KEY_ENABLE_FIT_SCREEN = "KEY_ENABLE_FIT_SCREEN";
    public static final String KEY_MESSAGE_NUM = "KEY_MESSAGE_NUM";
    public static final String KEY_USER_AGENT = "KEY_USER_AGENT";// 用户自定义UA
    public static final String KEY_LAST_LOGIN_WAY = "KEY_LAST_LOGIN_WAY";
    public static final String KEY_AUTO_UPDATE_CANCEL_TIME = "KEY_AUTO_UPDATE_CANCEL_TIME";// 更新提示点击取消时间
    public static final String KEY_LONGIN_IP = "KEY_LONGIN_IP";
    public static final String KEY_INTEREST_NEW_USER_FLAG_1102 = "KEY_INTEREST_NEW_USER_FLAG_1102";
    public static final String KEY_FIT_NEW_USER_FLAG_3 = "KEY_FIT_NEW_USER_FLAG_3";
    public static final String KEY_TDLOG_ONEDAY = "KEY_TDLOG_ONEDAY";
    public static final String KEY_ICON_H5_BACK = "KEY_ICON_H5_BACK";
    /**
     * setTabFlag builds its key from KEY_TAB, then the caller's key, then the uid; key home and
     * uid 7 give KEY_TABhome7.
     */
    private static final String KEY_TAB_STRING = "KEY_TAB";
    public static final String SHARE_GRAPHIC_VID_TAG = "share_vid";
    public static final String SHARE_GRAPHIC_WATCH_TAG = "watch_vid";

    //分享图片地址
    public static final String SHAREIMAGEURL_TAG = "shareimageurl";
    /**
     * Set once by getInstance, whose construction does the preference import.
     */
    public static LocalStorage instance;
    /**
     * Cached history, newest first; it is null until refreshHistory or appendHistory runs, and
     * only refreshHistory fills it.
     */
    public static List<String> watchHistory;

    /**
     * Each construction imports and clears the five named files, so a second construction finds
     * them already empty.
     */
    public LocalStorage(Context context) {
        clearPreferences(context, "profile");
        clearPreferences(context, "live_config");
        clearPreferences(context, "rate");
        clearPreferences(context, "app_server_time");
        clearPreferences(context, "sky_ad_profile");

    }

    public final void clearPreferences(Context context, String preferenceName) {
        // Mode 0 is MODE_PRIVATE. The import must come before the clear, or the values would be
        // erased before they were copied.
        SharedPreferences preferences = context.getSharedPreferences(preferenceName, 0);
        KvStaticFacadeKt.importPrefs(preferences);
        // commit writes synchronously, so the files are empty on disk before the constructor
        // returns.
        preferences.edit().clear().commit();
    }

    public static String getUserAgent(Context context) {
        // A null context gives an empty agent; otherwise the context is not used.
        if (context == null) {
            return "";
        }
        return KvStaticFacadeKt.getString(KEY_USER_AGENT, "");
    }

    public static void removeFromHistory(String object) {
        if (TextUtils.isEmpty(object)) {
            return;
        }
        // Posted before the history changes, including when recordWatchedVideo calls this to move
        // a re-watched video.
        StateBus.get().post(new StateEvent.StateEventSecond());
        refreshHistory(GlobalApplication.getAppContext());
        // With an empty history there is nothing to remove, and the buffer is left as it is.
        if (watchHistory.size() > 0) {
            Map<String, String> history = new LinkedHashMap();
            // Walking from the end puts the oldest entry into the LinkedHashMap first, so the map
            // runs oldest to newest; for example, cached [C, B, A] gives A, B, C.
            for (int i = watchHistory.size() - 1; i >= 0; --i) {
                String str = watchHistory.get(i);
                VideoModel post = TDVideoModel.fromJson(str);
                history.put(post.getVid(), str);
            }
            VideoModel post = TDVideoModel.fromJson(object);
            // If the vid is not stored, nothing is rewritten.
            if (history.size() > 0 && history.containsKey(post.getVid())) {
                history.remove(post.getVid());
                // The save file is erased, point included, and the remaining entries are saved
                // oldest first from slot 0; removing B from [C, B, A] therefore reloads as [C, A].
                clearHistory(GlobalApplication.getAppContext());
                for (String key : history.keySet()) {
                    appendHistory(GlobalApplication.getAppContext(), history.get(key));
                }
            }
        }
    }

    /**
     * Loads the watch history into watchHistory ahead of its first use (run when the main screen
     * is idle).
     */
    public static void preloadCache() {
        refreshHistory(GlobalApplication.getAppContext());
    }

    /**
     * Creates the instance, which moves the old preference files into the key-value store, ahead of
     * the first setting read (run when the main screen is idle).
     */
    public static void preloadConfig() {
        getInstance(GlobalApplication.getAppContext());
    }

    /**
     * Replaces the cache with a fresh read of the ring buffer; the null check lets callers use
     * size() right after.
     */
    public static void refreshHistory(Context context) {
        watchHistory = loadHistory(context);
        if (watchHistory == null) {
            watchHistory = new ArrayList();
        }
    }

    public static String getLoginIp(Context context) {
        return KvStaticFacadeKt.getString(KEY_LONGIN_IP, "");
    }

    public static void setFitNewUserFlag(Context context, long flag) {
        KvStaticFacadeKt.putLong(KEY_FIT_NEW_USER_FLAG_3, flag);
    }

    public static void setInterestNewUserFlag(Context context, long flag) {
        KvStaticFacadeKt.putLong(KEY_INTEREST_NEW_USER_FLAG_1102, flag);
    }

    /**
     * The outer check skips locking once the instance exists; the inner check under the class lock
     * stops two racing threads from both building an instance and repeating the import.
     */
    public static LocalStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalStorage.class) {
                if (instance == null) {
                    instance = new LocalStorage(context);
                }
            }
        }
        return instance;
    }

    /**
     * Moves a video to the newest position: if its vid is already stored, removeFromHistory drops
     * it first, then it is appended. For cached [C, B, A], recording B reloads as [B, C, A] and a
     * new D gives [D, C, B, A]; with 50 entries stored, the append overwrites the oldest slot.
     */
    public static void recordWatchedVideo(String name) {
        refreshHistory(GlobalApplication.getAppContext());
        if (watchHistory.size() > 0) {
            Map<String, String> map = new HashMap();
            for (String item : watchHistory) {
                // Empty entries are skipped, so TDVideoModel.fromJson is not run on them.
                if (!TextUtils.isEmpty(item)) {
                    VideoModel post = TDVideoModel.fromJson(item);
                    map.put(post.getVid(), item);
                }
            }
            if (!TextUtils.isEmpty(name)) {
                VideoModel post = TDVideoModel.fromJson(name);
                if (map.size() > 0 && map.containsKey(post.getVid())) {
                    LocalStorage.removeFromHistory(name);
                }
            }
        }
        // Runs whether or not the vid was found, and StateEventFirst is posted after the buffer
        // holds the new entry.
        appendHistory(GlobalApplication.getAppContext(), name);
        StateBus.get().post(new StateEvent.StateEventFirst());
    }

    public static float getTextScale(Context context) {
        // Defaults to 1 when no scale is stored.
        return KvStaticFacadeKt.getFloat(KEY_TEXT_SCALE, 1);
    }

    public static void setGtCid(Context context, String gitCd) {
        KvStaticFacadeKt.putString(KEY_GT_CID, gitCd);
    }

    public static void setNeedGetOaidStep(Context context, int step) {
        KvStaticFacadeKt.putInt(KEY_NEED_GET_OAID_STEP, step);
    }

    public static void setHasHttpError(Context context, boolean hasError) {
        KvStaticFacadeKt.putBoolean(KEY_HAS_HTTP_ERROR, hasError);
    }

    public static void setHasShowPrivateAlert(Context context, boolean hasShow) {
        KvStaticFacadeKt.putBoolean(KEY_HAS_SHOW_PRIVATE_ALERT_NEW, hasShow);
    }

    public static String getUserRegisterTime(Context context) {
        return KvStaticFacadeKt.getString(KEY_USER_REGISTER_TIME, "");
    }

    public static void setTeenModeNew(boolean on) {
        KvStaticFacadeKt.putBoolean(KEY_TEEN_MODE_NEW, on);
    }

    public static void setLastLoginWay(Context context, String way) {
        KvStaticFacadeKt.putString(KEY_LAST_LOGIN_WAY, way);
    }

    public static void setMessageNum(Context context, int num) {
        KvStaticFacadeKt.putInt(KEY_MESSAGE_NUM, num);
    }

    public static boolean isTeenModeNew() {
        return KvStaticFacadeKt.getBoolean(KEY_TEEN_MODE_NEW, false);
    }

    public static int getNeedGetOaidStep(Context context) {
        return KvStaticFacadeKt.getInt(KEY_NEED_GET_OAID_STEP, 0);
    }

    public static void clearSearchTopKeyword() {
        KvStaticFacadeKt.remove(KEY_SEARCH_TOP_KEYWORD);
    }

    public static void setHasExpertRedTab(Context context, boolean isHas) {
        // The uid suffix keeps a separate flag per user; hasExpertRedTab reads the same composed
        // key.
        KvStaticFacadeKt.putBoolean(KEY_HAS_EXPERT_RED_TAB + UserSession.getUid(), isHas);
    }

    public static void setTabFlag(Context context, String key, boolean isShow) {
        KvStaticFacadeKt.putBoolean(KEY_TAB_STRING + key + UserSession.getUid(), isShow);
    }

    public static String getGtCid(Context context) {
        return KvStaticFacadeKt.getString(KEY_GT_CID, "");
    }

    public static void setAutoUpdateCancelTime(Context context, String time) {
        KvStaticFacadeKt.putString(KEY_AUTO_UPDATE_CANCEL_TIME, time);
    }

    /**
     * True when the key has no recorded time or its time is not today, so recordTdLogOneDay logs a
     * key at most once per day.
     */
    public static Boolean shouldLogToday(Context context, String key) {
        HashMap<String, Long> map = getDailyLogMap(context);
        if (map.size() > 0 && map.containsKey(key)) {
            return !DateFormatUtils.isToday(map.get(key));
        }
        return true;
    }

    /**
     * Reads the map once in shouldLogToday and again here, then stores the current time in
     * milliseconds under the key and writes the whole map back.
     */
    public static void recordTdLogOneDay(Context context, String key) {
        if (shouldLogToday(context, key)) {
            HashMap<String, Long> map = getDailyLogMap(context);
            long time = new Date().getTime();
            map.put(key, time);
            saveTdLogOneDay(context, map);
        }
    }

    /**
     * Stored as JSON, which getDailyLogMap parses back.
     */
    public static void saveTdLogOneDay(Context context, HashMap<String, Long> map) {

        KvStaticFacadeKt.putString(KEY_TDLOG_ONEDAY, new Gson().toJson(map));
    }

    public static void setUserAgent(Context context, String agent) {
        KvStaticFacadeKt.putString(KEY_USER_AGENT, agent);
    }

    public static boolean isFitScreenEnabled(Context context) {
        return KvStaticFacadeKt.getBoolean(KEY_ENABLE_FIT_SCREEN, true);
    }

    public static int getBuglyApplySuccess(Context context) {
        return KvStaticFacadeKt.getInt(KEY_BUGLY_APPLY_SUCCESS, 0);
    }

    public static String getH5ToSchemeConfig(Context context) {
        return KvStaticFacadeKt.getString(KEY_CONFIG_H5_TO_SCHEME, "");

    }

    public static HashMap<String, Long> getDailyLogMap(Context context) {
        String data = KvStaticFacadeKt.getString(KEY_TDLOG_ONEDAY, "");
        HashMap<String, Long> map = new HashMap<>();
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();

                TypeToken<HashMap<String, Long>> typeToken = new TypeToken<HashMap<String, Long>>() {
                };
                // If parsing throws, the assignment is skipped and the empty map created above is
                // returned; an empty stored string also returns that empty map.
                map = gson.fromJson(data, typeToken.getType());

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
        return map;

    }

    public static String getExpertRedId(Context context) {
        return KvStaticFacadeKt.getString(KEY_EXPERT_RED_ID, "");
    }

    public static int getNeedGetOaid(Context context) {
        // Defaults to 1, while the other integer getters here default to 0 or -1.
        return KvStaticFacadeKt.getInt(KEY_NEED_GET_OAID, 1);
    }

    public static String getIconH5Back(Context context) {
        return KvStaticFacadeKt.getString(KEY_ICON_H5_BACK, "");
    }


    public static boolean hasHttpError(Context context) {
        return KvStaticFacadeKt.getBoolean(KEY_HAS_HTTP_ERROR, false);
    }

    public static boolean hasShowPrivateAlert(Context context) {
        return KvStaticFacadeKt.getBoolean(KEY_HAS_SHOW_PRIVATE_ALERT_NEW, false);
    }

    /**
     * Values have the form date_count. The count after the first underscore is increased by one
     * and stored after today's compact date, so the count keeps growing across days: a stored D_3
     * becomes today_4. A value without an underscore makes strings[1] throw.
     */
    public static void incrementRedCount(String key) {
        String tag = LocalStorage.getTeachVideoRed(key);
        String[] strings = tag.split("_");
        int num = Integer.parseInt(strings[1]);
        KvStaticFacadeKt.putString(key, DateFormatUtils.getCurrentDateCompact() + "_" + (num + 1));
    }

    public static HashSet<String> getPushJobIds(Context context) {
        return (HashSet<String>) KvStaticFacadeKt.getStringSet(KEY_PUSH_JOB_ID, new HashSet<>());
    }

    public static String getTeenModePassword() {

        return KvStaticFacadeKt.getString(KEY_TEEN_MODE_PASSWORD);
    }

    public static String getShareImageUrl(Context context) {
        return KvStaticFacadeKt.getString(SHAREIMAGEURL_TAG, "");
    }

    /**
     * point is the next slot to write, so reading starts there and steps back, wrapping from 0 to
     * 49, for 51 reads that return the entries newest first.
     */
    public static List<String> loadHistory(Context context) {
        List<String> list = new ArrayList();
        SharedPreferences preferences = context.getSharedPreferences("save", 0);
        int pos = preferences.getInt("point", 0);
        // After three saves A, B, C, point is 3: slot 3 is empty, slots 2, 1, 0 give [C, B, A],
        // and the remaining reads find nothing until slot 3 again.
        for (int i = 0; i <= HISTORY_SIZE; i++) {
            String tmp = preferences.getString("path" + pos, null);
            if (tmp != null) {
                list.add(tmp);
            }
            if (pos > 0) {
                pos--;
            } else {
                pos--;
                pos = (pos + HISTORY_SIZE) % HISTORY_SIZE;
            }
        }
        // With all 50 slots full, the first and last reads both hit slot point, which holds the
        // oldest entry; removing index 0 drops that duplicate and leaves 50 entries, newest first.
        if (list.size() > HISTORY_SIZE) {
            list.remove(0);
        }
        return removeDuplicateVideos(list);
    }

    // 离线推送列表 保存
    public static void saveLocalPush(Context context, List<LocalPushModel> models) {
        // A null list is stored as an empty string, which loadLocalPush reads back as an empty
        // list.
        String data = "";
        if (models != null) {
            Gson gson = new Gson();
            data = gson.toJson(models);
        }
        KvStaticFacadeKt.putString(KEY_LOCAL_PUSH, data);
    }

    public static void saveOngoingPush(Context context, List<UMessageModel> models) {
        // Uses the same empty-string convention as saveLocalPush, read back by loadOngoingPush.
        String data = "";
        if (models != null) {
            Gson gson = new Gson();
            data = gson.toJson(models);
        }
        KvStaticFacadeKt.putString(KEY_ONGOING_PUSH, data);
    }

    public static void savePushJobIds(Context context, HashSet<String> ids) {
        // Above 20 ids, only those containing today's compact date survive; for example, 21 ids
        // with 2 from today leave 2. At 20 or fewer the set is stored as passed, and the caller's
        // set is changed in place.
        if (ids.size() > 20) {
            String date = DateFormatUtils.getCurrentDateCompact();
            final HashSet<String> newIds = new HashSet<>();
            for (String id : ids) {
                if (id.contains(date)) {
                    newIds.add(id);
                }
            }
            ids.clear();
            ids.addAll(newIds);
        }
        KvStaticFacadeKt.putStringSet(KEY_PUSH_JOB_ID, ids);
    }

    public static void putIntPref(Context context, String key, int value) {
        KvStaticFacadeKt.putInt(key, value);
    }

    public static void putStringPref(Context context, String key, String value) {
        KvStaticFacadeKt.putString(key, value);
    }

    public static String getStringPref(Context context, String key) {
        return KvStaticFacadeKt.getString(key, "");
    }

    public static int getIntPref(Context context, String key) {
        // Returns -1 when the key is missing.
        return KvStaticFacadeKt.getInt(key, -1);
    }

    public static void clearStart() {
        KvStaticFacadeKt.remove(KEY_START);
    }

    /**
     * Any exception while reading, including one from UserSession.getUid(), yields false.
     */
    public static boolean hasStartedExpert(Context context) {
        try {
            return KvStaticFacadeKt.getBoolean(KEY_HAS_START_EXPERT + UserSession.getUid(), false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    public static List<LocalPushModel> loadLocalPush(Context context) {
        try {
            String data = KvStaticFacadeKt.getString(KEY_LOCAL_PUSH, "");
            ArrayList<LocalPushModel> models = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                models = new Gson().fromJson(data,
                        new TypeToken<ArrayList<LocalPushModel>>() {
                        }.getType());
                // Gson returns null for JSON text that is just null, so this keeps the result
                // non-null; malformed text ends in the catch and gives an empty list.
                if (models == null) {
                    models = new ArrayList<>();
                }
            }
            return models;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    public static List<UMessageModel> loadOngoingPush(Context context) {
        try {
            String data = KvStaticFacadeKt.getString(KEY_ONGOING_PUSH, "");
            ArrayList<UMessageModel> models = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                models = new Gson().fromJson(data,
                        new TypeToken<ArrayList<UMessageModel>>() {
                        }.getType());
                // Uses the same null and parse-failure handling as loadLocalPush.
                if (models == null) {
                    models = new ArrayList<>();
                }
            }
            return models;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return new ArrayList<UMessageModel>();
    }

    public static void savePath(String name, Context context) {

        SharedPreferences preferences = context.getSharedPreferences("save", 0);
        int pos = preferences.getInt("point", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes at point, then advances it modulo 50: at point 49 the entry goes to path49 and
        // point becomes 0, so the next save overwrites the oldest slot.
        editor.putString("path" + pos, name);
        editor.putInt("point", (pos + 1) % HISTORY_SIZE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadHistory already sees the entry.
        editor.apply();
    }

    public static void clearHistory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("save", 0);
        // Removes every key in the save file, point included, so the next savePath starts at slot
        // 0.
        preferences.edit().clear().apply();
    }

    public static void saveWatchVid(Context context, String vid) {
        // An empty list yields a leading comma, as in saveSharedVid.
        KvStaticFacadeKt.putString(SHARE_GRAPHIC_WATCH_TAG, getWatchVid(context) + "," + vid);
    }

    public static void saveSharedVid(Context context, String vid) {
        // Each call appends to the stored list without checking for duplicates, so v1 then v2
        // store ,v1,v2.
        KvStaticFacadeKt.putString(SHARE_GRAPHIC_VID_TAG, getSharedVid(context) + "," + vid);
    }

    public static String getSharedVid(Context context) {
        return KvStaticFacadeKt.getString(SHARE_GRAPHIC_VID_TAG, "");
    }

    public static String getWatchVid(Context context) {
        return KvStaticFacadeKt.getString(SHARE_GRAPHIC_WATCH_TAG, "");
    }

    public static String getTeachVideoRed(String key) {

        LogUtils.log("Xlong", "loadTeachVideoRed: 0-- " + key + " :: " + KvStaticFacadeKt.getString(key, "20221010_0"));
        // A key with no stored value yields a default whose count is 0, so the first
        // incrementRedCount writes a count of 1.
        return KvStaticFacadeKt.getString(key, "20221010_0");
    }

    public static boolean hasExpertRedTab(Context context) {
        return KvStaticFacadeKt.getBoolean(KEY_HAS_EXPERT_RED_TAB + UserSession.getUid(), false);
    }

    /**
     * Only the ring buffer is written; watchHistory is created if null but not updated, so it
     * shows the new entry only after the next refreshHistory.
     */
    public static void appendHistory(Context context, String video) {
        if (watchHistory == null) {
            watchHistory = new ArrayList();
        }
        LocalStorage.savePath(video, context);
    }

    /**
     * Keeps the first entry for each vid and drops later ones. loadHistory passes entries newest
     * first, so the newest copy of a repeated video is the one kept.
     */
    public static List<String> removeDuplicateVideos(List<String> videos) {
        List<String> filteredList = new ArrayList();
        Set<String> indexSet = new HashSet();
        for (int i = 0; i < videos.size(); i++) {
            String key = TDVideoModel.fromJson(videos.get(i)).getVid();
            if (indexSet.add(key)) {
                filteredList.add(videos.get(i));
            }
        }
        return filteredList;
    }

}
