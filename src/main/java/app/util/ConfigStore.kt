/*
 * Persists a ConfigBean as JSON under one cache key and reads it back. Reading falls back to a
 * default ConfigBean when no cache is available, the stored string is empty, or parsing yields
 * null.
 */
package app.util

import core.storage.CacheManager
import com.sy.ggyp.bean.ConfigBean

object ConfigStore {
    const val configKey = "config_data"

    fun loadConfig(): ConfigBean {
        val str = CacheManager.getMmkv()?.decodeString(configKey)
        return if (!str.isNullOrEmpty()) {
            CacheManager.getGson()?.fromJson(str, ConfigBean::class.java) ?: ConfigBean()

        } else {
            ConfigBean()
        }
    }

    fun saveConfig(configData: ConfigBean) {
        CacheManager.putObject(configKey, configData)
    }

}
