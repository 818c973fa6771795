/*
 * Binds each row of a group-owner ranking list from a GroupBean and keeps the adapter open to
 * paged loading. convert fills the text, icons and rank badge, then calls jumpDeatil to style the
 * entry button and attach click routing, and calls setVipHint where a row needs the upgrade
 * banner. The banner decision reads the neighbouring bean in the adapter's data, so it depends on
 * the list order. Exposure reporting writes an isDotLog flag back into each bean, and that flag
 * stops repeat reports.
 */
package com.sy.ggyp.function.grouplist.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GroupBean
import com.sy.ggyp.databinding.AdapterGroupItemBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.rc_detail.RCDetailActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.exposure.IExposureCallback
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone
import shared.viewbinding.adapter.holder.getBinding
import app.ranking.RankingConfig
import app.ui.span.PaddedImageSpan
import app.user.UserManager
import app.ui.image.loadTransformed
import app.ui.text.setTextColorCompat
import app.util.ToastUtil
import lib.toolkit.common.helper.AppLogger
import lib.toolkit.track.EventTracker

/**
 * 榜单适配器
 * @param tabname 埋点上报使用的tab名称
 */
class GroupToplistAdapter(val tabname: String?) :
    BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.adapter_group_item), LoadMoreModule {

    private fun AdapterGroupItemBinding.jumpDeatil(item: GroupBean) {

        // Only an explicit false counts as locked; a null canView gets the active colours and
        // opens the detail page like true.
        if (item.canView == false) {
            tvLookHomePage.setTextColorCompat(R.color.color_bbbbbb)
            tvLookHomePage.setBackgroundResource(R.drawable.shape_f5f5f5_round_14)
        } else {
            tvLookHomePage.setTextColorCompat(R.color.color_ffffff)
            tvLookHomePage.setBackgroundResource(R.drawable.shape_ff5831_fe813f_round_14)
        }
        ctItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clicks are blocked here and turned back on 500 ms later, so quick repeated taps
                // open at most one screen.
                ctItem.isClickable = false
                EventTracker.AnalyticsClient.getInstance()
                    .event("click_appggbp_groupowner_button")
                    .param("tab", tabname ?: "")
                    .param("user_id", item.id ?: "")
                    .track()

                if (item.canView == false) {
                    ToastUtil.showToast("抱歉暂无权限")
                } else {
                    if (!UserManager.isLoggedIn()) {
                        // Both branches cast the adapter's context to Activity, so the list must
                        // be hosted by an Activity.
                        LoginActivity.start(context as Activity, 1)
                    } else {
                        RCDetailActivity.start(context as Activity, item.id)
                    }
                }

                ctItem.postDelayed({
                    ctItem.isClickable = true
                }, 500)
            }

        })

    }

    /**
     * Any level below 1 gets the login label and all others get the upgrade label, e.g. level 2
     * shows "去升级".
     */
    private fun AdapterGroupItemBinding.setVipHint(context: Context, level: Int) = tvUpVip.let {
        if (level < 1) {
            it.text = "去登录"
        } else {
            it.text = "去升级"
        }
        it.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                it.let {
                    it.isClickable = false
                    if (context is Activity) {
                        // The target screen is chosen by comparing the label text, so the click
                        // always matches what the label says.
                        if (tvUpVip.text == "去登录") {
                            //去登录
                            LoginActivity.start(context, 1)
                        }
                        if (tvUpVip.text == "去升级") {
                            //去vip升级
                            VipActivity.start(context)
                        }
                    }
                    it.postDelayed({
                        it.isClickable = true
                    }, 500)
                }

            }

        })
        // The label is checked before the level, so any level below 1 shows the login hint. Levels
        // 1 to 3 each name their viewing cap, e.g. 200 for level 2, and higher levels leave the
        // hint unchanged.
        when {
            tvUpVip.text == "去登录" -> {
                tvUpVipHint.text = "您当前可查看10个团长，登录成功可查看更多团长"
            }
            level == 0 -> {
                tvUpVipHint.text = "您当前最多可查看10个团长主页，升级VIP才可查看以下更多"
            }
            level == 1 -> {
                tvUpVipHint.text = "您当前最多可查看30个团长主页，升级VIP才可查看以下更多"
            }
            level == 2 -> {
                tvUpVipHint.text = "您当前最多可查看200个团长主页，升级VIP才可查看以下更多"
            }
            level == 3 -> {
                tvUpVipHint.text = "您当前最多可查看500个团长主页，升级VIP才可查看以下更多"
            }
            else -> {}
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        with(holder.getBinding(AdapterGroupItemBinding::bind)) {
            val userlevel: Int = UserManager.getUserLevelValue()
            imhead.loadTransformed(item.avatar, dpToPx(2))
            //粉丝
            tvMember.text = "成员 ${item.fansNum}+"
            //跟团订单
            tvWithGroupNum.text = "跟团人次 ${item.orderNum}+"
            //昵称
            tvGroupName.text = item.nickname
            //分类
            val categories = StringBuilder()
            // Every category is followed by a separator, e.g. ["A","B"] becomes "A、B、".
            item.categoryNameList?.forEach { categories.append("$it、") }
            val headSpan = SpannableStringBuilder()
            // These two spaces hold the first character that the icon span replaces at 0..1.
            headSpan.append("  ")
            // The trailing separator is dropped, so "A、B、" becomes "主营：A、B". A length of 1 or less
            // uses the fallback text.
            headSpan.append(
                if (categories.length > 1) {
                    "主营：${categories.substring(0, categories.length - 1)}"
                } else "主营：暂时没有主营类目"
            )
            context.getDrawable(R.mipmap.fun_shopsell)?.apply {
                if (headSpan.isNotEmpty()) {
                    // An ImageSpan draws nothing unless the drawable has bounds, so they are set
                    // to its natural size.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    headSpan.setSpan(PaddedImageSpan(this), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvDesc.text = headSpan
            tvChinaTop.setVisibleOrGone(!item.titles.isNullOrEmpty())
            tvChinaTop.text = "${item.titles}"
            //top
            if (item.rank in 1..20) {
                imTop.setVisibleOrGone(true)
                // Ranks 1 to 20 map to icon indexes 0 to 19, e.g. rank 1 uses index 0.
                imTop.setBackgroundResource(RankingConfig.getRankIcons()[item.rank!! - 1])
            } else {
                imTop.setVisibleOrGone(false)
            }
            //跳转
            jumpDeatil(item)

            // Levels above 3 never show the banner. Rows at positions 0 to 9 keep it hidden
            // because of the line below.
            if (userlevel <= 3) {
                ctUpVip.setVisibleOrGone(false)
                //上一个可查看而当前不可查看时显示升级提示
                if (holder.bindingAdapterPosition > 9) {
                    // The banner marks the first locked row after a viewable one. For example, if
                    // rows 0 to 29 can be viewed and row 30 cannot, it shows on row 30. A position
                    // above 9 keeps the previous index at 9 or higher.
                    if (item.canView == false && this@GroupToplistAdapter.data[holder.bindingAdapterPosition - 1].canView == true) {
                        ctUpVip.setVisibleOrGone(true)
                        setVipHint(context, userlevel)
                    } else {
                        ctUpVip.setVisibleOrGone(false)
                    }
                }
            } else {
                ctUpVip.setVisibleOrGone(false)
            }

            // 曝光埋点
            itemRoot.setTimeLimit(0)
            itemRoot.setShowRatio(0.5f)
            itemRoot.setExposureCallback(object : IExposureCallback {
                override fun show(status: Boolean) {
                    // The flag lives on the bean rather than the view, so rebinding or recycling
                    // the row does not report it again.
                    if (status && !item.isDotLog) {
                        item.isDotLog = true
                        AppLogger.log("曝光埋点${item.id ?: ""}")
                        EventTracker.AnalyticsClient.getInstance()
                            .event("view_appiggbp_groupowner_browsing_page")
                            .param("operation", "${tabname ?: ""}")
                            .param("user_id", item.id ?: "")
                            .track()
                    }
                }
            })

        }
    }

}
