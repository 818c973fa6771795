/*
 * Shows one tab of goods search results as a paged list, with the tab chosen by the integer that
 * newInstance stores in the fragment arguments. Load-more and toTabRefresh both change page and
 * then call toRequest. toRequest builds the query with createParams and sends it through the
 * shared SearchViewModel, which also holds the keyword and the swipe-refresh view. When results
 * arrive, they are reported to EventTracker under the tab's name, and LoadMoreHelper merges them
 * into adapt.
 */
package com.sy.ggyp.function.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetGoodToplistContentBinding
import com.sy.ggyp.function.search.adapter.SearchGoodAdapter
import com.sy.ggyp.function.search.viewmodel.SearchViewModel
import ui.empty.LoadMoreHelper
import lib.toolkit.track.EventTracker

class SearchGoodListFragment : BaseCommonFragment<FragmnetGoodToplistContentBinding, SearchViewModel>
    (FragmnetGoodToplistContentBinding::inflate, SearchViewModel::class.java) {

    companion object {
        fun newInstance(type: Int): SearchGoodListFragment {
            val fragment = SearchGoodListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is null when the fragment has no arguments, and adapt and reqGoodSearch fall back to 0
     * in that case.
     */
    private val type: Int? by lazy { arguments?.getInt("type", 0) }
    var page = 0
    val adapt: SearchGoodAdapter by lazy {
        SearchGoodAdapter(type ?: 0)
    }
    private val adaptLoadHelp by lazy {
        LoadMoreHelper.Builder().apply {
            setEmptyText("未搜索到商品")
            setEnableLoadMoreIfNotFullPage2(false)
        }
    }

    private fun loadMoreData() {
        // The first page is 0, so the first load-more asks for page 1.
        page++
        toRequest()
    }

    private fun tabName() = when (type) {
        1 -> "正在热销"
        2 -> "7日销量榜"
        3 -> "30日销量榜"
        4 -> "上新爆款"
        0 -> "全部"
        else -> ""
    }

    // Tab 0 searches by keyword; the other tabs filter by type and match the title.
    fun createParams(): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().also {
            it["size"] = "10"
            it["page"] = page
            if (type == 0) {
                // If the keyword is null, createParams returns at once, leaving only size and page
                // in the map.
                it["keyword"] = mViewModel?.keyword ?: return it
            } else {
                it["type"] = type
                it["title"] = mViewModel?.keyword ?: return it
            }
        }

    override fun initData() {
        binding?.rec?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapt
        }
        adapt.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    fun toRequest() {
        // The spinner is shown only while the first page loads.
        mViewModel?.swRefresh?.setRefreshing(page == 0)
        mViewModel?.reqGoodSearch(type ?: 0,
            createParams(),
            {
                it.apply {
                    EventTracker.getInstance()
                        .event("click_appggbp_search_box_button")
                        .param("genera", tabName())
                        .param("tab", tabName())
                        .param("operation", "有结果")
                        .param("search_content", mViewModel?.keyword ?: "")
                        .report()
                    adaptLoadHelp
                        .build(context)
                        .applyLoadResult(adapt, it?.list, page, it?.endPage, true)
                }
            },
            {
                mViewModel?.swRefresh?.setRefreshing(false)
                // The second callback turns the spinner off and lets LoadMoreHelper work out the
                // next page from the adapter's state and the page just requested.
                page = LoadMoreHelper.pageAfterRequest(adapt, page)
            })
    }

    fun toTabRefresh() {
        // Old rows are dropped before page 0 is requested, so the list stays empty until the new
        // result arrives.
        adapt.data.clear()
        adapt.notifyDataSetChanged()
        page = 0
        toRequest()
    }
}
