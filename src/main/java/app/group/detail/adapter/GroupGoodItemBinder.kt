/*
 * Binds one row of a goods list from a CanAssistSellItemBean: title, price, release time, rounded
 * cover and join count, with the head, hint and top views hidden. A nested list of avatars is
 * filled through GroupHeadAvatarBinder. Taps go to GoodItemClickListener, which opens login or
 * goods detail depending on UserManager. It also blocks further clicks on the row until
 * ClickableResetRunnable runs 500 ms later.
 */
package app.group.detail.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.bean.GroupPageBean
import com.sy.ggyp.databinding.AdapterGroupDetailGoodItemBinding
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import app.user.UserManager
import app.util.CountFormatter
import app.ui.image.loadWithTransformation
import shared.viewbinding.adapter.holder.getBinding
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.DateUtils
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class GroupGoodItemBinder : BaseItemAdapter() {
    override fun <DataType> convert(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        position: Int
    ) {
        val binding = holder.getBinding(AdapterGroupDetailGoodItemBinding::bind)
        // If castItem returns null, the let block is skipped, so a recycled row keeps whatever a
        // previous bind put into its views.
        val data: GroupPageBean.CanAssistSellItemBean? = castItem(item)
        data?.let {
            binding.tvTitle.text = data.goodsName
            binding.tvTitle.maxLines = 2
            binding.imHead.setVisibleOrGone(false)
            binding.tvPrice.text = PriceFormatter.format(data.salePrice)
            binding.tvTime.text = "发布时间：${DateUtils.formatDate(data.releaseTime, 
                DatePattern.MM_DD_HH_MM_SS_)}"
            binding.imGood.loadWithTransformation(
                data.goodsCover,
                dpToPx(8)
            )
            binding.tvWithGroupNum.text = "${"跟团人次" + CountFormatter.format(data.soldNum)}"
            binding.imHint.setVisibleOrGone(false)
            binding.imTop.setVisibleOrGone(false)
            // A new listener is made on each bind and captures the current data, so a recycled row
            // opens the item it now shows.
            binding.root.setOnClickListener(GoodItemClickListener(binding.root, context, data))
            // A null or empty headPics hides the avatar row; an empty but non-null list is still
            // bound below, only hidden.
            binding.recIm.setVisibleOrGone(
                data.headPics?.isEmpty() == false
            )
            data.headPics?.let { binding.recIm.bindNewHolderAndData(GroupHeadAvatarBinder(), it) }
        }
    }

    class GoodItemClickListener(
        private val root: View,
        private val context: Context,
        private val data: GroupPageBean.CanAssistSellItemBean
    ) : View.OnClickListener{
        override fun onClick(view: View) {
            // With the row not clickable, a second tap, for example 100 ms after the first, is not
            // delivered as a click, so only one activity is started.
            root.setClickable(false)
            if (!UserManager.isLoggedIn()) {
                // context is cast to Activity, so the cast throws if the adapter was given a
                // non-Activity context.
                LoginActivity.start(context as Activity, 1)
            } else {
                GoodDetailActivity.start(context as Activity, data.itemId, null, null)
            }
            // The row is re-enabled 500 ms later through the view's own handler, whichever branch
            // was taken.
            root.postDelayed(ClickableResetRunnable(root), 500)
        }

        class ClickableResetRunnable(private val view: View) : Runnable{
            override fun run() {
                view.setClickable(true)
            }
        }
    }
}
