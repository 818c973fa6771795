/*
 * Footer of the "me" page, built as a ConstraintLayout that wires up its entries. The host calls
 * setFun once, which needs a FragmentActivity context. After that, upUi is called with the user to
 * show the settings entry, to show ctImOffon for subscribers, and to show the identity check
 * status. Taps on invite, identity and service log an analytics event and need a login; without
 * one they open LoginActivity. Each entry disables itself for 500 ms after a tap.
 */
package com.sy.ggyp.function.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.R
import com.sy.ggyp.bean.UserBean
import com.sy.ggyp.databinding.ViewFoodMeBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.me.SettingActivity
import com.sy.ggyp.function.upsellcode.UpSellCodeActivity
import com.sy.module_common_base.extension.setVisibleOrGone
import lib.toolkit.track.EventTracker
import app.user.UserManager
import app.ixvilin.dialog.IxviLinDialogs
import app.util.ConfigStore
import app.share.WeChatShare

class FootView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * attachToRoot is true, so the footer views become children of this view during construction.
     */
    val binding = ViewFoodMeBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The entry is hidden when auditStatus is 2. A status of 1 shows "待审核" in color_666666 and 3
     * shows "审核拒绝". Any other value, including null, shows "去认证". Every status except 1 uses
     * color_ff5831.
     */
    private fun checkIdStatus(userBean: UserBean) {
        binding.ctUserId.setVisibleOrGone(userBean.auditStatus != 2)

        binding.tvRz.text =
            when (userBean.auditStatus) {
                1 -> {
                    "待审核"
                }
                3 -> {
                    "审核拒绝"
                }
                else -> "去认证"
            }
        binding.tvRz.setTextColor(resources.getColor(if (userBean.auditStatus == 1) R.color.color_666666 else R.color.color_ff5831))
    }

    /**
     * With no token this only hides entries and never shows them, so upUi is what shows them
     * again.
     */
    private fun deafaultUi() {
        val token = UserManager.getUserBean().token
        if (token.isNullOrEmpty()) {
            binding.ctSet.setVisibleOrGone(false)
            binding.ctImOffon.setVisibleOrGone(false)
        }

    }

    fun setFun() {
        // If the context is not a FragmentActivity, the as cast throws ClassCastException.
        val activity = context as FragmentActivity
        deafaultUi()



        binding.ctinvit.setOnClickListener {
            // The entry is disabled before any work, so a double tap cannot open the share or
            // login screen twice.
            binding.ctinvit.isClickable = false

            EventTracker.getAnalyticsClient()
                .event("click_appggbp_mine_button")
                .param("operation", "邀请好友")
                .send()

            if (UserManager.isLoggedIn()) {
                // The config is read on every tap. If jumpMiniAppUrl or inviteFriends is null, the
                // tap only sends the event.
                val jumpMiniAppUrl = ConfigStore.loadConfig().jumpMiniAppUrl
                var url = jumpMiniAppUrl?.inviteFriends
                if (url != null) WeChatShare.openMiniProgram(activity, url)
            } else {
                LoginActivity.start(activity, 1)
            }
            // re-enable clicks after a short debounce
            it.postDelayed({
                binding.ctinvit.isClickable = true
            }, 500L)
        }

        binding.ctUserId.setOnClickListener {
            binding.ctUserId.isClickable = false

            EventTracker.getAnalyticsClient()
                .event("click_appggbp_mine_button")
                .param("operation", "身份认证")
                .send()

            if (UserManager.isLoggedIn()) {
                val jumpMiniAppUrl = ConfigStore.loadConfig().jumpMiniAppUrl
                var url = jumpMiniAppUrl?.authentication
                if (url != null) WeChatShare.openMiniProgram(activity, url)
            } else {
                LoginActivity.start(activity, 1)
            }
            it.postDelayed({
                binding.ctUserId.isClickable = true
            }, 500L)
        }


        // Settings and sell-code taps open their screens with no login check and no analytics
        // event.
        binding.ctSet.setOnClickListener {
            binding.ctSet.isClickable = false

            SettingActivity.start(activity)
            it.postDelayed({
                binding.ctSet.isClickable = true
            }, 500L)

        }

        binding.ctService.setOnClickListener {
            binding.ctService.isClickable = false

            EventTracker.getAnalyticsClient()
                .event("click_appggbp_mine_button")
                .param("operation", "联系客服")
                .send()

            if (UserManager.isLoggedIn()) {
                IxviLinDialogs().showAddServiceDialog(activity, 1)

            } else {
                LoginActivity.start(activity, 1)
            }

            it.postDelayed({
                binding.ctService.isClickable = true
            }, 500L)
        }


        binding.ctSellCode.setOnClickListener {
            binding.ctSellCode.isClickable = false

            UpSellCodeActivity.start(activity)
            it.postDelayed({
                binding.ctSellCode.isClickable = true
            }, 500L)

        }

    }


    fun upUi(it: UserBean?) {
        // A null user leaves the footer in the state set by deafaultUi.
        if (it == null) return


        // Any non-null user shows the settings entry, whatever its token.
        binding.ctSet.setVisibleOrGone(true)
        // The comparison with true makes a null subscribe count as not subscribed.
        binding.ctImOffon.setVisibleOrGone(it.subscribe == true)

        checkIdStatus(it)

    }


}
