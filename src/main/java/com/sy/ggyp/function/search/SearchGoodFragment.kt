/*
 * Shows goods search results as five tabs, each page a SearchGoodListFragment built with a numeric
 * type argument. initData builds the page list first, then binds it to the tab layout and
 * ViewPager2 through TablayoutHelp, then sets the adapter. The adapter hands out the prebuilt
 * instances, and toSearch reloads only the page currently shown, looked up through the fragment
 * manager.
 */
package com.sy.ggyp.function.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetSearchGoodBinding
import com.sy.ggyp.function.goodtoplist.ktx.TablayoutHelp
import com.sy.ggyp.function.search.viewmodel.SearchViewModel

class SearchGoodFragment : BaseCommonFragment<FragmnetSearchGoodBinding, SearchViewModel>(FragmnetSearchGoodBinding::inflate, SearchViewModel::class.java) {

    val tablist = mutableListOf("全部", "上新爆款", "正在热销", "7日销量榜","30日销量榜")

    val listFragmnet = mutableListOf<Fragment>()

    /**
     * Tab index maps to the newInstance argument as 0→0, 1→4, 2→1, 3→2, 4→3, so "上新爆款" uses 4 and
     * the later tabs shift down by one.
     */
    override fun initData() {
        for (i in tablist.indices) {
            when (i) {
                0 -> {
                    listFragmnet.add(SearchGoodListFragment.newInstance(0))
                }
                1 -> {
                    listFragmnet.add(SearchGoodListFragment.newInstance(4))
                }
                else -> {
                    listFragmnet.add(SearchGoodListFragment.newInstance(i - 1))
                }
            }
        }
        TablayoutHelp().bindViews(binding?.tabLayout, binding?.viewPager2)
            .setTitles(tablist)
            .setFragments(listFragmnet)
            .setupWith(
                requireActivity(),
                childFragmentManager,
                lifecycle
            ) {
                // The setupWith callback reloads the current page only when a non-empty keyword is
                // in mViewModel, so no search runs before the user enters one.
                val keyword = mViewModel?.keyword
                if (!keyword.isNullOrEmpty()) {
                    binding?.run { finCurrentFragment(childFragmentManager)?.toTabRefresh() }
                }
            }
        // A limit equal to the tab count keeps all five pages alive instead of recreating them on
        // swipe.
        binding?.viewPager2?.offscreenPageLimit = tablist.size
        binding?.viewPager2?.adapter = FindHomeMainAdapter(childFragmentManager, lifecycle)
    }

    inner class FindHomeMainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return listFragmnet[position]
        }

        override fun getItemCount(): Int {
            return listFragmnet.size
        }
    }

    // FragmentStateAdapter tags its fragments with "f" followed by the item id
    fun FragmnetSearchGoodBinding.finCurrentFragment(manager: FragmentManager): SearchGoodListFragment? {
        // Returns null if the current page hasn't been created yet or isn't a
        // SearchGoodListFragment, so callers simply skip the refresh.
        return manager.findFragmentByTag("f" + viewPager2.adapter?.getItemId(this.viewPager2.currentItem)) as? SearchGoodListFragment
    }


    fun toSearch() {
        // Only the visible tab reloads; other tabs keep their earlier results until selected.
        binding?.run { finCurrentFragment(childFragmentManager)?.toTabRefresh() }
    }

}
