package kvstore

import android.content.Context
import android.content.SharedPreferences

// 静态函数门面
object KvStaticFacade {
    @JvmStatic
    fun init(context: Context) = KvFacade.init(context)

    @JvmStatic
    fun getString(key: String): String? = KvFacade.getString(key)
    @JvmStatic
    fun putString(key: String, value: String): Boolean = KvFacade.putString(key, value)
    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = KvFacade.getString(key, defaultValue)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = KvFacade.getInt(key, defaultValue)
    @JvmStatic
    fun putInt(key: String, value: Int): Boolean = KvFacade.putInt(key, value)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = KvFacade.getLong(key, defaultValue)
    @JvmStatic
    fun putLong(key: String, value: Long): Boolean = KvFacade.putLong(key, value)

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float = KvFacade.getFloat(key, defaultValue)

    @JvmStatic
    fun getDouble(key: String, defaultValue: Double): Double = KvFacade.getDouble(key, defaultValue)
    @JvmStatic
    fun putDouble(key: String, value: Double): Boolean = KvFacade.putDouble(key, value)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = KvFacade.getBoolean(key, defaultValue)
    @JvmStatic
    fun getBoolean(key: String): Boolean = KvFacade.getBoolean(key)
    @JvmStatic
    fun putBoolean(key: String, value: Boolean): Boolean = KvFacade.putBoolean(key, value)

    @JvmStatic
    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = KvFacade.getStringSet(key, defaultValue)
    /**
     * Accepts only non-null elements, a stricter type than KvFacade which allows nulls.
     */
    @JvmStatic
    fun putStringSet(key: String, value: Set<String>): Boolean = KvFacade.putStringSet(key, value)

    @JvmStatic
    fun listNonEmptyKeys(): ArrayList<String> {
        val keys = ArrayList<String>()
        KvFacade.getAllKeys()?.forEach { if (!it.isNullOrEmpty()) keys.add(it) }
        return keys
    }

    @JvmStatic
    fun remove(key: String): KvStaticFacade {
        KvFacade.remove(key)
        return this
    }
    @JvmStatic
    fun importPrefs(sp: SharedPreferences) { KvFacade.importPrefs(sp) }
}
