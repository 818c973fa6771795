/*
 * Lists the goods properties in one text view, one "name: value" per line, and hides the whole
 * view when the property list is null or empty. A true isSheQuDetail also changes the hint label.
 * Otherwise the hint keeps whatever text it already has.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.ViewGoodinfoBinding
import com.sy.module_common_base.extension.setVisibleOrGone

class GoodInfoView : ConstraintLayout {
    val binding = ViewGoodinfoBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    )

    fun setData(goodDetailBean: GoodDetailBean?, isSheQuDetail: Boolean? = false) {
        if (goodDetailBean?.propertyList.isNullOrEmpty()) {
            setVisibleOrGone(
                this@GoodInfoView,
                false
            )//如果商品有商品属性则显示，否则隐藏
        } else {
            setVisibleOrGone(this@GoodInfoView, true)
            goodDetailBean?.propertyList?.let {
                val str = buildString {
                    it.forEachIndexed { index, propertyBean ->
                        append(propertyBean.name).append(": ").append(propertyBean.value)
                        // No newline goes after the last entry, so two properties give "a: 1\nb:
                        // 2".
                        if (index != it.size - 1) {
                            append('\n')
                        }
                    }
                }
                binding.tvContent.text = str
            }
        }
        if (isSheQuDetail == true) {
            binding.tvHint.text = "商品信息"
        }
    }
}
