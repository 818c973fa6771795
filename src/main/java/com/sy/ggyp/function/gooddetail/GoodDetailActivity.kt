/*
 * Shows a product detail screen for the item id given to start: the view model loads the detail,
 * and the result fills a header and three section views. A three-tab bar follows the scroll
 * position and scrolls to a section on click. Buttons report a tracking event, then upload a
 * help-sell code, request a help-sell QR code, toggle the collection flag or share a screenshot of
 * the top region. goodDetailBean is the shared state all handlers read; until the detail callback
 * sets it, events carry empty strings and the help-sell button returns early.
 */
package com.sy.ggyp.function.gooddetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import androidx.core.widget.NestedScrollView
import app.ixvilin.dialog.IxviLinDialogs
import app.share2.ShareHelper
import app.util.ToastUtil
import app.util.ScreenshotHelper
import app.util.ImageSaver
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.ActivityGoodDetailBinding
import com.sy.ggyp.function.gooddetail.viewmodel.GoodDetailtModel
import com.sy.ggyp.function.upsellcode.UpSellCodeActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setNoFastClickListener
import com.sy.module_common_base.extension.setTextWithTopIcon
import com.sy.module_common_base.extension.setVisibleOrGone
import ui.widget.titlebar.TitleBar
import lib.image.save.permission.core.ImageSaveManager
import lib.toolkit.track.EventTracker

