package core.storage

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: MMKV's default instance (initialised in App.onCreate) and a shared
 * Gson. Callers reach the store as getMmkv(), mmkv(), mmkv or defaultMmkv(); all are the same one.
 */
class CacheManager {
    companion object {
        private val gson = Gson()

        fun getMmkv(): MMKV? = MMKV.defaultMMKV()

        fun mmkv(): MMKV? = getMmkv()

        @get:JvmName("mmkvValue")
        val mmkv: MMKV? get() = getMmkv()

        fun defaultMmkv(): MMKV? = getMmkv()

        fun getGson(): Gson = gson

        /**
         * Stored as JSON, so readers decode it with getGson().fromJson.
         */
        fun putObject(key: String, value: Any?) {
            getMmkv()?.encode(key, gson.toJson(value))
        }

        fun putString(key: String, value: String?) = putObject(key, value)
    }
}
