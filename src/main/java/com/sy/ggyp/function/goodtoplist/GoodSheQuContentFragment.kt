/*
 * Shows a paged list of community-ranked goods, optionally narrowed to one item category chosen
 * from a popup. The page counter lives in this fragment, while the select-all flag and chosen
 * category id live in the view model, and request() reads both to build each query. A category
 * pick, the all-categories label, a login event or reset() sets page to 0 and reloads. The
 * adapter's load-more callback increments page before requesting. Results go through
 * LoadMoreHelper, and a failed request recomputes page from the adapter.
 */
package com.sy.ggyp.function.goodtoplist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.storage.CacheManager
import app.util.DatePattern
import app.util.DateUtils
import ui.empty.LoadMoreHelper
import app.user.UserManager
import app.util.ToastUtil
import app.vip.dialog.VipUpPopup
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.databinding.FragmnetGoodShequContentBinding
import com.sy.ggyp.function.goodtoplist.adapter.GoodSheQuAdapter
import com.sy.ggyp.function.goodtoplist.view.CategoryPopupView
import com.sy.ggyp.function.goodtoplist.view.FooterView
import com.sy.ggyp.function.goodtoplist.viewmodel.GoodTopListModel
import com.sy.ggyp.function.login.LoginActivity
import com.lxj.xpopup.XPopup
import com.jeremyliao.liveeventbus.LiveEventBus

class GoodSheQuContentFragment : BaseCommonFragment<FragmnetGoodShequContentBinding, GoodTopListModel>(FragmnetGoodShequContentBinding::inflate, GoodTopListModel::class.java) {

    val adapt by lazy { GoodSheQuAdapter(false) }
    var footerview: FooterView? = null

    var page = 0//当前页码

    var categoryPopupView: CategoryPopupView? = null

