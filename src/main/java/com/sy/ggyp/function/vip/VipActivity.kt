/*
 * Runs the VIP membership screen: it loads the user's profile, then the list of VIP levels with
 * prices, preselects one level card, and restyles the buy button for that choice. The two loads
 * chain: userInfo sets the shared userLevel field and only then calls vipInfo, because vipInfo,
 * defaultUi and upBtnStatus all compare against that field. Tapping buy runs pay(), which
 * calculates the amount, requests an order and hands the parsed PayReq to WeChat pay. A successful
 * payment posts PAY_SUCCESS and calls userInfo again, so the whole screen is rebuilt with the new
 * level.
 */
package com.sy.ggyp.function.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.PriceFormatter
import app.util.DateUtils
import app.util.DatePattern
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import app.ixvilin.dialog.IxviLinDialogs
import app.problem.dialog.ProblemDialog
import app.user.UserManager
import app.util.ConfigStore
import app.util.ToastUtil
import app.ui.image.loadWithPlaceholder
import app.ui.text.setTextColorCompat
import lib.toolkit.track.EventTracker
import app.callback.ShareCallback
import app.share.WeChatShare
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.VipBean
import com.sy.ggyp.databinding.ActivityVipBinding
import com.sy.ggyp.databinding.AdapterRecVipBinding
import com.sy.ggyp.function.vip.viewmodel.VipViewModel
import com.sy.module_common_base.extension.onClick
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp

class VipActivity: BaseCommonActivity<ActivityVipBinding, VipViewModel>(ActivityVipBinding::inflate, VipViewModel::class.java) {

    /**
     * Set from each reqUserInfo answer, falling back to 0. Levels 2, 3 and 4 get their own
     * styling; any other value is shown as the free tier.
     */
    var userLevel = 0


