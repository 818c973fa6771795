/*
 * Shows two goods lists in one container and switches between them with two tabs, using
 * currentIndex as the only record of which list is active. initData adds both child fragments to
 * R.id.fm, shows the first, and wires up the tabs, pull-to-refresh, the search button and an app
 * bar listener. switch_ moves the arrow marker, reports a click event, swaps which fragment is
 * visible and resets the one now hidden. The search listener routes by user level and blocks
 * repeat taps for half a second.
 */
package com.sy.ggyp.function.goodtoplist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetGoodMainBinding
import com.sy.ggyp.function.goodtoplist.viewmodel.GoodTopListModel
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.search.SearchActivity
import com.sy.module_common_base.extension.setVisibleOrInvisible
import app.user.UserManager
import app.vip.dialog.VipUpPopup
import shared.view.exposure.core.AppBarStateChangeListener
import lib.toolkit.track.EventTracker

class GoodMainFragment : BaseCommonFragment<FragmnetGoodMainBinding, GoodTopListModel>(
    BindingInflater,
    GoodTopListModel::class.java
) {
    //1快团爆品
    //2社区爆品
    var currentIndex = 1

    /**
     * Built on first access by TopListFragmentFactory; initData, switch_ and the refresh listener
     * all use this one instance, so hide and show act on the fragment that was added.
     */
    val goodTopFragment: GoodTopListFragment by lazy(TopListFragmentFactory)
    val goodTopContentFragment: GoodSheQuContentFragment by lazy(ContentFragmentFactory)

    override fun initData() {
        mViewModel?.setSwRefresh(binding?.swRefresh)

        // Both fragments go into the same container and one is then hidden, so later tab switches
        // only toggle visibility instead of recreating fragments.
        childFragmentManager.beginTransaction()
            .add(R.id.fm, goodTopFragment).commit()
        childFragmentManager.beginTransaction()
            .add(R.id.fm, goodTopContentFragment).commit()
        // Shows the first list to match the initial currentIndex of 1.
        childFragmentManager.beginTransaction()
            .hide(goodTopContentFragment).show(goodTopFragment).commit()



        // The arrows mirror currentIndex; switch_ repeats these two lines after each change.
        binding?.imArrow1?.setVisibleOrInvisible(currentIndex == 1)
        binding?.imArrow2?.setVisibleOrInvisible(currentIndex == 2)


        binding?.llTab1?.setOnClickListener {
            switch_(1)
        }
        binding?.llTab2?.setOnClickListener {
            switch_(2)
        }

        // Refresh goes to whichever fragment currentIndex marks as active; any value other than 1
        // or 2 does nothing.
        binding?.swRefresh?.setOnRefreshListener {
            if (currentIndex == 1) {
                goodTopFragment.finCurrentFragment()
            } else if (currentIndex == 2) {
                goodTopContentFragment.finCurrentFragment()
            }
        }

        binding?.imSearch?.let { imSearch ->
            imSearch.setOnClickListener(SearchClickListener(imSearch, this))
        }

        binding?.appBar?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State,
                verticalOffset: Int,
            ) {
                // Pull-to-refresh is enabled only in EXPANDED and disabled in IDLE and COLLAPSED.
                binding?.swRefresh?.isEnabled = state === State.EXPANDED
                // EXPANDED and IDLE share the transparent tab and the rounded drawable; only
                // COLLAPSED paints both backgrounds solid orange.
                when (state) {
                    State.EXPANDED -> {
                        binding?.ctTabBg?.setBackgroundColor(Color.TRANSPARENT)
                        binding?.ctContentBg?.setBackgroundResource(R.drawable.shape_fff2e2_f5f5f5_round_tl_tr_16)
                    }
                    State.IDLE -> {
                        binding?.ctTabBg?.setBackgroundColor(Color.TRANSPARENT)
                        binding?.ctContentBg?.setBackgroundResource(R.drawable.shape_fff2e2_f5f5f5_round_tl_tr_16)
                    }
                    State.COLLAPSED -> {
                        binding?.ctTabBg?.setBackgroundColor(Color.parseColor("#fd7a2c"))
                        binding?.ctContentBg?.setBackgroundColor(Color.parseColor("#fd7a2c"))
                    }
                }
            }
        })

    }

    fun switch_(index: Int) {
        // Tapping the active tab returns here, so no event is reported and no fragment is reset.
        if (currentIndex == index) return
        currentIndex = index

        binding?.imArrow1?.setVisibleOrInvisible(currentIndex == 1)
        binding?.imArrow2?.setVisibleOrInvisible(currentIndex == 2)
        // One transaction per switch; commit only schedules it, so reset() on the hidden fragment
        // runs before the hide and show take effect.
        val beginTransaction = childFragmentManager.beginTransaction()
        when (index) {
            1 -> {

                // Both tabs report the same event name; only the operation parameter tells them
                // apart.
                EventTracker.instance.event("click_appggbp_goods_button").param("operation","快团爆品").report()
                beginTransaction
                    .hide(goodTopContentFragment).show(goodTopFragment).commit()
                goodTopContentFragment.reset()
            }
            2 -> {
                EventTracker.instance.event("click_appggbp_goods_button").param("operation","社区爆品").report()
                beginTransaction
                    .hide(goodTopFragment).show(goodTopContentFragment).commit()
                goodTopFragment.reset()

            }
        }
    }


    /**
     * Keeps the fragment rather than a copied index, so currentIndex is read at click time.
     */
    private class SearchClickListener( private val clickedView: View, private val fragment: GoodMainFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // Disabled before routing and re-enabled by ClickableResetRunnable after 500 ms,
            // whichever branch runs.
            clickedView.isClickable = false
            // Level 0 opens login and level 1 opens the VIP upgrade popup; any other level
            // searches. For example, level 2 with currentIndex 2 opens the search with
            // ENTER_TYPE_SHEQU_GOOD.
            when (UserManager.getUserLevelValue()) {
                0 -> {
                    LoginActivity.Companion.start(fragment.requireActivity(), 1)
                }
                1 -> {
                    VipUpPopup().showProblemPopup(fragment.requireActivity())
                }
                else -> {
                    // Any tab index other than 1 opens the community goods search.
                    SearchActivity.Companion.start(fragment.requireActivity(), "商品搜索",
                        if (fragment.currentIndex == 1) SearchActivity.ENTER_TYPE_GOOD else SearchActivity.ENTER_TYPE_SHEQU_GOOD)
                }
            }

            // 设置一个延迟回调，在一定时间后重置可点击状态
            val delayMillis = 500L // 延迟时间，单位为毫秒
            clickedView.postDelayed(ClickableResetRunnable(clickedView), delayMillis)
        }

        private class ClickableResetRunnable(private val clickedView: View) : Runnable {
            override fun run() {
                clickedView.isClickable = true
            }
        }
    }

    /**
     * These factory objects serve as the lazy initializers above and as the binding inflater
     * passed to the base constructor.
     */
    private object ContentFragmentFactory : () -> GoodSheQuContentFragment {
        override fun invoke() = GoodSheQuContentFragment()
    }

    private object TopListFragmentFactory : () -> GoodTopListFragment {
        override fun invoke() = GoodTopListFragment()
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmnetGoodMainBinding {
        /**
         * Passes the inflater, parent and attach flag unchanged to the generated inflate method.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmnetGoodMainBinding {
            return FragmnetGoodMainBinding.inflate(p1, p2, p3)
        }
    }
}
