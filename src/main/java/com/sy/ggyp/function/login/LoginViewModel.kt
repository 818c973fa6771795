/*
 * Wraps two login requests for a screen: each builds a request bean, calls apiService and routes
 * the result through ApiObservable to the caller's success, error and end callbacks. Only the
 * phone login toggles the shared loading indicator, showing it before the call and hiding it in
 * onEnd.
 */
package com.sy.ggyp.function.login

import app.response.ApiObservable
import app.response.onEnd
import app.response.onError
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.PhoneBean
import com.sy.ggyp.bean.UserBean
import com.sy.ggyp.bean.WechatLoginBean

class LoginViewModel : BaseVMViewModel() {

    /**
     * 手机登录
     */
    fun requestPhoneLogin(
        success: (UserBean?) -> Unit,
        error: ((String?) -> Unit)? = null,
        endRequest: (() -> Unit)? = null
    ) {
        // This is paired with hideLoading in onEnd, so the indicator closes on both the success
        // and the error path.
        showLoading()
        apiService?.loginAppAuditing(PhoneBean("13000000000", "YOUR_PASSWORD"))
            ?.subscribeIoMain(
                ApiObservable<UserBean>()
                    .onSuccess(success)
                    .onError {
                        error?.invoke(it.message)
                    }.onEnd {
                        hideLoading()
                        endRequest?.invoke()
                    }
            )
    }


    /**
     * 微信登录
     */
    fun requestWechatLogin(
        code: String?,
        state: String,
        success: (UserBean?) -> Unit,
        error: ((String?) -> Unit)? = null,
        endRequest: (() -> Unit)? = null
    ) {
        // If apiService is null, the safe calls skip the request, and none of the callbacks run.
        apiService?.loginWechat(WechatLoginBean(code))
            ?.subscribeIoMain(
                ApiObservable<UserBean>()
                    .onSuccess(success)
                    .onError {
                        error?.invoke(it.message)
                    }.onEnd {
                        endRequest?.invoke()
                    }
            )
    }


}
