/*
 * Holds the requests behind a group ranking screen: one loads the category list and one loads a
 * page of ranked groups. Each result is handed to a caller-supplied callback through
 * subscribeIoMain. The three public fields are plain state for callers and are not read here.
 */
package com.sy.ggyp.function.grouplist.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onSuccess
import app.response.subscribeIoMain
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.GroupBean
import com.sy.ggyp.bean.GroupCategoryBean

class GroupTopListModel : BaseVMViewModel(){
    var isGroupCertified: Boolean = false
    var isGroupEasyCheck: Boolean = false
    var addresss: String? = null
    /**
     * 请求分类列表
     */
    fun reqCategory(success: (MutableList<GroupCategoryBean>?) -> Unit) {
        // When getApiService() returns null, no request is made and the callback is never invoked.
        getApiService()?.listCategories(mutableMapOf())?.let {
            it.subscribeIoMain(
                observable = ApiObservable<MutableList<GroupCategoryBean>>().onSuccess { list -> success(list) },
            )
        }
    }
    /**
     * 请求圈子列表
     */
    fun reqGroupList(map :  MutableMap<String, Any?>,success: (ListData<GroupBean>?) -> Unit, endRequest: () ->  Unit ) {
        // Unlike reqCategory, this request also reports completion through endRequest, which is
        // wired to onEnd rather than onSuccess.
        getApiService()?.getRankingUsers(map)?.let {
            it.subscribeIoMain(
                observable = ApiObservable<ListData<GroupBean>>()
                    .onSuccess { data -> success(data) }
                    .onEnd { endRequest() }
            )
        }
    }


}
