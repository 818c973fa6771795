/*
 * Hosts a ranking screen with four tabbed content fragments and a filter bar that writes the
 * user's choices into GoodTopListModel. After each choice, the content fragment found through
 * findGoodTopListFragment is told to refresh with toTabRefresh. initData does all the wiring: it
 * builds the content fragments, binds the tabs to the pager, sets the click handlers and requests
 * the category list. The category and price popups are built on first use and kept in fields, so
 * they are reused on later openings. pos records the selected tab and is read by every tracking
 * event, and several buttons disable themselves for 500 ms after a click to absorb repeated taps.
 */
package com.sy.ggyp.function.goodtoplist

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lxj.xpopup.XPopup
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.databinding.FragmnetGoodToplistNewBinding
import com.sy.ggyp.function.goodtoplist.ktx.TablayoutHelp
import com.sy.ggyp.function.goodtoplist.view.CategoryPopupView
import com.sy.ggyp.function.goodtoplist.view.PricePopupView
import com.sy.ggyp.function.goodtoplist.viewmodel.GoodTopListModel
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithIconsDefaults

import app.user.UserManager
import app.vip.dialog.VipUpPopup
import app.ui.toplist.findGoodTopListFragment

import app.util.DatePattern
import app.util.formatTime
import lib.toolkit.track.EventTracker
import com.jeremyliao.liveeventbus.LiveEventBus

