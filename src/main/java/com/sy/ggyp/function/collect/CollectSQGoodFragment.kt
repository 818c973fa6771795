/*
 * Shows a paged list of collected goods of type "community", using the same layout and flow as the
 * "ktt" list. initData wires the RecyclerView, loads the first page and hooks up refresh and
 * load-more, which set page before calling toRequest. toRequest sends create's parameters to
 * reqCollect and passes the list and endPage to LoadMoreHelper for adapt.
 */
package com.sy.ggyp.function.collect

import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmentCollectBinding
import com.sy.ggyp.function.collect.adapter.CollectSQGoodAdapter
import com.sy.ggyp.function.collect.viewmodel.CollectiewModel
import ui.empty.LoadMoreHelper

class CollectSQGoodFragment :
    BaseCommonFragment<FragmentCollectBinding, CollectiewModel>(CollectSQGoodBindingInflater,
        CollectiewModel::class.java) {

    /**
     * Zero-based page index that create reads; refresh resets it to 0 and load-more adds 1.
     */
    var page = 0

    val adapt by lazy {
        CollectSQGoodAdapter()
    }
    private val adaptLoadHelp by lazy {
        LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) }
    }

    override fun initData() {
        binding?.recCollect?.layoutManager = LinearLayoutManager(context)
        binding?.recCollect?.adapter = adapt
        toRequest()
        binding?.swRefresh?.setOnRefreshListener {
            page = 0
            toRequest()
        }
        adapt.loadMoreModule.setOnLoadMoreListener {
            page += 1
            toRequest()
        }
    }

    fun create(type: String): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["thirdPlatformType"] = type
        map["page"] = page
        map["size"] = 10
        return map
    }

    fun toRequest() {
        binding?.swRefresh?.isRefreshing = page == 0
        mViewModel?.reqCollect(create("community"),
            {
                adaptLoadHelp.build(context).applyLoadResult(adapt, it?.list, page, it?.endPage, true)
            },
            {
                // The second callback clears the spinner and lets LoadMoreHelper.pageAfterRequest
                // set page, so the next load-more adds 1 to that value.
                binding?.swRefresh?.isRefreshing = false
                page = LoadMoreHelper.pageAfterRequest(adapt, page)
            })
    }
}
