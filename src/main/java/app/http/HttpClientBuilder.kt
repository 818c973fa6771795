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
                requestBuilder.headers?.forEach { (key, value) -> request.header(key, value) }
                requestBuilder.headCommonParams?.forEach { (key, value) -> request.header(key, value.toString()) }
                // Read on every request, so a login or logout counts from the next call on
                val token = UserManager.getUserBean().token
                if (!token.isNullOrEmpty()) request.header("token", token)
                chain.proceed(request.build())
            }
        if (requestBuilder.isLogEnabled()) {
            builder.addInterceptor(HttpLoggingInterceptor { Log.d(requestBuilder.logTag, it) }
                .setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        function?.invoke(builder)
        return builder.build()
    }
}