    private val adaptLoadHelp by lazy { LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) } }


    /**
     * Builds the popup only on the first call; later calls ignore their list, which is why the
     * category response in initData also assigns listCategory directly.
     */
    private fun creatPopView(categoryList: MutableList<CategoryBean>?) {
        if (categoryPopupView == null) {
            categoryPopupView = XPopup.Builder(context).atView(binding?.tvCategory).offsetY(0).asCustom(CategoryPopupView(requireContext())) as CategoryPopupView
            categoryPopupView?.setSelectCallback { categoryBean ->
                currentCategoryBean = categoryBean
                // An entry named "全部分类" turns on select-all and puts the generic label in the
                // header; any other entry's name becomes the header text.
                if (categoryBean.itemCateGoryName == "全部分类") {
                    //商品分类
                    binding?.tvCategory?.text = "商品分类"
                    mViewModel?.setSheQuSelectAll(true)
                    binding?.tvAllCategory?.setTextColor(resources.getColor(R.color.color_ff5831))
                } else {
                    mViewModel?.setSheQuSelectAll(false)
                    binding?.tvAllCategory?.setTextColor(resources.getColor(R.color.color_666666))
                    binding?.tvCategory?.text = categoryBean.itemCateGoryName
                }
                // A bean without an id stores 0, and request() never sends an id of 0.
                mViewModel?.setShequItemCategoryId(categoryBean.itemCategoryId ?: 0)
                finCurrentFragment()
            }
            categoryPopupView?.listCategory = categoryList
        }
    }

    var goodCategoryList: MutableList<CategoryBean>? = null
    var currentCategoryBean: CategoryBean? = null

    fun showCategoryView(v: View) {
        creatPopView(goodCategoryList)
        // Passes the last picked id so the popup can mark it; it is null after reset().
        categoryPopupView?.currentItemId = currentCategoryBean?.itemCategoryId
        categoryPopupView?.notifyRec()
        categoryPopupView?.show()

    }

    fun finCurrentFragment() {
        toTabRefresh()

    }

    private fun loadMoreData() {
        page++
        request()
    }

    override fun initData() {
        footerview = FooterView(requireContext(), null)
        binding?.rec?.layoutManager = LinearLayoutManager(context)
        binding?.rec?.adapter = adapt
        adapt.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        // After a successful login, scrolls to the top only if rows exist, then reloads from page
        // 0.
        LiveEventBus.get<Any>(LoginActivity.didLoginSuccess).observe(this) {
            val data = adapt.data
            if (data.size > 0) {
                binding?.rec?.scrollToPosition(0)
            }
            page = 0
            request()
        }
        binding?.tvAllCategory?.setOnClickListener { tvAllCategory ->
            tvAllCategory.isClickable = false
            binding?.tvCategory?.text = "商品分类"
            binding?.tvAllCategory?.setTextColor(resources.getColor(R.color.color_ff5831))
            mViewModel?.setSheQuSelectAll(true)
            finCurrentFragment()
            // Ignores further taps for 500 ms so quick double taps do not start overlapping
            // first-page requests.
            tvAllCategory?.postDelayed({ tvAllCategory?.isClickable = true }, 500)
        }
        request()
        mViewModel?.reqThirdGoodCategory { list ->
            goodCategoryList = list
            creatPopView(list)
            categoryPopupView?.listCategory = list
        }
        binding?.tvCategory?.setOnClickListener { tvCategory ->
            tvCategory.isClickable = false
            // Level 0 goes to login and level 1 gets the VIP upgrade popup. Only higher levels
            // open the category picker.
            when (UserManager.getUserLevelValue()) {
                0 -> LoginActivity.start(requireActivity(), 1)
                1 -> VipUpPopup().showProblemPopup(requireActivity())
                else -> showCategoryView(binding?.tvCategory!!)
            }
            tvCategory?.postDelayed({ tvCategory?.isClickable = true }, 500)
        }

    }

    fun request() {
        val map = LinkedHashMap<String, Any?>()
        map.put("size", "20")
        map.put("page", page)
        // The id is sent only when select-all is off and the id is positive. For example,
        // select-all false with id 0 queries every category.
        if (mViewModel?.isSheQuSelectAll() == false && (mViewModel?.getShequItemCategoryId() ?: 0) > 0) {
            map.put("itemCategoryId", mViewModel?.getShequItemCategoryId())

        }
        // The refresh spinner shows only for first-page loads and is cleared in the failure
        // callback below.
        mViewModel?.getSwRefresh()?.isRefreshing = page == 0
        mViewModel?.reqThirdGoodList(map, { data ->
            binding?.tvTime?.text = "数据更新时间:" + DateUtils.format(data?.rankCreatedTime, DatePattern.YYYY_MM_DD_HH_MM_SS_POINT)
            // The toast appears only when the cached round time equals this response's round time
            // and newAddNum is positive, e.g. same round with newAddNum 3.
            val isEqualsRankType = (CacheManager.getMmkv()?.decodeLong("rankCreatedTime", 0L) ?: 0L) == data?.rankCreatedTime
            if (isEqualsRankType && (data?.newAddNum ?: 0L) > 0L) {
                ToastUtil.showToast("本轮榜单中已更新${data?.newAddNum}个商品")
            }
            CacheManager.getMmkv()?.encode("rankCreatedTime", data?.rankCreatTime ?: 0L)
            var isFilter = false
            var text = binding?.tvCategory?.text

            // Any header text other than "全部分类" counts as filtered, and only reset() writes
            // "全部分类".
            if (text != null && text != "全部分类") {
                isFilter = true
            }


            adaptLoadHelp.build(context).applyLoadResult(adapt, data?.list, page, data?.endPage, isFilter)
        }, {
            mViewModel?.getSwRefresh()?.isRefreshing = false
            // pageAfterRequest derives the page to keep from the adapter, so the next load-more
            // continues from there.
            page = LoadMoreHelper.pageAfterRequest(adapt, page)
        })
    }

    /**
     * Clears the remembered pick and stored id, then reloads page 0. The view model's select-all
     * flag is left as it was.
     */
    fun reset() {
        currentCategoryBean = null
        binding?.tvCategory?.text = "全部分类"
        mViewModel?.setShequItemCategoryId(0)
        toTabRefresh()
    }

    fun toTabRefresh() {
        page = 0
        request()

    }
}
