/*
 * Routes each bridge action by name. The config and request-header actions reply through
 * CallbackHub, while openLogin and all unlisted actions go to the registered BridgeHandler.
 * downloadFile is handled here by opening its URL in an external browsable activity. With no
 * handler set, the handler-backed actions reply with an empty string or do nothing.
 */
package app.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.tencent.smtt.sdk.WebView

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class NativeBridgeRouter {

    @Throws(JSONException::class)
    fun dispatch(context: Context, webView: WebView?, action: String?, params: String?, callbackId: String) {
        when(action){
            "getH5Config" -> CallbackHub.getInstance().sendCallback(webView, CallbackHub.getInstance().handler?.getH5Config() ?: "", callbackId)
            "constructReqHeader" -> CallbackHub.getInstance().sendCallback(webView, CallbackHub.getInstance().handler?.buildReqHeader(params) ?: "", callbackId)
            "openLogin" -> CallbackHub.getInstance().handler?.openLogin()
            "downloadFile" -> {
                try {
                    // params must be a JSON object; malformed params throw and are only logged, so
                    // nothing opens and no callback is sent.
                    val obj = JSONObject(params)
                    val url = obj.optString("url")
                    if (!url.isNullOrBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector leaves the target to intent
                        // resolution, using only the ACTION_VIEW data and the BROWSABLE category.
                        intent.component = null
                        intent.selector = null
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    Log.w("NativeBridgeRouter", "downloadFile failed", e)

                }
            }
            else -> CallbackHub.getInstance().handler?.handleAction(context, webView, action, params, callbackId)
        }
    }

    companion object {

        private var instanceRef: WeakReference<NativeBridgeRouter>? = null

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: NativeBridgeRouter? = null

        fun getInstance(): NativeBridgeRouter {
            synchronized(this) {
                if (instance == null) {
                    if (instanceRef?.get() == null) {
                        instanceRef = WeakReference(NativeBridgeRouter())
                    }
                    instance = instanceRef?.get()
                }
                // The fallback applies only if instance is still null, in which case an unshared
                // router is returned.
                return instance ?: NativeBridgeRouter()
            }
        }
    }
}
