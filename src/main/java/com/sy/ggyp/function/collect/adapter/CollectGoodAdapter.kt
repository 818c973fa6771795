/*
 * Binds each collected goods item into a list row and gives the row a click listener. The row's
 * views come from GoodItemBinder through getBinding, and LoadMoreModule lets the list load more
 * items. Each listener keeps this adapter so it can reach its context.
 */
package com.sy.ggyp.function.collect.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.CollectBean
import com.sy.module_common_base.extension.dpToPx
import app.util.CountFormatter
import app.ui.image.loadTransformed
import app.ui.image.loadWithPlaceholder
import app.util.PriceFormatter
import shared.viewbinding.adapter.holder.getBinding

class CollectGoodAdapter : BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.adapter_collect_good_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        with(holder.getBinding(GoodItemBinder)) {

            tvTitle.text = item.goodsName
            imHead.loadWithPlaceholder(item.avatar)
            tvPrice.text = PriceFormatter.format(item.minPrice)
            tvName.text = item.nickname
            (imGood.loadTransformed(item.goodsCover,8.dpToPx()))
            tvWithGroupNum.text = "跟团人次"+CountFormatter.format(item.soldNum)

            // Set again on every bind, so a recycled row opens its current item.
            root.setOnClickListener(GoodClickListener(root, item, this@CollectGoodAdapter))
        }
    }

}
