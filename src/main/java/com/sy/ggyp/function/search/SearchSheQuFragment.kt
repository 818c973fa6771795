/*
 * Shows paged community best-seller search results in a RecyclerView. initData wires the list and
 * its load-more callback, then triggers the first request. request builds the query from the
 * shared page counter and the view model's keyword and calls reqThirdGoodList. On success it
 * reports an analytics event and passes the list to LoadMoreHelper. On failure it stops the
 * refresh spinner and lets LoadMoreHelper recompute the page. loadMoreData advances page before
 * each request, and toTabRefresh resets it to 0.
 */
package com.sy.ggyp.function.search

import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetSearchShequBinding
import com.sy.ggyp.function.goodtoplist.adapter.GoodSheQuAdapter
import com.sy.ggyp.function.search.viewmodel.SearchViewModel
import lib.toolkit.track.EventTracker
import ui.empty.LoadMoreHelper

class SearchSheQuFragment :
    BaseCommonFragment<FragmnetSearchShequBinding, SearchViewModel>(
        FragmnetSearchShequBinding::inflate,
        SearchViewModel::class.java
    ) {
    /**
     * Zero-based page index shared by every request; 0 means a fresh first-page load.
     */
    var page: Int = 0

    val adapt: GoodSheQuAdapter by lazy {
        GoodSheQuAdapter(true)
    }

    private val adaptLoadHelp by lazy {
        LoadMoreHelper.Builder().apply {
            setEmptyText("未搜索到商品")

            setEnableLoadMoreIfNotFullPage2(false)
        }
    }

    private fun loadMoreData() {
        // Incremented before the request, so a failed load-more has to be corrected in the failure
        // callback.
        page++
        request()
    }

    override fun initData() {
        binding?.rec?.layoutManager = LinearLayoutManager(context)
        binding?.rec?.adapter = adapt
        adapt.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }

        request()
    }

    fun request() {
        val map = mutableMapOf<String, Any>()
        map["size"] = "20"
        map["page"] = page

        // 添加关键字（如果不为null）
        mViewModel?.keyword?.let {
            map["keyword"] = it
        }


        // The swipe-refresh spinner is shown only for the first page; for page 2 onward it is set
        // to false here.
        mViewModel?.swRefresh?.isRefreshing = page == 0
        mViewModel?.reqThirdGoodList(map, {
            EventTracker.AnalyticsClient.getInstance()
                .event("click_appggbp_search_box_button")
                .put("genera", "社区爆品榜")
                .put("tab", "社区爆品榜")
                .put("operation", "有结果")
                .put("search_content", mViewModel?.keyword?:"")
                .report()

            // A helper is built on each success with the current page and endPage; both list and
            // endPage arrive as null when the response itself is null.
            adaptLoadHelp.build(context)
                .applyLoadResult(
                    adapt,
                    it?.list,
                    page,
                    it?.endPage,
                    true
                )
        }, {
            mViewModel?.swRefresh?.isRefreshing = false
            // Since page was already advanced, it is recomputed from the adapter's state rather
            // than kept as is.
            page = LoadMoreHelper.pageAfterRequest(adapt, page)
        })
    }

    fun toTabRefresh() {
        // Resetting to 0 makes the next result replace the list and shows the spinner.
        page = 0
        request()
    }
}
