/*
 * Shows the group-leader results for the keyword held in the shared SearchViewModel as a paged
 * list. request builds a map with page, plus nickname when a keyword exists, and sends it through
 * a GroupTopListModel scoped to this fragment. When results arrive, they are reported to
 * EventTracker, and LoadMoreHelper merges them into adapt. Load-more, toTabRefresh and a
 * login-success event each set page and call request, and the last two restart at page 0.
 */
package com.sy.ggyp.function.search

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetGoodToplistContentBinding
import com.sy.ggyp.function.grouplist.viewmodel.GroupTopListModel
import com.sy.ggyp.function.search.adapter.SearchGrouptAdapter
import com.sy.ggyp.function.search.viewmodel.SearchViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sy.ggyp.function.login.LoginActivity
import ui.empty.LoadMoreHelper
import lib.toolkit.track.EventTracker

class SearchGroupFragment : BaseCommonFragment<FragmnetGoodToplistContentBinding, SearchViewModel>
    (FragmnetGoodToplistContentBinding::inflate, SearchViewModel::class.java) {

    var page = 0
    val adapt: SearchGrouptAdapter by lazy {
        SearchGrouptAdapter("")
    }
    private val adaptLoadHelp by lazy {
        LoadMoreHelper.Builder().apply {
            setEmptyText("未搜索到商品")
            setEnableLoadMoreIfNotFullPage2(false)
        }
    }

    private fun loadMoreData() {
        page++
        request()
    }

    override fun initData() {
        binding?.rec?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapt
        }
        adapt.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        // Reload from the first page after a successful login
        LiveEventBus.get<Any>(LoginActivity.didLoginSuccess).observe(this) {
            // observe(this) ties the subscription to this fragment's lifecycle, and the scroll is
            // skipped when the list is empty.
            if (adapt.data.size > 0) {
                binding?.rec?.scrollToPosition(0)
            }
            page = 0
            request()
        }
    }

    fun request() {
        mutableMapOf<String, Any?>().apply {
            this["page"] = page
            // With no keyword, the request carries only page.
            mViewModel?.keyword?.let {
                this["nickname"] = it
            }
        }.let {
            // The spinner is shown only for the first page.
            mViewModel?.swRefresh?.setRefreshing(page == 0)
            // 团长搜索与团长榜是同一个请求
            ViewModelProvider(this@SearchGroupFragment)[GroupTopListModel::class.java].reqGroupList(it,
                {
                    it.apply {
                        EventTracker.getInstance()
                            .event("click_appggbp_search_box_button")
                            .param("genera", "团长榜")
                            .param("tab", "团长榜")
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
                    // The second callback turns the spinner off and has LoadMoreHelper recompute
                    // page from the adapter and the page just requested.
                    page = LoadMoreHelper.pageAfterRequest(adapt, page)
                })
        }
    }

    fun toTabRefresh() {
        // Rows are not cleared here; only page goes back to 0 before the reload.
        page = 0
        request()
    }
}
