/*
 * Shows the participant list two users per row. setData turns the user count into row indices
 * 0..n-1 and binds them as the list data. GroupUserAdapter maps each row position back to the user
 * indices 2*position and 2*position+1.
 */
package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.bean.GroupUserBean
import com.sy.ggyp.databinding.AdapterGroupNameItemBinding
import com.sy.ggyp.databinding.ViewShellGroupBinding
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import app.ui.image.loadTransformed
import shared.viewbinding.adapter.holder.getBinding
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class GroupDataView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {
    val binding = ViewShellGroupBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(goodDetailBean: GoodDetailBean?) {
        val data = arrayListOf<Int>()
        //因为每个item有两个数据，所以要除以2
        val dataSize = goodDetailBean?.userList?.size ?: 0
        // The row count is the user count divided by two, rounded up: 5 users give 3 rows, 4 give
        // 2, and 1 or 2 give 1.
        var itemSize = 1
        if (dataSize > 2) {
            itemSize = if (dataSize % 2 > 0) {
                (dataSize / 2) + 1
            } else {
                dataSize / 2
            }
        }
        // With no users it returns before binding, so rows from an earlier call stay in place.
        if (dataSize == 0) return
        for (index in 0 until itemSize) {
            data.add(index)
        }
        binding.rec.bindNewHolderAndData(
            GroupUserAdapter(goodDetailBean?.userList),
            data
        )
    }


    class GroupUserAdapter(val userList: List<GroupUserBean>?) : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // setData binds rows only when the list has at least one user, so userList is non-null
            // for every position shown here.
            val data = userList!!
            //每两个item的第一个index
            val firstIndex = position * 2
            holder.getBinding(AdapterGroupNameItemBinding::bind).apply {
                tvName.setText(data[firstIndex].nickname)
                imHead.loadTransformed(data[firstIndex].avatar, dpToPx(4))
                //每两个item的第二个index
                val secondIndex = firstIndex + 1
                // For an odd user count, the last row has no second user and only its first slot
                // is set.
                if (data.size > secondIndex) {
                    tvName1.setText(data[secondIndex].nickname)
                    imHead1.loadTransformed(data[secondIndex].avatar, dpToPx(4))
                }
                // Even and odd rows get alternating backgrounds.
                if (position % 2 == 0) {
                    root.setBackgroundResource(R.drawable.shape_f9f9f9_round_4)
                } else {
                    root.setBackgroundResource(R.drawable.shape_ffffff_round_4)
                }
            }
        }
    }
}
