package com.sy.module_common_base.view.rec.adapter

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Hands every row to the binder, with the row's index in data (header rows not counted).
 */
class CustomBaseQuickAdapter<T>(@LayoutRes layoutResId: Int, private val binder: BaseItemAdapter) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: T) {
        binder.convert(context, this, holder, item, holder.layoutPosition - headerLayoutCount)
    }
}
