/*
 * Binds each GoodDetailBean into a ranked product row for a paged list with load-more support.
 * convert builds an optional tag (newly listed, or a sales increase), lays it over the start of
 * the title, then fills prices, listing time, cover and sales count. Outside search mode, rows
 * ranked 1 to 20 also get a rank badge. Exposure logs one browsing event per bean, and a click
 * opens login or the detail screen, then blocks further clicks on the row for 500 ms.
 */
package com.sy.ggyp.function.goodtoplist.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.AdapterGoodSehquToplistItemBinding
import com.sy.ggyp.function.gooddetail.GoodSheQuDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.exposure.IExposureCallback
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithLeftIcon
import com.sy.module_common_base.extension.setVisibleOrGone
import app.user.UserManager
import app.ranking.RankingConfig
import app.util.CountFormatter
import app.ui.image.loadTransformed
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.DateUtils
import lib.toolkit.track.EventTracker
import shared.viewbinding.adapter.holder.getBinding

/**
 * When isSearch is true the rank badge is hidden for every row, whatever the rank.
 */
class GoodSheQuAdapter(
    val isSearch: Boolean
) : BaseQuickAdapter<GoodDetailBean, BaseViewHolder>(R.layout.adapter_good_sehqu_toplist_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodDetailBean) {
        val bind = holder.getBinding(AdapterGoodSehquToplistItemBinding::bind)
        // A zero time limit with a 0.1 ratio lets the callback fire as soon as a tenth of the row
        // is on screen.
        bind.exposure.setTimeLimit(0)
        bind.exposure.setShowRatio(0.1f)
        bind.exposure.setExposureCallback(ExposureLogger(item))

        if (item.newlyAdded == 1) {
            bind.tvTag.setVisibleOrGone(true)
            bind.tvTag.setTextWithLeftIcon(
                "新上榜",
                R.color.color_ffffff,
                null,
                R.drawable.shape_ff724f_fe813f_round_4
            )
        } else {
            // A null soldNumChange counts as 0, so the tag is hidden; a value of 5 shows "销量5"
            // with the up icon.
            bind.tvTag.setVisibleOrGone((item.soldNumChange ?: 0) > 0)
            if ((item.soldNumChange ?: 0) > 0) {
                bind.tvTag.setTextWithLeftIcon(
                    "销量${item.soldNumChange}",
                    R.color.color_38BA65,
                    R.mipmap.shangshen,
                    R.drawable.shape_e9f8ee_round_4
                )
            }
        }
        // This reads the visibility set just above, so the title only gets a prefix when a tag is
        // actually shown.
        if (bind.tvTag.visibility == View.VISIBLE) {
            val label = "${bind.tvTag.text.toString().trim()} "
            // The title starts with the tag text so that the hidden prefix takes up about the
            // width the tag view covers; a null skuJson becomes empty, leaving a trailing space.
            val str =
                SpannableStringBuilder("$label${item.goodsName} ${item.skuJson ?: ""}")
            // Hide the leading tag text in the title; the tag view is shown over it
            str.setSpan(
                ForegroundColorSpan(0),
                0,
                bind.tvTag.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            bind.tvTitle.text = str
        } else {
            bind.tvTitle.text = "${item.goodsName} ${item.skuJson ?: ""}"
        }

        bind.tvPrice.text = PriceFormatter.format(item.minPrice)//售卖价
        bind.tvPriceLine.text = "¥${PriceFormatter.format(item.marketPrice)}"//原价
        // OR-ing the flag keeps the existing paint flags and adds strike-through to the original
        // price.
        bind.tvPriceLine.getPaint().flags = bind.tvPriceLine.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
        bind.tvTime.text = "上榜时间：${
            DateUtils.format(
                item.releaseTime,
                DatePattern.MM_DD_HH_MM_
            )
        }"


        bind.imGood.loadTransformed(item.goodsCover, 8.dpToPx())
        bind.tvWithGroupNum.text = "销量${CountFormatter.format(item.soldNum)}"

        if (!isSearch) {
            when (item.rank ?: 0) {
                in 1..20 -> {
                    bind.imTop.setVisibleOrGone(true)
                    // Rank 1 maps to icon index 0, so rank 3 uses index 2; the range check above
                    // means rank is non-null here.
                    bind.imTop.setBackgroundResource(RankingConfig.getRankIcons()[item.rank!! - 1])
                }
                else -> {
                    bind.imTop.setVisibleOrGone(false)
                }
            }
        } else {
            bind.imTop.setVisibleOrGone(false)
        }

        bind.root.setOnClickListener(ItemClickListener(bind.root, this, item, holder))
    }

    private class ExposureLogger(private val bean: GoodDetailBean) : IExposureCallback {
        override fun show(isShow: Boolean) {
            // Setting the flag before sending means later exposures of the same bean, such as
            // after the row scrolls back into view, log nothing.
            if (isShow && bean.isDotLog == false) {
                bean.isDotLog = true
                EventTracker.AnalyticsClient.getInstance()
                    .event("view_appggbp_item_browsing_page")
                    .param("tab", "社区爆品")
                    .param("item_id",bean.itemId?:"")
                    .track()
            }
        }
    }

    private class ItemClickListener(
        private val view: View,
        private val adapter: GoodSheQuAdapter,
        private val bean: GoodDetailBean,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Disabling the row before navigating stops a quick double tap from opening two
            // screens.
            view.isClickable = false
            if (UserManager.isLoggedIn().not()) {
                // The cast needs the adapter context to be an Activity, or it throws
                // ClassCastException.
                LoginActivity.start(adapter.context as Activity, 1)
            } else {
                GoodSheQuDetailActivity.start(
                    adapter.context as Activity,
                    bean.itemId,
                    holder.bindingAdapterPosition + 1
                )
            }
            view.postDelayed(ClickableResetTask(view), 500)
        }

        /**
         * Re-enables the row when run by postDelayed, 500 ms after the click.
         */
        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
