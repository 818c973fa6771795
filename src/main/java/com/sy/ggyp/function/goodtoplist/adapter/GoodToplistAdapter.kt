/*
 * Binds each goods row of a ranking list whose behaviour depends on the tab number in type, where
 * 4 is the new-arrivals tab and 1 to 3 are sales rankings. convert fills the tags, rank badge,
 * price, time and avatar strip, then attaches a fresh exposure callback and click listener that
 * capture the current item and holder. The exposure callback reports a browse event at most once
 * per bean and can open a VIP popup at one fixed row. The click listener reports a click, opens
 * login or the detail screen, and blocks the row from further clicks for 500 ms.
 */
package com.sy.ggyp.function.goodtoplist.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.AdapterGoodtoplistItemBinding
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.exposure.IExposureCallback
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithLeftIcon
import com.sy.module_common_base.extension.visibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import de.hdodenhof.circleimageview.CircleImageView
import shared.viewbinding.adapter.holder.getBinding
import core.storage.CacheManager
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.DateUtils
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import lib.toolkit.track.EventTracker
import app.ranking.RankingConfig
import app.ui.image.loadTransformed
import app.ui.image.loadWithPlaceholder
import app.user.UserManager
import app.util.CountFormatter
import app.vip.dialog.VipGuessPopup

