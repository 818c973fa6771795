/*
 * Price-range filter popup with two text fields, a confirm button and a reset button. Typed prices
 * are multiplied by 100 into Long values, and notifyPrice writes stored values back into the
 * fields through PriceFormatter. Confirm converts both fields, rejects a maximum below the
 * minimum, and otherwise reports the range with reset false and dismisses. Reset clears both
 * fields and reports nulls with reset true. The binding is created in onCreate, so notifyPrice
 * does nothing before that.
 */
package com.sy.ggyp.function.goodtoplist.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.DecimalUtils
import app.util.ToastUtil
import app.util.PriceFormatter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sy.ggyp.R
import com.sy.ggyp.databinding.ViewPricePopupBinding

/**
 * 价格筛选框
 */
@SuppressLint("ViewConstructor")
class PricePopupView(context: Context) : PartShadowPopupView(context) {
    var binding : ViewPricePopupBinding? = null
    var selectCallBack : PriceSelectCallback?=null
    override fun getImplLayoutId(): Int {
        return R.layout.view_price_popup
    }
    fun notifyPrice(minprice:Long?,maxPrice:Long?){

        // A null price counts as 0, and 0 or below leaves that field unchanged rather than
        // clearing it.
        var currentMinPrice = minprice ?:0
        var currentMaxPrice = maxPrice ?:0
        if (currentMinPrice > 0){
            binding?.tvStartTime?.setText(PriceFormatter.formatPrice(minprice))
        }
        if (currentMaxPrice > 0){
            binding?.tvEndTime?.setText(PriceFormatter.formatPrice(maxPrice))
        }
    }
    override fun onCreate() {
        super.onCreate()
        binding = ViewPricePopupBinding.bind(this)
        val viewBinding = binding!!
        val tvReset = viewBinding.tvReset
        val tvSure = viewBinding.tvSure
        tvSure.setOnClickListener( object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Blocks repeat taps for 500 ms; re-enabling is posted even when validation fails.
                tvSure.isClickable = false
                var originPrice = viewBinding.tvStartTime.text?.toString()
                var originEnd = viewBinding.tvEndTime.text?.toString()

                var  minPrice : Long? = null
               if (!originPrice.isNullOrEmpty()) {
                   // An empty field stays null, meaning no bound; for example "12.5" gives 1250.
                   minPrice = DecimalUtils.multiplyToLong(originPrice,"100")
               }

                var  maxPrice : Long? = null
                if (!originEnd.isNullOrEmpty()) {
                    maxPrice = DecimalUtils.multiplyToLong(originEnd,"100")
                }
                // Only checked when both bounds are present, and equal bounds pass; on failure a
                // toast shows and the popup stays open.
                if (maxPrice != null && minPrice != null && maxPrice < minPrice ){
                    ToastUtil.show("最高价不能低于最低价")
                }else{
                    selectCallBack?.onPriceSelected(minPrice, maxPrice,false)
                    dismiss()
                }

                tvSure.postDelayed({ tvSure.isClickable = true },500)
            }
        })
        tvReset.setOnClickListener ( object : View.OnClickListener {
            override fun onClick(view: View?) {
                tvReset.isClickable = false
                // The fields are cleared so that the next opening starts empty.
                viewBinding.tvStartTime.text = null
                viewBinding.tvEndTime.text = null
                selectCallBack?.onPriceSelected(null, null,true)
                dismiss()
                tvReset.postDelayed({ tvReset.isClickable = true },500)
            }
        })


    }

    fun setSelectCallback(callback: PriceSelectCallback) {
        this.selectCallBack = callback
    }
    fun interface PriceSelectCallback {
        fun onPriceSelected(minPrice: Long?, maxPrice: Long?,reset:Boolean)
    }
}
