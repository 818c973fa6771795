/*
 * Handles calls from web pages. dispatchJs parses the params string as JSON and, for the openPage
 * action, opens its url in X5WebviewActivity; any other action does nothing.
 */
package app.webview.bridge

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.torrerex.module_webview.X5WebviewActivity
import com.tencent.smtt.sdk.WebView
import org.json.JSONException
import org.json.JSONObject

/**
 * h5和原生进行桥接交互
 */
class JsBridge {

    /**
     * 桥接-h5给给原生传值
     */
    @Throws(JSONException::class)
    fun dispatchJs(
        context: Context,
        webView: WebView?,
        action: String?,
        params: String?,
        callback: String?
    ) {
        // Empty or null params give a null object; params that are not valid JSON throw
        // JSONException to the caller.
        val jsonObject = if (TextUtils.isEmpty(params)) null else JSONObject(params)
        if (action == "openPage") {
            val url: String? = getJsonValue<String>(jsonObject, "url")
            if (TextUtils.isEmpty(url)) {
                return
            }
            // context must be an Activity, or this cast throws.
            X5WebviewActivity.start(context as Activity, url as String)
        }
    }

    /**
     * 获取json 对应key 的值。
     * 当 JSONObject 为空或取值出错时，返回 null。
     */
    fun <T> getJsonValue(jsonObject: JSONObject?, key: String): T? {
        return try {
            if (jsonObject == null) {
                null
            } else {
                // A missing key makes get throw, and the catch turns that into null.
                jsonObject.get(key) as T
            }
        } catch (e: Exception) {
            null
        }
    }

}
