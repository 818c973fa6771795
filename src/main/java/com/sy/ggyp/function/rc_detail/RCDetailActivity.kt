/*
 * Shows a group leader's detail page. It reads an id from the launching Intent, asks the view
 * model for a GroupPageBean, and fills the header, statistics, charts and item list from it. All
 * rendering happens inside the reqGroupDetail callback, which also stores the bean in
 * groupPageBean so the click listeners can read its contacts and id later. The contact rows show a
 * masked form but copy the full stored value. The tvIxviLin button fetches a code image, shows it
 * in a dialog, and saves it after a storage permission request, with the result going to
 * SaveImageCallback.
 */
package com.sy.ggyp.function.rc_detail

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.annotation.RequiresApi
import lib.image.save.permission.core.ImageSaveManager
import app.group.detail.adapter.GroupGoodItemBinder
import app.ixvilin.dialog.IxviLinDialogs
import app.util.DecimalUtils
import app.util.CountFormatter
import app.util.ToastUtil
import app.ui.image.loadTransformed
import app.util.ImageSaver
import app.util.ClipboardHelper
import app.util.PriceFormatter
import lib.toolkit.track.EventTracker
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.GroupPageBean
import com.sy.ggyp.bean.RCDetailChartBean
import com.sy.ggyp.databinding.ActivityRcDetailBinding
import com.sy.ggyp.function.rc_detail.view_model.RCDetailViewModel
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithIcons
import com.sy.module_common_base.extension.setVisibleOrGone

class RCDetailActivity: BaseCommonActivity<ActivityRcDetailBinding, RCDetailViewModel>(ActivityRcDetailBinding::inflate, RCDetailViewModel::class.java) {

    /**
     * Read from the "id" extra in initData and passed to reqGroupDetail.
     */
    var id : String? = null

    /**
     * Set only once reqGroupDetail delivers. It is null before then, so every click handler reads
     * it through safe calls.
     */
    var groupPageBean : GroupPageBean? = null

    val listData = mutableListOf(
        RCDetailChartBean("0-20", 12L),
        RCDetailChartBean("20-50", 27L),
        RCDetailChartBean("50-100", 18L),
        RCDetailChartBean("100-500", 26L),
        RCDetailChartBean(">500", 19L)
    )

    val listDatas = mutableListOf(
        RCDetailChartBean("美妆个护", 12L),
        RCDetailChartBean("日用百货", 27L),
        RCDetailChartBean("服饰鞋帽", 18L),
        RCDetailChartBean("食品保健", 26L),
        RCDetailChartBean("书籍文具", 56L)
    )

    companion object {
        // Stores id under the "id" key that initData reads back. A null id is put into the Intent
        // as is.
        fun start(activity: Activity, id: String?) {
            val starter =
                Intent(activity, RCDetailActivity::class.java)
            starter.putExtra("id", id)
            activity.startActivity(starter)
        }
    }

