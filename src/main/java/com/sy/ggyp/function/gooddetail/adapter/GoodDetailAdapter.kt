/*
 * Builds the view holders for a multi-section goods detail list on BaseQuickAdapter, picking a
 * layout by view type. convert binds no data, and the layout id 0 passed to the base class is not
 * read here.
 */
package com.sy.ggyp.function.gooddetail.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean

class GoodDetailAdapter: BaseQuickAdapter<GoodDetailBean, BaseViewHolder>(0){
    override fun getDefItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    override fun convert(holder: BaseViewHolder, item: GoodDetailBean) {

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1 and any unmatched type inflate vie_good_data, type 2 inflates view_shell_group
        // and type 3 inflates view_good_detail.
        return when(viewType){
            1 -> createBaseViewHolder(parent,R.layout.vie_good_data)
            2 -> createBaseViewHolder(parent,R.layout.view_shell_group)
            3 -> createBaseViewHolder(parent,R.layout.view_good_detail)
            else -> createBaseViewHolder(parent,R.layout.vie_good_data)
        }
    }
}
