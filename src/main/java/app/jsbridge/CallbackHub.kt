/*
 * Holds the app's BridgeHandler in one shared instance and sends results back to the page. It does
 * this by loading a javascript: URL that calls FXJSBridge.invokeCallbackHandler with the callback
 * id and the result as quoted string literals. The router reads the handler from here, so it must
 * be set before page calls arrive.
 */
package app.jsbridge

import android.annotation.SuppressLint

import com.tencent.smtt.sdk.WebView

import java.lang.ref.WeakReference

/**
 *  持有BridgeHandler，并把处理结果回调给H5页面
 */
class CallbackHub {

    var handler: BridgeHandler? = null

    fun sendCallback(view: WebView?, s: String? = "", callbackId: String) {
        view?.run {
            val js = "javascript:FXJSBridge.invokeCallbackHandler(${jsString(callbackId)},${jsString("$s")})"
            loadUrl(js)
        }
    }

    private fun jsString(value: String): String {
        val sb = StringBuilder("'")
        for (c in value) {
            if (c.code < 128 && c.isLetterOrDigit()) {
                sb.append(c)
            } else {
                sb.append("\\u").append("%04x".format(c.code))
            }
        }
        return sb.append('\'').toString()
    }

    companion object {

        private var instanceRef: WeakReference<CallbackHub>? = null

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: CallbackHub? = null

        fun getInstance(): CallbackHub {
            synchronized(this) {
                if (instance == null) {
                    if (instanceRef?.get() == null) {
                        instanceRef = WeakReference(CallbackHub())
                    }
                    instance = instanceRef?.get()
                }
                return instance ?: CallbackHub()
            }
        }
    }
}
