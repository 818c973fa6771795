/*
 * Shows a tabbed ranking of group leaders: the view model's category request creates one content
 * page per category, and a tab strip with a ViewPager2 switches between them. The region,
 * easy-check and certified filters are stored in the view model. A filter change, a
 * pull-to-refresh or a tab switch makes the page returned by findGroupTopListFragment reload
 * through toTabRefresh, which is given the refresh layout. Tab titles, category beans and pages
 * sit in three lists at matching indexes, and pos holds the last selected index for event
 * tracking. Filter and search actions first go through a user-level gate.
 */
package com.sy.ggyp.function.grouplist

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.bean.CustomCitySelectData
import com.sy.ggyp.bean.GroupCategoryBean
import com.sy.ggyp.databinding.FragmnetGroupToplistBinding
import com.sy.ggyp.databinding.ItemCustomeCityBinding
import com.sy.ggyp.function.goodtoplist.ktx.TablayoutHelp
import com.sy.ggyp.function.goodtoplist.view.CategoryPopupView
import com.sy.ggyp.function.grouplist.viewmodel.GroupTopListModel
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.search.SearchActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithIconsDefaults
import com.sy.ggyp.R
import app.ui.toplist.findGroupTopListFragment
import app.data.city.CityDataLoader
import app.user.UserManager
import app.vip.dialog.VipUpPopup
import shared.view.exposure.core.AppBarStateChangeListener
import lib.common.core.statusbar.StatusBarHelper
import lib.toolkit.track.EventTracker