class GoodToplistAdapter(val type: Int) :
    BaseQuickAdapter<GoodDetailBean, BaseViewHolder>(R.layout.adapter_goodtoplist_item),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: GoodDetailBean) {
        val binding = helper.getBinding(ItemBindingFactory)
        // Any type outside 1 to 4 gives an empty tab name, and that empty name is still sent with
        // the browse event.
        val tabName = when(type) {
            1 -> "正在热销"
            2 -> "7日销量榜"
            3 -> "30日销量榜单"
            4 -> "上新爆款"
            else -> ""
        }
        binding.exposure.setTimeLimit(0)
        binding.exposure.setShowRatio(0.1f)
        // A new callback is built on every bind, so after recycling the events refer to the item
        // now shown, not the previous one.
        binding.exposure.setExposureCallback(GoodExposureCallback(item, tabName, helper, this))
        // 销量增量标签显示逻辑
        if (item.newlyAdded == 1 && type != 4) {
            binding.tvTag.visibleOrGone(true)
            binding.tvTag.setTextWithLeftIcon(
                "新上榜",
                R.color.color_ffffff,
                null,
                R.drawable.shape_ff724f_fe813f_round_4
            )
        } else {
            // A null soldNumChange counts as 0, so the tag is hidden and its text is left
            // unchanged.
            binding.tvTag.visibleOrGone((item.soldNumChange ?: 0L) > 0L)
            if ((item.soldNumChange ?: 0L) > 0L) {
                binding.tvTag.setTextWithLeftIcon(
                    "销量${item.soldNumChange}",
                    R.color.color_38BA65,
                    R.mipmap.shangshen,
                    R.drawable.shape_e9f8ee_round_4
                )
            }
        }

        binding.tvTitle.text = item.goodsName
        binding.imHead.loadWithPlaceholder(item.avatar)
        binding.tvPrice.text =
            PriceFormatter.format(item.minPrice)
        binding.tvName.text = item.nickname
        binding.tvTime.text = "发布时间：" + DateUtils.format(
            item.releaseTime,
            DatePattern.MM_DD_HH_MM_SS_
        )
        // 上新爆款显示发布时间
        binding.tvTime.visibleOrGone(type == 4)
        binding.imGood.loadTransformed(item.goodsCover, 8.dpToPx())
        binding.tvWithGroupNum.text = "跟团人次" + CountFormatter.format(item.soldNum)
        // 显示新品提示标签，仅在上新爆款标签内部显示
        binding.imHint.visibleOrGone(item.newlyAdded == 1 && type == 4)


        // The badge is touched only outside tab 4. Ranks 1 to 20 pick icon rank minus 1, so rank 3
        // uses index 2 and rank 20 uses index 19; a null rank counts as 0 and hides the badge.
        if (type != 4) {
            if ((item.rank ?: 0) in 1..20) {
                binding.imTop.visibleOrGone(true)
                binding.imTop.setBackgroundResource(RankingConfig.rankIcons[item.rank!! - 1])
            } else {
                binding.imTop.visibleOrGone(false)
            }
        }

        binding.root.setOnClickListener(
            GoodClickListener(
                binding.root,
                this@GoodToplistAdapter,
                item,
                helper
            )
        )
        // The strip is hidden for a null or empty list, and data is bound only when the list is
        // non-null.
        binding.recIm.visibleOrGone(!item.headPics.isNullOrEmpty())
        item.headPics?.apply {
            binding.recIm.bindNewHolderAndData(HeadPicBinder(), item.headPics!!)
        }
    }

    // 延迟恢复可点击状态
    private class ClickableResetRunnable(val view: View) : Runnable {
        override fun run() {
            view.setClickable(true)
        }
    }

    /**
     * Singleton factory passed to getBinding so the holder can create the row binding from its
     * item view.
     */
    object ItemBindingFactory : (View) -> AdapterGoodtoplistItemBinding {
        override fun invoke(view: View): AdapterGoodtoplistItemBinding {
            return AdapterGoodtoplistItemBinding.bind(view)
        }
    }

    class HeadPicBinder :
        BaseItemAdapter() {

        /**
         * Entries that are not strings are skipped. The first avatar has no start margin and each
         * later one gets minus 3 dp, so every avatar overlaps the one before it.
         */
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            data: DataType,
            position: Int
        ) {
            val item = castItem<String>(data)
            if (item == null) return
            holder.getView<CircleImageView>(R.id.imHead).loadWithPlaceholder(item)
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                if (position == 0) {
                    0
                } else {
                    (-3).dpToPx()
                }
        }
    }

    class GoodExposureCallback(
        private val bean: GoodDetailBean,
        private val tab: String,
        private val holder: BaseViewHolder,
        private val adapter: GoodToplistAdapter
    ) : IExposureCallback {
        override fun show(visible: Boolean) {
            // isDotLog lives on the bean, so rebinding or scrolling back to the same bean object
            // does not report the browse event again.
            if (visible && !bean.isDotLog) {
                bean.isDotLog = true
                EventTracker.getInstance()
                    .event("view_appggbp_item_browsing_page")
                    .param("tab", tab)
                    .param("item_id", bean.itemId ?: "")
                    .report()
            }
            // The popup needs the row at adapter position 15 (the sixteenth) to be visible, the
            // user logged in with level 1 or lower, and the cached VIP_TIME to differ from today's
            // date in the same pattern; a missing cache value also differs.
            val vipTime = CacheManager.mmkv?.decodeString("VIP_TIME")
            val curTime = DateUtils.format(System.currentTimeMillis(), DatePattern.YYYY_MM_DD)
            if (holder.bindingAdapterPosition == 15 && visible && vipTime != curTime && UserManager.isLoggedIn() && UserManager.getUserLevelValue() <= 1) {
                // The adapter context must be a FragmentActivity here or the cast throws.
                VipGuessPopup()    .showTabGuessPopup(adapter.context as FragmentActivity, "商品榜")
            }
        }
    }

    private class GoodClickListener(
        val root: View,
        val adapter: GoodToplistAdapter,
        val bean: GoodDetailBean,
        val helper: BaseViewHolder
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Clearing clickability blocks repeated taps; the delayed runnable at the end restores
            // it on both the login and detail routes.
            root.isClickable = false
            val operation = when(adapter.type) {
                1 -> "正在热销"
                2 -> "7日销量榜"
                3 -> "30日销量榜单"
                4 -> "上新爆款"
                else -> ""
            }
            // The tab parameter comes from RankingConfig while operation comes from the local
            // mapping, so the two can differ.
            EventTracker.getInstance()
                .event("click_appggbp_commodity_button")
                .param("tab", RankingConfig.getRankTitle(adapter.type))
                .param("operation", operation)
                .param("item_id", bean.itemId ?: "")
                .param("item_title", bean.goodsName ?: "")
                .report()
            if (!UserManager.isLoggedIn()) {
                LoginActivity.start(adapter.context as Activity, 1)
            } else {
                // The position is passed 1-based, so the row at adapter position 0 is sent as 1.
                GoodDetailActivity.start(
                    adapter.context as Activity,
                    bean.itemId,
                    adapter.type,
                    helper.bindingAdapterPosition + 1
                )
            }
            root.postDelayed(ClickableResetRunnable(root), 500)
        }
    }
}
