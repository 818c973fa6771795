/*
 * Collects the settings that the shared ApiClient reads. Each with-method stores one value and
 * returns the same builder, so calls can chain. Maps are stored as given and replace any earlier
 * value. Logging starts enabled, with the tag net_request.
 */
package app.request

import app.listener.NetworkResultListener
import app.listener.RequestListener

class RequestBuilder {
    var baseUrl : String? = null
    var classType: Class<*>? = null
    var commonParams: Map<String, Any>? = null
    var headers: Map<String, String>? = null
    var headCommonParams: Map<String, Any>? = null
    var networkListener: NetworkResultListener? = null
    var listener: RequestListener? = null
    private var logEnabled: Boolean = true
    var logTag: String = "net_request"


    fun withListener(listener: RequestListener): RequestBuilder {
        this.listener = listener
        return this
    }


    fun withNetworkListener(onNetworkResultListener: NetworkResultListener): RequestBuilder {

        this.networkListener = onNetworkResultListener
        return this
    }


    fun setLogEnabled(logEnabled: Boolean) {
        this.logEnabled = logEnabled
    }

    fun withBaseUrl(baseUrl: String): RequestBuilder {
        this.baseUrl = baseUrl
        return this
    }


    fun withClassType(classType: Class<*>): RequestBuilder {
        this.classType = classType
        return this
    }


    fun withCommonParams(commonMap: Map<String, Any>): RequestBuilder {
        this.commonParams = commonMap
        return this
    }


    fun withHeaders(map: Map<String, String>): RequestBuilder {
        this.headers = map
        return this
    }


    fun withHeadCommonParams(headCommonMap: Map<String, Any>): RequestBuilder {
        this.headCommonParams = headCommonMap
        return this
    }

    /**
     * Returns the shared singleton. That client reads its own builder through getRequestBuilder,
     * so settings made here reach it only if this is that builder.
     */
    fun getClient(): ApiClient {
        return ApiClient.getInstance()
    }

    /**
     * 获取某个Header
     */
    fun getHeader(key: String?): String? {
        // With no headers, or an empty map, the result is an empty string; a key missing from a
        // non-empty map gives null.
        if (headers == null || headers!!.isEmpty()) {
            return ""
        }
        return headers?.get(key)
    }

    /**
     * Unlike setLogEnabled, this also sets the tag, back to net_request when none is passed.
     */
    fun configureLog(
        logEnabled: Boolean,
        logTag: String = "net_request"
    ): RequestBuilder {
        this.logEnabled = logEnabled
        this.logTag = logTag
        return this
    }


    fun isLogEnabled(): Boolean {
        return this.logEnabled
    }
}