    override fun initData() {
        // Passing null means no congratulation dialog is shown after this first load.
        userInfo(null)
        binding.tvBuy.onClick {
            pay()
        }
        binding.imBack.onClick { finish() }
        //邀请好友
        binding.view1.onClick {
            EventTracker.getInstance()
                .event("click_appggbp_vip_equities_button")
                .param("operation", "邀请好友")
                .send()
            // If the config has no jumpMiniAppUrl, the tap is still tracked but nothing opens.
            ConfigStore.loadConfig().jumpMiniAppUrl?.let { initMiniConfig ->
                WeChatShare.openMiniProgram(this, initMiniConfig.inviteFriends.toString())
            }
        }
        // Same action as view1; defaultUi shows this button only for users whose auditStatus is 2.
        binding.tvToInvit.onClick {
            EventTracker.getInstance()
                .event("click_appggbp_vip_equities_button")
                .param("operation", "邀请好友")
                .send()
            ConfigStore.loadConfig().jumpMiniAppUrl?.let { initMiniConfig ->
                WeChatShare.openMiniProgram(this, initMiniConfig.inviteFriends.toString())
            }
        }
        //实名认证
        binding.view2.onClick {
            EventTracker.getInstance()
                .event("click_appggbp_vip_equities_button")
                .param("operation", "身份认证")
                .send()
            ConfigStore.loadConfig().jumpMiniAppUrl?.let { initMiniConfig ->
                WeChatShare.openMiniProgram(this, initMiniConfig.authentication.toString())
            }
        }
        //查看权益
        binding.tvLook.onClick {
            EventTracker.getInstance()
                .event("click_appggbp_vip_equities_button")
                .param("operation", "查看权益对比")
                .send()
            EquityActivity.start(this)
        }

        binding.tvToFun.onClick {
            IxviLinDialogs().showAddServiceDialog(this@VipActivity,2)
        }
        // Past 100 px of scroll the top bar gets the gradient background; at 100 or less it turns
        // transparent again.
        binding.nestScroolView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 100) {
                binding.ctBar.setBackgroundResource(R.drawable.shape_f6cca0_ffeed2)
            } else {
                binding.ctBar.setBackgroundColor(Color.TRANSPARENT)
            }

        })
        // Switches the level images back to the user's own level and hides this link; upBtnStatus
        // shows it again when a different level is selected.
        binding.tvMyVipStatus.onClick {
            vipStatus(userLevel)
            binding.tvMyVipStatus.setVisibleOrGone(false)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    fun pay() {
        // Collects the selected cards from the adapter; if the adapter or its data is missing, or
        // the cast fails, the result is null and pay() returns.
        val vipInfos:List<VipBean.VipInfoBean>? = binding.recVip.adapt?.data?.let { vips ->
            val itemTypes = vips as? MutableList<VipBean.VipInfoBean>
            itemTypes?.let {vipls->
                vipls.filter {
                    it.isSelect
                }
            }
        }
        if (vipInfos == null) return
        // Nothing is selected when the user has tapped the selected card again to clear it.
        if (vipInfos.isEmpty()) return
        EventTracker.getInstance()
            .event("click_appggbp_vip_equities_button")
            .param("operation", if (vipInfos[0].level == userLevel) "续费" else "购买")
            .param("type",vipInfos[0].levelName.toString())
            .send()
        // The selected item's level must be non-null here. The order number from calcuateAmount
        // feeds reqPay, whose payInfo JSON becomes the WeChat PayReq.
        mViewModel?.calcuateAmount(vipInfos[0].level!!) {
            mViewModel?.reqPay(it?.orderNo) { its ->
                val payInfo = Gson().fromJson(its?.payInfo, PayReq::class.java)
                payInfo?.let { infos ->
                    WeChatShare.pay(infos,object : ShareCallback {
                        override fun result(baseResp: BaseResp) {
                            // The callback stays set after this order, so a later share's answer
                            // comes here too; only a pay answer is a payment.
                            if (baseResp !is PayResp) return
                            // Toasts and dialog work are posted to the main thread.
                            runOnUiThread {
                                if (baseResp.errCode == 0 /*ERR_OK*/) {
                                    //支付成功
                                    ToastUtil.show("支付成功")
                                    // Tells other subscribers of PAY_SUCCESS that a payment went
                                    // through; the value posted is always 1.
                                    LiveEventBus.get<Int>(PAY_SUCCESS).post(1)
                                    // Compares against userLevel before the refresh updates it.
                                    // Example: a level-2 user buying level 3 gives true, shown as
                                    // an upgrade; buying level 2 again gives false, shown as a
                                    // renewal.
                                    userInfo((vipInfos[0].level ?: 0) > this@VipActivity.userLevel,vipInfos[0])
                                    return@runOnUiThread
                                } else {
                                    ToastUtil.show("支付失敗")
                                }
                            }

                        }

                    })
                }
            }
        }
    }

    /**
     * Chooses one of three button states by comparing the chosen level with userLevel. Example
     * with userLevel 3: choosing 3 gives renew, 2 gives the disabled "wait until expiry" state,
     * and 4 gives upgrade. Every path also updates the level images through vipStatus.
     */
    fun upBtnStatus(vipInfoBean: VipBean.VipInfoBean?) {
        /**
         *   当前vip和当前选中vip相等
         */
        binding.tvMyVipStatus.setVisibleOrGone(vipInfoBean?.level != userLevel)
        if (vipInfoBean?.level == userLevel) {
            binding.tvBuy.isClickable = true
            binding.tvBuy.text = "${PriceFormatter.format(vipInfoBean?.salePrice)}元 立即续费"
            binding.tvBuy.setTextColorCompat(R.color.color_642408)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_f6cca0_ffeed2_round_25)
            vipStatus(vipInfoBean?.level)
            return
        }
        /**
         * 当前用户vip的等级大于选中的vip 都不能够支付
         */
        if ((vipInfoBean?.level?:0) < userLevel) {
            // Greyed out and unclickable, so pay() cannot be reached from this button.
            binding.tvBuy.isClickable = false
            binding.tvBuy.text = "请到期后再购买"
            binding.tvBuy.setTextColorCompat(R.color.color_ffffff)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_e6e6e6_round_25)
            vipStatus(vipInfoBean?.level)
            return
        }
        binding.tvBuy.isClickable = true
        // Users below level 2, free or unknown, see "buy"; paying members see "upgrade".
        if (userLevel < 2) {
            binding.tvBuy.text = "${PriceFormatter.format(vipInfoBean?.salePrice)}元 立即购买"
        } else {
            binding.tvBuy.text = "${PriceFormatter.format(vipInfoBean?.salePrice)}元 立即升级"
        }
        binding.tvBuy.setTextColorCompat(R.color.color_642408)
        binding.tvBuy.setBackgroundResource(R.drawable.shape_f6cca0_ffeed2_round_25)
        vipStatus(vipInfoBean?.level)

    }


    /**
     * Reads the stored user bean from UserManager rather than the response, so it relies on
     * reqUserInfo having refreshed that bean. The expiry time shows only above level 1, and the
     * sub-account views show only at level 4.
     */
    private fun defaultUi() {
        binding.tvTime.setVisibleOrGone(userLevel > 1)
        binding.tvChildAccount.setVisibleOrGone(userLevel == 4)
        binding.tvHint.setVisibleOrGone(userLevel == 4)
        binding.tvToFun.setVisibleOrGone(userLevel == 4)
        val userBean = UserManager.getUserBean()
        binding.tvName.text = userBean.nickname
        binding?.imHead?.loadWithPlaceholder(userBean.headPic)
        binding.imVip.setBackgroundResource(vipUserStatus(userLevel))
        binding.tvTime.text = "${DateUtils.format(userBean.expireTime, DatePattern.YYYY_MM_DD_)}到期"
        // Missing counts print as empty text, for example "子账号数：/".
        binding.tvChildAccount.text = "子账号数：${userBean.teamBindNum ?:""}/${userBean.teamNum ?:""}"
        // auditStatus 2 hides the authentication entry and shows the invite button instead; every
        // other value, including null, does the opposite.
        binding.view2.setVisibleOrGone(userBean.auditStatus == null || userBean.auditStatus != 2)
        binding.tvToInvit.setVisibleOrGone(userBean.auditStatus != null && userBean.auditStatus == 2)
    }


    /**
     * Sets the list title and the benefits image for a level; null and unknown levels get the
     * free-tier images.
     */
    fun vipStatus(level: Int?) {
        when (level) {
            2 -> {
                binding.tvRecTitle.setBackgroundResource(R.mipmap.personvip_title)
                binding.imVipStatus.setBackgroundResource(R.mipmap.vip_equitypersonal)
            }
            3 -> {
                binding.tvRecTitle.setBackgroundResource(R.mipmap.luxryvip_tittle)
                binding.imVipStatus.setBackgroundResource(R.mipmap.vip_equitygreat)
            }
            4 -> {
                binding.tvRecTitle.setBackgroundResource(R.mipmap.teamvip_title)
                binding.imVipStatus.setBackgroundResource(R.mipmap.vip_equityteam)
            }
            else -> {
                binding.tvRecTitle.setBackgroundResource(R.mipmap.freevip_title)
                binding.imVipStatus.setBackgroundResource(R.mipmap.vip_equityfree)
            }
        }
    }

    /**
     * Picks the badge drawable for the user's own level, which defaultUi uses in the header.
     */
    private fun vipUserStatus(userLevel: Int?): Int {
        return when (userLevel) {
            2 -> {
                R.mipmap.vip_littlpersons2

            }
            3 -> {
                R.mipmap.vip_luxury_mine
            }
            4 -> {
                R.mipmap.vip_luxury_mine_2
            }
            else -> {
                R.mipmap.common_mine
            }
        }
    }


    /**
     * isPaySuccess null skips the dialog; true shows the upgrade wording and false the renewal
     * wording, with the bought level name and the new expiry time. userLevel is assigned first
     * because defaultUi and vipInfo both read it.
     */
    fun userInfo(isPaySuccess: Boolean?, vipInfoBean: VipBean.VipInfoBean? = null) {
        mViewModel?.reqUserInfo {
            userLevel = it?.userLevel ?: 0
            defaultUi()
            vipInfo()
            isPaySuccess?.let { isUpgrade ->
                ProblemDialog().show(
                    this, if (isUpgrade) "恭喜您已升级为" else "恭喜您已续费", vipInfoBean?.levelName?:"",
                    it?.expireTime
                )
            }
        }
    }


    fun vipInfo() {
        mViewModel?.reqVipInfo {
            // An empty or missing level list returns early and leaves the card list unbound.
            if (it?.levelPriceInfoList.isNullOrEmpty()) return@reqVipInfo
            // Preselects the first level above the user's. Example: with levels [2,3,4] and
            // userLevel 2, level 3 is selected.
            val vipInfoBean = it?.levelPriceInfoList?.firstOrNull { vipInfoBean ->
                (vipInfoBean.level ?: 0) > userLevel
            }
            if (vipInfoBean != null) {
                vipInfoBean.isSelect = true
                upBtnStatus(vipInfoBean)
            } else {
                // No higher level exists, so the user's own level is selected for renewal; failing
                // that, the first entry in the list.
                val listVipInfoBean = it?.levelPriceInfoList?.filter { vipInfoBean ->
                    (vipInfoBean.level ?: 0) == userLevel
                }
                val upVipInfoBean = if (!listVipInfoBean.isNullOrEmpty()) {
                    listVipInfoBean[0].isSelect = true
                    listVipInfoBean[0]
                } else {
                    it?.levelPriceInfoList?.get(0)?.isSelect = true
                    it?.levelPriceInfoList?.get(0)
                }
                upBtnStatus(upVipInfoBean)
            }
            // Runs on every load, including the reload after a payment, and rebinds the list with
            // fresh data.
            binding.recVip.initLogic()
            binding.recVip.bindNewHolderAndData(VipCardAdapter(), it?.levelPriceInfoList)
            binding.recVip.adapt?.apply {
                // A tap toggles the tapped card and clears all the others, so at most one card is
                // ever selected. upBtnStatus receives the tapped item even when the tap clears its
                // selection.
                setOnItemClickListener { adapter, view, position ->
                    val listVipInfoBean = adapter.data[position] as VipBean.VipInfoBean
                    adapter.data.forEachIndexed { index, any ->
                        (any as VipBean.VipInfoBean).isSelect = position == index && !any.isSelect
                    }
                    adapter.notifyDataSetChanged()
                    upBtnStatus(listVipInfoBean)
                }
            }

        }
    }

    /**
     * The key on LiveEventBus that pay() posts to after a successful payment.
     */
    companion object {
        const val PAY_SUCCESS = "PAY_SUCCESS"
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
    }

    /**
     * Binds one level card: name, feature text, sale and original price, discount, and a
     * highlighted style when isSelect is true.
     */
    class VipCardAdapter : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Items that castItem cannot turn into a VipInfoBean are left unbound.
            val vipBean: VipBean.VipInfoBean = castItem(item) ?: return
            val bind = AdapterRecVipBinding.bind(holder.itemView)
            bind.tvVipName.text = vipBean.levelName
            bind.tvVipDesc.text = vipBean.feature
            bind.tvMoney.text = PriceFormatter.format(vipBean.salePrice).toString()
            bind.tvPrice.text = "原价 ¥${PriceFormatter.format(vipBean.originalPrice)}"
            // The discount rate is shown as given, followed by 折.
            bind.tvDiscount.text = "${vipBean.discountRate}折"
            if (vipBean.isSelect) {
                bind.itemBg.setBackgroundResource(R.drawable.shape_layer_eca372)
                bind.tvDiscount.setBackgroundResource(R.drawable.shape_ff7e53_ff5831)
                bind.tvPrice.setTextColorCompat(R.color.color_D18136)
                bind.tvDiscount.setTextColorCompat(R.color.color_ffffff)
            } else {
                bind.itemBg.setBackgroundResource(R.drawable.shape_layer)
                bind.tvDiscount.setBackgroundResource(R.drawable.shape_f9e1bf_fde1bc)
                bind.tvPrice.setTextColorCompat(R.color.color_999999)
                bind.tvDiscount.setTextColorCompat(R.color.color_65493D)
            }
            // Strikes through the original price.
            bind.tvPrice.paint.flags = bind.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG;
        }

    }

}
