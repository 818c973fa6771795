/*
 * Binds GoodDetailBean items into ranking-list rows, with the constructor's type deciding several
 * details. type decides which tag badge appears, which count is shown and whether the hint icon is
 * visible, and it is also forwarded to the detail screen. Each row click opens either the login
 * screen or the detail screen, then ignores clicks on that row for 500 ms. The nested
 * HeadPicBinder fills the row's avatar strip so that each avatar after the first overlaps the
 * previous one.
 */
package com.sy.ggyp.function.search.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.AdapterGoodtoplistItemBinding
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithLeftIcon
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import app.user.UserManager
import app.ui.image.loadTransformed
import app.ui.image.loadWithPlaceholder
import app.util.CountFormatter
import de.hdodenhof.circleimageview.CircleImageView
import shared.viewbinding.adapter.holder.getBinding
import app.util.PriceFormatter
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class SearchGoodAdapter(val type: Int) :
    BaseQuickAdapter<GoodDetailBean, BaseViewHolder>(R.layout.adapter_goodtoplist_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodDetailBean) {
        val binding = holder.getBinding(AdapterGoodtoplistItemBinding::bind)

        // Example: with newlyAdded 1 and type 2 the row gets the "新上榜" badge. With newlyAdded 1
        // and type 4 it falls through to the sales branch and shows imHint instead.
        when (item.newlyAdded == 1 && type != 4) {
            true -> {
                binding.tvTag.setVisibleOrGone(true)

                binding.tvTag.setTextWithLeftIcon(
                    "新上榜",
                    R.color.color_ffffff,
                    null,
                    R.drawable.shape_ff724f_fe813f_round_4
                )
            }

            false -> {
                // A null soldNumChange counts as 0, so the tag is hidden; a value of 5 shows
                // "销量5".
                binding.tvTag.setVisibleOrGone((item.soldNumChange ?: 0L) > 0L)

                if ((item.soldNumChange ?: 0L) > 0L) {
                    binding.tvTag.setTextWithLeftIcon(
                        "销量${item.soldNumChange}",
                        R.color.color_38BA65,
                        R.mipmap.shangshen,
                        R.drawable.shape_e9f8ee_round_4
                    )
                }
            }
        }



        binding.tvTitle.text = item.goodsName
        binding.imHead.loadWithPlaceholder(item.avatar)
        binding.tvPrice.text = PriceFormatter.formatPrice(item.minPrice)
        binding.tvName.text = item.nickname
        binding.imGood.loadTransformed(item.goodsCover, dpToPx(8))

        // Type 0 rows count participants; every other type counts sold items.
        val num = if (type == 0) item.participateCount else item.soldNum
        binding.tvWithGroupNum.text = "跟团人次${CountFormatter.formatCount(num)}"
        binding.imHint.setVisibleOrGone(item.newlyAdded == 1 && type == 4)
        // Time and top markers are always hidden in this list.
        binding.tvTime.setVisibleOrGone(false)
        binding.imTop.setVisibleOrGone(false)
        binding.root.setOnClickListener {
            // Disabling the row blocks double taps from starting two screens; it is re-enabled 500
            // ms later through the clicked view.
            binding.root.isClickable = false
            if (!UserManager.isLoggedIn()) {
                LoginActivity.start(context as Activity, 1)
            } else {
                // The adapter position plus 1 gives a one-based rank, so the first row sends 1.
                GoodDetailActivity.start(
                    context as Activity,
                    item.itemId,
                    type,
                    holder.bindingAdapterPosition + 1
                )
            }
            it.postDelayed({
                binding.root.isClickable = true
            }, 500)
        }
        val list = item.headPics
        // The avatar strip is hidden for both null and empty lists, but data is bound only when
        // the list is non-null.
        binding.recIm.setVisibleOrGone(list.isNullOrEmpty() == false)
        list?.let {
            binding.recIm.bindNewHolderAndData(HeadPicBinder(), it)
        }
    }


    class HeadPicBinder : BaseItemAdapter() {

        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Items that are not Strings are skipped without binding.
            val s = castItem<String>(item) ?: return
            holder.getView<CircleImageView>(R.id.imHead).loadWithPlaceholder(s)

            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Both branches assign the margin because holders are recycled. The first avatar sits
            // flush, and each later one is pulled 3 dp left to overlap its neighbour.
            layoutParams.marginStart = if (position == 0) 0 else dpToPx(-3)
        }
    }

}
