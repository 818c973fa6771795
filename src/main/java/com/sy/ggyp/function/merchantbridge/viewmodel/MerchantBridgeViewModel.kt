/*
 * Wraps three demand API calls (list, detail and contact), each made through the base class's API
 * service and passed to caller lambdas via ApiObservable callbacks. Only the contact call drives
 * the shared loading indicator, and only the list call reports completion.
 */
package com.sy.ggyp.function.merchantbridge.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.ContactBean
import com.sy.ggyp.bean.MerchantBridgeBean
import com.sy.ggyp.bean.MerchantBridgeDetailBean

class MerchantBridgeViewModel: BaseVMViewModel() {

    fun reqDemandList(map: Map<String, @JvmSuppressWildcards Any?>,
                      success: (ListData<MerchantBridgeBean>?) -> Unit,
                      endRequest: () -> Unit){
        // If getApiService() returns null, the safe-call chain stops, so no request is made and
        // neither success nor endRequest runs. A caller that waits on endRequest to finish a
        // refresh then gets no signal.
        getApiService()?.let { it.listDemands(map) }
            ?.subscribeIoMain(ApiObservable<ListData<MerchantBridgeBean>>()
                .onSuccess {success(it)}
                .onEnd {endRequest()})
    }

    fun reqDemandDetail(map: Map<String, @JvmSuppressWildcards Any?>,
                      success: (MerchantBridgeDetailBean?) -> Unit){
        // The onEnd block is empty, so success is the only callback this method hands back to the
        // caller.
        getApiService()?.let { it.getDemandDetail(map) }
            ?.subscribeIoMain(ApiObservable<MerchantBridgeDetailBean>()
                .onSuccess {success(it)}
                .onEnd { })
    }

    fun reqContact(map: Map<String, @JvmSuppressWildcards Any?>,
                        success: (ContactBean?) -> Unit){
        // showLoading in onStart is paired with hideLoading in onEnd, so the indicator covers the
        // whole request.
        getApiService()?.let { it.getDemandContact(map) }
            ?.subscribeIoMain(ApiObservable<ContactBean>()
                .onStart { showLoading() }
                .onSuccess {success(it)}
                .onEnd { hideLoading() })
    }

}
