/*
 * Holds a single MMKV instance and maps typed get and put calls onto its decode and encode
 * methods. init must be called before any other method. The handle is a lateinit property, so
 * access before init throws UninitializedPropertyAccessException. Every method uses the same
 * default instance, so all callers share one key space.
 */
package kvstore

import android.content.Context
import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

object MmkvStore {

    lateinit var mmkv: MMKV

    /**
     * MMKV.initialize has to run before defaultMMKV can return the instance.
     */
    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    fun getString(key: String): String? = mmkv.decodeString(key)
    fun getString(key: String, defaultValue: String?): String? = mmkv.decodeString(key, defaultValue)
    fun putString(key: String, value: String?) = mmkv.encode(key, value)

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)
    fun putInt(key: String, value: Int) = mmkv.encode(key, value)

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)
    fun putLong(key: String, value: Long) = mmkv.encode(key, value)

    fun getFloat(key: String, defaultValue: Float): Float = mmkv.decodeFloat(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double = mmkv.decodeDouble(key, defaultValue)
    fun putDouble(key: String, value: Double) = mmkv.encode(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)
    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key)
    fun putBoolean(key: String, value: Boolean) = mmkv.encode(key, value)

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = mmkv.decodeStringSet(key, defaultValue)
    fun putStringSet(key: String, value: Set<String?>) = mmkv.encode(key, value)

    fun getAllKeys(): Array<String>? = mmkv.allKeys()

    fun remove(key: String) = mmkv.remove(key)

    fun importPrefs(sp: SharedPreferences) {
        // Copies the entries of the given SharedPreferences into this store.
        mmkv.importFromSharedPreferences(sp)
    }
}
