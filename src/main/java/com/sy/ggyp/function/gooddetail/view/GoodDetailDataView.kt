/*
 * Shows a goods description and a list of detail images, using the cover image when there are no
 * material images. Each setData call rebinds the list with DetailImageDelegate, which loads one
 * image per entry.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.image.loadWithOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.databinding.ViewGoodDetailBinding
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

//商品详情view
class GoodDetailDataView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    val binding = ViewGoodDetailBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(goodDetail: GoodDetailBean?){
        binding.tvGoodDesc.text = goodDetail?.goodsDesc
        // The list always holds at least one entry. With no materials and no cover, it holds a
        // single null, which is still handed to the list.
        val detailImageUrls = arrayListOf<String?>()
        val listData = goodDetail?.materialUrls
        //没有素材图时显示封面
        if(listData.isNullOrEmpty()){
            detailImageUrls.add(goodDetail?.goodsCover)
        }else{
            detailImageUrls.addAll(listData)
        }
        binding.rec.bindNewHolderAndData(DetailImageDelegate(),detailImageUrls)
    }

    class DetailImageDelegate: BaseItemAdapter(){
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int,
        ) {
            // castItem can give null here, and the value goes to loadWithOptions unchecked, so a
            // null URL reaches the image loader.
            val data = castItem<String>(item)
            holder.getView<ImageView>(R.id.imGoodDetail1).loadWithOptions(data, 0)
        }

    }

}
