/*
 * Shows the saved search history for one enterType as a tag flow and lets the user pick a tag or
 * clear the list. initStatus loads SearchHistory, hides the view when there is nothing to show,
 * and passes item clicks to the caller. notifyTagStatus repeats that with the stored type and
 * callback. The clear icon hides the view and deletes the cache key for the current type.
 */
package com.sy.ggyp.function.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.search.SearchHistory
import app.tagflow.TagAdapter
import core.storage.CacheManager
import com.sy.ggyp.databinding.ViewSearchTagBinding
import com.sy.ggyp.view.tag_flow.FlowLayoutAdapter
import com.sy.ggyp.view.tag_flow.TagFlowLayout

class SearchTagView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val TAG_GOOD_KEY = "TAG_GOOD_KEY"

        const val TAG_SHEQU_KEY = "TAG_SHEQU_KEY"

        const val TAG_GROUP_KEY = "TAG_GROUP_KEY"
    }

    /**
     * 搜索类型（1、2、3），决定历史记录的存储位置
     */
    var enterType = 1

    var tagClickBlock:((String)->Unit)? = null

    val binding = ViewSearchTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 删除历史记录
     */
    private fun remove() {
        val key = when (enterType) {
            1 -> TAG_GOOD_KEY
            2 -> TAG_SHEQU_KEY
            3 -> TAG_GROUP_KEY
            else -> return
        }
        // When no cache instance is available nothing is deleted, though the click handler has
        // already hidden the view.
        val mmkv = CacheManager.mmkv() ?: return
        mmkv.remove(key)
    }

    init {
        binding.imClear.setOnClickListener {
            visibility = GONE
            remove()
        }
    }

    /**
     * 初始化或者刷新标签的状态
     */
    fun initStatus(enterType: Int, itemClick:((String)->Unit)?) {
        this.tagClickBlock = itemClick
        this.enterType = enterType
        val data = SearchHistory.getHistory(enterType)
        if (data.isNullOrEmpty()) {
            visibility = GONE
        } else {
            val tagFlowAdapter = TagAdapter(data)
            binding.tagFlowLayout.setAdapter(tagFlowAdapter)
            visibility = VISIBLE
        }
        // The listener is set on every call, even when the list is empty and no adapter is
        // assigned in this call.
        binding.tagFlowLayout.setOnItemClickListener(object : TagFlowLayout.OnItemClickListener {
            override fun onItemClick(
                parent: TagFlowLayout?,
                adapter: FlowLayoutAdapter?,
                selectPosition: Int,
                position: Int
            ) {
                val tag = adapter?.getItem(position)?.toString()
                if (!tag.isNullOrEmpty()) {
                    // Hides the history before handing the tag over, so a caller that wants it
                    // shown again calls notifyTagStatus.
                    visibility = GONE
                    itemClick?.invoke(tag.toString())
                }
            }
        })
    }

    fun notifyTagStatus() {
        initStatus(enterType, tagClickBlock)
    }

}
