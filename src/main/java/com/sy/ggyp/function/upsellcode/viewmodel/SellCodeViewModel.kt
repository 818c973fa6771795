/*
 * Runs the upload-code screen's requests on apiService: submitting an upload, searching groups by
 * keyword and fetching paged upload records. Each request shows loading in onStart, hides it in
 * onEnd and passes its result to a caller callback. If apiService is null, no request is made and
 * no callback fires. The class also holds the screen's three explanatory texts.
 */
package com.sy.ggyp.function.upsellcode.viewmodel

import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import app.user.UserManager
import com.framework.lib_network.remote.ListData
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.GroupNameBean
import com.sy.ggyp.bean.UpRecordBean

class SellCodeViewModel : BaseVMViewModel() {
    fun reqAdd(map: Map<String, Any?>, success: () -> Unit) {
        apiService?.addSellCodeUpload(map)?.apply {
            subscribeIoMain(
                ApiObservable<Any>().onStart { showLoading() }.onSuccess { success.invoke() }.onEnd { hideLoading() }
            )
        }
    }

    fun reqQueryGroup(keywords: String?, success: (ArrayList<GroupNameBean>) -> Unit) {
        val map = mutableMapOf<String, Any?>()
        map["keywords"] = keywords
        // Returns early without a request or callback when the token is null (null != false) or
        // empty.
        if (UserManager.getUserBean().token?.isEmpty() != false) {
            return
        }
        apiService?.queryThirdUsers(map)?.apply {
            subscribeIoMain(
                ApiObservable<ArrayList<GroupNameBean>>().onStart { showLoading() }.onSuccess { success.invoke(it) }.onEnd { hideLoading() }
            )
        }
    }

    fun reqUpRecord(page: Int?, success: (ListData<UpRecordBean>) -> Unit, endReq: () -> Unit) {
        val map = mutableMapOf<String, Any?>()
        // The page size is fixed at 20, and page is sent as given, even when null.
        map["size"] = 20
        map["page"] = page
        apiService?.getSellCodeUploadList(map)?.apply {
            subscribeIoMain(
                ApiObservable<ListData<UpRecordBean>>().onStart { showLoading() }.onSuccess { success.invoke(it) }.onEnd {
                    // endReq runs in onEnd right after hiding loading, separately from success, so
                    // callers can finish refresh or load-more there.
                    hideLoading()
                    endReq.invoke()
                }
            )
        }
    }

    /**
     * Public vars holding the numbered help texts, which callers may read or replace.
     */
    var desc1: String =
        "1.每上传成功一个帮卖码,送1天VIP"
    var desc2: String =
        "2.上传团长帮卖码后，用户在查看该团长帮卖码时有机会查看到您上传的帮卖码，用户成为帮卖且有成功售出订单后，您将获得推荐佣金。"
    var desc3: String =
        "3.什么是推荐赚？点击查看>"
}
