/*
 * Loads a list of url-to-scheme pairs once, when the singleton is built. It parses the JSON string
 * held in local storage with Gson. Blank or unparsable JSON leaves the list empty, and it stays
 * that way for the life of the process.
 */
package app.core

import com.syvazo.basic.utils.LocalStorage
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AppConfigManager : ContextHolder() {
    companion object {
        private val instance = AppConfigManager()

        fun getInstance(): AppConfigManager {
            return instance
        }
    }

    private var configs: List<ConfigData> = emptyList()
    /**
     * The TypeToken keeps the generic element type, so Gson builds ConfigData objects instead of
     * plain maps.
     */
    private val listType: Type = object : TypeToken<List<ConfigData>>() {}.type

    init {
        val json = LocalStorage.getH5ToSchemeConfig(getContext())

        if (!json.isNullOrBlank()) {
            // Any parse failure, of any Throwable type, gives an empty list instead of crashing
            // construction.
            configs = try {
                JsonHelper.getGson().fromJson(json, listType)
            } catch (e: Throwable) {
                emptyList()
            }
        }
    }

    fun getConfigs(): List<ConfigData> {
        return configs
    }

    data class ConfigData(
            @SerializedName("url") val url: String = "",
            @SerializedName("scheme") val scheme: String = ""
    ) {}
}
