/*
 * Builds and refreshes the custom views of three bottom tabs. Each tab's icon, title and text
 * color come from its type, compared with a selected index to choose the active or inactive
 * variant. The listener rebinds a tab's custom view on selection changes, using the tab position
 * as its type, so tab positions must match the tabLeader, tabBusiness and tabMine values. It also
 * reports an analytics event on each selection.
 */
package app.util

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.sy.ggyp.R
import com.sy.ggyp.databinding.ViewTabMenuBinding
import lib.toolkit.track.EventTracker

/**
 * Resources.getColor(int) used below is the deprecated overload this suppression covers.
 */
@Suppress("DEPRECATION")
object TabMenu {

    const val tabLeader = 0
    const val tabBusiness = 1
    const val tabMine = 2


    /**
     * 创建 Tab 的自定义视图布局
     */
    fun createTabView(activity: Activity, tabType: Int, index: Int): View {
        // Inflating with a null parent means the layout root's params apply only once TabLayout
        // attaches the view.
        val view =
            ViewTabMenuBinding.bind(activity.layoutInflater.inflate(R.layout.view_tab_menu, null))
        view.ivTagIcon.setImageResource(
            getTabIcon(
                tabType,
                index
            )
        )
        // Both image views get the same icon resource.
        view.ivTabCenter.setImageResource(
            getTabIcon(
                tabType,
                index
            )
        )
        view.tvTagText.text = getTabTitle(tabType)
        view.tvTagText.setTextColor(
            activity.resources.getColor(
                getTabColor(
                    tabType,
                    index
                )
            )
        )
        return view.root
    }

    /**
     * 获取 Tab 的图标
     */
    fun getTabIcon(type: Int, index: Int): Int {
        return when (type) {
            // Example: type tabLeader with index 0 gives reginmenton, any other index gives
            // reginment. tabBusiness and tabMine share the same mipmaps, and an unknown type
            // returns 0.
            tabLeader -> if (index == tabLeader) R.mipmap.reginmenton else R.mipmap.reginment
            tabBusiness -> if (index == tabBusiness) R.mipmap.menu_mineon else R.mipmap.menu_mine
            tabMine -> if (index == tabMine) R.mipmap.menu_mineon else R.mipmap.menu_mine
            else -> 0
        }
    }

    /**
     * 获取 Tab 的标题
     */
    fun getTabTitle(type: Int): String {
        return when (type) {
            tabLeader -> "团长榜"
            tabBusiness -> "商桥"
            tabMine -> "我的"
            else -> ""
        }
    }

    /**
     * 获取 Tab 的颜色
     */
    fun getTabColor(type: Int, index: Int): Int {
        // Example: (1, 1) gives color_FF6900; (1, 0) gives color_999999.
        return if (type == index) R.color.color_FF6900 else R.color.color_999999
    }

    /**
     * Tab 选择切换的监听器
     */
    open class TabSelectListener : TabLayout.OnTabSelectedListener {
        /**
         * Reselecting changes nothing and reports no event.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // 重新选择当前 Tab 时触发
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 选择 Tab 时更新视图
            val view = ViewTabMenuBinding.bind(tab?.customView!!)
            // Passing the position as both type and index always picks the active variant.
            view.ivTagIcon.setImageResource(
                getTabIcon(
                    tab.position,
                    tab.position
                )
            )
            view.ivTabCenter.setImageResource(
                getTabIcon(
                    tab.position,
                    tab.position
                )
            )
            view.tvTagText.text = getTabTitle(tab.position)
            view.tvTagText.setTextColor(
                tab.customView!!.context.resources.getColor(
                    getTabColor(
                        tab.position,
                        tab.position
                    )
                )
            )
            // 统计 Tab 点击事件
            EventTracker.AnalyticsClient.getInstance()
                .setEventName("click_apptdd_homepage_tab")
                .putParam("tab", getTabTitle(tab.position))
                .report()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // 取消选择 Tab 时更新视图
            val view = ViewTabMenuBinding.bind(tab?.customView!!)
            // Index -1 matches no tab type, so the icon and color fall to their inactive variants.
            view.ivTagIcon.setImageResource(
                getTabIcon(
                    tab.position,
                    -1
                )
            )
            view.ivTabCenter.setImageResource(
                getTabIcon(
                    tab.position,
                    -1
                )
            )
            view.tvTagText.text = getTabTitle(tab.position)
            view.tvTagText.setTextColor(
                tab.customView?.context?.resources?.getColor(
                    getTabColor(
                        tab.position,
                        -1
                    )
                )!!
            )
        }

    }

}
