/*
 * Binds each merchant bridge record onto one list row, with load-more paging from the adapter
 * library. convert gets the row's view binding through BindingFactory and fills in the names,
 * images, price and formatted deadline. Whether itemTitle has text decides if the item section
 * shows. The nested TagRenderer fills the inner tag list with the strings for the record's demand
 * type.
 */
package com.sy.ggyp.function.merchantbridge.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.MerchantBridgeBean
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.extension.setVisibleOrInvisible
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import shared.viewbinding.adapter.holder.getBinding
import app.ui.image.loadTransformed
import app.ui.image.loadTransformedNoPlaceholder
import app.ui.image.loadWithPlaceholder
import app.role.RoleTags
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.formatTime
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class MerchantBridge : BaseQuickAdapter<MerchantBridgeBean, BaseViewHolder>(R.layout
    .adapter_merchant_bridge_item), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MerchantBridgeBean) {

        val bind = holder.getBinding(BindingFactory)
        bind.tvName.text = item.nickname
        bind.tvTitle.text = item.title
        // An empty or null itemTitle hides the divider but keeps its space, while the item block
        // below is removed from layout entirely.
        bind.viewline.setVisibleOrInvisible(!item.itemTitle.isNullOrEmpty())
        bind.ctGood.setVisibleOrGone(!item.itemTitle.isNullOrEmpty())
        bind.tvSmallTitle.text = item.itemTitle
        bind.imGood.loadTransformedNoPlaceholder(item.firstPicUrl, 4.dpToPx())
        // 销售价格处理
        bind.tvPrice.text = PriceFormatter.format(item.salePrice)
        bind.imGoodSmall.loadTransformed(item.firstItemPicUrl, 4.dpToPx())
        bind.tvTime.text = "截止时间：" + item.endTime.formatTime(DatePattern.YYYY_MM_DD_HH_MM)

        // 用户头像处理
        bind.imHead.loadWithPlaceholder(item.headPic)
        bind.recTag.setVisibleOrInvisible(item.demandType != null)
        // A null demandType hides the tag list, but the list is still bound with the tags for type
        // 1.
        bind.recTag.bindNewHolderAndData(TagRenderer(), RoleTags.getRoleTags(item.demandType ?: 1))
    }

    class TagRenderer : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int,
        ) {
            // When castItem gives null, the row is skipped and keeps whatever text it had.
            val tag = castItem<String>(item) ?: return
            holder.getView<AppCompatTextView>(R.id.tVtag).text = tag
        }
    }
}
