/*
 * Issues three requests: submitting a demand, loading its default parameters and loading the
 * category list. Each method wraps the caller's success lambda in an ApiObservable and subscribes
 * it via subscribeIoMain; when getApiService() or the endpoint yields null, nothing is sent and
 * success never runs.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.bean.MerchantBridgeDetailBean
import com.sy.ggyp.bean.PreParams

class ReleaseViewModel : BaseVMViewModel() {

    //发布提交
    fun reqDemandAdd(map: Map<String, @JvmSuppressWildcards Any?>, success: (MerchantBridgeDetailBean?) -> Unit) {
        // The map may carry null values, and @JvmSuppressWildcards keeps a wildcard off its value
        // type in the JVM signature. No loading is shown and the end handler does nothing.
        getApiService()?.addDemand(map)?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<MerchantBridgeDetailBean>().onSuccess(ReleaseDemandDetailCallback(success))
                    .onEnd(ReleaseNoOpCallback)
            )
        }
    }

    //需求发布默认数据等
    fun reqDemandPreParams(success: (PreParams?) -> Unit) {
        // Loading shows on start and hides at the end; the request sends an empty map.
        getApiService()?.getDemandPreParams(mutableMapOf<String, Any>())?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<PreParams>().onStart { showLoading() }
                    .onSuccess(ReleasePreParamsCallback(success))
                    .onEnd { hideLoading() }
            )
        }
    }

    fun reqGoodCategory(success: (List<CategoryBean>?) -> Unit) {
        getApiService()?.getRankingItemMenu(mutableMapOf<String, Any>())?.let { observable ->
            observable.subscribeIoMain(
                ApiObservable<List<CategoryBean>>().onStart { showLoading() }
                    .onSuccess(ReleaseCategoryListCallback(success))
                    .onEnd { hideLoading() }
            )
        }
    }
}
