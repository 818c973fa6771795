/*
 * Screen whose content is the view-binding layout handed to BaseCommonActivity. Its own code only
 * builds a white title bar with a fixed title and a back button.
 */
package com.sy.ggyp.function.upsellcode

import android.app.Activity
import android.content.Intent
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityHowSellBinding
import com.sy.ggyp.function.upsellcode.viewmodel.SellCodeViewModel
import ui.widget.titlebar.TitleBar

class HowSellActivity : BaseCommonActivity<ActivityHowSellBinding, SellCodeViewModel>(
    ActivityHowSellBinding::inflate,
    SellCodeViewModel::class.java
) {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HowSellActivity::class.java))
        }
    }

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "如何获取帮卖码")
            .setBackView(R.id.ivLeftIcon)
            .build()

    }

    /**
     * Paired with setFitsStatusBar(true) on the title bar, so the base class is asked for no extra
     * top padding.
     */
    override fun isNeedPaddingTop() = false
}
