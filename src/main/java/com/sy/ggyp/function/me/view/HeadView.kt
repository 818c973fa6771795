/*
 * Builds the header of the "me" screen: the user name, avatar, code, VIP badge and status, and a
 * grid of shortcut menus, inflated from ViewHeadMeBinding into this ConstraintLayout. setFun wires
 * the click listeners, applies the logged-out defaults from deafaultUi and binds the menu list to
 * MenuItemDelegate. upUi overwrites the header with a UserBean's data. Logged-in checks are read
 * from UserManager at click time, and VIP artwork is picked by userLevel through vipStatus and
 * vipUserStatus.
 */
package com.sy.ggyp.function.me.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.UserBean
import com.sy.ggyp.databinding.AdapterMenuItemBinding
import com.sy.ggyp.databinding.ViewHeadMeBinding
import com.sy.ggyp.function.collect.CollectActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import shared.viewbinding.adapter.holder.getBinding
import app.util.ClipboardHelper
import app.util.DatePattern
import app.util.formatTime
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import lib.toolkit.track.EventTracker
import app.user.UserManager
import app.util.ConfigStore
import app.share.WeChatShare
import app.ui.image.loadWithPlaceholder

class HeadView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    val binding: ViewHeadMeBinding =
        ViewHeadMeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Requires the view's Context to be an Activity; the cast runs on first access, so a
     * non-Activity context fails only when a click first needs it.
     */
    val activity: Activity by lazy { context as Activity }


    /**
     * The menu labels here are the same strings MenuItemDelegate matches to pick an action, so a
     * label changed here must also change there.
     */
    private fun createMenuList(): MutableList<MenuBean> {
        val menus = mutableListOf<MenuBean>()
        menus.add(MenuBean("我的消息", R.mipmap.icon_messages))
        menus.add(MenuBean("发布需求", R.mipmap.icon_requirements))
        menus.add(MenuBean("收藏的商品", R.mipmap.icon_collections))
        menus.add(MenuBean("关注的团长", R.mipmap.icon_oncerneleader))
        menus.add(MenuBean("我的爆品", R.mipmap.icon_myexplosive))
        menus.add(MenuBean("呱呱学堂", R.mipmap.icon_school))
        return menus
    }


    /**
     * A null or empty token gives the logged-out look with level-0 artwork, and makes the avatar
     * and name open login. Otherwise those two listeners are removed.
     */
    private fun deafaultUi() {
        if (UserManager.getUserBean().token.isNullOrEmpty()) {
            binding.tvName.text = "未登录"
            binding.tvCode.setVisibleOrGone(false)
            binding.tvCopy.setVisibleOrGone(false)
            binding.imVipStatus.setBackgroundResource(vipStatus(0))
            binding.imVip.setBackgroundResource(vipUserStatus(0))
            binding.tvVipDesc.text = "开通VIP获取更多权益"
            binding.tvVipStatus.text = "去开通"
            binding.tvUserSF.setVisibleOrGone(false)

            binding.imCircleHead.setOnClickListener { LoginActivity.start(activity, 1) }
            binding.tvName.setOnClickListener { LoginActivity.start(activity, 1) }
        } else {
            binding.imCircleHead.setOnClickListener(null)
            binding.tvName.setOnClickListener(null)
        }
    }

    /**
     * Levels 2, 3 and 4 get their own title image, and anything else, including null or 1, gets
     * the free one.
     */
    private fun vipStatus(userLevel: Int?): Int {
        return when (userLevel) {
            2 -> R.mipmap.personvip_tittle
            3 -> R.mipmap.luxuryvip_tittle
            4 -> R.mipmap.teamvip_tittle
            else -> R.mipmap.freevip_tittle
        }
    }

    private fun vipUserStatus(userLevel: Int?): Int {
        return when (userLevel) {
            2 -> R.mipmap.vip_littlpersons2
            3 -> R.mipmap.vip_luxury_mine
            4 -> R.mipmap.vip_luxury_mine_2
            else -> R.mipmap.common_mine
        }
    }


    /**
     * The VIP button and menu clicks check login state when clicked, so they stay correct after
     * the user logs in or out.
     */
    fun setFun() {
        deafaultUi()
        binding.tvVipStatus.setOnClickListener {
            val view = it
            // Disables the button until the delayed post below re-enables it 500 ms later, which
            // blocks double taps from opening two screens.
            view.isClickable = false
            EventTracker.getInstance().event("click_appggbp_mine_button").put("operation", "查看VIP权益")
                .track()
            if (!UserManager.isLoggedIn()) {
                LoginActivity.start(activity, 1)
            } else {
                VipActivity.start(activity)
            }
            view.postDelayed({ view.isClickable = true }, 500)
        }

        binding.tvCopy.setOnClickListener {
            if (!UserManager.isLoggedIn()) {
                LoginActivity.start(activity, 1)
                return@setOnClickListener
            }
            val text = binding.tvCode.text
            // upUi sets the text as a 4-character prefix plus the code, so subSequence(4) leaves
            // just the code. For example, "呱呱码:AB12" copies "AB12".
            if (text.length > 3) {
                ClipboardHelper.copy(activity, text.subSequence(4, text.length).toString(), "复制成功")
            }
        }
        binding.recMenu.isFocusableInTouchMode = false
        binding.recMenu.bindNewHolderAndData(MenuItemDelegate(), createMenuList())
    }

    /**
     * A null user leaves the current header unchanged.
     */
    fun upUi(it: UserBean?) {
        if (it == null) return
        binding.tvName.text = it.nickname
        binding.imCircleHead.loadWithPlaceholder(it.headPic)
        binding.tvCode.text = "呱呱码:${it.ggCode}"
        binding.tvCode.setVisibleOrGone(true)
        binding.tvCopy.setVisibleOrGone(true)
        binding.imVipStatus.setBackgroundResource(vipStatus(it.userLevel))
        binding.imVip.setBackgroundResource(vipUserStatus(it.userLevel))
        // A null level counts as 0, so only levels 2 and up show the expiry date and the
        // view-benefits label.
        if ((it.userLevel ?: 0) >= 2) {//是vip
            binding.tvVipStatus.text = "查看权益"
            binding.tvVipDesc.text = "到期时间：${it.expireTime.formatTime(DatePattern.YYYY_MM_DD)}"
        } else {
            binding.tvVipDesc.text = "开通VIP获取更多权益"
            binding.tvVipStatus.text = "去开通"
        }
        // The badge is visible only for a positive credentialsType. Type 1 gets its own label, and
        // every other value shares the second label.
        binding.tvUserSF.setVisibleOrGone((it.credentialsType ?: 0) > 0)
        binding.tvUserSF.text = when (it.credentialsType) {
            1 -> "团长"
            2 -> "供应商"
            else -> "供应商"
        }

    }


    /**
     * Inner class, so its click handlers can use the outer view's activity.
     */
    inner class MenuItemDelegate : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int,
        ) {
            // Items that castItem cannot turn into a MenuBean are skipped without binding.
            val data: MenuBean = castItem(item) ?: return
            holder.getBinding(AdapterMenuItemBinding::bind).run {
                // The !! holds for the list from createMenuList, since every entry there passes a
                // resource id.
                im.setImageResource(data.menuResID!!)
                tvMenu.text = data.menuName
                root.setOnClickListener {
                    root.isClickable = false
                    EventTracker.getInstance().event("click_appggbp_mine_button")
                        .put("operation", data.menuName.orEmpty()).track()
                    // When no branch matches the label, the click does nothing except log and
                    // re-enable.
                    when (data.menuName) {
                        "我的消息", "我的爆品", "关注的团长" -> {
                            // If the config has no matching mini-program path, let is skipped and
                            // the click opens nothing.
                            ConfigStore.loadConfig().jumpMiniAppUrl?.mine?.let { WeChatShare.openMiniProgram(activity, it) }
                        }
                        "发布需求" -> {
                            if (!UserManager.isLoggedIn()) {
                                LoginActivity.start(activity, 1)
                            } else {
                                ConfigStore.loadConfig().jumpMiniAppUrl?.myPublishedDemand?.let { WeChatShare.openMiniProgram(activity, it) }
                            }
                        }
                        "收藏的商品" -> {
                            // Uses the context passed to convert rather than the outer activity,
                            // so that context must also be an Activity.
                            CollectActivity.start(context as Activity)
                        }
                        "呱呱学堂" -> {
                            ConfigStore.loadConfig().jumpMiniAppUrl?.newcomerTutorial?.let { WeChatShare.openMiniProgram(activity, it) }
                        }
                    }
                    // Re-enables the row 500 ms later, the same guard used on the VIP button.
                    root.postDelayed({ root.isClickable = true }, 500)
                }


            }
        }
    }

    @Keep
    class MenuBean(var menuName: String?, var menuResID: Int?)
}
