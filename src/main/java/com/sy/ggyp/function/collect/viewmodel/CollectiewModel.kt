/*
 * Requests the collection list for the logged-in user. reqCollect passes the query map to
 * listCollections, shows loading when the request starts, hands the result to success, and on end
 * hides loading and then calls endReq.
 */
package com.sy.ggyp.function.collect.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import app.user.UserManager
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.CollectBean

class CollectiewModel : BaseVMViewModel() {
    fun reqCollect(
        map: Map<String, Any?>,
        success: (res: ListData<CollectBean>?) -> Unit,
        endReq: () -> Unit
    ) {
        // Without a token no request is sent, so neither success nor endReq runs.
        if (UserManager.getUserBean().token.isNullOrEmpty()) return
        apiService?.listCollections(map)?.subscribeIoMain(
            ApiObservable<ListData<CollectBean>?>().onStart { showLoading() }.onSuccess {
                    res -> success(res)
            }.onEnd {
                hideLoading()
                endReq()
            }
        )
    }
}
