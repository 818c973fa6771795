/*
 * Shows a paged list of demands, filtered by one of four tabs and loaded through
 * MerchantBridgeViewModel. Tapping a tab stores its index in demandType, restyles the tabs and
 * reloads from page 0. Pull-to-refresh also reloads from page 0, and the adapter's load-more
 * appends the next page. createparmas builds the request map from demandType, page and size each
 * time request runs.
 */
package com.sy.ggyp.function.merchantbridge

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.bean.MerchantBridgeBean
import com.sy.ggyp.databinding.FragmnetMerchantBridgeBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.releasegood.ReleaseActivity
import com.sy.ggyp.function.merchantbridge.adapter.MerchantBridge
import com.sy.ggyp.function.merchantbridge.viewmodel.MerchantBridgeViewModel
import lib.toolkit.track.EventTracker
import app.common.core.module.tab.TabLabels
import shared.view.exposure.core.AppBarStateChangeListener
import lib.common.core.statusbar.StatusBarHelper
import app.ui.text.setTextColorCompat
import app.user.UserManager
import app.share.WeChatShare
import app.util.ConfigStore
import ui.empty.LoadMoreHelper

class MerchantbridgeFragment : BaseCommonFragment<FragmnetMerchantBridgeBinding, MerchantBridgeViewModel>(
    FragmnetMerchantBridgeBinding::inflate,MerchantBridgeViewModel::class.java
) {
    /**
     * 需求类型，0 为全部
     */
    var demandType = 0

    /**
     * 页码
     */
    var page = 0

    /**
     * The add order in initData gives each tab its index, and that index becomes demandType and
     * the argument to select.
     */
    val tablist: MutableList<AppCompatTextView> = ArrayList()

    private val adaptLoadHelp by lazy { LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) } }
    val adapt :MerchantBridge by lazy {
        MerchantBridge()
    }

    /**
     * 数据条数
     */
    var size = 20
    /**
     * The page is raised before the request, so a failed load relies on the failure callback in
     * request to set page back.
     */
    private fun loadMoreData() {
        page++
        request()
    }

     var categoryId = 20
    /**
     * The map is built fresh on each call, so it reads the current tab and page. For example, tab
     * 2 (supplier) sends demandType 1 shl 1 = 2.
     */
    fun createparmas():Map<String,Any>{
        return mutableMapOf<String, Any>().apply {
            // Tab 0 (all) is sent as an empty string, so no type filter applies; any other tab
            // sends its type's bit flag (1, 2, 4), as demands store it.
            put("demandType",demandType.takeIf { demandType!=0 }?.let { 1 shl (it - 1) }?:"")
            put("size",this@MerchantbridgeFragment.size) // inside apply a bare size is the map's own
            put("page",page)
            put("lookSelf",0)//是否查看自己发布的需求，0 为否
        }
    }
    override fun initData() {
        EventTracker.AnalyticsClient.getInstance().event("into_appggbp_home_page").param("operation","商桥").send()
        // The !! requires binding to be set when initData runs. Otherwise it throws.
        tablist.add(binding?.tvAll!!)
        tablist.add(binding?.tvGroup!!)
        tablist.add(binding?.tvSupplier!!)
        tablist.add(binding?.tvGoodSimple!!)
        binding?.tvToRelease?.setOnClickListener {
            // Publishing needs a login, so logged-out users go to LoginActivity instead.
            if (!UserManager.isLoggedIn()) {
                LoginActivity.start(requireActivity(), 1)
            } else {
                ReleaseActivity.start(requireActivity())
            }
        }
        binding?.tvReleaseRecord?.setOnClickListener {
            EventTracker.AnalyticsClient.getInstance().event("click_appggbp_demand_list_button").param("tab",TabLabels.label(demandType)).param("operation","我的发布").send()
            if (!UserManager.isLoggedIn()){//拦截登录
                LoginActivity.start(requireActivity(),1)
                return@setOnClickListener
            }
            // If the loaded config has no jumpMiniAppUrl, the tap does nothing after the login
            // check.
            ConfigStore.loadConfig().jumpMiniAppUrl?.let {
                WeChatShare.openMiniProgram(activity,it.myPublishedDemand.toString())
            }
        }
        // The status bar height is added as top padding so the header sits below the status bar.
        binding?.ctTop?.setPadding(0,StatusBarHelper.getStatusBarHeight(requireActivity()),0,15) //动态下移
        tablist.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The tapped tab is disabled for 500 ms, so rapid taps cannot start several resets
                // at once.
                view.isClickable=false
                demandType=index
                select(index)
                resetReq()
                view.postDelayed({
                    view.isClickable=true
                },500)
            }
        }
        adapt.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        binding?.swRefresh?.setOnRefreshListener {
            resetReq()
        }
        // Pull-to-refresh works only while the app bar is fully expanded. Every other state turns
        // it off.
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarStateChangeListener(){
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State, offset: Int) {
                binding?.swRefresh?.isEnabled = state==State.EXPANDED
            }

        })
        // demandType starts at 0, so styling tab 0 here matches the first request.
        select(0)
        binding?.rec?.layoutManager = LinearLayoutManager(context)
        binding?.rec?.adapter=adapt
        request()
        // Tapping an item logs its id and opens MerchantBridgeActivity for that demand.
        adapt.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MerchantBridgeBean
            EventTracker.AnalyticsClient.getInstance().event("click_appggbp_demand_list_button").param("tab",TabLabels.label(demandType)).param("operation","我的发布").
            param("demand_id",bean.id.orEmpty()).send()
            MerchantBridgeActivity.start(requireActivity(),bean.id)
        }

    }
    fun request(){
        // The spinner shows only when loading the first page, so loading more pages does not show
        // it.
        binding?.swRefresh?.isRefreshing=page==0
        mViewModel?.reqDemandList(createparmas(),{
            // On success, the helper gets the list, the current page and endPage, and updates the
            // adapter's data and load-more state.
            adaptLoadHelp.build(context).applyLoadResult(adapt, it?.list, page, it?.endPage, true)
        },{
            // On failure, the helper works out the page to keep, and the spinner is stopped.
            page = LoadMoreHelper.pageAfterRequest(adapt, page)
            binding?.swRefresh?.isRefreshing=false
        })

    }
    fun resetReq(){
        page=0
        request()
    }
    /**
     * Logs the tab event, then gives the chosen tab the highlighted background with color_ff5831
     * text. All other tabs get the bordered background with color_333333 text.
     */
    fun select( tabType:Int ){
        EventTracker.AnalyticsClient.getInstance().event("click_appggbp_demand_list_button").param("tab",TabLabels.label(tabType)).send()
        tablist.forEachIndexed { index, view ->
            var colorText = R.color.color_333333
            if (tabType==index){
                view.setBackgroundResource(R.drawable.shape_ff5831_border_round_13)
                colorText = R.color.color_ff5831
            }else{
                view.setBackgroundResource(R.drawable.shape_ffffff_border_dadada_round_13)
            }
            view.setTextColorCompat(colorText)
        }

    }
}