class GoodTopListFragment : BaseCommonFragment<FragmnetGoodToplistNewBinding, GoodTopListModel>(
    FragmnetGoodToplistNewBinding::inflate,
    GoodTopListModel::class.java
) {

    /**
     * Tab titles; their indices decide which type each content fragment is created with in
     * initData, and pos indexes into this list for tracking.
     */
    val tablist: MutableList<String> =
        mutableListOf("上新爆款", "正在热销", "7日销量榜", "30日销量榜单")
    /**
     * Filled once in initData, in the same order as tablist; the pager adapter serves pages
     * straight from this list.
     */
    val listFragmnet: MutableList<Fragment> = mutableListOf()
    /**
     * Index of the selected tab, updated by the tab-change callback; it starts at 0, so events
     * sent before any tab switch report the first title.
     */
    var pos = 0
    var categoryPopupView: CategoryPopupView? = null
    var priceView: PricePopupView? = null
    /**
     * Last category picked in the popup; it is passed back as currentItemId each time the popup
     * opens and is cleared by reset.
     */
    var currentCategoryBean: CategoryBean? = null
    /**
     * Category list from reqGoodCategory; it stays null until that request returns.
     */
    var goodCategoryList: List<CategoryBean>? = null

    private fun creatPopView(categoryList: List<CategoryBean>?) {
        // Built only once; later calls leave the existing popup as it is, and reqGoodCategory hands
        // its list to a popup built before the list arrived.
        if (categoryPopupView == null) {
            // The cast relies on asCustom returning the same popup instance it was given.
            categoryPopupView = XPopup.Builder(context)
                .atView(binding?.tvCategory).offsetY(0)
                .asCustom(CategoryPopupView(requireContext())) as CategoryPopupView
            categoryPopupView?.setSelectCallback { categoryBean ->
                currentCategoryBean = categoryBean
                val itemCateGoryName = categoryBean.itemCateGoryName
                val textView = binding?.tvCategory
                // Picking the entry named "全部分类" restores the button's default label and turns
                // select-all on; any other entry shows its own name and turns select-all off.
                if (itemCateGoryName.equals("全部分类")) {
                    textView?.setText("商品分类")
                    mViewModel?.setSelectAll(true)
                } else {
                    mViewModel?.setSelectAll(false)
                    textView?.setText(categoryBean.itemCateGoryName)
                }
                // A category without an id is stored as 0, the same value that reset uses.
                mViewModel?.setItemCategoryId(categoryBean.itemCategoryId ?: 0)
                EventTracker.getInstance()
                    .setEvent("click_appggbp_commodity_list_button")
                    .put("tab", tablist[pos])
                    .put("operation", "分类")
                    .report()
                finCurrentFragment()
            }
            categoryPopupView?.listCategory = categoryList
        }
    }

    private fun creatPricePopView() {
        if (priceView == null) {
            priceView = XPopup.Builder(context)
                .atView(binding?.tvFilter).offsetY(0)
                .asCustom(PricePopupView(requireContext())) as PricePopupView
            // On reset both bounds become null, which clears the filter; otherwise the bounds are
            // stored as given, and either of them may be null.
            priceView?.setSelectCallback { minPrice, maxPrice, isReset ->
                if (isReset) {
                    mViewModel?.setMinPrice(null)
                    mViewModel?.setMaxPrice(null)
                } else {
                    mViewModel?.setMinPrice(minPrice)
                    mViewModel?.setMaxPrice(maxPrice)
                }
                EventTracker.getInstance()
                    .setEvent("click_appggbp_commodity_list_button")
                    .put("tab", tablist[pos])
                    .put("operation", "价格筛选")
                    .report()

                binding?.let { binding ->
                    binding.findGoodTopListFragment(childFragmentManager)
                        ?.toTabRefresh()
                }
            }
        }
    }

    /**
     * Builds the category popup on first use from the cached list, then sets the highlighted item
     * and reloads the list before showing it.
     */
    private fun showCategoryView(v: View) {
        creatPopView(goodCategoryList)
        categoryPopupView?.let {
            it.currentItemId = currentCategoryBean?.itemCategoryId
            it.notifyRec()
            it.show()
        }
    }

    private fun showPriceView() {
        creatPricePopView()
        priceView?.let {
            // Feeds the popup the bounds stored in the model, so it opens showing the filter
            // currently in force.
            it.notifyPrice(mViewModel?.getMinPrice(), mViewModel?.getMaxPrice())
            it.show()
        }
    }

    /**
     * Refreshes whichever content fragment findGoodTopListFragment returns from
     * childFragmentManager; nothing happens if the binding is null or no fragment is returned.
     */
    fun finCurrentFragment() {
        binding?.let { binding ->
            binding.findGoodTopListFragment(childFragmentManager)
                ?.toTabRefresh()
        }
    }

    override fun initData() {
        EventTracker.getInstance().setEvent("into_appggbp_home_page").put("operation", "商品榜").report()

        binding?.tvIxviLin?.setTextWithIconsDefaults(
            text = null,
            txtColor = null,
            right = R.mipmap.check_unselect,
            drawableSize = 14.dpToPx()
        )

        binding?.tvIxviLin?.apply {
            setOnClickListener {
                // Disabled here and re-enabled after 500 ms, so fast repeated taps cannot flip the
                // state twice.
                setClickable(false)
                // Toggle: the icon is redrawn in the opposite check state and the model flag is
                // flipped to match.
                if (mViewModel?.isSelectIxviLin() == true) {
                    binding?.tvIxviLin?.setTextWithIconsDefaults(
                        text = "帮卖无门槛",
                        txtColor = R.color.color_666666,
                        right = R.mipmap.check_unselect,
                        drawableSize = 14.dpToPx()
                    )
                    mViewModel?.setSelectIxviLin(false)
                } else {
                    binding?.tvIxviLin?.setTextWithIconsDefaults(
                        text = "帮卖无门槛",
                        txtColor = R.color.color_666666,
                        right = R.mipmap.check_select,
                        drawableSize = 14.dpToPx()
                    )
                    mViewModel?.setSelectIxviLin(true)
                }

                // Changing this option in either direction also clears select-all and greys the
                // all-category label.
                binding?.tvAllCategory?.setTextColor(this@GoodTopListFragment.resources.getColor(R.color.color_666666))
                mViewModel?.setSelectAll(false)
                finCurrentFragment()
                EventTracker.getInstance()
                    .setEvent("click_appggbp_commodity_list_button")
                    .put("tab", tablist[pos])
                    .put("operation", "帮卖无门槛")
                    .report()
                postDelayed({
                    setClickable(true)
                }, 500)
            }
        }

        binding?.tvAllCategory?.apply {
            setOnClickListener {
                setClickable(false)
                binding?.tvCategory?.setText("商品分类")
                // Marks the all-category label active and unchecks the other option, so the model
                // never holds both flags set from this button.
                binding?.tvAllCategory?.setTextColor(this@GoodTopListFragment.resources.getColor(R.color.color_ff5831))
                binding?.tvIxviLin?.setTextWithIconsDefaults(
                    text = "帮卖无门槛",
                    txtColor = R.color.color_666666,
                    right = R.mipmap.check_unselect,
                    drawableSize = 14.dpToPx()
                )
                mViewModel?.setSelectIxviLin(false)
                mViewModel?.setSelectAll(true)
                finCurrentFragment()
                postDelayed({
                    setClickable(true)
                }, 500)
            }
        }
        // The title s is unused; only the index matters. Tab 0 is created with type 4 and the
        // others with their own index, so the four tabs get types 4, 1, 2 and 3.
        for ((i, s) in tablist.withIndex()) {
            if (i == 0) {
                listFragmnet.add(GoodTopListContentFragment.newInstance(4))
            } else {
                listFragmnet.add(GoodTopListContentFragment.newInstance(i))
            }
        }

        // Each timestamp posted under "ranktime" is formatted into the update-time label; passing
        // this fragment as the owner ties the observer to its lifecycle.
        LiveEventBus.get<Long?>("ranktime").observe(this) {
            binding?.tvTime?.text = "数据更新时间:${it.formatTime(DatePattern.YYYY_MM_DD_HH_MM_SS_POINT)}"
        }

        TablayoutHelp().bindViews(binding?.tabLayout, binding?.viewPager2)
            .setTitles(tablist)
            .setFragments(listFragmnet)
            .setupWith(requireActivity(), childFragmentManager, lifecycle) {
                // The position is stored first, so this event and all later filter events use the
                // new tab's title.
                pos = it.position
                EventTracker.getInstance().setEvent("into_appggbp_commodity_list_page")
                    .put("operation", tablist[it.position])
                    .report()
                // The refresh is posted to the main looper with a 200 ms delay instead of running
                // inside the tab callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.let { binding ->
                        binding.findGoodTopListFragment(childFragmentManager)
                            ?.toTabRefresh()
                    }
                }, 200)
            }

        // Pages come from listFragmnet by position, so the pager shows the same instances built
        // above.
        binding?.viewPager2?.adapter = FindHomeMainAdapter(childFragmentManager, lifecycle)

        binding?.tvCategory?.setOnClickListener { view ->
            view.setClickable(false)
            // Level 0 opens the login screen, level 1 shows VipUpPopup, and only other levels open
            // the category popup.
            when (UserManager.getUserLevelValue()) {
                0 -> {
                    LoginActivity.start(requireActivity(), 1)
                }
                1 -> {
                    VipUpPopup().showProblemPopup(requireActivity())
                }
                else -> {
                    showCategoryView(binding?.tvCategory!!)
                }
            }
            view.postDelayed({
                view.setClickable(true)
            }, 500)
        }

        binding?.tvFilter?.setOnClickListener { view ->
            view.setClickable(false)
            // Same gating as the category button; only levels other than 0 and 1 reach the price
            // popup.
            when (UserManager.getUserLevelValue()) {
                0 -> {
                    LoginActivity.start(requireActivity(), 1)
                }
                1 -> {
                    VipUpPopup().showProblemPopup(requireActivity())
                }
                else -> {
                    showPriceView()
                }
            }
            view.postDelayed({
                view.setClickable(true)
            }, 500)
        }

        // If the popup already exists, creatPopView leaves it unchanged, so the list is assigned
        // again here to reach it; if it does not exist yet, it is built now with the list.
        mViewModel?.reqGoodCategory {
            goodCategoryList = it
            creatPopView(it)
            categoryPopupView?.listCategory = it
        }
    }

    /**
     * Inner so that it can read listFragmnet; it returns the stored instances rather than creating
     * new fragments.
     */
    inner class FindHomeMainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment = listFragmnet[position]

        override fun getItemCount(): Int = listFragmnet.size
    }

    /**
     * Clears the category and price filters in the model and refreshes the current tab; the
     * select-all flag and the other option's flag are left unchanged.
     */
    fun reset() {
        currentCategoryBean = null
        binding?.tvCategory?.setText("全部分类")
        mViewModel?.setItemCategoryId(0)
        mViewModel?.setMinPrice(null)
        mViewModel?.setMaxPrice(null)

        finCurrentFragment()
    }
}