class GroupTopListFragment :
    BaseCommonFragment<FragmnetGroupToplistBinding, GroupTopListModel>(
        FragmnetGroupToplistBinding::inflate,
        GroupTopListModel::class.java
    ) {

    var categoryPopupView: CategoryPopupView? = null

    /**
     * Category beans that got a tab, kept at the same index as their page in listFragmnet and
     * their title in newtablist.
     */
    val tablist: MutableList<GroupCategoryBean> = mutableListOf()

    /**
     * Page instances the ViewPager2 adapter returns as they are, so each position always shows the
     * same fragment object.
     */
    val listFragmnet: MutableList<Fragment> = mutableListOf()

    /**
     * Tab titles, rebuilt by createTab; stays null until the category request answers, and the
     * tracking calls then send an empty string.
     */
    var newtablist: MutableList<String>?=null
    /**
     * Index of the last tab selected through the listener, 0 before any selection; it is only used
     * to look up newtablist for tracking parameters.
     */
    var pos=0;
    /**
     * Builds the tabs from the requested categories. A non-null list gets an "all categories"
     * entry at index 0, so that entry leads the tabs.
     */
    private fun createTab(list: MutableList<GroupCategoryBean>?) {
        newtablist= mutableListOf()
        list?.add(0,GroupCategoryBean(null,"全部分类"))
        list?.forEach {
            // Only non-empty names that do not contain this label get a tab, and each tab its page,
            // so titles and pages stay in step.
            if (it.categoryName.isNullOrEmpty() || it.categoryName!!.contains("双11战绩榜")) return@forEach
            val categoryType = it.categoryType
            val categoryName = it.categoryName
            listFragmnet.add(GroupTopListContentFragment(categoryType,categoryName))
            tablist.add(it)
            newtablist?.add(it.categoryName!!)
        }
        binding?.tabLayout?.setCurrentTab("团长列表")
        // Selecting a tab records its index, reports the tab title, and then reloads the shown
        // page.
        TablayoutHelp().bindViews(binding?.tabLayout, binding?.viewPager2)
            .setTitles(newtablist)
            .setFragments(listFragmnet)
            .setupWith(
                requireActivity(),
                childFragmentManager,
                lifecycle
            ) { tab ->
                pos=tab.position
                EventTracker.getInstance().event("into_appggbp_groupowner_list_page")
                    .param("operation", if (newtablist.isNullOrEmpty())"" else newtablist!!.get(tab.position)).report()
                // The reload waits 200 ms on the main thread before looking up the page and
                // refreshing it.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.findGroupTopListFragment(childFragmentManager)?.apply {
                        toTabRefresh(this@GroupTopListFragment.binding?.swRefresh)
                    }
                }, 200)
            }
        // The adapter reads listFragmnet, so it has to be set after the loop above has filled that
        // list.
        binding?.viewPager2?.adapter = FindHomeMainAdapter(childFragmentManager, lifecycle)
        binding?.swRefresh?.setOnRefreshListener {
            binding?.findGroupTopListFragment(childFragmentManager)?.apply {
                toTabRefresh(this@GroupTopListFragment.binding?.swRefresh)
            }
        }
        // Pull-to-refresh is enabled only while the app bar is fully expanded; in any collapsed or
        // partial state the swipe does not start a reload.
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State, verticalOffset: Int) {
                binding?.swRefresh?.isEnabled = (state == AppBarStateChangeListener.State.EXPANDED)
            }

        })
    }

    fun showAddressView(view: View) {
        configCityPick()
    }
    /**
     * Returns true for every level value other than 0 and 1, negative values included; for 0 and 1
     * it opens the matching screen and returns false, so the caller stops.
     */
    fun checkLevel(): Boolean {
        // Level 0 has to log in, level 1 is offered the upgrade popup
        when (UserManager.getUserLevelValue()) {
            0 -> {
                LoginActivity.start(requireActivity(), source = 1)
            }
            1 -> {
                VipUpPopup().showProblemPopup(requireActivity())
            }
            else -> {
                return true
            }
        }
        return false
    }
    fun configCityPick() {
        // 全国 clears the region; below it the city.json tree, region → province → city
        showCityLevel(listOf(CustomCitySelectData("", "全国")) + CityDataLoader.buildCityTree(), 0)
    }

    /** One level of the tree a list: a row with children opens the next level, a city is the choice. */
    private fun showCityLevel(nodes: List<CustomCitySelectData>, depth: Int) {
        // Row views are recycled by binding a convertView when there is one and inflating
        // otherwise, so long province lists do not inflate a view for every row.
        val rows = object : BaseAdapter() {
            override fun getCount() = nodes.size
            override fun getItem(position: Int) = nodes[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (convertView?.let { ItemCustomeCityBinding.bind(it) } ?: ItemCustomeCityBinding.inflate(layoutInflater, parent, false))
                    .apply { itemCustomeCityNameTv.text = nodes[position].name }.root
        }
        AlertDialog.Builder(requireActivity()).setAdapter(rows) { _, position ->
            val node = nodes[position]
            // Depth is limited to 2. For example, region (0) → province (1) → city (2): a node
            // picked at depth 2 is taken as the choice even if it has children, and a node without
            // children is taken at any depth.
            if (depth < 2 && node.list.isNotEmpty()) {
                showCityLevel(node.list, depth + 1)
            } else {
                // The list request sends this as "address", and the current page reloads with it
                binding?.tvAddress?.text = node.name
                // Only the nationwide row has an empty id, so it clears the filter, while any
                // other choice sets it to the node's name.
                mViewModel?.addresss = if (node.id.isEmpty()) null else node.name
                binding?.findGroupTopListFragment(childFragmentManager)?.toTabRefresh(binding?.swRefresh)
            }
        }.show()
    }

    /**
     * The tabs are built inside the category callback, so pages exist only after that request
     * answers.
     */
    override fun initData() {
        mViewModel?.reqCategory{
            createTab(it)

        }
        EventTracker.getInstance().event("into_appggbp_home_page").param("operation", "团长榜").report()
        // Top padding equals the status bar height, which keeps the header below the status bar.
        binding?.ctTop?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireActivity()), 0, 15)

        binding?.tvAddress?.apply {
            setOnClickListener {
                // Clicks are turned off for 500 ms after each tap to stop double taps from opening
                // two dialogs; they are turned back on even when the level gate blocks the action.
                isClickable = false
                EventTracker.getInstance().event("click_appggbp_groupowner_list_button")
                    .param("tab",if (newtablist.isNullOrEmpty())"" else newtablist!!.get(pos)).param("operation", "地区筛选").report()
                if (checkLevel())
                    showAddressView(binding?.tvAddress!!)
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
        // Both filter labels start with the unchecked icon.
        binding?.tvGroupCertified?.setTextWithIconsDefaults(
            null, null, R.mipmap.check_unselect, null, dpToPx(n = 14)
        )
        binding?.tvGroupEasyCheck?.setTextWithIconsDefaults(
            null, null, R.mipmap.check_unselect, null, dpToPx(n = 14)
        )

        // Toggles the easy-check filter: the icon is swapped, the view model flag is flipped, and
        // the page reloads. The level gate runs before the flag changes, so blocked users leave
        // the filter unchanged.
        binding?.tvGroupEasyCheck?.setOnClickListener {
            EventTracker.getInstance().event("click_appggbp_groupowner_list_button")
                .param("tab",if (newtablist.isNullOrEmpty())"" else newtablist!!.get(pos)).param("operation", "易通过审核团长点击pv").report()
            if (!checkLevel())
                return@setOnClickListener
            if (mViewModel?.isGroupEasyCheck == true) {
                binding?.tvGroupEasyCheck?.setTextWithIconsDefaults(
                    "易通过审核团长",
                    R.color.color_666666,
                    R.mipmap.check_unselect,
                    null,
                    dpToPx(n = 14)
                )
                mViewModel?.isGroupEasyCheck = false
            } else {
                binding?.tvGroupEasyCheck?.setTextWithIconsDefaults(
                    "易通过审核团长",
                    R.color.color_666666,
                    R.mipmap.check_select,
                    null,
                    dpToPx(n = 14)
                )
                mViewModel?.isGroupEasyCheck = true
            }

            binding?.findGroupTopListFragment(childFragmentManager)?.apply {
                toTabRefresh(this@GroupTopListFragment.binding?.swRefresh)
            }
        }
        // Same toggle as above, for the certified filter flag.
        binding?.tvGroupCertified?.setOnClickListener {
            EventTracker.getInstance().event("click_appggbp_groupowner_list_button")
                .param("tab",if (newtablist.isNullOrEmpty())"" else newtablist!!.get(pos)).param("operation", "已认证团长").report()
            if (!checkLevel())
                return@setOnClickListener
            if (mViewModel?.isGroupCertified == true) {
                binding?.tvGroupCertified?.setTextWithIconsDefaults(
                    "已认证团长",
                    R.color.color_666666,
                    R.mipmap.check_unselect,
                    null,
                    dpToPx(n = 14)
                )
                mViewModel?.isGroupCertified = false
            } else {
                binding?.tvGroupCertified?.setTextWithIconsDefaults(
                    "已认证团长",
                    R.color.color_666666,
                    R.mipmap.check_select,
                    null,
                    dpToPx(n = 14)
                )
                mViewModel?.isGroupCertified = true
            }
            binding?.findGroupTopListFragment(childFragmentManager)?.apply {
                toTabRefresh(this@GroupTopListFragment.binding?.swRefresh)
            }
        }
        binding?.llSearch?.apply {
            setOnClickListener {
                isClickable = false
                // Same level gate as checkLevel, written inline: only other levels open group
                // search.
                when (UserManager.getUserLevelValue()) {
                    0 -> {
                        LoginActivity.start(requireActivity(), source = 1)
                    }
                    1 -> {
                        VipUpPopup().showProblemPopup(requireActivity())
                    }
                    else -> {
                        SearchActivity.start(requireActivity(), "团长搜索",SearchActivity.ENTER_TYPE_GROUP)
                    }
                }
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
    }

    /**
     * Inner class so that it reads the fragment's listFragmnet; its item count follows that list's
     * current size.
     */
    inner class FindHomeMainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return listFragmnet.size
        }

        override fun createFragment(position: Int): Fragment {
            return listFragmnet[position]
        }

    }
}
