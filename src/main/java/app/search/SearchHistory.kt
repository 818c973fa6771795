/*
 * Maps each search type to its own storage key and reads or writes that type's list through
 * CacheManager; both methods ignore an unknown type.
 */
package app.search

import com.sy.ggyp.function.search.view.SearchTagView
import core.storage.CacheManager

/**
 * 搜索历史：每种搜索类型（1、2、3）一份，最近的在前，以 JSON 存在 MMKV
 */
object SearchHistory {

    private fun key(enterType: Int): String? = when (enterType) {
        1 -> SearchTagView.TAG_GOOD_KEY
        2 -> SearchTagView.TAG_SHEQU_KEY
        3 -> SearchTagView.TAG_GROUP_KEY
        else -> null
    }

    /**
     * 未知类型返回 null；还没有记录时返回空列表
     */
    fun getHistory(enterType: Int): MutableList<String>? {
        val key = key(enterType) ?: return null
        val json = CacheManager.getMmkv()?.decodeString(key)
        // Nothing stored yet, or no MMKV instance, gives an empty list rather than null.
        if (json.isNullOrEmpty()) return mutableListOf()
        return CacheManager.getGson().fromJson(json, Array<String>::class.java)?.toMutableList() ?: mutableListOf()
    }

    fun saveHistory(enterType: Int, list: MutableList<String>?) {
        val key = key(enterType) ?: return
        // A null list is stored as an empty one, which clears that type's history.
        CacheManager.putObject(key, list ?: mutableListOf<String>())
    }
}
