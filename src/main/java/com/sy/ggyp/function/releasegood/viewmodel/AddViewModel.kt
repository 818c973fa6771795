/*
 * Issues four API requests and hands each result to the caller's success lambda. Every method gets
 * the service from the base class, wraps the callbacks in an ApiObservable with start, success and
 * end handlers, and passes it to subscribeIoMain. The contact and category requests show loading
 * on start and hide it at the end, while the detail and list requests show none.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.bean.ContactBean
import com.sy.ggyp.bean.MerchantBridgeBean
import com.sy.ggyp.bean.MerchantBridgeDetailBean

class AddViewModel : BaseVMViewModel() {
    //联系方式
    fun reqContact(map: Map<String, Any>, success: (ContactBean?) -> Unit) {
        // When getApiService() or the endpoint returns null, the let block is skipped: nothing
        // subscribes, no loading shows and success never runs.
        getApiService()?.getDemandContact(map)?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<ContactBean>().onStart { showLoading() }
                    .onSuccess(AddContactCallback(success))
                    .onEnd { hideLoading() }
            )

        }
    }

    //需求详情
    fun reqDemandDetail(map: Map<String, Any>, success: (MerchantBridgeDetailBean?) -> Unit) {
        getApiService()?.getDemandDetail(map)?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<MerchantBridgeDetailBean>().onSuccess(AddDemandDetailCallback(success))
                    .onEnd(AddNoOpCallback)
            )
        }
    }

    //需求列表
    fun reqDemandList(
        map: Map<String, Any>,
        success: (ListData<MerchantBridgeBean>?) -> Unit,
        endRequest: () -> Unit
    ) {
        // Unlike the other requests, the caller's endRequest is registered as the end handler, so
        // the caller is notified when this request ends.
        getApiService()?.listDemands(map)?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<ListData<MerchantBridgeBean>>().onSuccess(AddDemandListCallback(success))
                    .onEnd(AddEndRequestCallback(endRequest))
            )
        }
    }

    fun reqGoodCategory(success: (List<CategoryBean>?) -> Unit) {
        // Sends an empty parameter map.
        getApiService()?.getRankingItemMenu(mutableMapOf<String, Any>())?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<List<CategoryBean>>().onStart { showLoading() }
                    .onSuccess(AddCategoryListCallback(success))
                    .onEnd { hideLoading() }
            )
        }
    }
}
