/*
 * Requests mini program share data: either a card path or the address of a code image. Both calls
 * run showLoading on start and hideLoading on end through the base class, and they pass their
 * results back through callbacks. A missing ApiService skips the whole chain, including the
 * loading calls.
 */
package com.sy.ggyp.function.share

import app.response.ApiObservable
import app.response.onEnd
import app.response.onError
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.MinProCardPath

class ShareViewModel : BaseVMViewModel() {

    //小程序卡片路径
    fun requestCardPath(params: Map<String, Any?>, success: (MinProCardPath?) -> Unit, error: (Throwable) -> Unit) {
        // success receives the MinProCardPath as delivered, which may be null, and failures are
        // passed to error.
        apiService?.createWechatShare(params)?.subscribeIoMain(
            ApiObservable<MinProCardPath>().onStart { showLoading() }
                .onSuccess { success(it) }
                .onError { error(it) }
                .onEnd { hideLoading() })
    }

    //生成小程序码，返回图片地址
    fun reqCreateQrcode(param: MutableMap<String, Any?>, success: (String?) -> Unit) {
        // The response is parsed as MinProCardPath, and only its picUrl is passed on; with no
        // onError hook, success is the only callback.
        apiService?.createMiniProgramQrcode(param)?.subscribeIoMain(
            ApiObservable<MinProCardPath>().onStart { showLoading() }
                .onSuccess { success(it.picUrl) }
                .onEnd { hideLoading() })
    }
}
