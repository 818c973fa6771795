/*
 * Makes two detail requests through the base class's API service: a group lookup keyed by id, and
 * a sell-code fetch from a map the caller builds. Results go through GroupPageCallback and
 * IxviLinCallback, which pass the bean on unchanged.
 */
package com.sy.ggyp.function.rc_detail.view_model

import app.response.ApiObservable
import app.response.ServerException
import app.response.onEnd
import app.response.onError
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.GroupPageBean
import com.sy.ggyp.bean.IxviLinBean

class RCDetailViewModel:BaseVMViewModel() {

    fun reqGroupDetail(id:String?, suucessBlock:(bean: GroupPageBean?)->Unit){
        val map:MutableMap<String,Any?> = mutableMapOf()
        // A null id is still stored, so the map always holds the "id" key, possibly with a null
        // value.
        map["id"] = id
        getApiService()?.let { it.getRankingUserDetail(map) }
            ?.subscribeIoMain(ApiObservable<GroupPageBean>().onSuccess(GroupPageCallback(suucessBlock)))
    }

    fun reqIxviLin(map:Map<String, @JvmSuppressWildcards Any?>,
                        success:(bean: IxviLinBean?)->Unit,
                        error: (e: ServerException?) -> Unit){
        getApiService()?.let { it.getSellCode(map) }
            ?.subscribeIoMain(ApiObservable<IxviLinBean>()
                .onStart { showLoading() }
                .onSuccess(IxviLinCallback(success)).onError { error(it as? ServerException) }
                .onEnd { hideLoading() })
    }

}
