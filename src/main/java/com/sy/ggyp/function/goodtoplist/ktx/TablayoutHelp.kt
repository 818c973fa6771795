/*
 * Links a TabLayout to a ViewPager2 whose pages come from a caller-supplied fragment list, with
 * each tab showing its title in an inflated TabTextview. The setters only store titles, fragments,
 * views, text sizes and the swipe flag. setupWith checks them, builds a FragmentStateAdapter over
 * them, applies the swipe flag and hands both views to ATabLayoutMediator, which builds one custom
 * tab view per page. Selection and unselection toggle fake bold on that view's paint, and only
 * selection is forwarded to the caller's lambda.
 */
package com.sy.ggyp.function.goodtoplist.ktx

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.shared.business.util.tab.SimpleTabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.sy.ggyp.R
import com.sy.ggyp.util.tablayout.ATabLayoutMediator
import com.sy.ggyp.util.tablayout.TabTextview

/**
 * Chained setup helper: each setter returns this, and setupWith must run last because it
 * reads the titles, fragments and views stored by the setters.
 */
class TablayoutHelp {
    private var titles : List<String>?= null
    private var fragments : List<Fragment>?  = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private  var userInputEnabled = false
    /**
     * Read only by styleTab; tabs built in setupWith start at a fixed 14f instead.
     */
    private var selectedTextSize = 20f
    private var unselectedTextSize = 17f
    private val logPrefix = "商品榜单-->"
    fun bindViews(tabLayout: TabLayout?, viewPager: ViewPager2?):TablayoutHelp {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        return this
    }
    fun setFragments(fragments: List<Fragment>?):TablayoutHelp {
        this.fragments = fragments
        return this
    }
    fun setTextSizes(selected: Float, unselected: Float):TablayoutHelp {
        this.selectedTextSize = selected
        this.unselectedTextSize = unselected
        return this
    }
    fun setTitles(titles: List<String>?) :TablayoutHelp{
        this.titles = titles
        return this
    }
    /**
     * Only valid on tabs whose customView is a TabTextview, as set in setupWith, or the cast
     * throws; Typeface.BOLD picks selectedTextSize and any other style, such as NORMAL, picks
     * unselectedTextSize.
     */
    fun TabLayout.Tab.styleTab(typefaceStyle: Int) {
        (customView as TabTextview).run {
            skipRequestLayout = true
            setTextSize(if (typefaceStyle == Typeface.BOLD) selectedTextSize else unselectedTextSize)
            setTypeface(Typeface.defaultFromStyle(typefaceStyle))
        }
    }
    /**
     * 是否允许滑动 默认不允许滑动
     */
    fun setUserInputEnabled(enabled : Boolean):TablayoutHelp {
        this.userInputEnabled = enabled
        return this
    }
    /**
     * 监听tablayout 选中回调
     */
    class TabSelectListener(private val listener: (TabLayout.Tab) -> Unit) : SimpleTabSelectedListener {

        /**
         * Boldness is faked on the paint rather than by swapping the typeface, and the caller's
         * lambda runs after the view is bolded.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as TabTextview).also {
                it.paint.setFakeBoldText(true)
            }
            listener.invoke(tab)

        }

        /**
         * Only clears the fake bold; the caller's lambda is not told about unselection.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            ( tab.customView as TabTextview).also {
                it.paint.setFakeBoldText(false)
            }
        }
    }
    /**
     *  绑定 TablayoutList+Viewpager+Fragment
     */

    fun setupWith(
        activity: FragmentActivity,
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayoutSelectListener: ((TabLayout.Tab) -> Unit)
    ) {
        // Checks run in order titles, fragments, views, and the first failure throws
        // IllegalStateException, so nothing is bound unless all are present.
        if (titles.isNullOrEmpty()){
            throw IllegalStateException("${logPrefix} tab title 不能为空")
        }
        if (fragments.isNullOrEmpty()){
            throw IllegalStateException("${logPrefix} Fragment list 不能为空")
        }
        if (null == viewPager || null == tabLayout){
            throw IllegalStateException("${logPrefix} tablayout or ViewPager2 不能为空")
        }
        /***      设置 ViewPager2 的适配器  */
        val adapt = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // Page count follows titles while pages come from fragments, so fragments needs at
                // least as many entries as titles: with 3 titles and 2 fragments, position 2
                // throws IndexOutOfBoundsException.
                return titles!!.size
            }
            override fun createFragment(position: Int): Fragment {
                // Hands back the stored instance for that position, not a fresh fragment.
                return fragments!![position]
            }
        }
        viewPager?.adapter = adapt
        // With the default false, user swipes between pages are blocked.
        viewPager?.isUserInputEnabled = userInputEnabled

        // 关联 TabLayout 和 ViewPager 2
        ATabLayoutMediator(tabLayout!!, viewPager!!, false, ATabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val tabViewContent = activity.layoutInflater
                .inflate(R.layout.tablayout_design_layout_tab_text, null)
            (tabViewContent as TabTextview).also {
                // Every tab starts with the same size and colour; only the bold set by
                // TabSelectListener marks the selected one.
                it.setTextSize(14f)
                it.setTextColor(activity.resources.getColor(R.color.color_333333))
                it.text = titles!![position]
                tab.customView = it
            }
        }).run {
            // Passes the caller's lambda, wrapped in TabSelectListener, to the mediator's
            // addOnTabSelectedListener.
            addOnTabSelectedListener(TabSelectListener(tabLayoutSelectListener))
        }
    }
}
