/*
 * Keeps one shared client that turns a RequestBuilder's settings into a Retrofit service. Callers
 * get the builder from getRequestBuilder, set a base URL and an interface class, then call
 * createService, which stores the built service in service. Nothing is built before createService
 * runs. A missing builder, URL or class only shows a toast.
 */
package app.request

import android.content.Context
import android.widget.Toast
import app.http.HttpClientBuilder
import app.http.RetrofitFactory
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference

class ApiClient {
    private var requestBuilder: RequestBuilder? = null
    var service: Any? = null

    /**
     * 获取配置类，用于配置网络请求
     */
    fun getRequestBuilder(): RequestBuilder {
        // The builder is created on first use, so later calls configure the same object that
        // createService reads.
        if (requestBuilder == null) {
            requestBuilder = RequestBuilder()
        }
        return requestBuilder?:RequestBuilder()
    }

    /**
     * 配置完成后，创建API服务接口
     *
     * @param context 上下文，用于创建ApiService
     */
    fun createService(context: Context, function: ((OkHttpClient.Builder) -> Unit?)?=null) {
        // The checks run in order and stop at the first failure; on any failure, service keeps its
        // previous value.
        when {
            requestBuilder==null -> {
                Toast.makeText(context, "请先调用build()方法", Toast.LENGTH_SHORT).show()
            }

            requestBuilder?.baseUrl.isNullOrBlank() -> {
                Toast.makeText(context,"baseUrl不能为空", Toast.LENGTH_SHORT).show()
            }

            requestBuilder?.classType == null -> {
                Toast.makeText(context,"APIService接口类不能为空", Toast.LENGTH_SHORT).show()
            }

            else -> requestBuilder?.apply {
                service = RetrofitFactory(HttpClientBuilder(context).buildClient(function)).createRetrofit(this.baseUrl?:"").create(classType)
            }
        }
    }


    companion object {
        @Volatile
        private var instance: ApiClient?=null

        private var instanceRef: WeakReference<ApiClient>? = null

        /**
         * 获取单例实例
         * @return ApiClient实例
         */
        fun getInstance(): ApiClient {
            // Locking on the companion makes concurrent first calls create only one client.
            synchronized (this) {
                if (instance == null) {
                    if (instanceRef == null || instanceRef?.get() == null) {
                        instanceRef = WeakReference(ApiClient())
                    }
                    instance = instanceRef?.get()
                }
                return instance ?: ApiClient()
            }
        }
    }
}
