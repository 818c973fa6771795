/*
 * Fills a product share card from one nullable detail object. Callers use setData, which first
 * runs setGoodData for the count and sales fields and then sets the ranking badge, title, price,
 * publish date, cover, spec text and head pictures. Both methods write tvWithGroupNum, so the
 * prefixed participant count from setData replaces the sales-person count written earlier. The
 * spec text also acts as state: its click handler opens the SKU popup only while that text equals
 * the multi-SKU label.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.bean.SimpleGoodBean
import com.sy.ggyp.databinding.ViewGoodShareBinding
import com.sy.ggyp.function.goodtoplist.adapter.GoodToplistAdapter
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithRightIconDefaults
import com.sy.module_common_base.extension.setVisibleOrGone
import app.ixvilin.dialog.ProblemPopup
import app.util.CountFormatter
import app.ui.image.loadTransformed
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.DateUtils
import java.math.BigDecimal

class ShareGoodView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    /**
     * Inflated with attachToParent true, so the layout becomes this ConstraintLayout's child as
     * soon as the view is constructed.
     */
    val binding: ViewGoodShareBinding =
        ViewGoodShareBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both null gives empty text, and equal bounds give one price. Otherwise the text is a range
     * such as min 100 and max 200 giving formatPrice(100) + "~" + formatPrice(200).
     */
    private fun bindPrice(etInput: AppCompatTextView, maxPrice: Long?, minPrice: Long?) {
        etInput.text = when {
            maxPrice == null && minPrice == null -> ""
            maxPrice == minPrice -> PriceFormatter.formatPrice(minPrice)
            else -> PriceFormatter.formatPrice(minPrice) + "~" +
                    PriceFormatter.formatPrice(maxPrice)
        }
    }

    fun setData(good: GoodDetailBean?, type: Int, top: Int) {
        setGoodData(good)
        // The badge is shown only for ranking types 1 to 3 with a position of 20 or better. The
        // text below is still set for larger positions but stays hidden.
        binding.tvTop.setVisibleOrGone(
            (type == 1 || type == 2 || type == 3) && top <= 20
        )
        when (type) {
            1 -> binding.tvTop.text = "正在热销榜TOP$top"

            2 -> binding.tvTop.text = "7日热销榜TOP$top"

            3 -> binding.tvTop.text = "30日热销榜TOP$top"
        }
        binding.tvTitle.text = good?.goodsName
        binding.tvWithGroupNum.text = "跟团人次" + CountFormatter.format(good?.participateCount)
        bindPrice(binding.tvPrice, good?.maxPrice, good?.minPrice)
        binding.tvTime.text = "发布时间：" + DateUtils.format(
            good?.activityCreatedTime, DatePattern.YYYY_MM_DD
        )
        binding.imGood.loadTransformed(
            good?.goodsCover, dpToPx(10)
        )
        // Zero or one SKU shows that SKU's name with no icon, or hides the view when the list is
        // null or empty. Two or more show the fixed label with a more icon.
        val size = good?.skuList?.size ?: 0
        if (size <= 1) {
            binding.tvSpecDetail.setVisibleOrGone(!good?.skuList.isNullOrEmpty())
            if (good?.skuList.isNullOrEmpty().not()) {
                binding.tvSpecDetail.setTextWithRightIconDefaults(
                    text = good?.skuList!![0].skuName ?: "-",
                    colorRes = R.color.color_666666,
                    iconRes = null
                )
            }
        } else {
            binding.tvSpecDetail.setTextWithRightIconDefaults(
                text = "查看明细",
                colorRes = R.color.color_666666,
                iconRes = R.mipmap.more_little
            )
        }
        // The handler compares the current text with the label, so it only reacts when the
        // multi-SKU branch above set it. The cast requires the view's context to be a
        // FragmentActivity, or it throws ClassCastException.
        binding.tvSpecDetail.setOnClickListener {
            // Disable the view briefly to ignore repeated taps
            it.isClickable = false
            if (binding.tvSpecDetail.text == "查看明细") {
                good?.skuList?.let { list ->
                    if (list.isNullOrEmpty()
                            .not()
                    ) {
                        ProblemPopup().show(
                            context as FragmentActivity,
                            "规格明细", list
                        )
                    }
                }

            }
            // Clickability is restored 500 ms after every tap, including taps that opened nothing.
            it.postDelayed(500) { it.isClickable = true }
        }

        // The head-picture list is hidden when pictures are null or empty and bound to the adapter
        // binder otherwise.
        binding.recIm.setVisibleOrGone(good?.headPics.isNullOrEmpty().not())
        good?.headPics?.let {
            binding.recIm.bindNewHolderAndData(
                GoodToplistAdapter.HeadPicBinder(), it
            )
        }
    }

    fun setGoodData(good: GoodDetailBean?) {
        binding.tvTotalNum.text = CountFormatter.format(good?.participateCount)
        // Sales above one million are formatted first and then shortened
        if (BigDecimal(good?.estimatedSales ?: 0L)
                .compareTo(BigDecimal(1000000)) > 0
        ) {
            // The formatted sales string is parsed back into a BigDecimal and truncated to a Long
            // before CountFormatter shortens it. This requires formatSales to return numeric text.
            binding.tvPrice1.text =
                CountFormatter.format(BigDecimal(PriceFormatter.formatSales(good?.estimatedSales)).toLong())
                    .toString()
        } else {
            binding.tvPrice1.text = PriceFormatter.formatSales(good?.estimatedSales)
        }
        binding.tvReviewNum.text = CountFormatter.format(good?.visitCount)
        binding.tvWithGroupNum.text = CountFormatter.format(good?.salePersonNum)
        val list = mutableListOf<SimpleGoodBean>()
        // With more than two items only indices 0 and 1 are kept, so five items give two. Two or
        // fewer are copied whole, and a null list gives an empty result.
        if ((good?.simpleItemInfoVOList?.size ?: 0) > 2) {
            list.add(good?.simpleItemInfoVOList!![0])
            list.add(good?.simpleItemInfoVOList!![1])
        } else {
            list.addAll(good?.simpleItemInfoVOList ?: mutableListOf())
        }
    }
}
