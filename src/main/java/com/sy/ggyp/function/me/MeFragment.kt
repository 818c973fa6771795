/*
 * Shows the "me" screen as a list holding one empty placeholder row, framed by a HeadView header
 * and a FootView footer that carry the content. initData builds the list and views and then calls
 * req. req also runs on pull-to-refresh, after a login-success event and after a PAY_SUCCESS
 * event. Each req fetches user info through MainViewModel and hands the result to both header and
 * footer.
 */
package com.sy.ggyp.function.me

import android.content.Context
import lib.toolkit.track.EventTracker
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import app.user.UserManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmentMeNewBinding
import com.sy.ggyp.function.debug_setting.DebugRootActivity
import com.sy.ggyp.function.main.viewmodel.MainViewModel
import com.sy.ggyp.function.me.view.FootView
import com.sy.ggyp.function.me.view.HeadView
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sy.ggyp.function.login.LoginActivity

class MeFragment :
    BaseCommonFragment<FragmentMeNewBinding, MainViewModel>(FragmentMeNewBinding::inflate, MainViewModel::class.java) {

    override fun initData() {
        EventTracker.instance.event("into_appggbp_home_page").param("operation", "我的").report()
        binding?.ctServer?.setVisibleOrGone(false)
        binding?.ctServer?.setOnClickListener {
            // Clicks stay off for 500 ms after opening DebugRootActivity, so a double tap cannot
            // start it twice.
            it.isClickable = false
            DebugRootActivity.start(requireActivity())
            it.postDelayed(
                {
                    it.isClickable = true
                }, 500
            )
        }
        binding?.swRefresh?.requestDisallowInterceptTouchEvent(false)
        // A single entry makes the adapter render one placeholder row between header and footer;
        // PlaceholderItemProvider never reads its value.
        val list = arrayListOf<Int>(1)
        binding?.recMe?.setFocusableInTouchMode(false)
        binding?.recMe?.bindNewHolderAndData(
            PlaceholderItemProvider(), list
        )
        // headView and foodView are lateinit and read in req's success callback, so they must be
        // set here before the first req below.
        headView = HeadView(requireContext(), null)
        headView.setFun()
        foodView = FootView(requireContext(), null)
        foodView.setFun()
        binding?.recMe?.adapt?.addHeaderView(headView)
        binding?.recMe?.adapt?.addFooterView(foodView)
        binding?.swRefresh?.setOnRefreshListener {
            req()
        }

        LiveEventBus.get<Any>(LoginActivity.didLoginSuccess).observe(this) {
            req()
        }
        LiveEventBus.get<Any>("PAY_SUCCESS").observe(this) {
            req()
        }


        req()
    }

    fun req() {
        // The spinner is shown only when a token exists, because reqUserInfo returns without
        // calling endReq otherwise and the spinner would never be cleared.
        binding?.swRefresh?.setRefreshing(!UserManager.getUserBean().token.isNullOrEmpty())
        mViewModel?.reqUserInfo(success = {
            headView.upUi(it)
            foodView.upUi(it)
        }) {
            binding?.swRefresh?.setRefreshing(false)
        }
    }


    lateinit var headView: HeadView
    lateinit var foodView: FootView

    /**
     * convert is empty, so the placeholder row's views are never bound to data.
     */
    class PlaceholderItemProvider : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {

        }
    }
}
