/*
 * Binds each collected goods item into a list row with a struck-through market price, exposure
 * tracking and a click listener. Views come from SqGoodItemBinder through getBinding. The click
 * listener also gets the holder, so the position it reports is read at click time rather than at
 * bind time.
 */
package com.sy.ggyp.function.collect.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.CollectBean
import com.sy.module_common_base.extension.dpToPx
import app.util.CountFormatter
import app.ui.image.loadTransformed
import app.util.PriceFormatter
import shared.viewbinding.adapter.holder.getBinding

class CollectSQGoodAdapter : BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.adapter_collect_sq_good_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        with(holder.getBinding(SqGoodItemBinder)) {

            exposure.setTimeLimit(0)
            exposure.setShowRatio(0.1F)
            // Each bind hands the callback the row's current item.
            exposure.setExposureCallback(SqGoodExposureCallback(item))

            tvTitle.text = item.goodsName
            tvPrice.text = PriceFormatter.format(item.minPrice)
            tvPriceLine.text = "¥" + PriceFormatter.format(item.marketPrice)
            // OR adds strike-through without clearing the paint's other flags, and repeating it on
            // rebind changes nothing.
            tvPriceLine.paint.flags = tvPriceLine.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            (imGood.loadTransformed(item.goodsCover,8.dpToPx()))
            tvWithGroupNum.text = "销量"+CountFormatter.format(item.soldNum)

            root.setOnClickListener(SqGoodClickListener(root, item, this@CollectSQGoodAdapter, holder))
        }
    }

}
