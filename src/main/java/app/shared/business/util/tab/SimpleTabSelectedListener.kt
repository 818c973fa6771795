/*
 * Gives every TabLayout selection callback an empty default body, so implementers override only
 * the events they handle.
 */
package app.shared.business.util.tab

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 选中监听，只需重写用到的回调
 */
interface SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
