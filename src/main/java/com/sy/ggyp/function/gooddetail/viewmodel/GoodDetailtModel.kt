/*
 * Sends product-detail, sell-code and collection requests through getApiService(), each run by
 * subscribeIoMain with an ApiObservable that calls showLoading on start and hideLoading on end and
 * passes the result to a caller callback. When getApiService() or the built request is null,
 * nothing is sent and no callback runs. Only reqIxviLin registers an error handler.
 */
package com.sy.ggyp.function.gooddetail.viewmodel

import app.response.ApiObservable
import app.response.ServerException
import app.response.onEnd
import app.response.onError
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.bean.IxviLinBean

class GoodDetailtModel : BaseVMViewModel(){

    /**
     * The map holds only itemId, even when it is null, and success may receive a null bean.
     */
    fun reqGoodDetail(itemId:String?,success: (GoodDetailBean?) -> Unit){
        val map= mutableMapOf<String, Any?>()
        map["itemId"] = itemId
        getApiService()?.getItemDetail(map)?.let { request ->
            subscribeIoMain(request, ApiObservable<GoodDetailBean>().onStart {
                showLoading()
            }.onSuccess {
                success(it)
            }.onEnd {
                hideLoading()
            })
        }
    }

    /**
     * The caller supplies the whole request map.
     */
    fun reqIxviLin(map:MutableMap<String, Any?>,success: (IxviLinBean?) -> Unit,error: (ServerException?) -> Unit){
        getApiService()?.getSellCode(map)?.let { request ->
            subscribeIoMain(request, ApiObservable<IxviLinBean>().onStart {
                showLoading()
            }.onSuccess {
                success(it)
            }.onError {
                // as? turns any non-ServerException failure into null, so error still runs, with a
                // null argument.
                error(it as? ServerException)
            }.onEnd {
                hideLoading()
            })
        }
    }


    /**
     * Same flow as reqGoodDetail, but sent to getThirdItemDetail.
     */
    fun reqSheQuGoodDetail(itemId: String?, success: (GoodDetailBean?) -> Unit) {
        val map= mutableMapOf<String, Any?>()
        map["itemId"] = itemId
        getApiService()?.getThirdItemDetail(map)?.let { request ->
            subscribeIoMain(request, ApiObservable<GoodDetailBean>().onStart{
                showLoading()
            }.onSuccess {
                success(it)
            }.onEnd {
                hideLoading()
            })
        }
    }

    /**
     * The response is typed Any and discarded; success only signals completion.
     */
    fun reqToCollect(map: Map<String, Any?>, success: () -> Unit) {
        getApiService()?.updateCollectionStatus(map)?.let { request ->
            subscribeIoMain(request, ApiObservable<Any>().onStart{
                showLoading()
            }.onSuccess {
                success()
            }.onEnd {
                hideLoading()
            })
        }
    }
}
