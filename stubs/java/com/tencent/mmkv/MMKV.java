/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV). MMKV's own artifact needs a native library
 * that exists only for Android devices; this replacement, written from the app's calls only
 * (kvstore.MmkvStore), is not MMKV's code. It really stores the values, in the app's
 * SharedPreferences file "mmkv.default" (written with commit, so encode answers whether the
 * write reached the disk).
 *
 * Reads are lenient about the stored type, like MMKV's: a number written as int can be read as
 * long, float or double and the other way round; doubles are kept as their decimal text, since
 * SharedPreferences has no double. A missing key gives the default.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context appContext;
    private static volatile String rootDir;
    private static volatile MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run before defaultMMKV; returns the root folder (kept for MMKV's signature). */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        // Only the path is worked out here; no folder is created, since the values go to
        // SharedPreferences rather than to MMKV's own files.
        rootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV instance = defaultInstance;
        if (instance == null) {
            synchronized (MMKV.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new MMKV(context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    // ---- strings ----

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = raw(key);
        if (value == null) {
            return defaultValue;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /**
     * Every encode commits on the calling thread and waits for the disk, unlike MMKV, which writes
     * to memory-mapped files.
     */
    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    // ---- numbers ----

    public int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public float decodeFloat(String key, float defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.floatValue();
    }

    public double decodeDouble(String key, double defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.doubleValue();
    }

    public boolean encode(String key, double value) {
        // Because the double is kept as text, decodeString on this key returns that text, such as
        // "1.5"; MMKV keeps the binary value instead.
        return prefs.edit().putString(key, Double.toString(value)).commit();
    }

    // ---- booleans ----

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = raw(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    // ---- string sets ----

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = raw(key);
        if (!(value instanceof Set)) {
            return defaultValue;
        }
        Set<String> copy = new HashSet<String>();
        for (Object element : (Set<?>) value) {
            if (element != null) {
                copy.add(element.toString());
            }
        }
        return copy;
    }

    /** Null elements are dropped: SharedPreferences keeps none. */
    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        Set<String> copy = new HashSet<String>();
        for (String element : value) {
            if (element != null) {
                copy.add(element);
            }
        }
        return prefs.edit().putStringSet(key, copy).commit();
    }

    // ---- keys ----

    /** Every stored key (an empty array when nothing is stored). */
    public String[] allKeys() {
        Set<String> keys = prefs.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    /** Copies every entry of the given preferences into this store; returns how many. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        int count = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Set) {
                Set<String> set = new HashSet<String>();
                for (Object element : (Set<?>) value) {
                    if (element != null) {
                        set.add(element.toString());
                    }
                }
                editor.putStringSet(key, set);
            } else {
                continue;
            }
            count++;
        }
        editor.commit();
        return count;
    }

    // ---- helpers ----

    private Object raw(String key) {
        return prefs.getAll().get(key);
    }

    private Number number(String key) {
        Object value = raw(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return null;
    }
}