    @RequiresApi(24)
    override fun initData() {
        id = intent.getStringExtra("id")
        // The lambda receives the loaded bean, which may be null. Each setter below accepts null
        // and falls back to its empty state.
        mViewModel?.reqGroupDetail(id){
            // The tracking event is sent first. Its user_id is empty when the bean or its id is
            // null.
            EventTracker.getInstance().setEventName("into_appggbp_groupowner_homepage").putParam("user_id", it?.id ?: "").send()

            groupPageBean = it
            // viewStatus sets visibility before the lists are bound, so empty or null lists show
            // their placeholder views instead.
            viewStatus(it)
            setHeadData(it)
            setPreviewData(it)
            //商品列表
            setGoodRec(it)
            //继续初始化
            binding.sectorView.initData(it?.thirdUserStatisticsResult?.categoryCountList)
            binding.histogramView.initData(it?.thirdUserStatisticsResult?.itemPriceRangeCountList)

            binding.tvMobile.setTextWithIcons(
                leftIcon = null,
                topIcon = null,
                rightIcon = R.mipmap.icon_wx,
                bottomIcon = R.mipmap.icon_copy
            )
            binding.tvService.setTextWithIcons(
                leftIcon = null,
                topIcon = null,
                rightIcon = R.mipmap.icon_wx,
                bottomIcon = R.mipmap.icon_copy
            )
        }
        //返回
        binding.imBack.apply {
            // The click is disabled before finish() and re-enabled 500 ms later, so repeated taps
            // in that window are ignored.
            setOnClickListener {
                setClickable(false)
                finish()
                this.postDelayed({ setClickable(true) }, 500)
            }
        }
        // These listeners are registered immediately, before any data arrives. Each one copies the
        // full contact, not the masked text shown, and uses the same 500 ms tap lock.
        binding.tvMobile.setOnClickListener {
            it.setClickable(false)
            ClipboardHelper.copy(this, groupPageBean?.enterpriseContact.toString(), "复制成功")
            it.postDelayed({ it.setClickable(true) }, 500)
        }
        binding.tvService.setOnClickListener {
            it.setClickable(false)
            ClipboardHelper.copy(this, groupPageBean?.afterSaleContact.toString(), "复制成功")
            it.postDelayed({ it.setClickable(true) }, 500)
        }
        binding.tvIxviLin.setOnClickListener {
            it.setClickable(false)
            EventTracker.getInstance().setEventName("click_appggbp_groupowner_homepage_button").putParam("user_id", groupPageBean?.id ?: "").send()
            // With no loaded id, no code request is made, but the tracking event above still
            // fires.
            if (!groupPageBean?.id.isNullOrEmpty()){
                reqQrCode(groupPageBean?.id)
            }
            it.postDelayed({ it.setClickable(true) }, 500)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    private fun setHeadData(groupPageBean: GroupPageBean?){
        binding.tvName.setText(groupPageBean?.nickname)
        binding.tvDesc.setText("团长介绍：${groupPageBean?.intro}")
        binding.tvMember.setText("成员 ${groupPageBean?.fansNum}+")
        binding.tvWithGroupNum.setText("跟团人次 ${groupPageBean?.orderNum}+")
        //处理 手机号打码显示
        if (groupPageBean?.enterpriseContact?.length ?: 0 >= 8){
            val startStr = groupPageBean?.enterpriseContact?.substring(0, 2)
            val endStr =groupPageBean?.enterpriseContact?.substring((groupPageBean?.enterpriseContact?.length ?: 1) - 3, groupPageBean?.enterpriseContact?.length ?: 0)
            binding.tvMobile.setText("${startStr}****${endStr}")
        }else{
            binding.tvMobile.setText(groupPageBean?.enterpriseContact)
        }

        // setStarStr rewrites tvMobile with a prefixed, masked text, so its result is what finally
        // appears.
        setStarStr(binding.tvMobile, groupPageBean?.enterpriseContact, 1)
        setStarStr(binding.tvService, groupPageBean?.afterSaleContact, 2)

        binding.tvCity.setText(groupPageBean?.address)
        binding.tvCity.setVisibleOrGone(!groupPageBean?.address.isNullOrEmpty())

        // The title badge is hidden when titles is null or empty.
        binding.tvTop.setVisibleOrGone(!groupPageBean?.titles.isNullOrEmpty())
        binding.tvTop.setText(groupPageBean?.titles)
        binding.imHead.loadTransformed(groupPageBean?.avatar, 8.dpToPx())
    }

    private fun setPreviewData(groupPageBean: GroupPageBean?){
        // Missing statistics hide the whole summary block and show the error text instead.
        if (groupPageBean?.thirdUserStatisticsResult == null){
            binding.ctGoodContent.setVisibleOrGone(false)
            binding.tvErrorData.setVisibleOrGone(true)
        }else{
            binding.ctGoodContent.setVisibleOrGone(true)
            binding.tvErrorData.setVisibleOrGone(false)
            binding.tvTotalNum.setText("${CountFormatter.instance.format(groupPageBean.thirdUserStatisticsResult?.avgVisitCount)}")
            binding.tvTotalNum1.setText("${CountFormatter.instance.format(groupPageBean.thirdUserStatisticsResult?.avgParticipateCount)}")
            // A null rate is sent as "0". The value goes to divide2 with "10" at scale 2, then
            // trailing zeros are trimmed and "%" is appended.
            var tempStr = DecimalUtils.divide2("${groupPageBean.thirdUserStatisticsResult?.avgConversionRate ?: 0}", "10", 2)
            binding.tvTotalNum2.setText(DecimalUtils.trimTrailingZeros("${tempStr}") + "%")
            binding.tvTotalNum3.setText("${PriceFormatter.format(groupPageBean.thirdUserStatisticsResult?.avgPrice)}")
        }
    }


    private fun setGoodRec(groupPageBean: GroupPageBean?){
        // A null item list is passed through, while viewStatus has already hidden rec in that
        // case.
        binding.rec.bindNewHolderAndData(GroupGoodItemBinder(), groupPageBean?.canAssistSellItemList)
    }

    /**
     * Each pair toggles between a content view and its error placeholder, so exactly one of the
     * two is visible. A null bean counts as empty everywhere.
     */
    private fun viewStatus(groupPageBean: GroupPageBean?){
        binding.rec.setVisibleOrGone(!groupPageBean?.canAssistSellItemList.isNullOrEmpty())
        binding.tvErrorRec.setVisibleOrGone(groupPageBean?.canAssistSellItemList.isNullOrEmpty())

        binding.tvErrorsectorView.setVisibleOrGone(groupPageBean?.thirdUserStatisticsResult?.categoryCountList.isNullOrEmpty())
        binding.sectorView.setVisibleOrGone(!groupPageBean?.thirdUserStatisticsResult?.categoryCountList.isNullOrEmpty())

        binding.tvErrorPrice.setVisibleOrGone(groupPageBean?.thirdUserStatisticsResult?.itemPriceRangeCountList.isNullOrEmpty())
        binding.histogramView.setVisibleOrGone(!groupPageBean?.thirdUserStatisticsResult?.itemPriceRangeCountList.isNullOrEmpty())
    }

    /**
     * Hides the view when str is null or empty. Otherwise it writes a prefix, "商务: " when flag is
     * 1 and "售后: " for any other flag, followed by the value.
     */
    fun setStarStr(text: TextView, str: String?, flag: Int){
        text.setVisibleOrGone(!str.isNullOrEmpty())

        var temp = ""
        if (flag == 1){
            temp = "商务: "
        }else{
            temp = "售后: "
        }

        // With 8 or more characters, "abcdefgh" under flag 1 becomes "商务: ab****fgh". A
        // 7-character value is shown unmasked.
        if ((str?.length ?: 0) >= 8){
            val startStr = str?.substring(0, 2)
            val endStr = str?.substring((str?.length ?: 1) - 3, str?.length ?: 0)
            text.setText(temp + "${startStr}****${endStr}")
        }else{
            text.setText(temp + "${str}")
        }
    }

    /**
     * On success, the code dialog is shown, and its callback value goes to reqPermission for
     * saving. On failure, only the error codes 50011, 50012 and 50014 open a dialog; any other
     * code or a null error shows nothing.
     */
    fun reqQrCode(thirdUserId: String?){
        val params = createParams(thirdUserId)
        mViewModel?.reqIxviLin(params, {
            IxviLinDialogs().showIxviLinCodeDialog(this, it) {
                reqPermission(it)
            }
        }, {
            if (it?.code == 50011) {
                IxviLinDialogs().showAddServiceDialog(this)
            }
            if (it?.code == 50012){
                IxviLinDialogs().showCommonTitleDialog(this)
            }
            if (it?.code == 50014){
                IxviLinDialogs().showVipUpgradeDialog(this)
            }
        })
    }

    /**
     * Builds the request body with a fixed platform name and scene. thirdUserId may be null here,
     * though the only shown caller checks it first.
     */
    fun createParams(thirdUserId: String?): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["thirdPlatformName"] = "ktt"//platform
        map["thirdUserId"] = thirdUserId
        map["scene"] = "userAssistSell"

        return map
    }

    fun reqPermission(path: String?){
        // A null or empty path returns before any permission request is made.
        if (path.isNullOrEmpty()){
            return
        }
        // Denial shows a failure toast. On grant, the image is saved through the shared
        // SaveImageCallback instance.
        ImageSaveManager.getInstance().request(this, ImageSaveManager.ImageSaveType.SD, object :
            ImageSaveManager.ImageSaveCallback {
            override fun onDenied() {
                ToastUtil.instance.show("图片保存失败")
            }

            override fun onGranted() {
                ImageSaver.saveImages(this@RCDetailActivity, path, true, SaveImageCallback.instance)
            }

        })
    }

}
