/*
 * Fills the goods detail header from a GoodDetailBean: a hot-sale rank banner, the name, activity
 * title, participant count, price range, publish date, cover, spec label, a copy button and a
 * head-picture list. setData is the only entry point, and it can be called again to rebind. The
 * spec label's click listener decides what to do by reading the label text that setData wrote. So
 * a tap only opens the spec popup after setData has chosen the multi-SKU text.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ixvilin.dialog.ProblemPopup
import app.ui.image.loadTransformed
import app.util.CountFormatter
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.ViewGoodHeadBinding
import com.sy.ggyp.function.goodtoplist.adapter.GoodToplistAdapter
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithRightIcon
import com.sy.module_common_base.extension.setVisibleOrGone
import app.util.ClipboardHelper
import app.util.PriceFormatter
import app.util.DateUtils
import app.util.DatePattern

class GoodHeadView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {
    val binding = ViewGoodHeadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the bean passed at bind time, so the popup lists the SKUs from that setData call.
     */
    class SpecDetailClickListener(
        val specView: View,
        val headView: GoodHeadView,
        private val bean: GoodDetailBean?
    ) : OnClickListener {
        override fun onClick(v: View?) {
            // Clicks are ignored until ReenableClickTask runs 500 ms later, so repeated taps
            // inside that window do nothing.
            specView.isClickable = false
            // The label holds this text only when the bean has two or more SKUs. With one SKU it
            // shows the SKU name, so a tap only goes through the 500 ms disable and re-enable.
            if (headView.binding.tvSpecDetail.text == "查看明细") {
                if (!bean?.skuList.isNullOrEmpty()) {
                    ProblemPopup().show(
                        headView.context as FragmentActivity,
                        "规格明细",
                        bean?.skuList
                    )//弹窗
                }
            }
            specView.postDelayed(ReenableClickTask(specView), 500)
        }

        class ReenableClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


    /**
     * Shows an empty string when both prices are null and one formatted value when they are equal.
     * Otherwise it shows "min~max": minPrice 100 and maxPrice 200 give the formatted 100, a tilde,
     * then the formatted 200.
     */
    private fun bindPrice(etInput: AppCompatTextView, maxPrice: Long?, minPrice: Long?) {
        etInput.text = if (maxPrice == null && minPrice == null) "" else
            if (maxPrice == minPrice) {
                "${PriceFormatter.format(minPrice)}"
            } else {
                "${PriceFormatter.format(minPrice)}~${PriceFormatter.format(maxPrice)}"
            }

    }

    /**
     * The banner is visible only for type 1, 2 or 3 with top at most 20. For example, type 2 with
     * top 5 shows "7日热销榜TOP5". Type 2 with top 25 sets the text but stays hidden. Type 4 hides the
     * banner and leaves its text unchanged.
     */
    fun setData(goodDetailBean: GoodDetailBean?, type: Int, top: Int) {
        setVisibleOrGone(
            binding.tvTop,
            (type == 1 || type == 2 || type == 3) && top <= 20
        )//如果活动类型是1,2,3显示排行榜（1.热销商品 2.七天热销 3.月热销）
        if (type == 1) {
            binding.tvTop.text = "正在热销榜TOP${top}"
        } else if (type == 2) {
            binding.tvTop.text = "7日热销榜TOP${top}"
        } else if (type == 3) {
            binding.tvTop.text = "30日热销榜TOP${top}"
        }
        binding.tvTitle.setText(goodDetailBean?.goodsName)//商品名称
        binding.tvGroupTitle.text = goodDetailBean?.activityTitle//爆款题目
        binding.tvWithGroupNum.text =
            "跟团人次" + CountFormatter.format(goodDetailBean?.participateCount)//跟团次数
        bindPrice(binding.tvPrice, goodDetailBean?.maxPrice, goodDetailBean?.minPrice)
        binding.tvTime.text =
            "发布时间：" + DateUtils.format(
                goodDetailBean?.activityCreatedTime,
                DatePattern.YYYY_MM_DD
            )//创建时间
        binding.imGood.loadTransformed(goodDetailBean?.goodsCover, dpToPx(10))//商品封面
        // With zero SKUs the label is hidden. With exactly one SKU it shows that SKU's name, or
        // "-" when the name is null, with no right icon.
        if ((goodDetailBean?.skuList?.size ?: 0) <= 1) {
            setVisibleOrGone(
                binding.tvSpecDetail,
                !goodDetailBean?.skuList.isNullOrEmpty()
            )//如果存在规格信息则显示spec.
            if (!goodDetailBean?.skuList.isNullOrEmpty()) {
                binding.tvSpecDetail.setTextWithRightIcon(
                    goodDetailBean?.skuList!![0].skuName ?: "-",
                    R.color.color_666666,
                    null
                )
            }
        } else {
            // Two or more SKUs get this fixed text plus the more icon. SpecDetailClickListener
            // compares against this exact string.
            binding.tvSpecDetail.setTextWithRightIcon(
                "查看明细",
                R.color.color_666666,
                R.mipmap.more_little
            )
        }
        // Each call installs a new listener that replaces the previous one, so taps always use the
        // latest bean.
        binding.tvSpecDetail.setOnClickListener(
            SpecDetailClickListener(
                binding.tvSpecDetail,
                this,
                goodDetailBean
            )
        )//规格明细
        binding.tvCopy.setOnClickListener {
            ClipboardHelper.copy(
                context, goodDetailBean?.activityTitle, "文案复制成功"
            )
        }
        // A null or empty headPics list hides the list.
        setVisibleOrGone(binding.recIm, !goodDetailBean?.headPics.isNullOrEmpty())
        // An empty but non-null list is still bound, even though the view was just hidden.
        if (goodDetailBean != null && goodDetailBean.headPics != null) {
            binding.recIm.bindNewHolderAndData(
                GoodToplistAdapter.HeadPicBinder(), goodDetailBean.headPics
            )
        }
    }
}
