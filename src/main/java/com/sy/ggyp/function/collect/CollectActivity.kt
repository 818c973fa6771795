/*
 * Shows the two lists of collected goods as tabs. initData builds the title bar, reports a
 * page-entry analytics event, creates one fragment per tab title and binds tabLayout to viewPager2
 * through TablayoutHelp. The pager then gets CollectAdapter, which serves pages straight from
 * listFragmnet, so tabList and listFragmnet must keep the same length and order.
 */
package com.sy.ggyp.function.collect

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityCollectBinding
import com.sy.ggyp.function.collect.viewmodel.CollectiewModel
import com.sy.ggyp.function.goodtoplist.ktx.TablayoutHelp
import lib.toolkit.track.EventTracker
import ui.widget.titlebar.TitleBar

class CollectActivity : BaseCommonActivity<ActivityCollectBinding, CollectiewModel>(
    CollectActivityBindingInflater,
    CollectiewModel::class.java
) {
    companion object {

        /**
         * Starts the activity with a bare intent and no extras, so each tab fragment loads its own
         * data.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectActivity::class.java))
        }

    }

    /**
     * The title at index i labels the fragment at listFragmnet[i].
     */
    val tabList = mutableListOf<String>("快团爆品", "社区爆品")
    val listFragmnet = mutableListOf<Fragment>()

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "我收藏的商品")
            .setBackView(R.id.ivLeftIcon)
            .build()
        EventTracker.AnalyticsClient.getInstance().setEventId("into_appggbp_item_collect_page")
            .putParam("operation","进入收藏商品页面")
            .report()
        // Both fragments must be added before the pager is bound, because this list is passed to
        // TablayoutHelp and read by CollectAdapter.
        listFragmnet.add(CollectGoodFragment())
        listFragmnet.add(CollectSQGoodFragment())
        TablayoutHelp().bindViews(binding.tabLayout, binding.viewPager2)
            .setTitles(tabList)
            .setUserInputEnabled(true)
            .setFragments(listFragmnet)
            .setupWith(this, supportFragmentManager, lifecycle) {

            }
        // This is set after setupWith, so it is the adapter the pager ends up with; getItemCount
        // and createFragment read listFragmnet each time they are called.
        binding.viewPager2.adapter = CollectAdapter(supportFragmentManager, lifecycle)
    }

    override fun isNeedPaddingTop(): Boolean = false


    inner class CollectAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = listFragmnet.size

        override fun createFragment(position: Int): Fragment = listFragmnet[position]
    }
}
