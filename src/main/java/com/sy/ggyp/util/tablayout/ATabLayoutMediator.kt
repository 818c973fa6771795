package com.sy.ggyp.util.tablayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Joins a TabLayout and a ViewPager2 as soon as it is made: one tab per page (styled by the
 * strategy), a selected tab turns the page and a turned page selects its tab. With autoRefresh the
 * tabs are rebuilt whenever the pager's adapter changes. The pager needs its adapter first.
 */
class ATabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    autoRefresh: Boolean,
    private val tabConfigurationStrategy: TabConfigurationStrategy
) {

    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    private val listeners = mutableListOf<TabLayout.OnTabSelectedListener>()

    private val adapter: RecyclerView.Adapter<*> = viewPager.adapter
        ?: throw IllegalStateException("ATabLayoutMediator needs ViewPager2 with an adapter")

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabLayout.setScrollPosition(position, positionOffset, false)
            }

            override fun onPageSelected(position: Int) {
                if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
                listeners.forEach { it.onTabSelected(tab) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = listeners.forEach { it.onTabUnselected(tab) }

            override fun onTabReselected(tab: TabLayout.Tab) = listeners.forEach { it.onTabReselected(tab) }
        })
        if (autoRefresh) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = populateTabs()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
            })
        }
        populateTabs()
    }

    /**
     * Told after the pager has turned to the selected tab's page (TabLayout calls its own listeners
     * latest-first, which would run these before the page turns).
     */
    fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        listeners += listener
    }

    private fun populateTabs() {
        tabLayout.removeAllTabs()
        for (position in 0 until adapter.itemCount) {
            val tab = tabLayout.newTab()
            tabConfigurationStrategy.onConfigureTab(tab, position)
            tabLayout.addTab(tab, false)
        }
        if (adapter.itemCount > 0) {
            val current = viewPager.currentItem.coerceAtMost(tabLayout.tabCount - 1)
            tabLayout.selectTab(tabLayout.getTabAt(current))
        }
    }
}
