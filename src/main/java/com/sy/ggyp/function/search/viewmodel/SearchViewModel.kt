/*
 * Adds a keyword and a fast-group search to the ranking model, and picks the search endpoint from
 * type.
 */
package com.sy.ggyp.function.search.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onSuccess
import app.response.subscribeIoMain
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.function.goodtoplist.viewmodel.GoodTopListModel

/**
 * 搜索页：关键字与刷新控件由 Activity 和结果页共用；社区商品的搜索沿用榜单的 reqThirdGoodList
 */
class SearchViewModel : GoodTopListModel() {
    /**
     * Starts null, and reqGoodSearch never reads it, so callers must put the keyword into map
     * themselves.
     */
    var keyword: String? = null

    /**
     * 搜索快团商品：type 0 按关键字查全部商品，其余按榜单类型和团标题查
     */
    fun reqGoodSearch(type: Int, map: MutableMap<String, Any?>, success: (ListData<GoodDetailBean>?) -> Unit, endRequest: () -> Unit) {
        // With no ApiService, neither callback runs.
        val api = apiService ?: return
        (if (type == 0) api.queryItems(map) else api.queryRankingItems(map)).subscribeIoMain(
            ApiObservable<ListData<GoodDetailBean>>().onSuccess { success(it) }.onEnd { endRequest() }
        )
    }
}
