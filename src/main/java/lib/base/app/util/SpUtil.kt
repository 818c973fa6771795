/*
 * Typed get and put over the shared MMKV store. The runtime type of the default or the value picks
 * the matching decode or encode call.
 */
package lib.base.app.util

import android.content.Context
import core.storage.CacheManager

/**
 * 简单键值存储（存在 MMKV），取值类型跟默认值一致：Boolean、Long、String
 */
object SpUtil {

    operator fun get(context: Context, key: String, default: Any): Any {
        // No store yet: the default is returned.
        val mmkv = CacheManager.getMmkv() ?: return default
        // An Int default such as 0, instead of 0L, throws, as does any other unlisted type.
        return when (default) {
            is Boolean -> mmkv.decodeBool(key, default)
            is Long -> mmkv.decodeLong(key, default)
            is String -> mmkv.decodeString(key) ?: default
            else -> throw IllegalArgumentException("Unsupported type: ${default.javaClass}")
        }
    }

    fun put(context: Context, key: String, value: Any) {
        // No store yet: the value is dropped silently.
        val mmkv = CacheManager.getMmkv() ?: return
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
    }
}
