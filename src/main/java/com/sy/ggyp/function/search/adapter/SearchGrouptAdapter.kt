/*
 * Binds group search results into rows: avatar, member and order counts, name, a main-category
 * line led by an icon, a title tag and a rank badge for ranks 1 to 20. Each bind attaches fresh
 * click listeners for the row, the hint icon and the upgrade button, so a recycled holder never
 * keeps listeners tied to an earlier item. For users at level 3 or below, an upgrade banner
 * appears on the first non-viewable row that follows a viewable one, marking where visible results
 * end. The banner button's label also tells UpVipClickListener where to go.
 */
package com.sy.ggyp.function.search.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.ranking.RankingConfig
import app.ui.span.PaddedImageSpan
import app.user.UserManager
import app.ui.image.loadTransformed
import app.ui.text.setTextColorCompat
import shared.viewbinding.adapter.holder.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GroupBean
import com.sy.ggyp.databinding.AdapterSearchGroupItemBinding
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone

class SearchGrouptAdapter(val tabname :String?) : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.adapter_search_group_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        val binding = holder.getBinding(BindFunction)
        // The level is read once per bind. A level above 3 hides the banner, and a level below 1
        // turns its button into a login prompt.
        var curUserLevel = UserManager.getUserLevelValue()
        binding.imhead.loadTransformed(item.avatar,2.dpToPx())
        binding.tvMember.text = "成员 ${item.fansNum}+"
        binding.tvWithGroupNum.text = "跟团人次 ${item.orderNum}+"
        binding.tvGroupName.text = item.nickname
        // Joins the categories with a trailing separator, so [A, B] gives "A、B、". The substring
        // below drops the last character to give "A、B". A null or empty list leaves the length at
        // 0, so the fallback text is used.
        val cgy = StringBuilder()
        item.categoryNameList?.apply {
            forEach {
                cgy.append("$it、")
            }
        }
        binding.tvDesc.text = SpannableStringBuilder().also {
            // There are two leading spaces because the icon span replaces the first one, at range
            // 0..1.
            it.append("  ")
            it.append(
                if(cgy.length > 1) "主营：${cgy.substring(0,cgy.length-1)}"
                else "主营：暂时没有主营类目"
            )
            context.getDrawable(R.mipmap.fun_shopsell)?.apply {
                if(it.length>0){
                    setBounds(0,0,intrinsicWidth,intrinsicHeight)
                    it.setSpan(PaddedImageSpan(this),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.tvChinaTop.setVisibleOrGone(!item.titles.isNullOrEmpty())
        binding.tvChinaTop.text = item.titles.toString()

        (item.rank?:0).apply {
            // A null rank, or one outside 1..20, hides the badge. Rank 3 shows the icon at index
            // 2.
            if(this in 1..20) {
                binding.imTop.setVisibleOrGone(true)
                binding.imTop.setBackgroundResource(RankingConfig.getRankIcons()[item.rank!!-1])
            }else{
                binding.imTop.setVisibleOrGone(false)
            }
        }
        jumpDeatil(binding,item)

        if(curUserLevel > 3){
            binding.ctUpVip.setVisibleOrGone(false)
        }else{
            binding.ctUpVip.setVisibleOrGone(false)
            val curPos = holder.bindingAdapterPosition
            // Position 0 never shows the banner, and NO_POSITION (-1) is skipped as well. For
            // example, canView [true, true, false, false] shows the banner only at position 2.
            if(curPos > 0) {
                // Show the upgrade hint above the first item that may not be viewed
                if(item.canView == false)
                {
                    val lastItem:GroupBean = data[curPos-1]
                    if(lastItem.canView == true){
                        binding.ctUpVip.setVisibleOrGone(true)
                        setVipHint(binding,context,curUserLevel)
                    }else{
                        binding.ctUpVip.setVisibleOrGone(false)
                    }
                }else{
                    binding.ctUpVip.setVisibleOrGone(false)
                }
            }
        }
        binding.tvUpVip.setOnClickListener(UpVipClickListener(binding.tvUpVip,this,binding))

        binding.imQue.setOnClickListener(HintClickListener(binding.imQue,this,binding))
    }

    private fun jumpDeatil(binding: AdapterSearchGroupItemBinding, item: GroupBean) {
        if(item.canView == false){
            binding.tvLookHomePage.setTextColorCompat(R.color.color_bbbbbb)
            binding.tvLookHomePage.setBackgroundResource(R.drawable.shape_f5f5f5_round_14)
        }else{
            binding.tvLookHomePage.setTextColorCompat(R.color.color_ffffff)
            binding.tvLookHomePage.setBackgroundResource(R.drawable.shape_ff5831_fe813f_round_14)
        }
        binding.ctItem.setOnClickListener(DetailClickListener(binding.ctItem,item,this))
    }

    private fun setVipHint(binding: AdapterSearchGroupItemBinding, context: Context,level:Int
    ) {
        // UpVipClickListener compares this label to decide between the login screen and the VIP
        // screen.
        if(level < 1){
            binding.tvUpVip.text ="去登录"
        }else{
            binding.tvUpVip.text ="去升级"
        }
        val hintStr = SpannableStringBuilder()
        hintStr.append("     ")
        hintStr.append("以下搜索结果不在您的可查看权限范围内，查看更多需升级VIP")
        binding.tvUpVipHint.text = hintStr
    }

}
