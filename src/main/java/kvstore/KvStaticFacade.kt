/*
 * Exposes the key-value store as top-level functions that forward to KvFacade, so callers need no
 * object reference. Most calls pass their values straight through. listNonEmptyKeys filters the
 * key list, and remove and importPrefs use block bodies, so they return Unit.
 */
package kvstore

import android.content.Context
import android.content.SharedPreferences

// 静态函数门面
fun init(context: Context) = KvFacade.init(context)

fun getString(key: String): String? = KvFacade.getString(key)
fun putString(key: String, value: String): Boolean = KvFacade.putString(key, value)
fun getString(key: String, defaultValue: String?): String? = KvFacade.getString(key, defaultValue)

fun getInt(key: String, defaultValue: Int): Int = KvFacade.getInt(key, defaultValue)
fun putInt(key: String, value: Int): Boolean = KvFacade.putInt(key, value)

fun getLong(key: String, defaultValue: Long): Long = KvFacade.getLong(key, defaultValue)
fun putLong(key: String, value: Long): Boolean = KvFacade.putLong(key, value)

fun getFloat(key: String, defaultValue: Float): Float = KvFacade.getFloat(key, defaultValue)

fun getDouble(key: String, defaultValue: Double): Double = KvFacade.getDouble(key, defaultValue)
fun putDouble(key: String, value: Double): Boolean = KvFacade.putDouble(key, value)

fun getBoolean(key: String, defaultValue: Boolean): Boolean = KvFacade.getBoolean(key, defaultValue)
fun getBoolean(key: String): Boolean = KvFacade.getBoolean(key)
fun putBoolean(key: String, value: Boolean): Boolean = KvFacade.putBoolean(key, value)

fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = KvFacade.getStringSet(key, defaultValue)
/**
 * A Set<String> can be passed to KvFacade's Set<String?> parameter because Kotlin's read-only Set
 * is covariant.
 */
fun putStringSet(key: String, value: Set<String>): Boolean = KvFacade.putStringSet(key, value)

/**
 * Returns a new list that skips empty keys and is empty, not null, when the store reports no keys;
 * for example, keys "a", "" and "b" give a list of "a" and "b".
 */
fun listNonEmptyKeys(): ArrayList<String> {
    val keys = ArrayList<String>()
    KvFacade.getAllKeys()?.forEach { if (!it.isNullOrEmpty()) keys.add(it) }
    return keys
}

fun remove(key: String) {
    KvFacade.remove(key)
}
fun importPrefs(sp: SharedPreferences) { KvFacade.importPrefs(sp) }
