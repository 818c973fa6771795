/*
 * Exposes invokeHandler to page JavaScript. Calls arrive off the main thread, so each one is
 * posted to the main looper before NativeBridgeRouter dispatches it.
 */
package app.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.tencent.smtt.sdk.WebView

/**
 * jsbridge基础类
 * 只负责接收H5的接口调用，切换到主线程后交给NativeBridgeRouter处理
 */
class JsBridge(private val context: Context, private val webView: WebView? = null) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * WebView向Android传递消息的核心
     */
    @JavascriptInterface
    fun invokeHandler(action: String?, params: String?, callbackId: Int) {
        handler.post {
            try {
                //note 路由转发
                NativeBridgeRouter.getInstance()
                        .dispatch(context, webView, action, params, if (callbackId == -1) "" else callbackId.toString())
            } catch (e: Exception) {
                // Errors are printed rather than rethrown, so a failing action does not crash the
                // main thread.
                e.printStackTrace()
            }
        }
    }
}
