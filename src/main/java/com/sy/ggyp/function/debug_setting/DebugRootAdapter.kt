/*
 * Binds each root-path entry to a row and turns a tap into an environment switch. The tap clears
 * the stored account, saves the chosen root path, stores a debug flag in MMKV and then restarts
 * the whole app.
 */
package com.sy.ggyp.function.debug_setting

import app.config.DebugConfig
import core.storage.AccountStore
import app.core.common.util.AppRestarter
import core.storage.CacheManager
import shared.viewbinding.adapter.holder.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.App
import com.sy.ggyp.R
import com.sy.ggyp.databinding.ItemDebugRootListBinding

class DebugRootAdapter : BaseQuickAdapter<DebugRootPathBean, BaseViewHolder>(
    R.layout.item_debug_root_list
) {

    override fun convert(holder: BaseViewHolder, item: DebugRootPathBean) {
        val viewBinding = holder.getBinding(ItemDebugRootListBinding::bind)

        viewBinding.apply {
            // A null name or path is shown as empty text rather than "null".
            tvTitle.text = item.rootName ?: ""
            tvRootPath.text = item.rootPath ?: ""

            // Disable the item for 500 ms to ignore repeated taps
            root.setOnClickListener {
                root.isClickable = false
                AccountStore.clear()
                AccountStore.setRootPath(item.rootPath)
                // The flag is false only for the entry named 正式 and true for every other entry, so
                // this depends on that exact text.
                CacheManager.getMmkv()?.encode(DebugConfig.debugKey, item.rootName != "正式")
                AppRestarter.restart(App.instance)
                root.postDelayed({ root.isClickable = true }, 500L)
            }
        }
    }
}
