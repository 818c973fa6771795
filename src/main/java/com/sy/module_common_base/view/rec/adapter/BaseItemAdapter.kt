package com.sy.module_common_base.view.rec.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds one row of a PubRecyclerview. The holder may be recycled, so a row whose item does not
 * cast keeps what it showed before.
 */
abstract class BaseItemAdapter {

    abstract fun <DataType> convert(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        position: Int
    )

    /**
     * The item as a T, or null when it is not one.
     */
    inline fun <reified T> castItem(item: Any?): T? = item as? T
}
