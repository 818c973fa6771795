package app.callback

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Gets the WeChat response to a login, pay or share request.
 */
interface ShareCallback {
    fun result(baseResp: BaseResp)
}
