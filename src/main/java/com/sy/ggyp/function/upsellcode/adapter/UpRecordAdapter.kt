/*
 * Binds each upload record row in a paged list (LoadMoreModule) with its group name, formatted
 * upload time, a rounded image of the uploaded sell code and an audit status label. Tapping the
 * image opens a full-screen viewer of the same code URL through XPopup. Rows carry no state of
 * their own; everything comes from the UpRecordBean passed to convert.
 */
package com.sy.ggyp.function.upsellcode.adapter

import android.graphics.Color
import app.ui.image.loadTransformed
import app.util.DatePattern
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.UpRecordBean
import com.sy.ggyp.databinding.AdapterUpRecordItemBinding
import com.sy.module_common_base.extension.dpToPx
import shared.viewbinding.adapter.holder.getBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class UpRecordAdapter :
    BaseQuickAdapter<UpRecordBean, BaseViewHolder>(R.layout.adapter_up_record_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UpRecordBean) {
        val binding = holder.getBinding(AdapterUpRecordItemBinding::bind)
        binding.tvName.text = item.groupName
        binding.tvTime.text =
            "上传时间: ${DateUtils.format(item.createTime, DatePattern.YYYY_MM_DD_HH_MM)}"
        val imgCode = binding.imCode
        // Corners are rounded by 6 dp, converted to pixels for the image loader.
        imgCode.loadTransformed(item.assistSellCode, dpToPx(6))
        // Statuses 1, 2 and 3 mean pending, approved and rejected; any other value changes neither
        // the text nor the color of the status view.
        when (item.auditStatus) {
            1 -> {
                //待审核
                binding.tvStatus.text = "待审核"
                // Pending uses the same green as approved, and only rejection turns red.
                binding.tvStatus.setTextColor(Color.parseColor("#2ABF73"))
            }

            2 -> {
                //已通过
                binding.tvStatus.text = "审核通过"
                binding.tvStatus.setTextColor(Color.parseColor("#2ABF73"))
            }

            3 -> {
                //已拒绝
                binding.tvStatus.text = "审核拒绝"
                binding.tvStatus.setTextColor(Color.parseColor("#ff5831"))
            }
        }
        imgCode.setOnClickListener {
            // Clicks are disabled for 500 ms after a tap, so a quick double tap opens one viewer
            // rather than two.
            imgCode.isClickable = false
            XPopup.Builder(context).asImageViewer(binding.imCode, item.assistSellCode, SmartGlideImageLoader()).show()
            imgCode.postDelayed({
                imgCode.isClickable = true
            }, 500)
        }
    }
}
