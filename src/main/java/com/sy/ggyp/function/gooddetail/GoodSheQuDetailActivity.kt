/*
 * Shows a community item's detail screen. On start it builds the title bar and requests the item
 * by the id from the launching intent. When the request calls back, it stores the bean and fills
 * the header, the collect button and two child views from it. The collect button sends the
 * opposite of the stored collection flag, and it updates the bean and the button only in the
 * success callback. The share button copies the top 400 dp of the root view into a bitmap and
 * passes it to ShareHelper. Both click handlers read goodDetailBean, so clicks before the detail
 * request returns send null item ids.
 */
package com.sy.ggyp.function.gooddetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.view.PixelCopy
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.ActivityGoodShequDetailBinding
import com.sy.ggyp.function.gooddetail.viewmodel.GoodDetailtModel
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithLeftIcon
import com.sy.module_common_base.extension.setVisibleOrGone
import app.share2.ShareHelper
import app.ui.image.loadTransformed
import app.util.CountFormatter
import app.util.ScreenshotHelper
import app.util.ToastUtil
import app.util.PriceFormatter
import lib.toolkit.track.EventTracker
import ui.widget.titlebar.TitleBar

class GoodSheQuDetailActivity :
    BaseCommonActivity<ActivityGoodShequDetailBinding, GoodDetailtModel>(
        ActivityGoodShequDetailBinding::inflate,
        GoodDetailtModel::class.java
    ) {
    var itemId: String? = null
    /**
     * Set by the detail request callback. The click handlers read it, and the collect success
     * callback changes its collection flag in place.
     */
    var goodDetailBean: GoodDetailBean? = null

    /**
     * Read once, on first access. It is -1 when the intent has no top value, which setGoodInfo
     * treats as outside 1..20 and so hides the rank badge.
     */
    val top:Int by lazy {
        intent.getIntExtra("top",-1)
    }

    companion object Launcher {
        fun start(activity: Activity, itemId: String?,top: Int?) {
            val intent = Intent(activity, GoodSheQuDetailActivity::class.java).apply {
                putExtra("itemId", itemId)
                putExtra("top", top)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "商品详情")
            .setBackView(R.id.ivLeftIcon)
            .build()

        itemId = intent.getStringExtra("itemId")
        // The view model gets a null id when the intent has no itemId extra. Everything that
        // depends on the item runs only inside this callback.
        mViewModel?.reqSheQuGoodDetail(itemId) {
            goodDetailBean = it
            toCollect(it?.collection)
            EventTracker.AnalyticsClient.getInstance().event("into_appggbp_item_detail_page")
                .param("operation", "社区爆品")
                .param("item_id", goodDetailBean?.itemId ?: "")
                .param("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            setGoodInfo(it)
            binding.viewGood.setData(it, true)
            binding.viewGoodDetail.setData(it)
        }

        val tvCollect = binding.tvCollect
        tvCollect.setOnClickListener {
            // Block repeated clicks until the delayed re-enable below
            tvCollect.isClickable = false
            EventTracker.AnalyticsClient.getInstance().event("click_appggbp_item_detail_button")
                .param("operation", "收藏")
                .param("tab", "社区爆品")
                .param("item_id", goodDetailBean?.itemId ?: "")
                .param("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            // This is the target state. It is true only when the item is currently not collected,
            // so status 1 asks to collect and 0 asks to uncollect. A null bean or null flag gives
            // false, which means status 0.
            val isCollection = goodDetailBean?.collection == false
            val map = mutableMapOf<String, Any?>(
                "thirdPlatformType" to "zhzg",
                "thirdItemId" to goodDetailBean?.itemId,
                "status" to if (isCollection) 1 else 0
            )
            mViewModel?.reqToCollect(
                map
            ) {
                // Applied only inside the success callback, so the bean and the button keep their
                // old state if the request never calls back.
                goodDetailBean?.collection = isCollection
                ToastUtil.show(if (isCollection) "收藏成功" else "已取消收藏")
                toCollect(isCollection)
            }
            // Clicks come back after 500 ms whether or not the collect request has finished.
            tvCollect.postDelayed({ tvCollect.isClickable = true }, 500L)
        }
        val tvShare = binding.tvShare
        tvShare.setOnClickListener {
            // Block repeated clicks until the delayed re-enable below
            tvShare.isClickable = false
            EventTracker.AnalyticsClient.getInstance().event("click_appggbp_item_detail_button")
                .param("operation", "分享")
                .param("tab", "社区爆品")
                .param("item_id", goodDetailBean?.itemId ?: "")
                .param("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            val map = mutableMapOf<String, Any?>(
                "itemId" to goodDetailBean?.itemId,
                "shareScene" to ShareHelper.COMMUNITY_ITEM_DETAIL
            )
            // The bitmap takes the root's measured width at click time, while the copy below
            // passes binding.root.width. The height is fixed at 400 dp in both.
            val bitmap =
                Bitmap.createBitmap(binding.root.measuredWidth, 400.dpToPx(), Bitmap.Config.ARGB_8888, true)
            ScreenshotHelper().copyRegionPixels(
                window,
                binding.root,
                bitmap,
                binding.root.width,
                400.dpToPx()
            ) {
                // Sharing starts only when the pixel copy reports success. Any other result shows
                // nothing.
                if (it == PixelCopy.SUCCESS) {
                    ShareHelper()
                        .withActivity(this@GoodSheQuDetailActivity)
                        .withParams(map)
                        .withContainer(binding.llShare)
                        .withBitmap(bitmap)
                        .withTitle(goodDetailBean?.activityTitle)
                        .share()
                }
            }
            tvShare.postDelayed({ tvShare.isClickable = true }, 500L)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    fun setGoodInfo(it: GoodDetailBean?) {
        // For example, top 5 shows 正在热销榜TOP5, while 0, 21 or -1 hides the badge. The text is set
        // in every case.
        binding.tvTop.setVisibleOrGone(top in 1..20)
        binding.tvTop.text = "正在热销榜TOP${top}"
        binding.tvTitle.text = "${it?.goodsName} ${it?.skuJson ?: ""}"
        binding.tvWithGroupNum.text = "销量${CountFormatter.formatCount(it?.soldNum)}"
        binding.tvPrice.text = PriceFormatter.format(it?.salePrice)
        binding.imGood.loadTransformed(it?.goodsCover, 10.dpToPx())
        binding.tvPriceLine.text = "¥${PriceFormatter.format(it?.marketPrice)}"
        // The OR keeps the paint's existing flags and adds strike-through, so the market price
        // shows crossed out.
        binding.tvPriceLine.paint.flags = binding.tvPriceLine.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

    }

    /**
     * Only an explicit false shows 收藏 with the sc_sq icon. Both true and null show 已收藏 with
     * sc_sqo.
     */
    fun toCollect(isCollection: Boolean?) {
        if (isCollection == false) {
            binding.tvCollect.setTextWithLeftIcon(
                "收藏",
                R.color.color_ff5831,
                R.mipmap.sc_sq,
                R.drawable.shape_ff5831_border_round_20
            )
        } else {
            binding.tvCollect.setTextWithLeftIcon(
                "已收藏",
                R.color.color_ff5831,
                R.mipmap.sc_sqo,
                R.drawable.shape_ff5831_border_round_20
            )
        }
    }
}