class GoodDetailActivity :
    BaseCommonActivity<ActivityGoodDetailBinding, GoodDetailtModel>(ActivityGoodDetailBinding::inflate, GoodDetailtModel::class.java) {

    companion object {
        /**
         * Extras read back later: "type" drives getTabName and the header, "top" goes only to the
         * header view, and "itemId" keys the detail request.
         */
        fun start(activity: Activity, itemId: String?, type: Int?,top:Int?) {
            val intent = Intent(activity, GoodDetailActivity::class.java).apply {
                putExtra("itemId", itemId)
                putExtra("type", type)
                putExtra("top", top)
            }
            activity.startActivity(intent)
        }
    }

    //type 1 正在热销 2 7日销量榜 3 30日销量榜单 4 上新爆款
    val type by lazy { intent.getIntExtra("type", -1) }

    /**
     * Any type outside 1..4, including the -1 default, gives an empty tab name in every tracking
     * event that uses it.
     */
    private fun getTabName(): String {
        return when (type) {
            1 -> "正在热销"
            2 -> "7日销量榜"
            3 -> "30日销量榜单"
            4 -> "上新爆款"
            else -> ""
        }
    }

    /**
     * Only an explicit false shows the uncollected label and icon; null, as before the detail
     * loads, shows as collected.
     */
    private fun toCollect(collection: Boolean?) {
        binding.tvCollect.setTextWithTopIcon(if (collection == false) "收藏" else "已收藏",
            R.color.color_333333,
            if (collection == false) R.mipmap.cllectionproduct else R.mipmap.cllectionproduct_on)
    }

    override fun initData() {
        TitleBar.Builder(this).setLayout(R.layout.layout_title_bar).setFitsStatusBar(true).setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "商品详情").setBackView(R.id.ivLeftIcon).build()
        binding.tvPostSellCode.setNoFastClickListener {
            //上传帮卖码
            EventTracker.getInstance().event("click_appggbp_item_detail_button")
                .put("operation", "上传帮卖码").put("tab", getTabName())
                .put("item_id", goodDetailBean?.itemId ?: "")
                .put("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            UpSellCodeActivity.start(this)
        }
        binding.tvIxviLin.setNoFastClickListener {
            //去帮卖
            EventTracker.getInstance().event("click_appggbp_item_detail_button")
                .put("operation", "去帮卖").put("tab", getTabName())
                .put("item_id", goodDetailBean?.itemId ?: "")
                .put("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            // Returns when no bean is loaded or it has no valid users; with exactly one user the
            // chooser dialog is skipped and index 0 exists because the list was checked non-empty
            // here.
            if (goodDetailBean?.validUserList.isNullOrEmpty()) return@setNoFastClickListener
            if ((goodDetailBean?.validUserList?.size ?: 0) > 1) {
                IxviLinDialogs().showGroupUserDialog(this, goodDetailBean?.validUserList?.toMutableList()) {
                    reqQrCode(it?.id)
                }
            } else {
                reqQrCode(goodDetailBean?.validUserList!![0].id)
            }
        }
        // Keep the tab bar and the selected tab in step with the scrolled section
        binding.nestScroolView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (isTabClick) return@setOnScrollChangeListener
            isScroll = true
            // gapHeight is the content offset just below the tab bar, e.g. scrollY 500 with a 100
            // px bar gives 600, which selects tab 2 when viewGroup.top ≤ 600 < viewGoodDetail.top.
            val gapHeight = scrollY + binding.llTab.height

            // The tab bar shows once the goods section has scrolled up under it and hides again
            // above that point.
            binding.llTab.setVisibleOrGone(gapHeight >= binding.viewGood.top)
            if (gapHeight in (binding.viewGood.top)..<(binding.viewGroup.top))
                tabUi(1)
            if (gapHeight in (binding.viewGroup.top)..<(binding.viewGoodDetail.top))
                tabUi(2)
            // No upper bound here, so tab 3 stays selected to the end of the content; above
            // viewGood.top no tab changes.
            if (gapHeight >= binding.viewGoodDetail.top)
                tabUi(3)

        }
        binding.tvTabGood.setOnClickListener {
            // A click on the tab whose underline is already visible does nothing.
            if (binding.viewTabGood.visibility == View.VISIBLE) return@setOnClickListener
            // The target puts gapHeight at the section top, so the scroll listener picks the
            // same tab this click sets.
            binding.nestScroolView.scrollTo(0, binding.viewGood.top - binding.llTab.height)
            tabUi(1)
        }
        binding.tvTabGroup.setOnClickListener {
            if (binding.viewTabGroup.visibility == View.VISIBLE) return@setOnClickListener
            tabUi(2)
            binding.nestScroolView.scrollTo(0, binding.viewGroup.top - binding.llTab.height)
        }
        binding.tvTabGoodDetail.setOnClickListener {
            if (binding.viewTabGoodDetail.visibility == View.VISIBLE) return@setOnClickListener
            tabUi(3)
            binding.nestScroolView.scrollTo(0, binding.viewGoodDetail.top - binding.llTab.height)
        }
        binding.tvCollect.setNoFastClickListener {
            //收藏
            EventTracker.getInstance().event("click_appggbp_item_detail_button")
                .put("operation", "收藏").put("tab", getTabName())
                .put("item_id", goodDetailBean?.itemId ?: "")
                .put("item_title", goodDetailBean?.goodsName ?: "")
                .report()

            // status 1 asks to collect, 0 to uncollect; a null collection sends 0, which matches
            // toCollect showing null as collected.
            val status = if (goodDetailBean?.collection == false) 1 else 0
            mViewModel?.reqToCollect(mapOf(
                "thirdPlatformType" to "ktt",
                "thirdItemId" to goodDetailBean?.itemId,
                "status" to status
            )) {
                // The flag, toast and label are updated only inside this callback, not before the
                // request is sent.
                goodDetailBean?.collection = (status == 1)
                if (status == 1) ToastUtil.showToast("收藏成功") else ToastUtil.showToast("已取消收藏")
                toCollect(status == 1)
            }
        }

        itemId = intent.getStringExtra("itemId")
        mViewModel?.reqGoodDetail(itemId) {
            goodDetailBean = it
            toCollect(it?.collection)
            EventTracker.getInstance().event("into_appggbp_item_detail_page")
                .put("item_id", goodDetailBean?.itemId ?: "")
                .put("operation", getTabName())
                .put("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            // The header gets the raw type and top extras, -1 for either when missing.
            binding.viewGoodHead.setData(
                it,
                intent.getIntExtra("type", -1),
                intent.getIntExtra("top", -1)
            )
            binding.viewGood.setData(it)
            binding.viewGroup.setData(it)
            binding.viewGoodDetail.setData(it)
        }
        binding.tvShare.setNoFastClickListener {
            //分享
            EventTracker.getInstance().event("click_appggbp_item_detail_button")
                .put("operation", "分享").put("tab", getTabName())
                .put("item_id", goodDetailBean?.itemId ?: "")
                .put("item_title", goodDetailBean?.goodsName ?: "")
                .report()
            // The bitmap is the root's measured width by 420 dp; copyRegionPixels fills it, and
            // any result other than PixelCopy.SUCCESS skips sharing without a message.
            val bmpShare = Bitmap.createBitmap(
                binding.root.measuredWidth, dpToPx(420), Bitmap.Config.ARGB_8888, true
            )
            ScreenshotHelper().copyRegionPixels(
                window,
                binding.root,
                bmpShare,
                binding.root.width,
                dpToPx(420)
            ) { copyResult: Int ->
                if (copyResult == PixelCopy.SUCCESS) {
                    // The share carries the item id, the detail scene constant, the llShare
                    // container and the captured bitmap, titled with the activity title.
                    ShareHelper().withActivity(this).withParams(mapOf(
                        "itemId" to goodDetailBean?.itemId,
                        "shareScene" to ShareHelper.KTT_ITEM_DETAIL
                    )).withContainer(binding.llShare)
                        .withBitmap(bmpShare).withTitle(goodDetailBean?.activityTitle).share()
                }
            }
        }
    }

    /**
     * Null until the detail callback sets it, so every handler reads it through safe calls.
     */
    var goodDetailBean: GoodDetailBean? = null
    var itemId: String? = null
    val list = mutableListOf("商品数据", "销售团长", "商品详情")
    var isTabClick = false
    var isScroll = false
    override fun isNeedPaddingTop(): Boolean = false
    /**
     * pos 1, 2 and 3 select goods, sellers and detail; any other value clears all three underlines
     * and selections.
     */
    fun tabUi(pos: Int) {
        binding.viewTabGood.setVisibleOrGone(pos == 1)
        binding.viewTabGroup.setVisibleOrGone(pos == 2)
        binding.viewTabGoodDetail.setVisibleOrGone(pos == 3)
        binding.tvTabGood.isSelected = pos == 1
        binding.tvTabGroup.isSelected = pos == 2
        binding.tvTabGoodDetail.isSelected = pos == 3
    }

    /**
     * Built fresh on each call with the user id chosen in the help-sell handler; a null id is
     * passed through as is.
     */
    fun createParams(thirdUserId: String?): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "thirdPlatformName" to "ktt", "thirdUserId" to thirdUserId,
            "scene" to "itemAssistSell"
        )
    }

    fun reqQrCode(thirdUserId: String?) {
        // The first lambda shows the returned code in a dialog whose callback hands its value to
        // reqPermission as the image URL to save.
        mViewModel?.reqIxviLin(createParams(thirdUserId), {
            IxviLinDialogs().showIxviLinCodeDialog(this, it)
            {
                reqPermission(it)
            }
        }) {
            // Each of 50011, 50012 and 50014 opens its own dialog; any other code shows nothing
            // here.
            if (it?.code == 50011) {
                IxviLinDialogs().showAddServiceDialog(this)
            }
            if (it?.code == 50012) {
                IxviLinDialogs().showCommonTitleDialog(this)
            }
            if (it?.code == 50014) {
                IxviLinDialogs().showVipUpgradeDialog(this)
            }
        }
    }

    fun reqPermission(imageUrl: String?) {
        // A null or empty URL ends here without asking for storage access or showing a message.
        if (imageUrl.isNullOrEmpty()) return
        val saveCallback = object : ImageSaveManager.ImageSaveCallback {
            override fun onDenied() {
                ToastUtil.showToast("图片保存失败")
            }

            // Download starts only after storage access is granted; a failed download shows
            // no message.
            override fun onGranted() {
                ImageSaver
                    .saveImages(this@GoodDetailActivity, imageUrl, true) { success, _, _, _ ->
                        if (success) {
                            ToastUtil.showToast("图片已经保存")
                        }
                    }
            }
        }
        // Requests the SD save type; the manager then calls onGranted or onDenied on saveCallback.
        ImageSaveManager.getInstance().request(this, ImageSaveManager.ImageSaveType.SD, saveCallback)
    }
}
