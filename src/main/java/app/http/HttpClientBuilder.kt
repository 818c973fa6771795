package app.http

import android.content.Context
import android.util.Log
import app.request.ApiClient
import app.user.UserManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class HttpClientBuilder(context: Context) {

    /**
     * The client for the API: the request builder's headers and the logged-in user's token on every
     * request, logging when enabled, then the caller's own settings.
     */
    fun buildClient(function: ((OkHttpClient.Builder) -> Unit?)?): OkHttpClient {
        val requestBuilder = ApiClient.getInstance().getRequestBuilder()
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                requestHeaders().forEach { (key, value) -> request.header(key, value) }
                chain.proceed(request.build())
            }
        if (requestBuilder.isLogEnabled()) {
            builder.addInterceptor(HttpLoggingInterceptor { Log.d(requestBuilder.logTag, it) }
                .setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        function?.invoke(builder)
        return builder.build()
    }

    companion object {
        /**
         * The headers every API request carries: the request builder's headers and common header
         * params, then the logged-in user's token. Read on every call, so a login or logout counts
         * from the next request on.
         */
        fun requestHeaders(): Map<String, String> {
            val requestBuilder = ApiClient.getInstance().getRequestBuilder()
            val headers = LinkedHashMap<String, String>()
            requestBuilder.headers?.let { headers.putAll(it) }
            requestBuilder.headCommonParams?.forEach { (key, value) -> headers[key] = value.toString() }
            UserManager.getUserBean().token?.takeIf { it.isNotEmpty() }?.let { headers["token"] = it }
            return headers
        }
    }
}
