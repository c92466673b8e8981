/*
 * Forwards every key-value read and write to MmkvStore unchanged, so callers use one object
 * without touching the store directly. init must run before any other call, because MmkvStore's
 * handle is set there. Getters take a default that is returned when the key is absent. Put methods
 * return the Boolean success flag from the store.
 */
package kvstore

import android.content.Context
import android.content.SharedPreferences

object KvFacade {

    fun init(context: Context) = MmkvStore.init(context)

    fun getString(key: String): String? = MmkvStore.getString(key)
    /**
     * Accepts only a non-null value, although MmkvStore.putString also accepts null.
     */
    fun putString(key: String, value: String): Boolean = MmkvStore.putString(key, value)

    fun getString(key: String, defaultValue: String?): String? = MmkvStore.getString(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = MmkvStore.getInt(key, defaultValue)
    fun putInt(key: String, value: Int): Boolean = MmkvStore.putInt(key, value)

    fun getLong(key: String, defaultValue: Long): Long = MmkvStore.getLong(key, defaultValue)
    fun putLong(key: String, value: Long): Boolean = MmkvStore.putLong(key, value)

    fun getFloat(key: String, defaultValue: Float): Float = MmkvStore.getFloat(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double = MmkvStore.getDouble(key, defaultValue)
    fun putDouble(key: String, value: Double): Boolean = MmkvStore.putDouble(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MmkvStore.getBoolean(key, defaultValue)
    fun getBoolean(key: String): Boolean = MmkvStore.getBoolean(key)
    fun putBoolean(key: String, value: Boolean): Boolean = MmkvStore.putBoolean(key, value)

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = MmkvStore.getStringSet(key, defaultValue)
    /**
     * Set elements may be null here, which matches MmkvStore.putStringSet.
     */
    fun putStringSet(key: String, value: Set<String?>): Boolean = MmkvStore.putStringSet(key, value)

    fun getAllKeys(): Array<String>? = MmkvStore.getAllKeys()

    fun remove(key: String) = MmkvStore.remove(key)

    fun importPrefs(sp: SharedPreferences) = MmkvStore.importPrefs(sp)
}
