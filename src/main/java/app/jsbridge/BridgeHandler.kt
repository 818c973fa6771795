/*
 * Base class for app-specific bridge actions: every hook is a no-op, returns an empty string, or
 * returns the URL unchanged, so subclasses override only the actions they support.
 */
package app.jsbridge

import android.content.Context

import com.tencent.smtt.sdk.WebView

import org.json.JSONException

abstract class BridgeHandler {

    open fun openLogin() {

    }

    @Throws(JSONException::class)
    open fun handleAction(
        context: Context, webView: WebView?, action: String?,
        params: String?, callbackId: String?
    ) {
    }

    /**
     * 获取APP端提供给H5的配置
     */
    open fun getH5Config(): String?  = ""

    /**
     *  提供请求头的结构
     */
    open fun buildReqHeader(params: String?): String? = ""

    open fun normalize(url: String?): String? = url
}
