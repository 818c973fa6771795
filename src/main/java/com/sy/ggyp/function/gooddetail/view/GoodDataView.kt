/*
 * Shows a goods item's group statistics and up to two of its group goods, inflating
 * VieGoodDataBinding into itself. Callers pass a possibly null GoodDetailBean to setData, which
 * fills every text field and rebinds the goods list through GroupGoodItemDelegate. It also
 * installs a fresh MoreClickListener, which opens a popup with the full goods list and blocks
 * repeat taps for 500 ms.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ixvilin.dialog.ProblemPopup
import app.ui.image.loadTransformed
import app.util.CountFormatter
import app.util.DecimalUtils
import app.util.divide2Withoutfill
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.bean.SimpleGoodBean
import com.sy.ggyp.databinding.AdapterGroupGoodItemBinding
import com.sy.ggyp.databinding.VieGoodDataBinding
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import shared.viewbinding.adapter.holder.getBinding
import app.util.PriceFormatter
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import java.math.BigDecimal

//商品数据view
class GoodDataView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    val binding = VieGoodDataBinding.inflate(LayoutInflater.from(context),this,true)

    fun setData(goodDetail: GoodDetailBean?){
        //参团人次
        binding.tvTotalNum.text = CountFormatter.format(goodDetail?.participateCount)

        // A null bean or null sales value counts as 0 only for the threshold test, and the
        // formatters below still get the raw, possibly null value. The test is strict, so exactly
        // 1,000,000 takes the plain branch.
        val estimatedSales = goodDetail?.estimatedSales ?: 0L
        //预估销量超过1000000时转换显示格式
        if (BigDecimal(estimatedSales).compareTo(BigDecimal(1000000)) > 0) {
            // The formatted price is parsed back and truncated with toLong before CountFormatter
            // shortens it. So formatPrice must return plain numeric text here, or toBigDecimal
            // throws NumberFormatException.
            var formattedValue: String = PriceFormatter.formatPrice(goodDetail?.estimatedSales)
            formattedValue = CountFormatter.format(formattedValue.toBigDecimal().toLong())
            binding.tvPrice.text = formattedValue

        } else {
            binding.tvPrice.text = PriceFormatter.formatPrice(goodDetail?.estimatedSales)

        }
        binding.tvReviewNum.text = CountFormatter.format(goodDetail?.visitCount)
        // Null counts are passed as "0", and no visits give "0.0%". Example: 30 participants over
        // 200 visits gives 0.15, which is shown as "15.0%".
        val withGroupsNum = (goodDetail?.participateCount ?: 0).toString().divide2Withoutfill(
            (goodDetail?.visitCount ?: 0).toString()
        )
        //商品详情的跟团人次比例
        binding.tvWithGroupNum.text =  DecimalUtils.multiply2(withGroupsNum.toString(),"100",1).toPlainString() + "%"

        val groupGoodData = arrayListOf<SimpleGoodBean>()
        val listData = goodDetail?.simpleItemInfoVOList ?: listOf()
        // Keeps at most two goods. With five items only items 0 and 1 are shown, while lists of
        // zero, one or two items are copied whole.
        if(listData.size > 2){
            groupGoodData.add(listData[0])
            groupGoodData.add(listData[1])
        }else{
            groupGoodData.addAll(listData)
        }
        // When there is nothing to show, the section is only hidden and rec is not rebound, so
        // rows from an earlier call stay in it.
        if (groupGoodData.isNotEmpty()){
            binding.ctGroupGood.setVisibleOrGone(true)
            binding.rec.bindNewHolderAndData(GroupGoodItemDelegate(),groupGoodData)
        }else{
            binding.ctGroupGood.setVisibleOrGone(false)
        }

        // A new listener is built on every call so that it captures the current goodDetail.
        binding.tvMore.setOnClickListener(MoreClickListener(binding.tvMore,goodDetail,this))
    }

    //本团商品
    class GroupGoodItemDelegate: BaseItemAdapter(){
        /**
         * Returns early when castItem gives null. Otherwise it writes the price, name, cover
         * (loaded with 8dp converted to pixels) and sold count into the row binding.
         */
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int,
        ) {
            val data = castItem<SimpleGoodBean>(item) ?: return
            val viewBinding = holder.getBinding(AdapterGroupGoodItemBinding::bind)
            viewBinding.tvPrice.text = PriceFormatter.formatPrice(data.salePrice)
            viewBinding.tvTitle.text = data.goodsName.toString()
            viewBinding.imGood.loadTransformed(data.goodsCover,8.dpToPx())
            viewBinding.tvWithGroupNum.text = "跟团人次${CountFormatter.format(data.soldNum)}"
        }
    }

    private class MoreClickListener(
        private val anchor: View,
        private val goodDetail: GoodDetailBean?,
        private val owner:GoodDataView
    ):OnClickListener{
        /**
         * The popup gets the full simpleItemInfoVOList, not the two-item subset, and is skipped
         * when that list is null or empty. The host context must be a FragmentActivity, or the
         * cast throws ClassCastException. Clickability comes back after 500 ms in either case.
         */
        override fun onClick(v: View?) {
            //防止重复点击，500ms后恢复
            anchor.isClickable = false
            val imageUrls = goodDetail?.simpleItemInfoVOList
            if(!imageUrls.isNullOrEmpty()){
                ProblemPopup().show(owner.context as FragmentActivity,"本团商品",imageUrls)
            }
            anchor.postDelayed(EnableClickRunnable(anchor),500L)
        }

        private class EnableClickRunnable(private val target: View): Runnable{
            override fun run() {
                target.isClickable = true
            }
        }
    }
}
